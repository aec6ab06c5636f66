/*
 * Base data binding for a screen with a title bar and a web view. It holds the close button, the
 * title bar, the title text and the WebView from the layout.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractWebBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final ImageView btnClose;
    public final ConstraintLayout clTitleBar;
    public final TextView tvTitle;
    public final WebView wvCustom;

    public AbstractWebBinding(View root, ImageView btnClose, ConstraintLayout clTitleBar, TextView tvTitle, WebView wvCustom) {
        // Declares zero local observable fields. This binding exposes no variables, only the four
        // views.
        super(null, root, 0);
        this.btnClose = btnClose;
        this.clTitleBar = clTitleBar;
        this.tvTitle = tvTitle;
        this.wvCustom = wvCustom;
    }
}
