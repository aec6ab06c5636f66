/*
 * Binds one printer row. On a rebind it shows the printer's name and icon resource. A click on the
 * row opens a PrinterNameDialog prefilled with that name, with a PrinterConnection for this
 * printer and activity stored as the dialog's static callback. requestRebind schedules
 * executeBindings, which takes and clears dirtyFlags under this object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tormevel.id.android.settings.printer.PrinterDiscoveryActivity;

import app.callback.ClickHandler;
import app.callbacks2.BindingAdapters;
import app.concurrent.CallbackDispatcher;
import app.dialogs.PrinterNameDialog;
import app.printer2.Printer2;
import app.printer3.PrinterConnection;

public final class PrinterItemBinding extends AbstractPrinterItemBinding implements ClickHandler.Listener {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final ClickHandler clickCallback;
    public long dirtyFlags;
    public final RelativeLayout mboundView0;

    static {
        VIEW_ID_MAP.put(2131363092, 3);
    }

    public PrinterItemBinding(View root) {
        // mapBindings fills 4 slots. Slots 0 to 2 are the root, icon and label. Slot 3 takes the
        // id in VIEW_ID_MAP and is not kept.
        this(root, mapBindings(null, root, 4, null, VIEW_ID_MAP));
    }

    private PrinterItemBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.lblName.setTag(null);
        this.imgIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.clickCallback = new ClickHandler(this, 1);
        synchronized (this) {
            // Bit 4 makes the first pass set the texts and attach the click listener.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // BindingBase
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are read and cleared under the lock, so bits set later by invalidateAll
            // trigger another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Printer2 printer = this.printer;
        String name;
        int imageId;
        // Mask 6 covers bits 2 and 4, and the initial 4 satisfies it. A null printer falls back to
        // no name and icon 0.
        if ((dirty & 6) == 0 || printer == null) {
            name = null;
            imageId = 0;
        } else {
            name = printer.name;
            imageId = printer.getIconResource();
        }
        if ((dirty & 6) != 0) {
            BindingAdapters.setTextIfChanged(this.lblName, name);
            // Resource id 0 clears the icon when no printer is set.
            this.imgIcon.setImageResource(imageId);
        }
        if ((dirty & 4) != 0) {
            // The listener is attached only on passes carrying bit 4.
            this.mboundView0.setOnClickListener(this.clickCallback);
        }
    }

    @Override // BindingBase
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // BindingBase
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override // ClickHandler.Listener
    public final void onClick(int sourceId) {
        CallbackDispatcher listener = this.listener;
        Printer2 printer = this.printer;
        // Without a listener, a click does nothing.
        if (listener != null) {
            // The dispatcher's target must be a PrinterDiscoveryActivity; otherwise the cast
            // throws ClassCastException.
            PrinterDiscoveryActivity activity = (PrinterDiscoveryActivity) listener.target;
            PrinterConnection callback = new PrinterConnection(printer, activity);
            PrinterNameDialog dialog = new PrinterNameDialog();
            dialog.printerName = printer.name;
            // The callback is stored in a static field, so the most recent click's connection
            // replaces any earlier one.
            PrinterNameDialog.instance = callback;
            // getTag() is still null before the dialog is added, so the dialog is shown without a
            // tag.
            dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so printer and listener can be set only through their
        // fields.
        return false;
    }
}
