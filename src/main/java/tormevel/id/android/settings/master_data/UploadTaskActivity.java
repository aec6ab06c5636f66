package tormevel.id.android.settings.master_data;

import app.model.RemoteConfig;
import io.realm.Sort;

import kotlin.jvm.internal.Intrinsics;

import app.listener.ActionClickListener;

import app.ui.adapters.ItemAdapter;

import app.ui.support.ActionDispatcher;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import tormevel.id.android.R;
import tormevel.id.android.activities.AutoLockActivity;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * Lists stored RemoteConfig records. The list is reloaded from Realm on every resume, not only
 * once in onCreate.
 */
public final class UploadTaskActivity extends AutoLockActivity {
    public static final int $stable = 0;
    public static final int initialValue = 0;
    public ItemAdapter adapter;
    public ActionDispatcher binding;
    private Realm realm;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Required children are checked one at a time. missingId is set before each lookup, so if
        // the chain breaks, the error below names the first view that is absent.
        View view = getLayoutInflater().inflate(R.layout.activity_upload_task, null, false);
        int missingId = 2131361963;
        ImageView backButton = ViewBindings.findChildViewById(view, 2131361963);
        if (backButton != null) {
            missingId = 2131362647;
            if (ViewBindings.findChildViewById(view, 2131362647) != null) {
                missingId = 2131362650;
                if (ViewBindings.findChildViewById(view, 2131362650) != null) {
                    missingId = 2131362990;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, 2131362990);
                    if (recyclerView != null) {
                        missingId = 2131363092;
                        if (ViewBindings.findChildViewById(view, 2131363092) != null) {
                            // The root of this layout must be a ConstraintLayout or this cast
                            // throws.
                            ConstraintLayout layout = (ConstraintLayout) view;
                            this.binding = new ActionDispatcher(layout, backButton, recyclerView);
                            setContentView(layout);
                            // The adapter starts empty. onResume always runs after onCreate and
                            // fills it, so the first frame shows the loaded rows.
                            ArrayList arrayList = new ArrayList();
                            ItemAdapter itemAdapter = new ItemAdapter(arrayList, 5);
                            this.adapter = itemAdapter;
                            ActionDispatcher inflate = this.binding;
                            // The throw call never returns. The null assignment after it only
                            // keeps the variable definitely assigned.
                            if (inflate == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                inflate = null;
                            }
                            ((RecyclerView) inflate.payload).setAdapter(itemAdapter);
                            ActionDispatcher actionDispatcher = this.binding;
                            if (actionDispatcher == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                actionDispatcher = null;
                            }
                            ((ImageView) actionDispatcher.context).setOnClickListener(new ActionClickListener(this, 10));
                            return;
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Results are gathered into a separate list first. The adapter's list is then replaced
        // only after the query has completed.
        ArrayList arrayList = new ArrayList();
        Realm defaultInstance = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultInstance, "getDefaultInstance(...)");
        arrayList.addAll(defaultInstance.where(RemoteConfig.class).findAll().sort("created", Sort.DESCENDING));
        ItemAdapter itemAdapter = this.adapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            itemAdapter = null;
        }
        // The adapter's own list is refilled in place. clear and addAll send no change events, so
        // notifyDataSetChanged is required to redraw the rows.
        itemAdapter.items.clear();
        itemAdapter.items.addAll(arrayList);
        itemAdapter.notifyDataSetChanged();
        if (this.realm != null) {
            this.realm.close();
        }
        this.realm = defaultInstance;
    }

    @Override
    public void onDestroy() {
        if (this.realm != null) {
            this.realm.close();
            this.realm = null;
        }
        super.onDestroy();
    }
}
