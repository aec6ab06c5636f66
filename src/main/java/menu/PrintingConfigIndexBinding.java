/*
 * Gathers the inflated views the printing config screen works with so it can use them without
 * further lookups. The constructor sets each reference once and it stays fixed.
 */
package menu;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/** The views of the printing config screen (PrintingConfigIndexActivity) that it uses after inflating. */
public final class PrintingConfigIndexBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final RecyclerView docTypeRecyclerView;
    public final RecyclerView groupRecyclerView;
    public final TabLayout tabLayout;

    /**
     * Arguments are stored as given with no null checks; both lists share one type, so the caller
     * must pass the document type list and the group list in their own positions.
     */
    public PrintingConfigIndexBinding(ConstraintLayout root, ImageView backButton, RecyclerView docTypeRecyclerView, RecyclerView groupRecyclerView, TabLayout tabLayout) {
        this.root = root;
        this.backButton = backButton;
        this.docTypeRecyclerView = docTypeRecyclerView;
        this.groupRecyclerView = groupRecyclerView;
        this.tabLayout = tabLayout;
    }
}
