/*
 * Abstract data binding base for a record list screen with pull to refresh: it keeps the code,
 * view model and adapter variables and five views, and its constructor only stores the views. The
 * 2 passed up reserves two observed local fields for a subclass's LiveData.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import records.RecordAdapter;
import records.RecordViewModel;

public abstract class ListRefreshBinding extends ViewDataBinding {
    public static final int sLocalFieldCount = 0;

    public String code;
    public RecordViewModel viewModel;
    public RecordAdapter adapter;

    public final ImageView name;
    public final TextView title;
    public final TextView subtitle;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public ListRefreshBinding(View view, ImageView name, TextView title, TextView subtitle, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(null, view, 2);
        this.name = name;
        this.title = title;
        this.subtitle = subtitle;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
