/*
 * Holds the views of two different drawer-style layouts under one set of field names, and each
 * constructor fills all nineteen fields from its own widget types. Fields are declared as View,
 * ViewGroup or TextView, the common supertype of what the two constructors pass, so callers must
 * cast and must know which constructor built the instance.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public final class DrawerBinding {
   /**
    * Both constructors set every field, but the widget behind a name differs: bottomNav is a
    * BottomNavigationView in one and a FloatingActionButton in the other, and footerView is a
    * TextView or an ImageView.
    */
   public final View bottomNav;
   public final View footerView;
   public final RelativeLayout drawerHeader;
   public final View actionButton;
   public final ViewGroup navLayout;
   /**
    * Holds a DrawerLayout or a LinearLayout. navLayout and fragmentContainer likewise hold a
    * RelativeLayout or a FragmentContainerView in the first form and a RecyclerView in the second.
    */
   public final ViewGroup drawerLayout;
   public final TextView labelText;
   public final ViewGroup fragmentContainer;
   public final RelativeLayout headerLayout;
   public final TextView versionText;
   public final View navigationView;
   public final TextView emailText;
   public final TextView nameText;
   public final TextView statusText;
   public final TextView subtitleText;
   public final TextView hintText;
   public final TextView dateText;
   public final TextView footerText;
   public final TextView titleText;

   /**
    * Form for a DrawerLayout root: drawerLayout, fragmentContainer and navigationView take the
    * drawer, fragment host and navigation widgets, while actionButton and navLayout take
    * RelativeLayouts.
    */
   public DrawerBinding(DrawerLayout layout, BottomNavigationView bottomNav, TextView labelText, RelativeLayout drawerHeader, TextView versionText, DrawerLayout drawerLayout, TextView emailText, TextView nameText, TextView statusText, FragmentContainerView fragmentContainer, NavigationView navigationView, RelativeLayout headerLayout, TextView subtitleText, TextView hintText, TextView dateText, RelativeLayout actionButton, TextView footerText, RelativeLayout navLayout, TextView titleText, TextView footerView) {
      this.bottomNav = bottomNav;
      this.labelText = labelText;
      this.drawerHeader = drawerHeader;
      this.versionText = versionText;
      this.drawerLayout = drawerLayout;
      this.emailText = emailText;
      this.nameText = nameText;
      this.statusText = statusText;
      this.fragmentContainer = fragmentContainer;
      this.navigationView = navigationView;
      this.headerLayout = headerLayout;
      this.subtitleText = subtitleText;
      this.hintText = hintText;
      this.dateText = dateText;
      this.actionButton = actionButton;
      this.footerText = footerText;
      this.navLayout = navLayout;
      this.titleText = titleText;
      this.footerView = footerView;
   }

   /**
    * Form for a ConstraintLayout root: bottomNav is a floating action button, navLayout and
    * fragmentContainer are lists, and navigationView is a plain View.
    */
   public DrawerBinding(ConstraintLayout layout, FloatingActionButton bottomNav, ImageView footerView, RelativeLayout drawerHeader, Button actionButton, RecyclerView navLayout, LinearLayout drawerLayout, TextView labelText, RecyclerView fragmentContainer, RelativeLayout headerLayout, TextView versionText, View navigationView, TextView emailText, TextView nameText, TextView statusText, TextView subtitleText, TextView hintText, TextView dateText, TextView footerText, TextView titleText) {
      this.bottomNav = bottomNav;
      this.footerView = footerView;
      this.drawerHeader = drawerHeader;
      this.actionButton = actionButton;
      this.navLayout = navLayout;
      this.drawerLayout = drawerLayout;
      this.labelText = labelText;
      this.fragmentContainer = fragmentContainer;
      this.headerLayout = headerLayout;
      this.versionText = versionText;
      this.navigationView = navigationView;
      this.emailText = emailText;
      this.nameText = nameText;
      this.statusText = statusText;
      this.subtitleText = subtitleText;
      this.hintText = hintText;
      this.dateText = dateText;
      this.footerText = footerText;
      this.titleText = titleText;
   }
}
