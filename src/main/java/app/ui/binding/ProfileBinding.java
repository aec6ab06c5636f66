/*
 * Binds a screen with search, tabs, pull-to-refresh, a list and a floating action button. bind
 * looks up each required child of a root ConstraintLayout by numeric id and, only when every
 * lookup succeeds, passes the found views to the first constructor. The id variable holds the id
 * being looked up, so the single throw at the end can name whichever view was missing first. A
 * second constructor takes a different widget set for another layout, which is why several fields
 * are typed as plain View.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class ProfileBinding {
   public final ConstraintLayout rootLayout;
   /**
    * View because the two constructors pass a FloatingActionButton or a Button. cardView,
    * listView, bottomLayout, tabLayout and refreshLayout are loosened the same way.
    */
   public final View actionButton;
   public final EditText searchInput;
   public final ImageView iconView;
   public final View cardView;
   public final RelativeLayout headerLayout;
   public final View listView;
   public final View bottomLayout;
   public final View tabLayout;
   public final TextView titleText;
   public final ImageView imageView;
   public final ImageView checkImage;
   public final View refreshLayout;
   public final TextView subtitleText;
   public final ConstraintLayout containerLayout;
   public final ImageView iconViewHeader;
   public final TextView countText;

   /**
    * Used by bind; each argument goes to the same-named field.
    */
   public ProfileBinding(ConstraintLayout rootLayout, FloatingActionButton actionButton, ConstraintLayout containerLayout, TextView titleText, ImageView iconView, RelativeLayout headerLayout, TextView subtitleText, ImageView imageView, MaterialCardView cardView, ImageView checkImage, RecyclerView listView, EditText searchInput, ImageView iconViewHeader, ConstraintLayout bottomLayout, SwipeRefreshLayout refreshLayout, TabLayout tabLayout, TextView countText) {
      this.rootLayout = rootLayout;
      this.actionButton = actionButton;
      this.containerLayout = containerLayout;
      this.titleText = titleText;
      this.iconView = iconView;
      this.headerLayout = headerLayout;
      this.subtitleText = subtitleText;
      this.imageView = imageView;
      this.cardView = cardView;
      this.checkImage = checkImage;
      this.listView = listView;
      this.searchInput = searchInput;
      this.iconViewHeader = iconViewHeader;
      this.bottomLayout = bottomLayout;
      this.refreshLayout = refreshLayout;
      this.tabLayout = tabLayout;
      this.countText = countText;
   }

   public static ProfileBinding bind(View view) {
      // id is set to each view's id before that view is looked up, and when a lookup returns null
      // the nested ifs fall through to the throw with id still naming that view. Example: if
      // everything before the title text is present but 2131362166 is not found, id is 2131362166
      // and the message carries that id's resource name.
      int id = 2131361897;
      // findChildViewById searches the children of view, not view itself, so a null here means no
      // child with this id was found.
      FloatingActionButton actionButton = (FloatingActionButton)ViewBindings.findChildViewById(view, 2131361897);
      if (actionButton != null) {
         id = 2131362010;
         // Presence-only check: this view must exist but is neither kept nor passed to the
         // constructor. Seven lookups work this way: this one and those for 2131362406,
         // 2131362463, 2131362577, 2131362647, 2131362719 and 2131363113.
         if ((ImageView)ViewBindings.findChildViewById(view, 2131362010) != null) {
            id = 2131362164;
            // Each cast runs before the null check, so a child with the right id but the wrong
            // widget type throws ClassCastException rather than the missing-view exception.
            ConstraintLayout containerLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131362164);
            if (containerLayout != null) {
               id = 2131362166;
               TextView titleText = (TextView)ViewBindings.findChildViewById(view, 2131362166);
               if (titleText != null) {
                  id = 2131362250;
                  ImageView iconView = (ImageView)ViewBindings.findChildViewById(view, 2131362250);
                  if (iconView != null) {
                     id = 2131362315;
                     RelativeLayout headerLayout = (RelativeLayout)ViewBindings.findChildViewById(view, 2131362315);
                     if (headerLayout != null) {
                        id = 2131362406;
                        if ((TextView)ViewBindings.findChildViewById(view, 2131362406) != null) {
                           id = 2131362463;
                           if ((LinearLayout)ViewBindings.findChildViewById(view, 2131362463) != null) {
                              id = 2131362552;
                              TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, 2131362552);
                              if (subtitleText != null) {
                                 id = 2131362577;
                                 if ((ImageView)ViewBindings.findChildViewById(view, 2131362577) != null) {
                                    id = 2131362647;
                                    if ((ConstraintLayout)ViewBindings.findChildViewById(view, 2131362647) != null) {
                                       id = 2131362719;
                                       if ((ImageView)ViewBindings.findChildViewById(view, 2131362719) != null) {
                                          id = 2131362727;
                                          ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, 2131362727);
                                          if (imageView != null) {
                                             id = 2131362770;
                                             MaterialCardView cardView = (MaterialCardView)ViewBindings.findChildViewById(view, 2131362770);
                                             if (cardView != null) {
                                                id = 2131362907;
                                                ImageView checkImage = (ImageView)ViewBindings.findChildViewById(view, 2131362907);
                                                if (checkImage != null) {
                                                   id = 2131362990;
                                                   RecyclerView listView = (RecyclerView)ViewBindings.findChildViewById(view, 2131362990);
                                                   if (listView != null) {
                                                      // The root is taken as view itself. If view is
                                                      // another type, this cast throws ClassCastException
                                                      // here, before the remaining lookups run.
                                                      ConstraintLayout rootLayout = (ConstraintLayout)view;
                                                      id = 2131363068;
                                                      EditText searchInput = (EditText)ViewBindings.findChildViewById(view, 2131363068);
                                                      if (searchInput != null) {
                                                         id = 2131363069;
                                                         ImageView iconViewHeader = (ImageView)ViewBindings.findChildViewById(view, 2131363069);
                                                         if (iconViewHeader != null) {
                                                            id = 2131363070;
                                                            ConstraintLayout bottomLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131363070);
                                                            if (bottomLayout != null) {
                                                               id = 2131363113;
                                                               // Checked without a cast, so any view type with this
                                                               // id satisfies it.
                                                               if (ViewBindings.findChildViewById(view, 2131363113) != null) {
                                                                  id = 2131363250;
                                                                  SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(view, 2131363250);
                                                                  if (refreshLayout != null) {
                                                                     id = 2131363271;
                                                                     TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(view, 2131363271);
                                                                     if (tabLayout != null) {
                                                                        id = 2131363448;
                                                                        TextView countText = (TextView)ViewBindings.findChildViewById(view, 2131363448);
                                                                        if (countText != null) {
                                                                        // Reached only when all twenty-three lookups
                                                                        // succeed. The seven presence-only views are
                                                                        // dropped, and the other sixteen plus the root fill
                                                                        // the seventeen parameters.
                                                                        return new ProfileBinding(rootLayout, actionButton, containerLayout, titleText, iconView, headerLayout, subtitleText, imageView, cardView, checkImage, listView, searchInput, iconViewHeader, bottomLayout, refreshLayout, tabLayout, countText);
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null. getResourceName turns the numeric id into its
      // resource name for the message, and throws Resources.NotFoundException if no resource has
      // that id.
      String resourceName = view.getResources().getResourceName(id);
      // Either every required view is found or bind throws; no partial binding is ever returned.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Second form for a different layout: actionButton and cardView are Buttons, listView,
    * bottomLayout and tabLayout are EditTexts, and refreshLayout is a RelativeLayout. bind never
    * calls this constructor.
    */
   public ProfileBinding(ConstraintLayout layout, ConstraintLayout rootLayout, Button actionButton, EditText searchInput, ImageView iconView, Button cardView, RelativeLayout headerLayout, EditText listView, EditText bottomLayout, EditText tabLayout, TextView titleText, ImageView imageView, ImageView checkImage, RelativeLayout refreshLayout, TextView subtitleText, ConstraintLayout containerLayout, ImageView iconViewHeader, TextView countText) {
      this.rootLayout = rootLayout;
      this.actionButton = actionButton;
      this.searchInput = searchInput;
      this.iconView = iconView;
      this.cardView = cardView;
      this.headerLayout = headerLayout;
      this.listView = listView;
      this.bottomLayout = bottomLayout;
      this.tabLayout = tabLayout;
      this.titleText = titleText;
      this.imageView = imageView;
      this.checkImage = checkImage;
      this.refreshLayout = refreshLayout;
      this.subtitleText = subtitleText;
      this.containerLayout = containerLayout;
      this.iconViewHeader = iconViewHeader;
      this.countText = countText;
   }
}
