/*
 * Shows the routing list for one DocType, chosen through the "document-type" intent extra.
 * onCreate first resolves that extra to an enum constant and stores it in docType. It then
 * inflates the item binding, titles the screen with the constant's label, attaches the adapter and
 * back handler, and starts a coroutine that is given this activity.
 */
package tormevel.id.android.settings.printer;

import app.dispatch.NavigationEvent;
import app.handlers.ItemBinding;
import app.listener.ActionClickListener;
import navigation.EntityDao;
import app.printer3.CollectDocTypeOnStartCoroutineKt;
import app.printer3.PrintingDocTypeProvider;
import app.report2.DocType;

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

public final class PrintingRouteByDocTypeActivity extends AutoLockActivity {
    public static final int DEFAULT_VALUE = 0;

    public final Lazy docTypeLazy = LazyKt.lazy(new PrintingDocTypeProvider(this, 0));
    public final Lazy fallbackLazy = LazyKt.lazy(new PrintingDocTypeProvider(this, 1));
    public EntityDao docTypeAdapter;
    public DocType docType;
    public ItemBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DocType[] values = DocType.values();
        // The extra is an index into DocType.values() and must be in range; when it is absent, 0
        // selects the first constant.
        int extraIndex = getIntent().getIntExtra("document-type", 0);
        docType = values[extraIndex];
        binding = ItemBinding.inflate(getLayoutInflater());
        ConstraintLayout root = (ConstraintLayout) binding.root;
        setContentView(root);
        TextView titleText = binding.titleText;
        titleText.setText(docType.label);
        docTypeAdapter = new EntityDao(new NavigationEvent(this, 28));
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(docTypeAdapter);
        binding.backButton.setOnClickListener(new ActionClickListener(this, 15));
        // This is launched last, after the binding and adapter exist, and runs in the lifecycle
        // scope so it ends with the activity.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CollectDocTypeOnStartCoroutineKt.collectDocTypeOnStartCoroutine(this, continuation));
    }

}
