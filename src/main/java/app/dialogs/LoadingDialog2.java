/*
 * Full-screen, untitled, non-cancelable dialog showing the loading layout on a transparent
 * background; dismissIfShowing lets callers close it whether or not it is visible.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import tormevel.id.android.R;

public final class LoadingDialog2 extends Dialog {

    public LoadingDialog2(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // requestWindowFeature must come before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.loading_dialog);

        Window window = this.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        // Back presses and outside taps cannot close it, so only code can dismiss it.
        this.setCancelable(false);
    }

    public final void dismissIfShowing() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }
}
