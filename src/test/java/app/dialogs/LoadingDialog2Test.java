/*
 * Shows LoadingDialog2 over a bare FragmentActivity and checks that its window holds a
 * ProgressBar. It then checks that dismissIfShowing hides the dialog again.
 */
package app.dialogs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import tormevel.id.android.AppRunner;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = Application.class)
public class LoadingDialog2Test {

    /**
     * Depth-first search of the view tree. It returns true at the first ProgressBar, whether that
     * is the root itself or any nested child, and false when none is found.
     */
    private static boolean holdsSpinner(View view) {
        if (view instanceof ProgressBar) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (holdsSpinner(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theLoadingOverlayShowsItsSpinnerUntilDismissed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoadingDialog2 dialog = new LoadingDialog2(activity);
        dialog.show();
        assertTrue(dialog.isShowing());
        // The decor view is searched so the spinner is found wherever the dialog's layout places
        // it.
        assertTrue(holdsSpinner(dialog.getWindow().getDecorView()));
        dialog.dismissIfShowing();
        assertFalse(dialog.isShowing());
    }
}
