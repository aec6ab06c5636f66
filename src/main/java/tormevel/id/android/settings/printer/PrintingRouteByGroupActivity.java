/*
 * Shows the routing list for one Store group, picked by the "group-id" intent extra. onCreate
 * looks up the Store whose "id" field equals that value and keeps it in group. It then inflates
 * the item binding, titles the screen with the group's display name, attaches the adapter and back
 * handler, and starts a coroutine that is given this activity. The group has to be resolved first
 * because the title reads it.
 */
package tormevel.id.android.settings.printer;

import app.database.ViewHelpers;
import app.report2.ErrorDialogs;
import app.dispatch.NavigationEvent;
import app.handlers.ItemBinding;
import app.listener.ActionClickListener;
import app.model.Store;
import navigation.EntityDao;
import app.printer3.CollectGroupOnStartCoroutineKt;
import app.printer3.PrintingRouteGroupProvider;

import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import tormevel.id.android.activities.AutoLockActivity;

import java.util.Objects;

public final class PrintingRouteByGroupActivity extends AutoLockActivity {
    public static final int DEFAULT_VALUE = 0;

    public final Lazy docTypeLazy = LazyKt.lazy(new PrintingRouteGroupProvider(this, 0));
    public final Lazy groupLazy = LazyKt.lazy(new PrintingRouteGroupProvider(this, 1));
    public final Lazy fallbackLazy = LazyKt.lazy(new PrintingRouteGroupProvider(this, 2));
    public EntityDao groupAdapter;
    public Store group;
    public ItemBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Store found;
        int groupId;
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, which is then looked up like any other id.
        groupId = getIntent().getIntExtra("group-id", 0);
        // Look up the group by its id; it has to exist.
        found = (Store) ViewHelpers.findFirstEqualTo(groupId, ErrorDialogs.queryFor(Store.class, "getDefaultInstance(...)"), "id");
        // If no Store matches, this throws NullPointerException and onCreate stops before any
        // content view is set.
        Objects.requireNonNull(found);
        group = found;
        binding = ItemBinding.inflate(getLayoutInflater());
        ConstraintLayout root = (ConstraintLayout) binding.root;
        setContentView(root);
        TextView titleText = binding.titleText;
        titleText.setText(group.getDisplayName());
        groupAdapter = new EntityDao(new NavigationEvent(this, 29));
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(groupAdapter);
        binding.backButton.setOnClickListener(new ActionClickListener(this, 16));
        // This is launched after the adapter is attached and runs in the lifecycle scope, so it is
        // cancelled along with the activity.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CollectGroupOnStartCoroutineKt.collectGroupOnStartCoroutine(this, continuation));
    }

}
