/*
 * Lists every cached item whose delivery field is null, under a title built from the Product2
 * record whose code matches the "storeCode" extra. onCreate inflates the layout and checks each
 * required view before using any of them. It then opens a Realm instance and keeps it in
 * deliveryRealm so that onDestroy can close it. Query results are copied into deliveryItems and
 * then into the adapter's own list. Clicks on the content layout and the icon go to action
 * listeners, and the content layout's listener also receives the store code.
 */
package tormevel.id.android.delivery.add;

import app.ui.adapters.ItemAdapter;

import app.model.CachedItem;
import app.model.Product2;

import app.callbacks2.DeliveryPresenter;

import tormevel.id.android.R;
import util.Utils;

import views.ViewFinder;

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

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import java.util.Iterator;

import java.util.ArrayList;

import app.dialogs.LoadingDialog2;

import app.support.AppUtils;

import app.ui.binding.ListBinding;

import adapters.ActionClickListener;


public final class AddDeliveryPreviewActivity extends AutoLockActivity {

    public LoadingDialog2 loadingDialog;
    public DeliveryPresenter presenter;
    public ListBinding binding;
    public ItemAdapter deliveryItemAdapter;
    /**
     * Holds the CachedItem results copied out of the Realm query; it is cleared before being
     * filled.
     */
    public final ArrayList<CachedItem> deliveryItems = new ArrayList<>();
    /**
     * Stays open for the life of the screen because the listed CachedItem objects come from this
     * instance; onDestroy closes it and resets it to null.
     */
    private Realm deliveryRealm;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_add_delivery_preview, null, false);
        // id of the view being looked up, reported when it is missing
        int missingId = 2131361963;
        // missingId is set before each lookup, so a null result falls through the nesting to the
        // end and the exception names that exact view; some views are only checked for presence
        // and never stored.
        ImageView iconView = (ImageView) ViewFinder.find(root, 2131361963);
        if (iconView != null) {
            missingId = 2131361985;
            if ((RelativeLayout) ViewFinder.find(root, 2131361985) != null) {
                missingId = 2131362096;
                RelativeLayout contentLayout = (RelativeLayout) ViewFinder.find(root, 2131362096);
                if (contentLayout != null) {
                    missingId = 2131362183;
                    if ((TextView) ViewFinder.find(root, 2131362183) != null) {
                        missingId = 2131362210;
                        if ((LinearLayout) ViewFinder.find(root, 2131362210) != null) {
                            missingId = 2131362647;
                            if ((RelativeLayout) ViewFinder.find(root, 2131362647) != null) {
                                missingId = 2131362990;
                                RecyclerView listView = (RecyclerView) ViewFinder.find(root, 2131362990);
                                if (listView != null) {
                                    // The inflated root is cast directly, so the layout's root
                                    // element must be a ConstraintLayout or this throws
                                    // ClassCastException.
                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                    missingId = 2131363092;
                                    if (ViewFinder.find(root, 2131363092) != null) {
                                        missingId = 2131363096;
                                        if (ViewFinder.find(root, 2131363096) != null) {
                                            missingId = 2131363229;
                                            TextView titleView = (TextView) ViewFinder.find(root, 2131363229);
                                            if (titleView != null) {
                                                // Only the icon, title, content layout and list go
                                                // into the binding.
                                                binding = new ListBinding(rootLayout, iconView, titleView, contentLayout, listView);
                                                setContentView(rootLayout);

                                                loadingDialog = new LoadingDialog2(this);

                                                presenter = new DeliveryPresenter(14, this, this);

                                                String storeCode = getIntent().getStringExtra("storeCode");
                                                // A missing extra becomes an empty string, so the
                                                // lookup below never receives null.
                                                if (storeCode == null) {
                                                    storeCode = "";
                                                }
                                                // The first Product2 whose code field equals
                                                // storeCode supplies the title, written as name then
                                                // code in parentheses; for example, name "Main" and
                                                // code "A1" give "Main (A1)".
                                                final Product2 product = (Product2) Utils.findFirst("getDefaultInstance(...)", Product2.class, "code", storeCode, 1);

                                                binding.titleView.setText(AppUtils.concatFour(product.getRequiredName(), " (", product.getRequiredCode(), ")"));
                                                // The adapter starts empty and gets its contents
                                                // only after the Realm query below.
                                                deliveryItemAdapter = new ItemAdapter(new ArrayList<>(), this, 7);
                                                binding.listView.setAdapter(deliveryItemAdapter);

                                                binding.listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                                                binding.listView.setFocusable(false);

                                                // The content layout's listener is also given
                                                // storeCode; the icon uses the separate
                                                // ActionClickListener class from app.listener.
                                                binding.contentLayout.setOnClickListener(new ActionClickListener(27, this, storeCode));
                                                binding.iconView.setOnClickListener(new app.listener.ActionClickListener(this, 26));

                                                deliveryItems.clear();

                                                // Stored in the field rather than closed here,
                                                // because the result objects must stay usable until
                                                // onDestroy.
                                                final Realm realm = Realm.getDefaultInstance();
                                                deliveryRealm = realm;

                                                final RealmQuery<CachedItem> query = realm.where(CachedItem.class);
                                                // Selects only items whose delivery link is null.
                                                query.isNull("delivery");
                                                final RealmResults<CachedItem> results = query.findAll();
                                                Iterator iterator = results.iterator();
                                                while (iterator.hasNext()) {
                                                    deliveryItems.add((CachedItem) iterator.next());
                                                }

                                                // The adapter's list object is kept and refilled in
                                                // place with the copied items, and refresh then
                                                // makes the list view show them.
                                                ArrayList items = deliveryItemAdapter.items;
                                                items.clear();
                                                items.addAll(deliveryItems);
                                                deliveryItemAdapter.refresh();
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
        // Reached only after a failed lookup; getResourceName turns the stored id into its
        // resource name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an onCreate that threw before the Realm was opened.
        if (deliveryRealm != null) {
            deliveryRealm.close();
            deliveryRealm = null;
        }
    }
}
