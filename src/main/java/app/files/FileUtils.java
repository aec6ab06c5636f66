/*
 * Holds the root view and seven child views of one screen, each passed to the constructor and kept
 * in a final field; nothing here looks views up or checks for null, so the caller must supply
 * them.
 */
package app.files;

import android.view.View;

/** View binding of the payment method selection screen (layout activity_payment_method_selection). */
public final class FileUtils {
    public final View root;
    public final View additionalMethodList;
    public final View additionalMethodDivider;
    public final View additionalMethodTitle;
    public final View paymentGroupList;
    public final View qrisMethodList;
    public final View paymentMethodList;
    public final View simpleLayout;

    /**
     * Arguments map to fields by position only, so swapping two View arguments still compiles but
     * binds the wrong views.
     */
    public FileUtils(View root, View additionalMethodList, View additionalMethodDivider, View additionalMethodTitle,
            View paymentGroupList, View qrisMethodList, View paymentMethodList, View simpleLayout) {
        this.root = root;
        this.additionalMethodList = additionalMethodList;
        this.additionalMethodDivider = additionalMethodDivider;
        this.additionalMethodTitle = additionalMethodTitle;
        this.paymentGroupList = paymentGroupList;
        this.qrisMethodList = qrisMethodList;
        this.paymentMethodList = paymentMethodList;
        this.simpleLayout = simpleLayout;
    }
}
