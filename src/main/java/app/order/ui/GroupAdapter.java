/*
 * Binds a list of Store groups to rows that show each group's display name and mark one row as
 * selected. selectedGroupId decides which row gets the selected background. It starts as the first
 * group's id, or 0 for an empty list, and callers replace groups or selectedGroupId directly and
 * then call notifyDataSetChanged. Click handling lives in GroupViewHolder, which receives this
 * adapter.
 */
package app.order.ui;

import kotlin.jvm.internal.Intrinsics;

import app.model.Store;
import app.handlers.OrderHandler;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.database.ViewHelpers;
import androidx.recyclerview.widget.RecyclerView;

public final class GroupAdapter extends RecyclerView.Adapter {
   public ArrayList groups;
   public final GroupSelectListener listener;
   public int selectedGroupId;

    public GroupAdapter(Context context, ArrayList groups, GroupSelectListener listener) {
      super();
      Intrinsics.checkNotNullParameter(groups, "groups");
      this.groups = groups;
      this.listener = listener;
      if (groups.size() > 0) {
         this.selectedGroupId = ((Store) kotlin.collections.CollectionsKt.first(this.groups)).getStoreId();
      }

   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      GroupViewHolder viewHolder = (GroupViewHolder)holder;
      Object item = this.groups.get(position);
      Intrinsics.checkNotNullExpressionValue(item, "get(...)");
      Store group = (Store)item;
      // Recorded on the holder so that it refers to the group currently bound to its row.
      viewHolder.group = group;
      OrderHandler binding = viewHolder.binding;
      ((TextView)binding.tertiary).setText(group.getDisplayName());
      int selected = this.selectedGroupId;
      // Of the two backgrounds, the first goes only to the row whose store id equals
      // selectedGroupId.
      if (selected == group.getStoreId()) {
         ((LinearLayout)binding.secondary).setBackgroundResource(2131230892);
      } else {
         ((LinearLayout)binding.secondary).setBackgroundResource(2131230893);
      }

   }

   @Override
   public final int getItemCount() {
      return this.groups.size();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = ViewHelpers.inflateLayout(parent, "parent", 2131558590, parent, false);
      LinearLayout root = (LinearLayout) view;
      TextView title = (TextView) ViewBindings.findChildViewById(view, 2131362435);
      // A missing title view fails fast with the resource name in the message.
      if (title == null) {
         String resourceName = view.getResources().getResourceName(2131362435);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      OrderHandler binding = new OrderHandler(root, root, title, 26);
      return new GroupViewHolder(this, binding);
   }
}
