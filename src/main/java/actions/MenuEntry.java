/*
 * Holds one menu row: a label, a payload, a click action, and a checked state with its change
 * handler. The three-argument constructor makes an unchecked entry whose change handler is
 * ItemMapper type 0, which accepts a Boolean and does nothing.
 */
package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MenuEntry {
    public final String label;
    public final MenuEntryType payload;
    public final Function0 onClick;
    public final boolean checked;
    public final Function1<? super Boolean, Unit> onCheckedChange;

    public MenuEntry(String label, MenuEntryType payload, Function0 onClick) {
        this(label, payload, onClick, false, new ItemMapper(0));
    }

    public MenuEntry(String label, MenuEntryType payload, Function0 onClick, boolean checked, Function1 onCheckedChange) {
        // Only the two callbacks are null-checked; label and payload may be null.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        this.label = label;
        this.payload = payload;
        this.onClick = onClick;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }
}
