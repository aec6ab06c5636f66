/*
 * Inflates presentation_secondary_display on the Display passed to the constructor and binds its
 * views into a MenuTarget. onCreate looks up five child views in a fixed order and stops at the
 * first one that is missing. In that case it throws NullPointerException carrying that view's
 * resource name. Only when all five exist does it store the binding and set the content view. The
 * fifth view is required but not kept in the binding.
 */
package app.database;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

import app.views.MenuTarget;
import tormevel.id.android.R;

public final class SecondaryDisplayPresentation extends Presentation {
    /**
     * Null until onCreate succeeds; it then holds the root layout and four of the five checked
     * child views.
     */
    public MenuTarget binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with a null parent and attachToRoot set to false, so the root is attached only
        // by the setContentView call below.
        View inflate = getLayoutInflater().inflate(R.layout.presentation_secondary_display, null, false);
        // Each required child view is looked up in turn; i3 tracks the id that may be missing.
        int i3 = 2131361925;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131361925);
        if (textView != null) {
            i3 = 2131362458;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362458);
            if (appCompatImageView != null) {
                i3 = 2131362511;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362511);
                if (textView2 != null) {
                    i3 = 2131362957;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362957);
                    if (imageView != null) {
                        i3 = 2131363341;
                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131363341) != null) {
                            this.binding = new MenuTarget((LinearLayoutCompat) inflate, textView, appCompatImageView, textView2, imageView);
                            setContentView((LinearLayoutCompat) inflate);
                            return;
                        }
                    }
                }
            }
        }
        // Reached whenever a lookup returns null; i3 then holds that lookup's id. For example, a
        // missing image view throws with the name of the second id checked, and a missing fifth
        // view throws with the last one.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
    }

    public SecondaryDisplayPresentation(Context context, Display display) {
        super(context, display);
    }
}
