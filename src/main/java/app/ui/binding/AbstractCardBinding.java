/*
 * Base data binding for a merchant card layout. It holds the logo card, the logo image and the
 * title view from the layout, plus the viewModel and navigator that a subclass reads when binding
 * and on click.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import app.model.MerchantSettings;
import app.navigation.Navigator;

public abstract class AbstractCardBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final CardView cvLogo;
    public final ImageView imgLogo;
    public Navigator navigator;
    public final TextView tvTitle;
    public MerchantSettings viewModel;

    public AbstractCardBinding(View root, ImageView imgLogo, CardView cvLogo, TextView tvTitle) {
        // Declares zero local observable fields, so no field-change listeners are registered for
        // this binding.
        super(null, root, 0);
        this.imgLogo = imgLogo;
        this.cvLogo = cvLogo;
        this.tvTitle = tvTitle;
    }
}
