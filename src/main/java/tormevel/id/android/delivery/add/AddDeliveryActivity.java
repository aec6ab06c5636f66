/*
 * Lists the CachedItem rows whose delivery field is null and shows the submit button only while
 * there are any. onCreate picks one of two layouts from the device and orientation, checks each
 * required view, and packs the views they share into a BindingCombined so the rest of the class
 * ignores which layout is in use. It then keeps a Realm open until onDestroy, builds the adapter
 * and wires four click listeners. onResume reloads the list and adds a change listener to the
 * pending items, which onPause removes again; reloadDeliveries and updateEmptyState keep the list,
 * the empty layout and the submit button in step.
 */
package tormevel.id.android.delivery.add;

import app.listener.RecyclerAdapter;

import app.model.CachedItem;

import app.model.OrderAction;

import app.install.InstallHelpers;

import tormevel.id.android.R;
import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentTransaction;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tormevel.id.android.activities.AutoLockActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.binding.MainBinding;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;

import app.delivery.ui.BindingCombined;

import app.navigation.ActionDispatcher;

import app.delivery.ui.AddDeliveryClickListener;

import app.order.modification.RealmCallbackRouter;

/**
 * Opened by DeliveryFragment with a storeCode extra, and finishes itself when a result for its own
 * requestCode arrives with RESULT_OK.
 */
