/*
 * Builds the member search screen from an inflated layout and looks up the order named in the
 * intent. One members list is handed to the adapter at the start. Search text and the fingerprint
 * button go to listener objects given this activity. Results come back through setSuggestions or
 * clearResults, which refill that list and make the adapter redraw.
 */
package tormevel.id.android.members;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.dispatch.AmountBinding;
import app.listener.ActionClickListener;
import app.model.Order;
import app.order.OrderUtils;
import app.ui.adapters.FilterTextWatcher;
import tormevel.id.android.R;
import tormevel.id.android.activities.AutoLockActivity;

/**
 * Finds the member of an order by card number, phone or name (the loyalty server's suggestions, asked
 * for as the query is typed), or by fingerprint; the order number comes as "orderNumber".
 */
public class SearchMemberActivity extends AutoLockActivity {
    public static final int INITIAL_VALUE = 0;

    public AmountBinding binding;
    public Order order;
    /**
     * Final and only cleared and refilled in place, so the object handed to the adapter factory in
     * onCreate stays the one that changes.
     */
    public final ArrayList members = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent so views can be found on root before setContentView puts it on
        // screen.
        View root = getLayoutInflater().inflate(R.layout.activity_search_member, null, false);
        binding = new AmountBinding((LinearLayout) root, (ImageView) root.findViewById(R.id.backButton),
                (EditText) root.findViewById(R.id.searchInput), (ImageView) root.findViewById(R.id.fingerprintButton),
                (ProgressBar) root.findViewById(R.id.progressBar), (TextView) root.findViewById(R.id.statusText),
                (RecyclerView) root.findViewById(R.id.recyclerView));
        setContentView(root);
        // getStringExtra gives null when the extra is absent, and that null goes to the lookup
        // unchanged.
        order = OrderUtils.findOrderByNumber(getIntent().getStringExtra("orderNumber"));
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) binding.recyclerView).setAdapter(adapters.MultiViewAdapter.forMembers(members, order, this));
        binding.backButton.setOnClickListener(view -> finish());
        binding.fingerprintButton.setOnClickListener(new ActionClickListener(this, 1));
        // A member not found yet is registered on the registration screen.
        root.findViewById(R.id.registerMemberButton).setOnClickListener(view -> startActivity(new Intent(this, MemberCreationActivity.class)));
        ((EditText) binding.searchInput).addTextChangedListener(new FilterTextWatcher(this, 1));
    }

    public ArrayList getSuggestions() {
        return members;
    }

    /** The suggestions of the last query, shown in the list. */
    public void setSuggestions(ArrayList suggestions) {
        // Because the list is cleared first, passing getSuggestions() itself back empties it: the
        // cleared list is then what gets added.
        members.clear();
        members.addAll(suggestions);
        notifyList();
    }

    public void clearResults() {
        members.clear();
        notifyList();
    }

    /**
     * Only hides the bar; nothing in this class shows it again.
     */
    public void stopLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    private void notifyList() {
        RecyclerView.Adapter adapter = ((RecyclerView) binding.recyclerView).getAdapter();
        // The adapter is set in onCreate, so it is null only if this runs before that.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
