/*
 * Shows a dialog for choosing how long a setting applies: one of three DateOption values
 * (INDEFINITELY, TOMORROW or CUSTOM_DATE), plus a date and time for the custom case and four
 * switch rows. onCreateView inflates the layout, checks every required child and builds a
 * MainContentBinding. It then makes the window transparent, attaches OptionsClickListener
 * instances with indexes 0 to 6 to seven views, and attaches an ActionClickListener to each of
 * four row layouts, each bound to its own switch. The on-screen state comes from two fields,
 * selectedOption and selectedDate, and updateSelectionUi redraws the radio icons, the visibility
 * of the date row and the date and time labels from them. onViewCreated runs that redraw once,
 * right after onCreateView has set the binding.
 */
package app.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.database.ViewHelpers;
import androidx.fragment.app.DialogFragment;
import app.listener.ActionClickListener;
import app.ui.binding.MainContentBinding;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import tormevel.id.android.R;
import transport.channel.ContentInfoWrapper;

public final class DateTimeFragment extends DialogFragment {
    /**
     * Assigned only in onCreateView, after every lookup succeeded. Every read below checks it and
     * throws UninitializedPropertyAccessException if it is unset, so updateSelectionUi must not be
     * called before onCreateView has returned.
     */
    public MainContentBinding binding;
    public static ContentInfoWrapper sessionState;
    /**
     * A single Date feeds both the date label and the time label. null means nothing was picked
     * yet, and both labels then show their "Select ..." placeholders.
     */
    public Date selectedDate;
    /**
     * The default is CUSTOM_DATE, so the first redraw checks the custom-date radio and leaves the
     * date selection row visible.
     */
    public DateOption selectedOption = DateOption.CUSTOM_DATE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setStyle is called in onCreate because it must take effect before the dialog itself is
        // created later in the fragment lifecycle. STYLE_NORMAL keeps the standard dialog frame,
        // themed with the platform Material light dialog theme.
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the dialog places the returned view in its window itself.
        // Attaching here as well would give the view two parents.
        View view = inflater.inflate(R.layout.dialog_stock_availability, container, false);
        // Binds the layout; the id of the first missing view ends up in the exception below
        int id = 2131362098;
        // This first view is only checked for presence and not kept. The same holds for every
        // lookup below whose result is not stored in a local, such as the three ImageView checks
        // and the untyped check near the end.
        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362098) != null) {
            id = 2131362134;
            // customDateLayout and customDateImage are kept for the binding. They are the row and
            // icon for the custom-date choice.
            LinearLayout customDateLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362134);
            if (customDateLayout != null) {
                id = 2131362135;
                ImageView customDateImage = (ImageView) ViewBindings.findChildViewById(view, 2131362135);
                if (customDateImage != null) {
                    id = 2131362163;
                    // dateLayout, dateSelectionLayout and dateText are kept. Through the binding,
                    // updateSelectionUi later hides or shows the date selection row and writes the
                    // formatted date.
                    FrameLayout dateLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362163);
                    if (dateLayout != null) {
                        id = 2131362164;
                        LinearLayout dateSelectionLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362164);
                        if (dateSelectionLayout != null) {
                            id = 2131362166;
                            TextView dateText = (TextView) ViewBindings.findChildViewById(view, 2131362166);
                            if (dateText != null) {
                                id = 2131362216;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131362216) != null) {
                                    id = 2131362420;
                                    // Each switch row is found as a layout followed by its
                                    // SwitchCompat. Both are needed later, when the layout's click
                                    // listener is given the matching switch.
                                    LinearLayout firstToggleLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362420);
                                    if (firstToggleLayout != null) {
                                        id = 2131362421;
                                        SwitchCompat firstToggle = (SwitchCompat) ViewBindings.findChildViewById(view, 2131362421);
                                        if (firstToggle != null) {
                                            id = 2131362426;
                                            LinearLayout secondToggleLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362426);
                                            if (secondToggleLayout != null) {
                                                id = 2131362427;
                                                SwitchCompat secondToggle = (SwitchCompat) ViewBindings.findChildViewById(view, 2131362427);
                                                if (secondToggle != null) {
                                                    id = 2131362460;
                                                    // These three image views only need to exist. The
                                                    // radio icons redrawn by updateSelectionUi are the
                                                    // ones kept in the binding, not these.
                                                    if ((ImageView) ViewBindings.findChildViewById(view, 2131362460) != null) {
                                                        id = 2131362464;
                                                        if ((ImageView) ViewBindings.findChildViewById(view, 2131362464) != null) {
                                                            id = 2131362474;
                                                            if ((ImageView) ViewBindings.findChildViewById(view, 2131362474) != null) {
                                                                id = 2131362500;
                                                                // The indefinitely row and its image are kept. The
                                                                // image is among the views updateSelectionUi can
                                                                // switch between checked and unchecked drawables.
                                                                LinearLayout indefinitelyLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                        2131362500);
                                                                if (indefinitelyLayout != null) {
                                                                    id = 2131362501;
                                                                    ImageView indefinitelyImage = (ImageView) ViewBindings.findChildViewById(view,
                                                                            2131362501);
                                                                    if (indefinitelyImage != null) {
                                                                        id = 2131362544;
                                                                        LinearLayout thirdToggleLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                2131362544);
                                                                        if (thirdToggleLayout != null) {
                                                                            id = 2131362545;
                                                                            SwitchCompat thirdToggle = (SwitchCompat) ViewBindings.findChildViewById(view,
                                                                                    2131362545);
                                                                            if (thirdToggle != null) {
                                                                                id = 2131362749;
                                                                                if ((FrameLayout) ViewBindings.findChildViewById(view, 2131362749)
                                                                                        != null) {
                                                                                    id = 2131362752;
                                                                                    // The text input is kept for the binding. No code in
                                                                                    // this class reads or filters its text.
                                                                                    EditText inputText = (EditText) ViewBindings.findChildViewById(view,
                                                                                            2131362752);
                                                                                    if (inputText != null) {
                                                                                        id = 2131362788;
                                                                                        // Two button layouts are kept in the binding. Like
                                                                                        // the other wired views, they receive
                                                                                        // OptionsClickListener instances later through the
                                                                                        // binding's fields.
                                                                                        RelativeLayout firstButton = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                                                                2131362788);
                                                                                        if (firstButton != null) {
                                                                                            id = 2131362789;
                                                                                            RelativeLayout secondButton = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                                                                    2131362789);
                                                                                            if (secondButton != null) {
                                                                                                id = 2131363092;
                                                                                                // Only checked for presence, without a cast, so any
                                                                                                // view type at this id passes.
                                                                                                if (ViewBindings.findChildViewById(view, 2131363092) != null) {
                                                                                                id = 2131363141;
                                                                                                LinearLayout fourthToggleLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                                        2131363141);
                                                                                                if (fourthToggleLayout != null) {
                                                                                                id = 2131363142;
                                                                                                // The fourth switch row, the time layout with its
                                                                                                // text, and the tomorrow row with its image are the
                                                                                                // last views kept.
                                                                                                SwitchCompat fourthToggle = (SwitchCompat) ViewBindings.findChildViewById(view,
                                                                                                        2131363142);
                                                                                                if (fourthToggle != null) {
                                                                                                id = 2131363340;
                                                                                                FrameLayout timeLayout = (FrameLayout) ViewBindings.findChildViewById(view,
                                                                                                        2131363340);
                                                                                                if (timeLayout != null) {
                                                                                                id = 2131363342;
                                                                                                TextView timeText = (TextView) ViewBindings.findChildViewById(view,
                                                                                                        2131363342);
                                                                                                if (timeText != null) {
                                                                                                id = 2131363356;
                                                                                                LinearLayout tomorrowLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                                                        2131363356);
                                                                                                if (tomorrowLayout != null) {
                                                                                                id = 2131363357;
                                                                                                ImageView tomorrowImage = (ImageView) ViewBindings.findChildViewById(view,
                                                                                                        2131363357);
                                                                                                if (tomorrowImage != null) {
                                                                                                // The binding receives the root and twenty-two views
                                                                                                // in this fixed constructor order. Changing the
                                                                                                // order of arguments changes which view each binding
                                                                                                // field refers to.
                                                                                                binding = new MainContentBinding((ConstraintLayout) view, customDateLayout,
                                                                                                        customDateImage, dateLayout, dateSelectionLayout, dateText, firstToggleLayout,
                                                                                                        firstToggle, secondToggleLayout, secondToggle, indefinitelyLayout,
                                                                                                        indefinitelyImage, thirdToggleLayout, thirdToggle, inputText, firstButton,
                                                                                                        secondButton, fourthToggleLayout, fourthToggle, timeLayout,
                                                                                                        timeText, tomorrowLayout, tomorrowImage);
                                                                                                // getDialog is null when the fragment is not shown
                                                                                                // as a dialog. checkNotNull then throws
                                                                                                // NullPointerException here, after the binding has
                                                                                                // already been assigned.
                                                                                                Dialog receiptShowState = getDialog();
                                                                                                Intrinsics.checkNotNull(receiptShowState);
                                                                                                Window window = receiptShowState.getWindow();
                                                                                                // A dialog without a window keeps its default
                                                                                                // background. Otherwise the window becomes
                                                                                                // transparent so only the layout's own background
                                                                                                // shows.
                                                                                                if (window != null) {
                                                                                                int color = Color.TRANSPARENT;
                                                                                                ViewHelpers.setWindowBackgroundColor(color, window);
                                                                                                }
                                                                                                MainContentBinding btnForOption = binding;
                                                                                                if (btnForOption == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                // Seven OptionsClickListener instances follow, each
                                                                                                // built with this fragment and its own index from 0
                                                                                                // to 6, one per tapped view. The index is how a
                                                                                                // single listener class tells these seven click
                                                                                                // targets apart.
                                                                                                OptionsClickListener limitedRFPowerStyle = new OptionsClickListener(this, 0);
                                                                                                ((LinearLayout) btnForOption.headerView).setOnClickListener(limitedRFPowerStyle);
                                                                                                MainContentBinding btnForOption2 = binding;
                                                                                                if (btnForOption2 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                OptionsClickListener steerStyle = new OptionsClickListener(this, 1);
                                                                                                ((LinearLayout) btnForOption2.footerView).setOnClickListener(steerStyle);
                                                                                                MainContentBinding btnForOption3 = binding;
                                                                                                if (btnForOption3 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                // Index 2 is on toolbarLayout, indexes 3 and 4 on
                                                                                                // the two FrameLayouts bottomLayout and listView,
                                                                                                // and indexes 5 and 6 on contentLayout and
                                                                                                // titleLayout, which are used without casts.
                                                                                                OptionsClickListener baskClickListener = new OptionsClickListener(this, 2);
                                                                                                ((LinearLayout) btnForOption3.toolbarLayout).setOnClickListener(baskClickListener);
                                                                                                MainContentBinding btnForOption4 = binding;
                                                                                                if (btnForOption4 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                OptionsClickListener cancelSwitchListener = new OptionsClickListener(this, 3);
                                                                                                ((FrameLayout) btnForOption4.bottomLayout).setOnClickListener(cancelSwitchListener);
                                                                                                MainContentBinding btnForOption5 = binding;
                                                                                                if (btnForOption5 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                OptionsClickListener settingsClickListener = new OptionsClickListener(this, 4);
                                                                                                ((FrameLayout) btnForOption5.listView).setOnClickListener(settingsClickListener);
                                                                                                MainContentBinding btnForOption6 = binding;
                                                                                                if (btnForOption6 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                OptionsClickListener baskClickListener1 = new OptionsClickListener(this, 5);
                                                                                                btnForOption6.contentLayout.setOnClickListener(baskClickListener1);
                                                                                                MainContentBinding btnForOption7 = binding;
                                                                                                if (btnForOption7 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                OptionsClickListener bIOptionSwitchListener = new OptionsClickListener(this, 6);
                                                                                                btnForOption7.titleLayout.setOnClickListener(bIOptionSwitchListener);
                                                                                                MainContentBinding actionsMenu = binding;
                                                                                                if (actionsMenu == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                // Each of the four switch rows gets its own
                                                                                                // ActionClickListener holding that row's
                                                                                                // SwitchCompat, all with the same code 29. Tapping
                                                                                                // the row layout therefore reaches the switch inside
                                                                                                // it.
                                                                                                SwitchCompat newSwitch = (SwitchCompat) actionsMenu.toggleSwitch;
                                                                                                if (actionsMenu == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                ((LinearLayout) actionsMenu.actionView)
                                                                                                        .setOnClickListener(new ActionClickListener(newSwitch, 29));
                                                                                                MainContentBinding actionsMenu12 = binding;
                                                                                                if (actionsMenu12 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                // Second switch row: the switch comes from countText
                                                                                                // and the listener goes on emptyView.
                                                                                                SwitchCompat newSwitch12 = (SwitchCompat) actionsMenu12.countText;
                                                                                                if (actionsMenu12 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                ((LinearLayout) actionsMenu12.emptyView)
                                                                                                        .setOnClickListener(new ActionClickListener(newSwitch12, 29));
                                                                                                MainContentBinding actionsMenu13 = binding;
                                                                                                if (actionsMenu13 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                // Third switch row: the switch comes from
                                                                                                // progressView and the listener goes on
                                                                                                // listContainer.
                                                                                                SwitchCompat newSwitch23 = (SwitchCompat) actionsMenu13.progressView;
                                                                                                if (actionsMenu13 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                ((LinearLayout) actionsMenu13.listContainer)
                                                                                                        .setOnClickListener(new ActionClickListener(newSwitch23, 29));
                                                                                                MainContentBinding actionsMenu14 = binding;
                                                                                                if (actionsMenu14 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                // Fourth switch row: the switch comes from
                                                                                                // filterLayout and the listener goes on
                                                                                                // passwordField.
                                                                                                SwitchCompat newSwitch34 = (SwitchCompat) actionsMenu14.filterLayout;
                                                                                                if (actionsMenu14 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                ((LinearLayout) actionsMenu14.passwordField)
                                                                                                        .setOnClickListener(new ActionClickListener(newSwitch34, 29));
                                                                                                MainContentBinding databaseVersion = binding;
                                                                                                if (databaseVersion == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                ConstraintLayout root = (ConstraintLayout) databaseVersion.root;
                                                                                                // The root is returned as the dialog's content.
                                                                                                // onViewCreated runs after this and draws the
                                                                                                // initial selection.
                                                                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                return root;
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the last id assigned
        // into its package:type/entry name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs after onCreateView, so the binding is set and the first redraw can reflect the
        // default CUSTOM_DATE option and a null date.
        updateSelectionUi();
    }

    // Marks the selected option and shows the chosen date and time
    public final void updateSelectionUi() {
        // Three options are paired with their radio ImageViews: INDEFINITELY with avatarImage,
        // TOMORROW with iconImage and CUSTOM_DATE with logoImage. Exactly the image whose option
        // equals selectedOption gets the checked drawable. For example, with TOMORROW selected,
        // iconImage is checked and the other two are unchecked.
        DateOption indefinitely = DateOption.INDEFINITELY;
        MainContentBinding optionBinding = binding;
        if (optionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Pair indefinitelyEntry = new Pair(indefinitely, (ImageView) optionBinding.avatarImage);
        DateOption tomorrow = DateOption.TOMORROW;
        if (optionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Pair tomorrowEntry = new Pair(tomorrow, (ImageView) optionBinding.iconImage);
        DateOption customDate = DateOption.CUSTOM_DATE;
        if (optionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(indefinitelyEntry, tomorrowEntry,
                new Pair(customDate, (ImageView) optionBinding.logoImage)).entrySet()) {
            // Every entry is set on each call, so a previously checked icon is cleared when the
            // selection moves. There is no separate reset step.
            DateOption key = (DateOption) entry.getKey();
            Object data = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(data, "component2(...)");
            ((ImageView) data).setImageResource(selectedOption == key ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked);
        }
        MainContentBinding layoutBinding = binding;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // GONE, unlike INVISIBLE, removes the date selection row from layout. So choosing
        // INDEFINITELY or TOMORROW collapses the space the row used, and only CUSTOM_DATE shows
        // it.
        View dateSelectionLayout = (LinearLayout) layoutBinding.dateSelectionLayout;
        Intrinsics.checkNotNullExpressionValue(dateSelectionLayout, "dateSelectionLayout");
        dateSelectionLayout.setVisibility(selectedOption == DateOption.CUSTOM_DATE ? View.VISIBLE : View.GONE);
        MainContentBinding dateBinding = binding;
        if (dateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Formats with two-digit day and month and a four-digit year in the device locale. A null
        // date shows "Select Date" instead.
        Date date = selectedDate;
        String dateLabel;
        if (date != null) {
            dateLabel = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date);
            Intrinsics.checkNotNullExpressionValue(dateLabel, "format(...)");
        } else {
            dateLabel = "Select Date";
        }
        dateBinding.titleText.setText(dateLabel);
        MainContentBinding timeBinding = binding;
        if (timeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reads the same selectedDate as the date label, so picking one Date sets both labels. HH
        // is the 24-hour clock, so five past nine in the evening shows as "21:05". A null date
        // shows "Select Time".
        Date time = selectedDate;
        String timeLabel;
        if (time != null) {
            timeLabel = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(time);
            Intrinsics.checkNotNullExpressionValue(timeLabel, "format(...)");
        } else {
            timeLabel = "Select Time";
        }
        ((TextView) timeBinding.subtitleText).setText(timeLabel);
    }
}
