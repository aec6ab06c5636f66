/*
 * Holds direct references to the views of a form screen so callers can reach them without looking
 * each one up: a root ConstraintLayout, a submit button and a loading bar, plus name, address and
 * password sections that each pair a MaterialCardView with an EditText and a SwitchCompat, along
 * with labels, icons and address, password and city rows. The constructor copies each of its 27
 * arguments into the final field of the same name and does nothing else. It adds no null checks
 * and looks up no views, so whoever builds it must pass views from the same inflated layout.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Instances cannot change once built: every field is public and final, so a view can be read but
 * never swapped out after construction.
 */
public final class FormBinding3 {
    public final ConstraintLayout rootLayout;
    public final Button submitButton;
    public final TextView nameLabel;
    public final TextView emailLabel;
    public final MaterialCardView nameCard;
    public final EditText nameInput;
    public final SwitchCompat nameSwitch;
    public final TextView phoneLabel;
    public final ImageView phoneIcon;
    public final ImageView emailIcon;
    public final ImageView addressIcon;
    public final ImageView passwordIcon;
    public final LinearLayout addressRow;
    public final TextView addressLabel;
    public final TextView addressValue;
    public final LinearLayout passwordRow;
    public final TextView passwordLabel;
    public final ProgressBar loadingBar;
    public final MaterialCardView addressCard;
    public final EditText addressInput;
    public final SwitchCompat addressSwitch;
    public final TextView cityLabel;
    public final LinearLayout cityRow;
    public final TextView cityValue;
    public final MaterialCardView passwordCard;
    public final EditText passwordInput;
    public final SwitchCompat passwordSwitch;

    /**
     * Argument order must match the parameter list exactly, because several neighbours share a
     * type, such as the four ImageView icons or the three SwitchCompat switches. A swapped pair
     * would still compile but would bind the wrong view.
     */
    public FormBinding3(ConstraintLayout rootLayout, Button submitButton, TextView nameLabel, TextView emailLabel, MaterialCardView nameCard, EditText nameInput, SwitchCompat nameSwitch, TextView phoneLabel, ImageView phoneIcon, ImageView emailIcon, ImageView addressIcon, ImageView passwordIcon, LinearLayout addressRow, TextView addressLabel, TextView addressValue, LinearLayout passwordRow, TextView passwordLabel, ProgressBar loadingBar, MaterialCardView addressCard, EditText addressInput, SwitchCompat addressSwitch, TextView cityLabel, LinearLayout cityRow, TextView cityValue, MaterialCardView passwordCard, EditText passwordInput, SwitchCompat passwordSwitch) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.nameLabel = nameLabel;
        this.emailLabel = emailLabel;
        this.nameCard = nameCard;
        this.nameInput = nameInput;
        this.nameSwitch = nameSwitch;
        this.phoneLabel = phoneLabel;
        this.phoneIcon = phoneIcon;
        this.emailIcon = emailIcon;
        this.addressIcon = addressIcon;
        this.passwordIcon = passwordIcon;
        this.addressRow = addressRow;
        this.addressLabel = addressLabel;
        this.addressValue = addressValue;
        this.passwordRow = passwordRow;
        this.passwordLabel = passwordLabel;
        this.loadingBar = loadingBar;
        this.addressCard = addressCard;
        this.addressInput = addressInput;
        this.addressSwitch = addressSwitch;
        this.cityLabel = cityLabel;
        this.cityRow = cityRow;
        this.cityValue = cityValue;
        this.passwordCard = passwordCard;
        this.passwordInput = passwordInput;
        this.passwordSwitch = passwordSwitch;
    }
}