public final class AddDeliveryActivity extends AutoLockActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Fixed at 50 by the constructor; onActivityResult compares incoming results against it.
     */
    public final int requestCode;
    /**
     * Only one of binding and bindingLandscape is set in a given onCreate, depending on the layout
     * chosen; code after the layout setup reads views through bindingCombined instead.
     */
    public MainBinding binding;
    public MainBinding bindingLandscape;
    /**
     * Holds the views both layouts share; every method after the layout setup reaches views only
     * through it.
     */
    public BindingCombined bindingCombined;
    /**
     * Copy of the unassigned cached items, refilled by reloadDeliveries and read by
     * updateEmptyState to decide what is visible.
     */
    public final ArrayList deliveryList;
    public RecyclerAdapter adapter;
    /**
     * Store code from the launching intent, or an empty string when the extra is absent.
     */
    public String storeCode;

    /**
     * Live query of unassigned items that serves only as the source of change notifications;
     * reloadDeliveries runs its own query for the rows it shows.
     */
    public RealmResults deliveryItems;

    /**
     * Opened in onCreate and closed and cleared in onDestroy; reloadDeliveries reads through it,
     * so it must not run after onDestroy.
     */
    private Realm deliveryRealm;

    public AddDeliveryActivity() {
        this.deliveryList = new ArrayList<>();
        this.requestCode = 50;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or a cancelled result leaves the screen open.
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            this.finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isTablet comes from a boolean resource, so the layout choice follows the resource
        // qualifiers together with the current orientation.
        boolean isTablet = this.getResources().getBoolean(R.bool.isTablet);
        // Names the view in the error when the portrait layout lacks one; it starts at the value
        // used when the footer lookup fails, because that branch does not set it.
        int missingId = 2131363239;
        // Each layout branch leaves this labelled block with break once its binding is ready;
        // falling out of either branch means a view was missing and ends in a
        // NullPointerException.
        bindings: {
            // The landscape tablet layout also hosts the item editor beside the list
            if (isTablet && this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Inflated with no parent because the view itself becomes the content view below.
                View view = this.getLayoutInflater().inflate(2131558445, null, false);
                FloatingActionButton fab = (FloatingActionButton) ViewFinder.findChildViewById(view, 2131361893);
                // The landscape branch tracks its own missing id, set in the else branch of each
                // failed check so the error names the first absent view.
                int landscapeMissingId;
                if (fab != null) {
                    if ((ImageView) ViewFinder.findChildViewById(view, 2131361894) != null) {
                        ImageView iconView = (ImageView) ViewFinder.findChildViewById(view, 2131361963);
                        if (iconView != null) {
                            if ((TextView) ViewFinder.findChildViewById(view, 2131362211) != null) {
                                ImageView closeIconView = (ImageView) ViewFinder.findChildViewById(view, 2131362250);
                                if (closeIconView != null) {
                                    RelativeLayout emptyLayout = (RelativeLayout) ViewFinder.findChildViewById(view, 2131362307);
                                    if (emptyLayout != null) {
                                        landscapeMissingId = 2131362405;
                                        if ((RelativeLayout) ViewFinder.findChildViewById(view, 2131362405) != null) {
                                            RecyclerView listView = (RecyclerView) ViewFinder.findChildViewById(view, 2131362990);
                                            if (listView != null) {
                                                // The root must be a LinearLayout here, but a
                                                // ConstraintLayout in the portrait layout, or the
                                                // cast throws ClassCastException.
                                                LinearLayout root = (LinearLayout) view;
                                                if (ViewFinder.findChildViewById(view, 2131363092) != null) {
                                                    RelativeLayout footerLayout = (RelativeLayout) ViewFinder.findChildViewById(view, 2131363239);
                                                    if (footerLayout != null) {
                                                        if ((TextView) ViewFinder.findChildViewById(view, 2131363351) != null) {
                                                            if ((RelativeLayout) ViewFinder.findChildViewById(view, 2131363360) != null) {
                                                                // Some of the checked views are only required to
                                                                // exist; just the seven passed here reach the
                                                                // binding.
                                                                this.bindingLandscape = new MainBinding(root, fab, iconView, closeIconView,
                                                                        emptyLayout, listView, footerLayout);
                                                                this.setContentView(root);
                                                                MainBinding landscape = this.bindingLandscape;
                                                                if (landscape == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("bindingLandscape");
                                                                    throw null;
                                                                }
                                                                // The six shared views are read back from the new
                                                                // binding into locals and then bundled into
                                                                // BindingCombined, which is what every later method
                                                                // uses.
                                                                ImageView icon = landscape.iconView;
                                                                if (landscape == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("bindingLandscape");
                                                                    throw null;
                                                                }
                                                                RecyclerView list = landscape.listView;
                                                                if (landscape == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("bindingLandscape");
                                                                    throw null;
                                                                }
                                                                ImageView closeIcon = landscape.closeIconView;
                                                                if (landscape == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("bindingLandscape");
                                                                    throw null;
                                                                }
                                                                FloatingActionButton fabButton = landscape.fab;
                                                                if (landscape == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("bindingLandscape");
                                                                    throw null;
                                                                }
                                                                RelativeLayout footer = landscape.footerLayout;
                                                                if (landscape == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("bindingLandscape");
                                                                    throw null;
                                                                }
                                                                RelativeLayout empty = landscape.emptyLayout;
                                                                this.bindingCombined = new BindingCombined(icon, closeIcon, footer, empty, list, fabButton);
                                                                // The floating button is hidden in this layout,
                                                                // though it still receives a click listener further
                                                                // down.
                                                                fabButton.setVisibility(View.GONE);
                                                                FragmentManager fragmentManager = this.getSupportFragmentManager();
                                                                FragmentTransaction transaction = fragmentManager.beginTransaction();
                                                                // The fragment from InstallHelpers.buildItemArgs for
                                                                // MODIFY_DELIVERY_ITEM fills the container whose
                                                                // presence was checked earlier in this branch.
                                                                // commitAllowingStateLoss lets the commit go through
                                                                // even after the activity state has been saved, at
                                                                // the cost of that change possibly being lost on
                                                                // restore.
                                                                transaction.replace(2131362405,
                                                                        InstallHelpers.buildItemArgs(OrderAction.MODIFY_DELIVERY_ITEM, null, null),
                                                                        null);
                                                                transaction.commitAllowingStateLoss();
                                                                break bindings;
                                                            }
                                                            landscapeMissingId = 2131363360;
                                                        } else {
                                                            landscapeMissingId = 2131363351;
                                                        }
                                                    } else {
                                                        landscapeMissingId = 2131363239;
                                                    }
                                                } else {
                                                    landscapeMissingId = 2131363092;
                                                }
                                            } else {
                                                landscapeMissingId = 2131362990;
                                            }
                                        }
                                    } else {
                                        landscapeMissingId = 2131362307;
                                    }
                                } else {
                                    landscapeMissingId = 2131362250;
                                }
                            } else {
                                landscapeMissingId = 2131362211;
                            }
                        } else {
                            landscapeMissingId = 2131361963;
                        }
                    } else {
                        landscapeMissingId = 2131361894;
                    }
                } else {
                    landscapeMissingId = 2131361893;
                }
                // Reached only from a failed check; getResourceName turns the recorded id into a
                // readable name for the message.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(landscapeMissingId));
                throw new NullPointerException(message);
            }

            // Used for phones in any orientation and for tablets in portrait.
            View view = this.getLayoutInflater().inflate(R.layout.activity_add_delivery, null, false);
            FloatingActionButton fab = (FloatingActionButton) ViewFinder.findChildViewById(view, 2131361893);
            if (fab != null) {
                if ((ImageView) ViewFinder.findChildViewById(view, 2131361894) != null) {
                    ImageView iconView = (ImageView) ViewFinder.findChildViewById(view, 2131361963);
                    if (iconView != null) {
                        if ((TextView) ViewFinder.findChildViewById(view, 2131362211) != null) {
                            ImageView closeIconView = (ImageView) ViewFinder.findChildViewById(view, 2131362250);
                            if (closeIconView != null) {
                                RelativeLayout emptyLayout = (RelativeLayout) ViewFinder.findChildViewById(view, 2131362307);
                                if (emptyLayout != null) {
                                    RecyclerView listView = (RecyclerView) ViewFinder.findChildViewById(view, 2131362990);
                                    if (listView != null) {
                                        // Cast only after the earlier lookups succeed; a root of
                                        // another type throws ClassCastException here.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        if (ViewFinder.findChildViewById(view, 2131363092) != null) {
                                            RelativeLayout footerLayout = (RelativeLayout) ViewFinder.findChildViewById(view, 2131363239);
                                            if (footerLayout != null) {
                                                if ((TextView) ViewFinder.findChildViewById(view, 2131363351) != null) {
                                                    // Set just before the last lookup so a failure there
                                                    // is reported with its own id.
                                                    missingId = 2131363360;
                                                    if ((RelativeLayout) ViewFinder.findChildViewById(view, 2131363360) != null) {
                                                        this.binding = new MainBinding(root, fab, iconView, closeIconView, emptyLayout,
                                                                listView, footerLayout);
                                                        this.setContentView(root);
                                                        // Same unpacking as the landscape branch, so the two
                                                        // layouts end in an identical BindingCombined.
                                                        MainBinding portrait = this.binding;
                                                        if (portrait == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ImageView icon = portrait.iconView;
                                                        if (portrait == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        RecyclerView list = portrait.listView;
                                                        if (portrait == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ImageView closeIcon = portrait.closeIconView;
                                                        if (portrait == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        FloatingActionButton fabButton = portrait.fab;
                                                        if (portrait == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        RelativeLayout footer = portrait.footerLayout;
                                                        if (portrait == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        RelativeLayout empty = portrait.emptyLayout;
                                                        this.bindingCombined = new BindingCombined(icon, closeIcon, footer, empty, list, fabButton);
                                                        break bindings;
                                                    }
                                                } else {
                                                    missingId = 2131363351;
                                                }
                                            }
                                        } else {
                                            missingId = 2131363092;
                                        }
                                    } else {
                                        missingId = 2131362990;
                                    }
                                } else {
                                    missingId = 2131362307;
                                }
                            } else {
                                missingId = 2131362250;
                            }
                        } else {
                            missingId = 2131362211;
                        }
                    } else {
                        missingId = 2131361963;
                    }
                } else {
                    missingId = 2131361894;
                }
            } else {
                missingId = 2131361893;
            }
            // Reached only when the default layout lacks a required view.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }

        // The instance is stored so onDestroy can close it; both the live query below and
        // reloadDeliveries use it.
        Realm realm = this.deliveryRealm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
        RealmQuery query = realm.where(CachedItem.class);
        // Only items whose delivery link is null count as pending.
        query.isNull("delivery");
        this.deliveryItems = query.findAll();
        // The adapter starts empty and is first filled in onResume through reloadDeliveries; it
        // gets an ActionDispatcher holding this activity.
        ArrayList items = new ArrayList<>();
        ActionDispatcher dispatcher = new ActionDispatcher(this, 2);
        RecyclerAdapter recyclerAdapter = this.adapter = new RecyclerAdapter(items, this, dispatcher, 12);
        BindingCombined adapterBinding = this.bindingCombined;
        if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingCombined");
            throw null;
        }
        adapterBinding.recyclerView.setAdapter(recyclerAdapter);
        BindingCombined managerBinding = this.bindingCombined;
        if (managerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingCombined");
            throw null;
        }
        // Vertical and not reversed, so the items stack top to bottom in query order.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        managerBinding.recyclerView.setLayoutManager(manager);
        BindingCombined focusBinding = this.bindingCombined;
        if (focusBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingCombined");
            throw null;
        }
        // Focus is turned off for the list view itself.
        focusBinding.recyclerView.setFocusable(false);
        String stringExtra = this.getIntent().getStringExtra("storeCode");
        // A missing extra becomes an empty string, so storeCode is never null once onCreate has
        // run.
        this.storeCode = stringExtra == null ? "" : stringExtra;
        BindingCombined iconBinding = this.bindingCombined;
        if (iconBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingCombined");
            throw null;
        }
        // Each AddDeliveryClickListener wraps this activity with a different index, one each for
        // the icon, the close icon, the submit button and the floating button.
        AddDeliveryClickListener iconListener = new AddDeliveryClickListener(this, 0);
        iconBinding.iconView.setOnClickListener(iconListener);
        BindingCombined closeBinding = this.bindingCombined;
        if (closeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingCombined");
            throw null;
        }
        AddDeliveryClickListener closeListener = new AddDeliveryClickListener(this, 1);
        closeBinding.closeIconView.setOnClickListener(closeListener);
        BindingCombined submitBinding = this.bindingCombined;
        if (submitBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingCombined");
            throw null;
        }
        AddDeliveryClickListener submitListener = new AddDeliveryClickListener(this, 2);
        submitBinding.submitButton.setOnClickListener(submitListener);
        BindingCombined fabBinding = this.bindingCombined;
        if (fabBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingCombined");
            throw null;
        }
        AddDeliveryClickListener fabListener = new AddDeliveryClickListener(this, 3);
        fabBinding.fab.setOnClickListener(fabListener);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Removing all listeners pairs with the single add in onResume, so listeners do not pile
        // up over repeated pause and resume.
        RealmResults results = this.deliveryItems;
        if (results == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deliveryItems");
            throw null;
        }
        results.removeAllChangeListeners();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The list is reloaded on every resume because changes made while paused are not reported;
        // the listener is only attached below.
        this.reloadDeliveries();
        RealmResults results = this.deliveryItems;
        if (results == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deliveryItems");
            throw null;
        }
        // The RealmCallbackRouter holds this activity and is notified about changes to the pending
        // items while the screen is resumed.
        results.addChangeListener(new RealmCallbackRouter(this, 5));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Guarded and cleared so the instance is closed at most once and later reads see null.
        if (this.deliveryRealm != null) {
            this.deliveryRealm.close();
            this.deliveryRealm = null;
        }
    }

    /**
     * Runs a fresh query rather than reading deliveryItems, copies the rows into deliveryList and
     * then into the adapter's own list, which is cleared and refilled in place, and finally
     * updates the empty state. checkNotNullExpressionValue throws if onDestroy has already closed
     * and cleared deliveryRealm.
     */
    public final void reloadDeliveries() {
        ArrayList list = this.deliveryList;
        list.clear();
        Realm realm = this.deliveryRealm;
        Intrinsics.checkNotNullExpressionValue(realm, "deliveryRealm");
        RealmQuery query = realm.where(CachedItem.class);
        query.isNull("delivery");
        list.addAll(query.findAll());
        RecyclerAdapter recyclerAdapter = this.adapter;
        if (recyclerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ArrayList adapterItems = (ArrayList) recyclerAdapter.items;
        adapterItems.clear();
        adapterItems.addAll(list);
        recyclerAdapter.refresh();
        this.updateEmptyState();
    }

    public final void updateEmptyState() {
        // With no pending items the empty layout shows and the submit button hides; with one or
        // more it is the reverse, so submit is offered only when something is pending.
        if (this.deliveryList.isEmpty()) {
            BindingCombined emptyBinding = this.bindingCombined;
            if (emptyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingCombined");
                throw null;
            }
            emptyBinding.emptyDeliveryLayout.setVisibility(View.VISIBLE);
            BindingCombined submitBinding = this.bindingCombined;
            if (submitBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingCombined");
                throw null;
            }
            submitBinding.submitButton.setVisibility(View.GONE);
        } else {
            BindingCombined emptyBinding = this.bindingCombined;
            if (emptyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingCombined");
                throw null;
            }
            emptyBinding.emptyDeliveryLayout.setVisibility(View.GONE);
            BindingCombined submitBinding = this.bindingCombined;
            if (submitBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingCombined");
                throw null;
            }
            submitBinding.submitButton.setVisibility(View.VISIBLE);
        }
    }
}
