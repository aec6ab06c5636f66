/*
 * Builds an editing screen for one stored request. It inflates the layout, checks that each
 * required child view exists, looks up the request named by the "code" intent extra, and fills a
 * map from each line's location code to a RequestDraft. The ListAdapter is given the request's
 * lines and that same map, so the map is the state the list works with. When a screen launched
 * from here returns RESULT_OK, this activity passes RESULT_OK back to its own caller and closes.
 */
package tormevel.id.android.inventory.request;

import app.callbacks.ActionDispatcher;
import app.dialogs.LoadingDialog2;
import app.inventory.edit.EditActivityClickListener;
import app.inventory.edit.RequestDraft;
import app.model.Order2;
import app.model.Voucher;
import app.promo.PromoRepository;
import app.report2.AttributeType;
import app.shift.ListAdapter;
import app.ui.binding.ItemBinding2;

import tormevel.id.android.R;
import views.ViewFinder;

import android.content.Intent;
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

import io.realm.RealmResults;
import java.util.Iterator;

import java.util.HashMap;
import java.util.List;

public final class InventoryRequestEditActivity extends AutoLockActivity {
    /**
     * Keyed by each line's non-null location code, so there is at most one draft per code. If two
     * lines share a code, the later line's draft replaces the earlier one. The same map instance
     * is passed to the ListAdapter in onCreate.
     */
    public final HashMap<String, RequestDraft> itemsByCode = new HashMap<>();
    public ItemBinding2 binding;
    /**
     * Set in onCreate from PromoRepository.findByCode; its lines feed both the draft map and the
     * adapter.
     */
    public Order2 request;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Any RESULT_OK from a child screen, whatever its requestCode, is forwarded as RESULT_OK with
     * an empty Intent, and this screen then finishes. Any other result code leaves the screen
     * open.
     */
    @Override
    public final void onActivityResult(
        int requestCode,
        int resultCode,
        Intent data
    ) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Intent resultIntent = new Intent();
            this.setResult(RESULT_OK, resultIntent);
            this.finish();
        }
    }

    @Override
    public final void onCreate(
        Bundle savedInstanceState
    ) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so that the root view can be cast and set as the content view
        // below.
        View view = getLayoutInflater().inflate(R.layout.activity_inventory_request_edit, null, false);
        // Every required view has to be present in the inflated layout
        int i = 2131361963;
        // The variable i always holds the ID currently being checked. When a lookup returns null,
        // the nested checks fall through to the exception at the end, which reports that ID.
        ImageView actionButton = (ImageView) ViewFinder.findChildViewById(view, i);
        if (actionButton != null) {
            i = 2131362316;
            RelativeLayout actionLayout = (RelativeLayout) ViewFinder.findChildViewById(view, i);
            if (actionLayout != null) {
                i = 2131362441;
                LinearLayout contactLayout = (LinearLayout) ViewFinder.findChildViewById(view, i);
                if (contactLayout != null) {
                    i = 2131362719;
                    ImageView iconView = (ImageView) ViewFinder.findChildViewById(view, i);
                    if (iconView != null) {
                        i = 2131362903;
                        RelativeLayout infoLayout = (RelativeLayout) ViewFinder.findChildViewById(view, i);
                        if (infoLayout != null) {
                            i = 2131362990;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, i);
                            if (recyclerView != null) {
                                i = 2131363023;
                                TextView subtitleView = (TextView) ViewFinder.findChildViewById(view, i);
                                if (subtitleView != null) {
                                    // The inflated root itself is cast rather than looked up, so a
                                    // layout whose root is not a ConstraintLayout fails here with
                                    // a ClassCastException.
                                    ConstraintLayout rootView = (ConstraintLayout) view;
                                    i = 2131363092;
                                    View dividerView = ViewFinder.findChildViewById(view, i);
                                    if (dividerView != null) {
                                        i = 2131363351;
                                        TextView textView = (TextView) ViewFinder.findChildViewById(view, i);
                                        if (textView != null) {
                                            i = 2131363360;
                                            RelativeLayout titleLayout = (RelativeLayout) ViewFinder.findChildViewById(view, i);
                                            if (titleLayout != null) {
                                                i = 2131363448;
                                                TextView titleView = (TextView) ViewFinder.findChildViewById(view, i);
                                                if (titleView != null) {
                                                    // Only four of the found views go into the binding;
                                                    // the others are checked for presence only.
                                                    binding = new ItemBinding2(rootView, actionButton, infoLayout, recyclerView);
                                                    this.setContentView(rootView);
                                                    LoadingDialog2 loadingDialog = new LoadingDialog2(this);
                                                    List ACTIVE_STATUSES = Order2.ACTIVE_STATUSES;
                                                    // A missing "code" extra becomes the empty string,
                                                    // so findByCode is still called with a non-null
                                                    // argument.
                                                    String code = this.getIntent().getStringExtra("code");
                                                    if (code == null) {
                                                        code = "";
                                                    }
                                                    request = PromoRepository.findByCode(code);
                                                    List vouchers = request.getLines();
                                                    Iterator iterator = vouchers.iterator();
                                                    // One draft is made per line. Its label is the
                                                    // location's VARIANT display label, its key and code
                                                    // come from getNonNullCode, and it also takes the
                                                    // getUsesLeft value and an empty string as the last
                                                    // field. For example, two lines whose locations both
                                                    // give code "A1" leave a single entry, built from
                                                    // the later line.
                                                    while (iterator.hasNext()) {
                                                        Voucher voucher = (Voucher) iterator.next();
                                                        itemsByCode.put(voucher.getLocation().getNonNullCode(), new RequestDraft(voucher.getLocation().getDisplayLabel(AttributeType.VARIANT), voucher.getLocation().getNonNullCode(), voucher.getUsesLeft(), ""));
                                                    }
                                                    // The draft map must be filled before this point,
                                                    // because the adapter receives it together with the
                                                    // lines.
                                                    ListAdapter listAdapter = new ListAdapter(request.getLines(), itemsByCode, this, new ActionDispatcher(this, 26));
                                                    binding.recyclerView.setAdapter(listAdapter);
                                                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                                    binding.recyclerView.setLayoutManager(layoutManager);
                                                    // Only the list's own focus is turned off; its rows
                                                    // are not affected by this call.
                                                    binding.recyclerView.setFocusable(false);
                                                    // Two listeners of the same class are told apart by
                                                    // their int argument: 0 for containerLayout and 1
                                                    // for imageView.
                                                    EditActivityClickListener editActivityClickListener = new EditActivityClickListener(this, 0);
                                                    binding.containerLayout.setOnClickListener(editActivityClickListener);
                                                    EditActivityClickListener editActivityClickListener1 = new EditActivityClickListener(this, 1);
                                                    binding.imageView.setOnClickListener(editActivityClickListener1);
                                                    return;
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
        // Reached only when some lookup returned null. The variable i still holds that view's ID,
        // so the message names the resource the layout lacks.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
