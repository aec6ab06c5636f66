/*
 * Dialog for starting a dine-in order on a room table with a chosen number of guests (pax).
 * onCreateView inflates dialog_table_order and binds its views. onViewCreated waits for the table
 * type from loadTableType, then clamps paxCount to its minimum, attaches the CounterClickListener
 * instances, and fills in the title and the pax range. CounterClickListener shares the occupancy
 * and paxCount fields, changing paxCount and calling updateCounter to redraw. roomTable must be
 * set before the view is created, and the repository and database are built lazily on first use.
 */
package app.dialogs;

import androidx.core.content.ContextCompat;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import app.database.ViewHelpers;
import app.databinding.ActivityManualDiscountBinding;
import app.printer2.RoomTable;
import app.printer2.TableType;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import tormevel.id.android.R;

public final class TableFragment extends DialogFragment {
    /**
     * Null until onCreateView succeeds; each access checks it and throws
     * UninitializedPropertyAccessException when unset.
     */
    public ActivityManualDiscountBinding binding;
    public final Lazy dao;
    /**
     * Null until loadTableType delivers a type. It stays null when none arrives, and the buttons
     * then get no listeners.
     */
    public TableType occupancy;
    public final Lazy orderRepository;
    /**
     * Starts at 0 and is raised to the table type's minimumPax once that type loads.
     */
    public int paxCount;
    /**
     * Must be assigned before the view is created, because nothing in this class sets it.
     */
    public RoomTable roomTable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to be called before the dialog is created, and onCreate runs before that
        // happens.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    public TableFragment() {
        int i = 0;
        // Neither value is built here; LazyProvider runs on first access, after the fragment is
        // attached.
        this.dao = LazyKt.lazy(new LazyProvider(this, i));
        this.orderRepository = LazyKt.lazy(new LazyProvider(this, 1));
    }

    /**
     * Writes paxCount into the pax field and recolours the buttons. Only the decrease button
     * varies: it turns inactive when paxCount equals minimumPax, and both buttons stay active when
     * no table type is loaded. Example with minimum 2: pax 2 greys out the decrease button, while
     * pax 3 shows both active.
     */
    public final void updateCounter() {
        ActivityManualDiscountBinding activityManualDiscountBinding = this.binding;
        if (activityManualDiscountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((EditText) activityManualDiscountBinding.paxInput).setText(String.valueOf(this.paxCount));
        TableType tableType = this.occupancy;
        if (tableType == null || this.paxCount != tableType.minimumPax) {
            ActivityManualDiscountBinding activityManualDiscountBinding2 = this.binding;
            if (activityManualDiscountBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) activityManualDiscountBinding2.increaseButton).setColorFilter(ContextCompat.getColor(requireContext(), R.color.active_text));
            ActivityManualDiscountBinding activityManualDiscountBinding3 = this.binding;
            if (activityManualDiscountBinding3 != null) {
                ((ImageView) activityManualDiscountBinding3.decreaseButton).setColorFilter(ContextCompat.getColor(requireContext(), R.color.active_text));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ActivityManualDiscountBinding activityManualDiscountBinding4 = this.binding;
        if (activityManualDiscountBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) activityManualDiscountBinding4.increaseButton).setColorFilter(ContextCompat.getColor(requireContext(), R.color.active_text));
        ActivityManualDiscountBinding activityManualDiscountBinding5 = this.binding;
        if (activityManualDiscountBinding5 != null) {
            ((ImageView) activityManualDiscountBinding5.decreaseButton).setColorFilter(ContextCompat.getColor(requireContext(), R.color.inactive_text));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_table_order, viewGroup, false);
        // i holds the ID of the view being looked up, so when a lookup returns null the thrown
        // exception names that view's resource.
        int i = 2131362081;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, 2131362081);
        if (cardView != null) {
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362115);
            if (linearLayout != null) {
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362139);
                if (linearLayout2 != null) {
                    i = 2131362148;
                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131362148);
                    if (editText != null) {
                        i = 2131362853;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362853);
                        if (textView != null) {
                            i = 2131362965;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362965);
                            if (imageView != null) {
                                i = 2131362966;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362966);
                                if (imageView2 != null) {
                                    i = 2131362967;
                                    EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, 2131362967);
                                    if (editText2 != null) {
                                        i = 2131363280;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363280);
                                        if (textView2 != null) {
                                            this.binding = new ActivityManualDiscountBinding((ConstraintLayout) inflate, cardView, linearLayout, editText, textView, imageView, imageView2, editText2, textView2, 12);
                                            ConstraintLayout root = (ConstraintLayout) inflate;
                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    i = 2131362139;
                }
            } else {
                i = 2131362115;
            }
        }
        // getResourceName turns the ID into its resource name for the error message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Window window = requireDialog().getWindow();
        if (window != null) {
            // The dialog window's own background becomes transparent, so only the inflated
            // layout's background shows.
            ViewHelpers.setWindowBackgroundColor(Color.TRANSPARENT, window);
        }
        // The table type comes from LaunchRoomTablesCoroutine, loaded without holding up the main
        // thread, before any listener or text is set.
        LaunchRoomTablesCoroutineKt.loadTableType(this, tableType -> {
            this.occupancy = tableType;
            // With no table type nothing below runs: no listener is attached, and the title, range
            // and counter stay as inflated.
            if (tableType == null) {
                return;
            }
            // Example: minimumPax 2 with the default paxCount 0 becomes 2, while a paxCount
            // already above the minimum is kept.
            if (this.paxCount < tableType.minimumPax) {
                Intrinsics.checkNotNull(tableType);
                this.paxCount = tableType.minimumPax;
            }
            ActivityManualDiscountBinding activityManualDiscountBinding = this.binding;
            if (activityManualDiscountBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) activityManualDiscountBinding.openOrderButton).setOnClickListener(new CounterClickListener(this, 0));
            ActivityManualDiscountBinding activityManualDiscountBinding2 = this.binding;
            if (activityManualDiscountBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) activityManualDiscountBinding2.decreaseButton).setOnClickListener(new CounterClickListener(this, 1));
            ActivityManualDiscountBinding activityManualDiscountBinding3 = this.binding;
            if (activityManualDiscountBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) activityManualDiscountBinding3.increaseButton).setOnClickListener(new CounterClickListener(this, 2));
            ActivityManualDiscountBinding activityManualDiscountBinding4 = this.binding;
            if (activityManualDiscountBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CardView) activityManualDiscountBinding4.closeButton).setOnClickListener(new CounterClickListener(this, 3));
            ActivityManualDiscountBinding activityManualDiscountBinding5 = this.binding;
            if (activityManualDiscountBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RoomTable table = this.roomTable;
            // If roomTable was never set, this throws inside the callback, after the listeners are
            // already attached.
            if (table == null) {
                Intrinsics.throwUninitializedPropertyAccessException("roomTable");
                throw null;
            }
            ((TextView) activityManualDiscountBinding5.tableTitle).setText("Table " + table.number);
            TableType tableType2 = this.occupancy;
            Intrinsics.checkNotNull(tableType2);
            // When both limits are zero the range shows -/-. Otherwise it shows min/max Pax, for
            // example 2/6 Pax, or 0/4 Pax when only the minimum is zero.
            if (tableType2.minimumPax == 0) {
                TableType tableType3 = this.occupancy;
                Intrinsics.checkNotNull(tableType3);
                if (tableType3.maximumPax == 0) {
                    ActivityManualDiscountBinding activityManualDiscountBinding6 = this.binding;
                    if (activityManualDiscountBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) activityManualDiscountBinding6.paxRangeText).setText("-/-");
                    // updateCounter runs last on both paths, so the pax field and the button
                    // colours reflect the clamped count.
                    updateCounter();
                    return;
                }
            }
            ActivityManualDiscountBinding activityManualDiscountBinding7 = this.binding;
            if (activityManualDiscountBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            StringBuilder sb = new StringBuilder();
            TableType tableType4 = this.occupancy;
            Intrinsics.checkNotNull(tableType4);
            sb.append(tableType4.minimumPax);
            sb.append("/");
            TableType tableType5 = this.occupancy;
            Intrinsics.checkNotNull(tableType5);
            sb.append(tableType5.maximumPax);
            sb.append(" Pax");
            ((TextView) activityManualDiscountBinding7.paxRangeText).setText(sb.toString());
            updateCounter();
        });
    }
}
