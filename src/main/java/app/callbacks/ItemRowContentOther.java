/*
 * Draws one row of a lazy list of checkers, as a four-argument function whose kind is fixed by the
 * constructor used. Kind 0 draws each checker with CallbacksUtils.CheckerRow, giving the selected
 * one a background, and passes along the date and the QueueStatusHandler. Kind 1 draws each
 * checker as a CheckerChip built from the list state, the selection and the SelectionCallback.
 * Both kinds first fold the row's scope and index into the change flags, and skip the body when
 * those flags allow it.
 */
package app.callbacks;

import app.chips.CheckerChip;
import app.model.Checker;
import app.queue.CallbacksUtils;
import app.selection.SelectionCallback;
import app.state.CheckerListState;
import app.theme.AppColors;

import D0.B0_2;

import R.k0_2;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import k0.J_2;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** The rows' drawing (compiled Compose under the runtime's obfuscated names) of ItemRowContent, kept apart, out of the build. */
public abstract class ItemRowContentOther extends Lambda implements S9.g {
    /**
     * Holds the QueueStatusHandler for kind 0 and the SelectionCallback for kind 1; f casts it
     * back by kind.
     */
    public final Function handler;
    /**
     * Holds the Date for kind 0 and the CheckerListState for kind 1.
     */
    public final Object state;
    public final List items;
    public final Checker selected;
    public final int kind;

    /**
     * Builds kind 0; the arity of 4 passed to Lambda matches the four parameters of f.
     */
    public ItemRowContentOther(List items, Checker selected, Date date, QueueStatusHandler handler) {
        super(4);
        this.kind = 0;
        this.items = items;
        this.selected = selected;
        this.state = date;
        this.handler = handler;
    }

    public ItemRowContentOther(List items, CheckerListState listState, Checker selected, SelectionCallback callback) {
        super(4);
        this.kind = 1;
        this.items = items;
        this.state = listState;
        this.selected = selected;
        this.handler = callback;
    }

    @Override
    public final Object f(Object scope, Object index, Object composer, Object changed) {
        // Only kind 0 has its own branch; any other kind, including 1, takes the default branch.
        switch (this.kind) {
            case 0: {
                C.d_2 itemScope = (C.d_2) scope;
                int position = ((Number) index).intValue();
                R.o_2 composer2 = (R.o_2) composer;
                int changedFlags = ((Number) changed).intValue();
                int dirty;
                // When bits 6 of the incoming flags are clear, the call on the scope decides
                // whether bit 4 or bit 2 is added; bits 0x30 do the same for the position, with 32
                // or 16.
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (composer2.f(itemScope) ? 4 : 2);
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    dirty |= composer2.d(position) ? 32 : 16;
                }
                // Skip recomposition when the inputs are unchanged.
                if ((dirty & 0x93) == 146 && composer2.x()) {
                    // Reached only when bits 0x80, 0x10 and 0x02 are set and bit 0x01 is clear,
                    // since 0x93 masked to 146 is 0x92; a dirty value of 0x92 passes, while 0x93
                    // does not.
                    composer2.L();
                } else {
                    Checker item = (Checker) this.items.get(position);
                    composer2.Q(1595365250);
                    // Objects.equals treats a null selection as matching no non-null checker, so
                    // no row is highlighted.
                    boolean isSelected = Objects.equals(this.selected, item);
                    d0.l_2 companion = d0.l_2.a;
                    d0.o_2 modifier = isSelected
                            ? androidx.compose.foundation.a_2.a(companion, AppColors.selectedBackground, J_2.a_3)
                            : companion;
                    QueueStatusHandler viewModel = (QueueStatusHandler) handler;
                    CallbacksUtils.CheckerRow(modifier,
                            item, (Date) this.state, viewModel, composer2, 576);

                    composer2.p(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                C.d_2 itemScope1 = (C.d_2) scope;
                int position1 = ((Number) index).intValue();
                R.o_2 composer3 = (R.o_2) composer;
                int changedFlags1 = ((Number) changed).intValue();
                int dirty1;
                if ((changedFlags1 & 6) == 0) {
                    dirty1 = changedFlags1 | (composer3.f(itemScope1) ? 4 : 2);
                } else {
                    dirty1 = changedFlags1;
                }
                if ((changedFlags1 & 0x30) == 0) {
                    dirty1 |= composer3.d(position1) ? 32 : 16;
                }
                if ((dirty1 & 0x93) == 146 && composer3.x()) {
                    composer3.L();
                } else {
                    Checker item1 = (Checker) this.items.get(position1);
                    composer3.Q(1370176688);
                    k0_2 layoutDirection = B0_2.l.a(X0.k.Ltr);
                    CheckerListState listState = (CheckerListState) this.state;
                    SelectionCallback callback = (SelectionCallback) this.handler;
                    Checker selected1 = this.selected;
                    R.d_2.a(layoutDirection, Z.f_2.b(687253923,
                            new CheckerChip(position1, item1, listState, itemScope1, selected1, callback)
                            , composer3), composer3, 56);
                    composer3.p(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
