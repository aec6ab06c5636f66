/*
 * Shows every stored payment, newest first, in a list, and wires an add-expense button; it picks a
 * tablet-landscape layout or a default layout. onCreateView inflates and checks the layout and
 * fills combinedBinding, and fills landscapeBinding only on tablet landscape. onActivityCreated
 * then looks up the employee from saved preferences and connects the adapter, the layout manager
 * and the button listener. onResume calls loadPayments on every resume, which keeps the Realm
 * instance behind the shown payments in paymentsRealm until it is replaced or onDestroy closes it.
 * The lifecycle order matters: loadPayments needs adapter and combinedBinding set first, or it
 * throws UninitializedPropertyAccessException.
 */
package tormevel.id.android.activities.baseFragment;

import android.content.Context;
import app.callbacks.ActionDispatcher;

import app.model.Employee;
import app.model.Payment;

import app.database.ViewHelpers;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import app.handlers.MemberPresenter;

import androidx.fragment.app.Fragment;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;
import io.realm.Sort;

import app.shift.ListAdapter;

import app.report.CombinedBinding2;

import binding.CashFlowBinding;

import adapters.ActionClickListener;

import java.util.ArrayList;
import tormevel.id.android.R;

public final class CashFlowIndexFragment extends Fragment {
    /**
     * Created in onActivityCreated around an empty ArrayList that loadPayments refills in place;
     * it is null, and loadPayments throws, until onActivityCreated has run.
     */
    public ListAdapter adapter;
    /**
     * Set from the isTablet boolean resource on every onCreateView; it picks the tablet layout
     * only together with landscape orientation.
     */
    public boolean isTablet;
    /**
     * Built in onCreateView for either layout from the same three views; onActivityCreated and
     * loadPayments reach recyclerView, addExpenseButton and emptyCashFlowLayout through it.
     */
    public CombinedBinding2 combinedBinding;
    /**
     * Assigned only when the tablet layout is inflated in landscape; the default branch leaves it
     * as it was, which is null if no tablet-landscape view was ever created.
     */
    public MemberPresenter landscapeBinding;
    /**
     * Realm instance that backs the Payment objects now in the adapter; it stays open while they
     * are shown and is closed when loadPayments opens a newer one or in onDestroy.
     */
    private Realm paymentsRealm;

