/*
 * Inflates the manual discount layout and finds its views by id once, in the constructor, keeping
 * them in final fields for the screen to read. Several fields are aliases: background is the root
 * itself, the container pair looks up the same ids as the layout pair, and the amount and
 * percentage inputs are the two edit texts.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tormevel.id.android.R;

/** View binding of the manual discount screen (layout activity_manual_discount). */
public final class ActivityManualDiscountBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout background;
    public final LinearLayout discountValueLayout;
    public final LinearLayout discountPercentageLayout;
    public final LinearLayout valueContainer;
    public final LinearLayout percentageContainer;
    public final EditText discountValueEditText;
    public final EditText discountPercentageEditText;
    public final Button saveButton;
    /** The value and percentage fields under the names the amount watcher (promotion.AmountTextWatcher) reads. */
    public final EditText amountInput;
    public final EditText percentInput;

    private ActivityManualDiscountBinding(ConstraintLayout root) {
        this.root = root;
        this.background = root;
        // Each lookup returns null if the layout lacks that id, so a renamed id shows up as a null
        // field, not as an error here.
        this.discountValueLayout = root.findViewById(R.id.manual_discount_value_container);
        this.discountPercentageLayout = root.findViewById(R.id.manual_discount_percentage_container);
        // Same id as discountValueLayout, so both fields hold one view; the same holds for the
        // percentage pair below.
        this.valueContainer = root.findViewById(R.id.manual_discount_value_container);
        this.percentageContainer = root.findViewById(R.id.manual_discount_percentage_container);
        this.discountValueEditText = root.findViewById(R.id.manual_discount_value);
        this.discountPercentageEditText = root.findViewById(R.id.manual_discount_percentage);
        this.saveButton = root.findViewById(R.id.manual_discount_save);
        this.amountInput = discountValueEditText;
        this.percentInput = discountPercentageEditText;
    }

    public static ActivityManualDiscountBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds getRoot itself; the
        // cast needs the layout's root to be a ConstraintLayout.
        return new ActivityManualDiscountBinding((ConstraintLayout) inflater.inflate(R.layout.activity_manual_discount, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
