/*
 * Bundles the views of one promotion row: the root layout, an optional delete icon and three text
 * views. DiscountAdapter builds it for either row layout, and it is compared, hashed and printed
 * as a value over these view references.
 */
package promotion;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import app.report2.ErrorDialogs;

public final class PromotionItemBinding {
    public final TextView appliedByTextView;
    /**
     * Null for the layout without a delete icon; equals, hashCode and toString all tolerate that.
     */
    public final ImageView deleteIcon;
    public final TextView promotionTextView;

    public final ConstraintLayout root;
    public final TextView valueTextView;

    public PromotionItemBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.root = constraintLayout;
        this.deleteIcon = imageView;
        this.appliedByTextView = textView;
        this.promotionTextView = textView2;
        this.valueTextView = textView3;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromotionItemBinding)) {
            return false;
        }
        PromotionItemBinding promotionItemBinding = (PromotionItemBinding) obj;
        // View does not override equals, so two bindings match only when they hold the very same
        // view objects.
        if (!this.root.equals(promotionItemBinding.root)) {
            return false;
        }
        // deleteIcon goes through Intrinsics.areEqual because it may be null; the other views are compared with
        // equals directly.
        if (!Intrinsics.areEqual(this.deleteIcon, promotionItemBinding.deleteIcon)) {
            return false;
        }
        if (!this.appliedByTextView.equals(promotionItemBinding.appliedByTextView)) {
            return false;
        }
        if (!this.promotionTextView.equals(promotionItemBinding.promotionTextView)) {
            return false;
        }
        if (this.valueTextView.equals(promotionItemBinding.valueTextView)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode;
        // The hash is built in the same order as equals, with 31 as the multiplier; a null
        // deleteIcon adds 0, matching how equals treats two nulls as equal.
        int m = this.root.hashCode() * 31;
        ImageView imageView = this.deleteIcon;
        if (imageView == null) {
            hashCode = 0;
        } else {
            hashCode = imageView.hashCode();
        }
        // Each later view is folded in through ErrorDialogs.combineHash, with valueTextView added
        // last.
        return this.valueTextView.hashCode() + ErrorDialogs.combineHash(this.promotionTextView, ErrorDialogs.combineHash(this.appliedByTextView, (m + hashCode) * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The printed label reads CombinedBinding, not the class name, which matters when
        // searching logs.
        return "CombinedBinding(root=" + this.root + ", deleteIcon=" + this.deleteIcon + ", appliedByTextView=" + this.appliedByTextView + ", promotionTextView=" + this.promotionTextView + ", valueTextView=" + this.valueTextView + ')';
    }
}
