/*
 * Shows the printing configuration screen, where a tab bar switches between two lists and only the
 * list for the selected tab is visible. onCreate inflates the layout, checks each required child
 * view, builds the binding and one adapter per list, and wires the back button and tab listener.
 * It then calls refreshTabSelection to sync the tab bar and list visibility with docType, and
 * finally starts two coroutines in the lifecycle scope. docType is the shared state:
 * refreshTabSelection reads it and needs binding, so it can only run after onCreate has built the
 * binding.
 */
package tormevel.id.android.settings.printer;

import tormevel.id.android.R;
import tormevel.id.android.activities.AutoLockActivity;
import app.listener.ActionClickListener;
import menu.PrintingConfigIndexBinding;
import navigation.EntityDao;
import app.printer3.PrintingConfigEntry;
import app.printer3.PrintingConfigProvider;
import app.printer3.PrintingConfigStartedCollector;
import printerconfig.PrintingKind;
import app.printer3.PrintingTabListener;
import app.printer3.PrinterRealmLoader;

import kotlin.LazyKt;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public final class PrintingConfigIndexActivity extends AutoLockActivity {
    public static final int DEFAULT_VALUE = 0;

    public final Lazy docTypeLazy = LazyKt.lazy(new PrintingConfigProvider(this, 0));
    public final Lazy groupLazy = LazyKt.lazy(new PrintingConfigProvider(this, 1));
    public final Lazy fallbackLazy = LazyKt.lazy(new PrintingConfigProvider(this, 2));
    public EntityDao docTypeAdapter;
    public EntityDao groupAdapter;
    public PrintingConfigIndexBinding binding;
    /**
     * The current kind starts as DOC_TYPE, so the doc-type list is shown first; its ordinal
     * doubles as the tab index.
     */
    public PrintingKind docType = PrintingKind.DOC_TYPE;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated without a parent and is attached later by setContentView; the root
        // is cast to ConstraintLayout below, so the layout's root has to be one.
        View inflated = getLayoutInflater().inflate(R.layout.activity_printing_config_index, null, false);
        // Every required child view must be present, otherwise the missing id is reported.
        int missingId;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(inflated, 2131361962);
        if (backButton == null) {
            missingId = 2131361962;
        } else {
            RecyclerView docTypeList = (RecyclerView) ViewBindings.findChildViewById(inflated, 2131362247);
            if (docTypeList == null) {
                missingId = 2131362247;
            } else {
                RecyclerView groupList = (RecyclerView) ViewBindings.findChildViewById(inflated, 2131362437);
                if (groupList == null) {
                    missingId = 2131362437;
                } else {
                    RelativeLayout headerContainer = (RelativeLayout) ViewBindings.findChildViewById(inflated, 2131362646);
                    if (headerContainer == null) {
                        missingId = 2131362646;
                    } else {
                        View headerDivider = ViewBindings.findChildViewById(inflated, 2131363092);
                        if (headerDivider == null) {
                            missingId = 2131363092;
                        } else {
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflated, 2131363270);
                            if (tabLayout == null) {
                                missingId = 2131363270;
                            } else {
                                TextView titleText = (TextView) ViewBindings.findChildViewById(inflated, 2131363343);
                                if (titleText == null) {
                                    missingId = 2131363343;
                                } else {
                                    // Only the root, back button, both lists and tab bar go into
                                    // the binding; the header container, divider and title were
                                    // checked for presence but are not kept.
                                    binding = new PrintingConfigIndexBinding((ConstraintLayout) inflated, backButton, docTypeList, groupList, tabLayout);
                                    setContentView((ConstraintLayout) inflated);
                                    // Each list gets its own adapter, built with this activity and
                                    // a different index.
                                    docTypeAdapter = new EntityDao(new PrintingConfigEntry(this, 0));
                                    groupAdapter = new EntityDao(new PrintingConfigEntry(this, 1));
                                    RecyclerView recyclerView1 = binding.docTypeRecyclerView;
                                    recyclerView1.setAdapter(docTypeAdapter);
                                    RecyclerView recyclerView2 = binding.groupRecyclerView;
                                    recyclerView2.setAdapter(groupAdapter);
                                    binding.backButton.setOnClickListener(new ActionClickListener(this, 14));
                                    // The listener is registered before refreshTabSelection, so
                                    // the programmatic tab selection made there is also delivered
                                    // to it.
                                    binding.tabLayout.addOnTabSelectedListener(new PrintingTabListener(this, 0));
                                    refreshTabSelection();
                                    // Both coroutines run in the activity's lifecycle scope, so
                                    // they are cancelled when it is destroyed; neither waits for
                                    // the other.
                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrintingConfigStartedCollector(this, null));
                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrinterRealmLoader(this, null));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one lookup above failed, and the id is turned into its
        // resource name for the error message.
        String missingName = inflated.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    public final void refreshTabSelection() {
        // The tab position is the enum ordinal, so the tab order must match PrintingKind's
        // declaration order; if the ordinal has no tab, getTabAt gives null and the select is
        // skipped, but visibility is still updated.
        TabLayout.Tab target = binding.tabLayout.getTabAt(docType.ordinal());
        if (target != null) {
            target.select();
        }

        // Only the list belonging to the selected tab is shown.
        RecyclerView recyclerView1 = binding.docTypeRecyclerView;

        boolean cond = docType == PrintingKind.DOC_TYPE;
        recyclerView1.setVisibility(cond ? View.VISIBLE : View.GONE);

        // Any value other than DOC_TYPE or GROUP leaves both lists hidden.
        RecyclerView recyclerView2 = binding.groupRecyclerView;
        recyclerView2.setVisibility(docType == PrintingKind.GROUP ? View.VISIBLE : View.GONE);
    }

}
