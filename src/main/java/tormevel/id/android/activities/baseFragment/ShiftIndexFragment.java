/*
 * Lists stored Cart records as shifts, latest start time first, and shows either an active-shift
 * panel with start and elapsed time or a no-shift panel. onCreateView confirms every required
 * child view exists and keeps ten in a RedeemBinding. onActivityCreated then builds the
 * ListAdapter over an empty list and wires the recycler and click listeners. Each onResume calls
 * refreshData, which reloads all shifts from Realm into the adapter and finds the current shift by
 * the code saved under "CurrentShift" in shared preferences. openShiftDetail swaps a
 * ShiftDetailFragment into a child container.
 */
package tormevel.id.android.activities.baseFragment;

import app.callbacks.ActionDispatcher;

import app.model.Cart;

import kotlin.Pair;

import app.encoding.RedeemBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shift.ListAdapter;
import app.shift.ShiftDetailFragment;

import app.report.ShiftIndexClickListener;

import io.realm.Sort;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import androidx.viewbinding.ViewBindings;

import app.dialogs.LoadingDialog2;

import app.database.ViewHelpers;

import app.report2.AppUtils2;
import tormevel.id.android.R;

public final class ShiftIndexFragment extends Fragment {
    /**
     * Created in onActivityCreated; refreshData refills its items list in place, so refreshData
     * throws if it runs before onActivityCreated.
     */
    public ListAdapter adapter;
    /**
     * Reassigned on every refreshData to the Realm match for the saved shift code, or null when
     * nothing matches; null selects the no-shift panel.
     */
    public Cart currentShift;
    /**
     * Set in onCreateView only after all required views are found; every later method reads it
     * through a null check that throws UninitializedPropertyAccessException.
     */
    public RedeemBinding binding;


    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Context context = this.requireContext();
        new LoadingDialog2(context);
        final ArrayList shifts = new ArrayList<>();
        Context adapterContext = this.requireContext();
        ActionDispatcher dispatcher = new ActionDispatcher(this, 18);
        final ListAdapter listAdapter = this.adapter = new ListAdapter(shifts, adapterContext, dispatcher, 0);
        final RedeemBinding binding1 = this.binding;
        // throwUninitializedPropertyAccessException always throws, so the throw null after it is
        // never reached; the same pattern repeats for each binding read below.
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {

            final RecyclerView outlets = (RecyclerView) binding1.recyclerView;
            outlets.setAdapter(listAdapter);
            final RedeemBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {

                final RecyclerView shiftList = (RecyclerView) binding2.recyclerView;
                // The default LinearLayoutManager orientation is vertical, giving one shift per
                // row.
                final LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
                shiftList.setLayoutManager(layoutManager);
                final RedeemBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {

                    final Button newShiftButton = (Button) binding3.newShiftButton;
                    // The button and the no-shift panel both get a ShiftIndexClickListener on this
                    // fragment, told apart only by the second argument.
                    newShiftButton.setOnClickListener(new ShiftIndexClickListener(this, 0));
                    final RedeemBinding binding4 = this.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {

                        final LinearLayout noShiftLayout = (LinearLayout) binding4.noShiftLayout;
                        noShiftLayout.setOnClickListener(new ShiftIndexClickListener(this, 1));
                    }
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_shift, viewGroup, false);
        // Each required view is looked up in turn; the first missing id is reported below.
        int resId = 2131362104;
        // Views whose lookup result is not stored are only checked for presence; the binding keeps
        // just the root and nine children.
        if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362104) != null) {
            resId = 2131362131;
            if ((TextView) ViewBindings.findChildViewById(view, 2131362131) != null) {
                resId = 2131362166;
                TextView dateText = (TextView) ViewBindings.findChildViewById(view, 2131362166);
                if (dateText != null) {
                    resId = 2131362324;
                    if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362324) != null) {
                        resId = 2131362326;
                        RelativeLayout activeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362326);
                        if (activeLayout != null) {
                            resId = 2131362404;
                            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362404) != null) {
                                resId = 2131362406;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131362406) != null) {
                                    resId = 2131362463;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362463) != null) {
                                        resId = 2131362577;
                                        if ((ImageView) ViewBindings.findChildViewById(view, 2131362577) != null) {
                                            resId = 2131362647;
                                            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362647) != null) {
                                                resId = 2131362648;
                                                if (ViewBindings.findChildViewById(view, 2131362648) != null) {
                                                    resId = 2131362649;
                                                    if (ViewBindings.findChildViewById(view, 2131362649) != null) {
                                                        resId = 2131362721;
                                                        LinearLayout noShiftLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362721);
                                                        if (noShiftLayout != null) {
                                                            resId = 2131362739;
                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131362739) != null) {
                                                                resId = 2131362990;
                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362990);
                                                                if (recyclerView != null) {
                                                                    resId = 2131363134;
                                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131363134) != null) {
                                                                        resId = 2131363135;
                                                                        TextView elapsedText = (TextView) ViewBindings.findChildViewById(view, 2131363135);
                                                                        if (elapsedText != null) {
                                                                            resId = 2131363193;
                                                                            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131363193) != null) {
                                                                                resId = 2131363196;
                                                                                TextView startedText = (TextView) ViewBindings.findChildViewById(view, 2131363196);
                                                                                if (startedText != null) {
                                                                                    resId = 2131363197;
                                                                                    Button newShiftButton = (Button) ViewBindings.findChildViewById(view, 2131363197);
                                                                                    if (newShiftButton != null) {
                                                                                        resId = 2131363198;
                                                                                        FrameLayout shiftLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131363198);
                                                                                        if (shiftLayout != null) {
                                                                                            resId = 2131363199;
                                                                                            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131363199) != null) {
                                                                                                resId = 2131363200;
                                                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131363200) != null) {
                                                                                                    resId = 2131363342;
                                                                                                    TextView clockText = (TextView) ViewBindings.findChildViewById(view, 2131363342);
                                                                                                    if (clockText != null) {
                                                                                                        // The layout root is cast to LinearLayout, so the
                                                                                                        // inflated layout must have a LinearLayout at its
                                                                                                        // top or this throws ClassCastException.
                                                                                                        LinearLayout rootView = (LinearLayout) view;
                                                                                                        // Reached only when all 24 lookups succeeded; the
                                                                                                        // binding fields read later, such as dateText,
                                                                                                        // clockText and shiftLayout, come from these
                                                                                                        // constructor arguments.
                                                                                                        this.binding = new RedeemBinding(rootView, dateText, activeLayout, noShiftLayout, recyclerView, elapsedText, startedText, newShiftButton, shiftLayout, clockText);
                                                                                                        return rootView;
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
        // resId still holds the id whose lookup failed; getResourceName turns it into the
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Elapsed time is computed only inside refreshData, so it is refreshed on each resume and
        // does not tick between calls.
        this.refreshData();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Only the Kotlin null check on view; all setup lives in onActivityCreated.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Rebuilds the screen state: the shift list, the date and clock texts, and which shift panels
     * are visible. Needs both adapter and binding to be set.
     */
    public final void refreshData() {
        ArrayList shifts = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
        // copyFromRealm detaches the results into plain objects, which is what lets them stay in
        // the adapter after realm.close() on the next line; sorting by startedAt descending puts
        // the latest shift first.
        shifts.addAll(realm.copyFromRealm(realm.where(Cart.class).findAll().sort("startedAt", Sort.DESCENDING)));
        realm.close();
        ListAdapter listAdapter = this.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The adapter's own list is emptied and refilled rather than replaced, and
        // notifyDataSetChanged then redraws every row.
        ArrayList items = (ArrayList) listAdapter.items;
        items.clear();
        items.addAll(shifts);
        listAdapter.notifyDataSetChanged();
        Date date = new Date();
        RedeemBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both texts use the device default locale: the date as abbreviated weekday, two-digit
        // day, full month name and four-digit year, and the clock in 12-hour form with an AM/PM
        // marker.
        String dateStr = new SimpleDateFormat("EEE, dd MMMM yyyy", Locale.getDefault()).format(date);
        Intrinsics.checkNotNullExpressionValue(dateStr, "format(...)");
        ((TextView) currentBinding.dateText).setText(dateStr);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String timeStr = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date);
        Intrinsics.checkNotNullExpressionValue(timeStr, "format(...)");
        ((TextView) currentBinding.clockText).setText(timeStr);
        // Reads the code of the current shift saved under "CurrentShift" in the private
        // "preferences" file.
        SharedPreferences sharedPreferences = this.requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        Class<Cart> aClass = Cart.class;
        String where = sharedPreferences.getString("CurrentShift", "");
        RealmQuery query = ViewHelpers.defaultWhere(aClass, where, "getDefaultInstance(...)");
        // findFirst yields null when no Cart has a matching code, which selects the no-shift
        // branch below.
        query.equalTo("code", where);
        // No current shift: show the shift list container and the no-shift panel, and hide the
        // active-shift panel.
        if ((this.currentShift = (Cart) query.findFirst()) == null) {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            AppUtils2.show((FrameLayout) currentBinding.shiftLayout);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            AppUtils2.show((LinearLayout) currentBinding.noShiftLayout);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            AppUtils2.hide((RelativeLayout) currentBinding.shiftActiveLayout);
        } else {
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            AppUtils2.hide((FrameLayout) currentBinding.shiftLayout);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            AppUtils2.hide((LinearLayout) currentBinding.noShiftLayout);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            AppUtils2.show((RelativeLayout) currentBinding.shiftActiveLayout);
            Locale locale;
            // Locale.US keeps the started-at text, and through the same locale variable the
            // elapsed-time digits, independent of device settings; HH is 24-hour.
            DateFormat format = new SimpleDateFormat("dd MMM yyyy HH:mm", locale = Locale.US);
            Cart shift = this.currentShift;
            Intrinsics.checkNotNull(shift);
            String startedAt = format.format(shift.getRequiredStartedAt());
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            String startedMessage = Intrinsics.stringPlus("Shift started at ", startedAt);
            ((TextView) currentBinding.timerText).setText(startedMessage);
            if (this.currentShift != null) {
                long now = System.currentTimeMillis();
                Cart runningShift = this.currentShift;
                Intrinsics.checkNotNull(runningShift);
                // Elapsed milliseconds since the start are split into whole hours and the
                // remaining minutes and seconds: 3,725,000 ms gives hours 1, total minutes 62 so
                // minutes 2, total seconds 3725 so seconds 5, shown as "01 : 02 : 05".
                long timeDifference = now - runningShift.getRequiredStartedAt().getTime();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Hours are not reduced modulo 24, so a 25-hour shift shows 25; %02d pads but
                // never truncates, so 100 hours prints three digits.
                long hours = unit.toHours(timeDifference);
                long totalMinutes = unit.toMinutes(timeDifference);
                long sixty = 60;
                long minutes = totalMinutes % sixty;
                long seconds = unit.toSeconds(timeDifference) % sixty;
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                String elapsed = String.format(locale, "%02d : %02d : %02d",
                        Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
                ((TextView) currentBinding.timeText).setText(elapsed);
            }

        }
    }

    /**
     * Hides the shift container, then replaces the child fragment in the container whose id is
     * checked first in onCreateView, passing the shift's code under "shiftCode" in the arguments
     * bundle.
     */
    public final void openShiftDetail(Cart shift) {
        Intrinsics.checkNotNullParameter(shift, "shift");
        RedeemBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            ((FrameLayout) currentBinding.shiftLayout).setVisibility(View.GONE);
            // The child fragment manager ties the detail fragment to this fragment's lifecycle.
            FragmentManager fragmentManager = this.getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment fragment = new ShiftDetailFragment();
            Pair[] parameters = new Pair[1];
            String shiftCode = shift.getRequiredCode();
            parameters[0] = new Pair("shiftCode", shiftCode);
            fragment.setArguments(BundleKt.bundleOf(parameters));
            transaction.replace(2131362104, fragment, null);
            // commitAllowingStateLoss does not throw if state was already saved, but then the
            // replacement can be lost when that state is restored.
            transaction.commitAllowingStateLoss();

        }
    }

}
