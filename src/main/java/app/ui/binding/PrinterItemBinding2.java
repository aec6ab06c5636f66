/*
 * Binds one printer to a row that shows its name and icon and turns two taps into printer screen
 * actions. The public constructor collects the row's five views by index and hands three of them
 * to ImageRowBinding. Dirty bit 4 means the click listeners still need attaching, and
 * executeBindings also rewrites name and icon whenever bit 2 or 4 is set. Tapping the row opens
 * the printer detail screen, and tapping the action icon launches a discovery update coroutine on
 * the lifecycle scope of the activity held in handler.payload.
 */
package app.ui.binding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callbacks2.BindingAdapters;

import androidx.lifecycle.LifecycleOwnerKt;

import app.callback.ClickHandler;

import tormevel.id.android.settings.printer.PrinterDetailActivity;
import tormevel.id.android.settings.printer.PrinterDiscoveryActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.printer2.Printer2;
import app.callbacks3.UnifiedCallback;
import app.printer3.PrinterDiscoveryUpdate;

public final class PrinterItemBinding2 extends ImageRowBinding implements ClickHandler.Listener {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Puts the view with this id into binding slot 4, the one slot no tagged view fills.
        VIEW_IDS.put(2131363092, 4);
    }

    public final RelativeLayout rootLayout;
    public final ClickHandler detailListener;
    public final ClickHandler discoverListener;

    public long dirtyFlags;

    public PrinterItemBinding2(View view) {
        // mapBindings collects five views into an array, and the private constructor reads slots 0
        // to 3 by position: 0 root, 1 icon, 2 title, 3 action icon.
        this(view, mapBindings(null, view, 5, null, VIEW_IDS));
    }

    private PrinterItemBinding2(View view, Object[] bindings) {
        super(view, (TextView) bindings[2],
                (ImageView) bindings[1],
                (ImageView) bindings[3]);
        View separatorView = (View) bindings[4];
        // All bits are set while the views are wired; the flags are replaced with 4 below, before
        // the first rebind.
        this.dirtyFlags = -1L;
        // Clearing each tag removes the binding marker that mapBindings read, leaving ordinary
        // view tags.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionIconView.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(view);

        // Each ClickHandler reports its own id to onClick: 2 comes from the action icon, 1 from
        // the row, matching the listeners attached in executeBindings.
        this.discoverListener = new ClickHandler(this, 2);
        this.detailListener = new ClickHandler(this, 1);

        // Bit 4 asks for the first pass that attaches both listeners; requestRebind schedules
        // executeBindings instead of running it now.
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long prevFlags;
        Printer2 printer;
        int iconRes;
        String name;
        synchronized (this) {
            // Taking and clearing the flags under the lock means bits set during this pass trigger
            // a later one.
            prevFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        printer = this.printer;
        // Name and icon refresh when bit 2 or bit 4 is set; e.g. after invalidateAll the flags are
        // 4, 4 & 6 = 4, which is nonzero.
        long flags = prevFlags & 6;
        // A null printer gives a null name and icon resource 0, and setImageResource(0) leaves the
        // icon empty.
        if (flags != 0 && printer != null) {
            name = printer.name;
            iconRes = printer.getIconResource();
        } else {
            name = null;
            iconRes = 0;
        }
        if (flags != 0) {
            BindingAdapters.setTextIfChanged(this.titleView, name);
            this.iconView.setImageResource(iconRes);
        }
        // Listeners are attached only when bit 4 is set, that is on the first pass and after
        // invalidateAll, not on every data change.
        if ((prevFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.detailListener);
            this.actionIconView.setOnClickListener(this.discoverListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.dirtyFlags != 0;
        }
        return z;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int id) {
        return false;
    }

    /**
     * id says which view was tapped: 1 opens the detail screen, 2 starts the discovery update, and
     * any other id does nothing. Both branches do nothing while handler is null.
     */
    @Override
    public final void onClick(int id) {
        UnifiedCallback state2;
        Printer2 printer;
        if (id != 1) {
            if (id == 2) {
                state2 = this.handler;
                printer = this.printer;
                if (state2 != null) {
                    // handler.payload must be the discovery activity; the coroutine runs in its
                    // lifecycle scope, so it is cancelled when that activity is destroyed.
                    PrinterDiscoveryActivity activity = (PrinterDiscoveryActivity) state2.payload;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrinterDiscoveryUpdate(activity, printer, null));
                }
            }
        } else {
            state2 = this.handler;
            printer = this.printer;
            if (state2 != null) {
                // The discovery activity also serves as the Context that starts the detail screen.
                Context context = (PrinterDiscoveryActivity) state2.payload;
                Intent intent = new Intent(context, PrinterDetailActivity.class);
                intent.putExtra("printer-id", printer.cursor);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Resets to bit 4 alone, so the next pass reattaches both listeners and, since 4 falls within
     * mask 6, also rewrites name and icon.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * No variable ids are accepted; printer and handler are set through the inherited public
     * fields.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
