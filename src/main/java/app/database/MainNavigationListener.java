/*
 * Keeps the navigation drawer in step with the current screen. On each destination change it first
 * repaints all ten drawer labels in the normal row colour. It then paints the one label tied to
 * the new destination id in the active colour and closes the drawer. Several destination ids can
 * share one label, and an id with no entry leaves every label in the normal colour. The activity's
 * binding is null-checked on every read, so the listener must only fire once that binding has been
 * set.
 */
package app.database;

import android.os.Bundle;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import tormevel.id.android.R;
import tormevel.id.android.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.DrawerBinding;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class MainNavigationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public MainNavigationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    // Resets every drawer label colour, highlights the label of the new destination and closes the drawer.
    @Override
    public final void onDestinationChanged(NavController navigationController, NavDestination navigationNode, Bundle arguments) {
        int i3 = MainActivity.NONE;
        // The controller is only checked for null and not read afterwards; a null controller or
        // destination throws before any label colour changes.
        Intrinsics.checkNotNullParameter(navigationController, "<unused var>");
        Intrinsics.checkNotNullParameter(navigationNode, "destination");
        MainActivity mainActivity = this.activity;
        // Reading binding before MainActivity has set it throws
        // UninitializedPropertyAccessException naming binding, and the same guard repeats before
        // every later read in this method.
        DrawerBinding drawerBinding = mainActivity.binding;
        if (drawerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The normal colour is resolved here for the first label and resolved again for each
        // following one, so all ten labels end up with the same drawer_row_text value.
        int color = ContextCompat.getColor(mainActivity, R.color.drawer_row_text);
        drawerBinding.emailText.setTextColor(color);
        DrawerBinding drawerBinding3 = mainActivity.binding;
        if (drawerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawerBinding3.subtitleText.setTextColor(ContextCompat.getColor(mainActivity, R.color.drawer_row_text));
        DrawerBinding drawerBinding4 = mainActivity.binding;
        if (drawerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Resetting every label first, rather than only the previously active one, means no
        // earlier highlight can survive whatever screen came before.
        drawerBinding4.titleText.setTextColor(ContextCompat.getColor(mainActivity, R.color.drawer_row_text));
        DrawerBinding drawerBinding5 = mainActivity.binding;
        if (drawerBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawerBinding5.labelText.setTextColor(ContextCompat.getColor(mainActivity, R.color.drawer_row_text));
        DrawerBinding drawerBinding6 = mainActivity.binding;
        if (drawerBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawerBinding6.hintText.setTextColor(ContextCompat.getColor(mainActivity, R.color.drawer_row_text));
        DrawerBinding drawerBinding7 = mainActivity.binding;
        if (drawerBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawerBinding7.footerText.setTextColor(ContextCompat.getColor(mainActivity, R.color.drawer_row_text));
        DrawerBinding drawerBinding8 = mainActivity.binding;
        if (drawerBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawerBinding8.dateText.setTextColor(ContextCompat.getColor(mainActivity, R.color.drawer_row_text));
        DrawerBinding drawerBinding9 = mainActivity.binding;
        if (drawerBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawerBinding9.nameText.setTextColor(ContextCompat.getColor(mainActivity, R.color.drawer_row_text));
        DrawerBinding drawerBinding10 = mainActivity.binding;
        if (drawerBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawerBinding10.versionText.setTextColor(ContextCompat.getColor(mainActivity, R.color.drawer_row_text));
        DrawerBinding drawerBinding11 = mainActivity.binding;
        if (drawerBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawerBinding11.statusText.setTextColor(ContextCompat.getColor(mainActivity, R.color.drawer_row_text));
        // The id of the new destination decides which single label gets highlighted. For example,
        // id 2131362517 selects nameText, and the other nine labels keep drawer_row_text.
        int i4 = navigationNode.getId();
        TextView textView;
        if (i4 == 2131362517) {
            DrawerBinding drawerBinding12 = mainActivity.binding;
            if (drawerBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textView = drawerBinding12.nameText;
        } else if (i4 != 2131362797 && i4 != 2131362718 && i4 != 2131362794) {
            if (i4 == 2131363015) {
                DrawerBinding drawerBinding12 = mainActivity.binding;
                if (drawerBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                textView = drawerBinding12.dateText;
            } else if (i4 == 2131362191) {
                DrawerBinding drawerBinding12 = mainActivity.binding;
                if (drawerBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                textView = drawerBinding12.versionText;
            } else if (i4 == 2131363136) {
                DrawerBinding drawerBinding12 = mainActivity.binding;
                if (drawerBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                textView = drawerBinding12.titleText;
            } else if (i4 == 2131363127) {
                DrawerBinding drawerBinding12 = mainActivity.binding;
                if (drawerBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                textView = drawerBinding12.footerText;
            } else if (i4 == 2131362027) {
                DrawerBinding drawerBinding12 = mainActivity.binding;
                if (drawerBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                textView = drawerBinding12.labelText;
            } else if (i4 == 2131362594) {
                DrawerBinding drawerBinding12 = mainActivity.binding;
                if (drawerBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                textView = drawerBinding12.statusText;
            } else if (i4 == 2131362271) {
                DrawerBinding drawerBinding12 = mainActivity.binding;
                if (drawerBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                textView = drawerBinding12.emailText;
            } else if (i4 == 2131362731) {
                DrawerBinding drawerBinding12 = mainActivity.binding;
                if (drawerBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                textView = drawerBinding12.subtitleText;
            } else {
                // An id not covered above leaves textView null, so no label is highlighted; the
                // drawer is still closed below.
                textView = null;
            }
        } else {
            DrawerBinding drawerBinding12 = mainActivity.binding;
            if (drawerBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            textView = drawerBinding12.hintText;
        }
        if (textView != null) {
            // active_text overrides the reset colour for this one label only, so at most one label
            // is highlighted at any time.
            textView.setTextColor(ContextCompat.getColor(mainActivity, R.color.active_text));
        }
        // The drawer is closed only after all colours are set, so the next time it opens it
        // already shows the new highlight.
        DrawerBinding drawerBinding12 = mainActivity.binding;
        if (drawerBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The cast throws ClassCastException if the view bound as drawerLayout is not a
        // DrawerLayout.
        DrawerLayout drawerLayout = (DrawerLayout) drawerBinding12.drawerLayout;
        // 8388611 is Gravity.START, so the drawer found follows layout direction; closes with
        // animation, and throws when no drawer has that gravity.
        drawerLayout.closeDrawer(8388611);
    }
}