    /**
     * Fragment lifecycle runs onCreateView before this, so combinedBinding is normally set; the
     * three checks below only throw if view creation did not complete.
     */
    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The employee code comes from a private preferences file; a missing key gives the
        // empty-string default, not null.
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
        sharedPreferences.edit();
        String string = sharedPreferences.getString("employeeCode", "");
        Intrinsics.checkNotNull(string);
        // findFirst returns null when no Employee has this code, including when no code was saved;
        // that null is passed to the add-expense listener as it is.
        Employee employee = (Employee) ViewHelpers.defaultWhere(Employee.class, string, "getDefaultInstance(...)").equalTo("code", string).findFirst();
        // The adapter starts empty; rows only appear once onResume calls loadPayments, which
        // refills this same list.
        ListAdapter listAdapter = adapter = new ListAdapter(new ArrayList(), requireContext(), new ActionDispatcher(this, 17), 1);
        CombinedBinding2 combinedBinding = this.combinedBinding;
        if (combinedBinding == null) {
            // The Kotlin helper throws UninitializedPropertyAccessException itself; throw null
            // only tells Java's flow analysis that the branch ends.
            Intrinsics.throwUninitializedPropertyAccessException("combinedBinding");
            throw null;
        }
        combinedBinding.recyclerView.setAdapter(listAdapter);
        CombinedBinding2 layoutBinding = this.combinedBinding;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("combinedBinding");
            throw null;
        }
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        layoutBinding.recyclerView.setLayoutManager(manager);
        CombinedBinding2 clickBinding = this.combinedBinding;
        if (clickBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("combinedBinding");
            throw null;
        }
        // The employee found above is captured once here, so a different code saved later is not
        // seen by this listener until onActivityCreated runs again.
        ActionClickListener listener = new ActionClickListener(21, employee, this);
        clickBinding.addExpenseButton.setOnClickListener(listener);
    }

    // Binds the landscape tablet layout or the default layout; throws if a required view is missing.
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The flag is stored in the field and a local, but orientation is read on each call, so a
        // rotation that recreates the view can switch between the two layouts.
        boolean tablet = isTablet = getResources().getBoolean(R.bool.isTablet);
        // firstId and secondId hold the ID to report for a few failing checks and are reassigned
        // before later checks; missingId ends up naming the first view found missing.
        int firstId = 2131362714;
        int secondId = 2131362647;
        int missingId = 2131361891;
        ConstraintLayout rootLayout;
        // Tablet landscape uses the larger layout, which also requires six views the default
        // layout never checks: 2131361894, 2131362211, 2131362405, 2131362503, 2131362885 and
        // 2131363105.
        if (tablet && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            View view = getLayoutInflater().inflate(R.layout.fragment_cash_flow_tablet, group, false);
            // Views are checked in a fixed order and the nesting stops at the first null, so only
            // that one view is reported even when several are absent.
            RelativeLayout primaryLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131361891);
            if (primaryLayout != null) {
                // missingId is set just before each check whose else branch does not set it, so a
                // failure there still reports the right view.
                missingId = 2131361894;
                if ((ImageView) ViewBindings.findChildViewById(view, 2131361894) != null) {
                    if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131361985) != null) {
                        if ((TextView) ViewBindings.findChildViewById(view, 2131362030) != null) {
                            if ((TextView) ViewBindings.findChildViewById(view, 2131362167) != null) {
                                missingId = 2131362211;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131362211) != null) {
                                    RelativeLayout secondaryLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362306);
                                    if (secondaryLayout != null) {
                                        missingId = 2131362405;
                                        RelativeLayout landscapeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362405);
                                        if (landscapeLayout != null) {
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131362406) != null) {
                                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362463) != null) {
                                                    missingId = 2131362503;
                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362503) != null) {
                                                        if ((ImageView) ViewBindings.findChildViewById(view, 2131362577) != null) {
                                                            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362647) != null) {
                                                                if ((ImageView) ViewBindings.findChildViewById(view, 2131362714) != null) {
                                                                    missingId = 2131362885;
                                                                    LinearLayout sideLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                                            2131362885);
                                                                    if (sideLayout != null) {
                                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                                2131362990);
                                                                        if (recyclerView == null) {
                                                                            missingId = 2131362990;
                                                                        } else {
                                                                            // The layout root must be a ConstraintLayout;
                                                                            // otherwise this cast throws ClassCastException
                                                                            // instead of the missing-view error.
                                                                            rootLayout = (ConstraintLayout) view;
                                                                            firstId = 2131363105;
                                                                            if (ViewBindings.findChildViewById(view, 2131363105) != null) {
                                                                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131363346)
                                                                                        != null) {
                                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131363448) != null) {
                                                                                        // Only this branch fills landscapeBinding; it adds
                                                                                        // the 2131362405 and 2131362885 views to the three
                                                                                        // shared with combinedBinding.
                                                                                        landscapeBinding = new MemberPresenter(rootLayout, primaryLayout,
                                                                                                secondaryLayout, landscapeLayout, sideLayout, recyclerView);
                                                                                        combinedBinding = new CombinedBinding2(secondaryLayout, primaryLayout, recyclerView);
                                                                                        return rootLayout;
                                                                                    }
                                                                                    missingId = 2131363448;
                                                                                } else {
                                                                                    missingId = 2131363346;
                                                                                }
                                                                            } else {
                                                                                // firstId was reassigned to 2131363105 above, so
                                                                                // this reports that view and not 2131362714.
                                                                                missingId = firstId;
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    // firstId still holds 2131362714 here, the view
                                                                    // whose check just failed.
                                                                    missingId = firstId;
                                                                }
                                                            } else {
                                                                missingId = 2131362647;
                                                            }
                                                        } else {
                                                            missingId = 2131362577;
                                                        }
                                                    }
                                                } else {
                                                    missingId = 2131362463;
                                                }
                                            } else {
                                                missingId = 2131362406;
                                            }
                                        }
                                    } else {
                                        missingId = 2131362306;
                                    }
                                }
                            } else {
                                missingId = 2131362167;
                            }
                        } else {
                            missingId = 2131362030;
                        }
                    } else {
                        missingId = 2131361985;
                    }
                }
            }
            // Example: if every check passes up to 2131362406 and that one returns null, missingId
            // is 2131362406 and the message is the prefix followed by that ID's full resource
            // name.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Phones, and tablets in portrait, use the default layout; it checks thirteen views and
        // does not touch landscapeBinding.
        View view = getLayoutInflater().inflate(R.layout.fragment_cash_flow, group, false);
        RelativeLayout primaryLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131361891);
        if (primaryLayout != null) {
            if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131361985) != null) {
                if ((TextView) ViewBindings.findChildViewById(view, 2131362030) != null) {
                    if ((TextView) ViewBindings.findChildViewById(view, 2131362167) != null) {
                        RelativeLayout secondaryLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362306);
                        if (secondaryLayout != null) {
                            if ((TextView) ViewBindings.findChildViewById(view, 2131362406) != null) {
                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362463) != null) {
                                    if ((ImageView) ViewBindings.findChildViewById(view, 2131362577) != null) {
                                        if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362647) != null) {
                                            if ((ImageView) ViewBindings.findChildViewById(view, 2131362714) != null) {
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362990);
                                                if (recyclerView == null) {
                                                    missingId = 2131362990;
                                                } else {
                                                    rootLayout = (ConstraintLayout) view;
                                                    // firstId and secondId change here for the last two
                                                    // checks; before this point they still name
                                                    // 2131362714 and 2131362647 for the earlier else
                                                    // branches.
                                                    firstId = 2131363346;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131363346) != null) {
                                                        secondId = 2131363448;
                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131363448) != null) {
                                                            new CashFlowBinding(rootLayout, primaryLayout, secondaryLayout, recyclerView);
                                                            combinedBinding = new CombinedBinding2(secondaryLayout, primaryLayout, recyclerView);
                                                            return rootLayout;
                                                        }
                                                        missingId = secondId;
                                                    } else {
                                                        missingId = firstId;
                                                    }
                                                }
                                            } else {
                                                missingId = firstId;
                                            }
                                        } else {
                                            missingId = secondId;
                                        }
                                    } else {
                                        missingId = 2131362577;
                                    }
                                } else {
                                    missingId = 2131362463;
                                }
                            } else {
                                missingId = 2131362406;
                            }
                        } else {
                            missingId = 2131362306;
                        }
                    } else {
                        missingId = 2131362167;
                    }
                } else {
                    missingId = 2131362030;
                }
            } else {
                missingId = 2131361985;
            }
        }
        // Throwing here means no partly bound view is returned, and a failing call does not
        // reassign combinedBinding.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        // The list is rebuilt from Realm each time the fragment returns to the foreground, not
        // only on first display.
        super.onResume();
        loadPayments();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the field after closing stops a second close on the same instance.
        if (paymentsRealm != null) {
            paymentsRealm.close();
            paymentsRealm = null;
        }
    }

    /**
     * Each call opens a new default Realm and keeps it, because Realm-managed Payment objects can
     * no longer be read once their instance is closed; the previous instance is closed only after
     * the new one is obtained.
     */
    public final void loadPayments() {
        ArrayList list = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
        if (paymentsRealm != null) {
            paymentsRealm.close();
        }
        paymentsRealm = realm;
        // The query has no filter, so every stored Payment is loaded; sorting on created in
        // descending order puts the newest first, so created values 5, 9 and 7 come out as 9, 7,
        // 5.
        list.addAll(realm.where(Payment.class).findAll().sort("created", Sort.DESCENDING));
        ListAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The adapter's own list is refilled in place rather than replaced; this relies on it
        // being the ArrayList made in onActivityCreated, and any other list type would fail this
        // cast.
        ArrayList items = (ArrayList) adapter.items;
        items.clear();
        items.addAll(list);
        // Every row is redrawn, because no per-item change is tracked between reloads.
        adapter.notifyDataSetChanged();
        CombinedBinding2 combinedBinding = this.combinedBinding;
        if (combinedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("combinedBinding");
            throw null;
        }
        // The empty-state layout shows only when nothing was loaded: zero payments gives VISIBLE,
        // one or more gives GONE.
        int visibility = list.isEmpty() ? View.VISIBLE : View.GONE;
        combinedBinding.emptyCashFlowLayout.setVisibility(visibility);

    }
}
