/*
 * Abstract data binding base that holds a title view, a date view and the stock take whose values
 * go into them; subclasses do the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.StockTake;

public abstract class DateRangeBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final TextView dateView;
    public StockTake trip;
    public final TextView titleView;

    /**
     * The third argument to ViewDataBinding is the count of observed local fields, zero here, and
     * the third text view becomes dateView.
     */
    public DateRangeBinding(View view, TextView textView, TextView textView3) {
        super(null, view, DEFAULT_FLAGS);
        this.titleView = textView;
        this.dateView = textView3;
    }
}
