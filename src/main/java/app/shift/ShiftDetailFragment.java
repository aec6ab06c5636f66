/*
 * Shows the details of one shift. onCreateView inflates the layout, checks each required child and
 * wraps them in a FileUtils binding. onViewCreated then reads the "shiftCode" argument, loads the
 * matching Cart and calls bindShiftDetails. bindShiftDetails fills two RecyclerViews with
 * DetailItem rows: a fixed five-row summary, and one row per payment method with a non-zero total.
 * The shift and _binding fields are shared state guarded by getShift and getBinding, so
 * onCreateView must run first and shift must be set before any binding.
 */
package app.shift;

import app.model.Cart;

import app.ui.adapters.ItemAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.support.AppUtils;

import app.report2.AppUtils2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import app.report2.PaymentMethod;

import app.binding.FileUtils;

import kotlin.collections.CollectionsKt;

import app.database.ViewHelpers;

import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.Fragment;

import kotlinx.coroutines.BuildersKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import tormevel.id.android.R;

public final class ShiftDetailFragment extends Fragment {
   /**
    * Set once in onViewCreated and read through getShift, which throws while it is still null.
    */
   public Cart shift;
   /**
    * Set in onCreateView only after every required child view was found; read through getBinding.
    */
   public FileUtils _binding;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because this method returns the view and the container adds it.
      View view = inflater.inflate(R.layout.fragment_shift_detail, container, false);
      // Each required child is looked up in turn; the first one missing is reported below.
      int missingId = 2131362324;
      Button actionButton = (Button) ViewBindings.findChildViewById(view, 2131362324);
      if (actionButton != null) {
         missingId = 2131362325;
         FrameLayout openShiftPanel = (FrameLayout) ViewBindings.findChildViewById(view, 2131362325);
         if (openShiftPanel != null) {
            missingId = 2131362932;
            LinearLayout actionRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131362932);
            if (actionRow != null) {
               missingId = 2131362990;
               RecyclerView detailList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362990);
               if (detailList != null) {
                  missingId = 2131362994;
                  RecyclerView paymentList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362994);
                  if (paymentList != null) {
                     missingId = 2131363133;
                     TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, 2131363133);
                     if (firstLabel != null) {
                        missingId = 2131363137;
                        // This child and the next one are only checked for presence; neither is
                        // passed to the FileUtils binding.
                        if (ViewBindings.findChildViewById(view, 2131363137) != null) {
                           missingId = 2131363139;
                           if (ViewBindings.findChildViewById(view, 2131363139) != null) {
                              missingId = 2131363342;
                              TextView secondLabel = (TextView) ViewBindings.findChildViewById(view, 2131363342);
                              if (secondLabel != null) {
                                 // The layout root must be a NestedScrollView, or this cast throws
                                 // ClassCastException.
                                 NestedScrollView root = (NestedScrollView) view;
                                 this._binding = new FileUtils(root, actionButton, openShiftPanel, actionRow, detailList, paymentList, firstLabel, secondLabel);
                                 return root;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // missingId was set just before the lookup that returned null, so the message names that
      // child's resource.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // The "shiftCode" argument is required; without it, checkNotNull throws NullPointerException
      // before any query runs.
      String shiftCode = this.requireArguments().getString("shiftCode");
      Intrinsics.checkNotNull(shiftCode);
      // Takes the first Cart whose code field equals shiftCode; if none matches, the next check
      // throws.
      Object found = ViewHelpers.defaultWhere(Cart.class, shiftCode, "getDefaultInstance(...)").equalTo("code", shiftCode).findFirst();
      Intrinsics.checkNotNull(found);
      this.shift = (Cart)found;
      // shift must be assigned first, because bindShiftDetails reads it through getShift.
      this.bindShiftDetails();
      Button actionButton = (Button) this.getBinding().actionButton;
      // Both listeners get this fragment and a distinct index: 0 for the button and 1 for the row.
      actionButton.setOnClickListener(new ActionClickListener(this, 0));
      LinearLayout actionRow = (LinearLayout) this.getBinding().actionRow;
      actionRow.setOnClickListener(new ActionClickListener(this, 1));
   }

   /**
    * Throws Kotlin's uninitialized-property exception for "binding" if called before onCreateView
    * has set _binding.
    */
   private final FileUtils getBinding() {
      FileUtils binding = this._binding;
      if (binding != null) {
         return binding;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   /**
    * Throws the uninitialized-property exception for "shift" if called before onViewCreated has
    * loaded the Cart.
    */
   public final Cart getShift() {
      Cart current = this.shift;
      if (current != null) {
         return current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("shift");
         throw null;
      }
   }

   /**
    * Builds every on-screen value from getShift, so it needs both shift and _binding set, and a
    * non-null note on the shift.
    */
   public final void bindShiftDetails() {
      if (this.getShift().getModifiedAt() == null) {
         // Only a shift with no modification time launches ShiftTimerStarter, in the fragment's
         // lifecycle scope, so the coroutine is cancelled with the lifecycle. The same null check
         // makes the open-shift panel visible; otherwise the panel is GONE.
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShiftTimerStarter(this, null));

      }

      ((TextView) this.getBinding().codeText).setText(this.getShift().getRequiredCode());
      ((FrameLayout) this.getBinding().openShiftPanel).setVisibility(this.getShift().getModifiedAt() == null ? View.VISIBLE : View.GONE);
      // Times use the 24-hour "HH:mm" pattern, so half past eight in the evening reads "20:30".
      String startTime = AppUtils2.formatDate("HH:mm", this.getShift().getRequiredStartedAt());
      String startedBy = this.getShift().getNote();
      if (startedBy != null) {
         // The three parts are the start time, " by " and the note, for example "08:30", " by ",
         // "admin".
         startedBy = AppUtils.concatThree(startTime, " by ", startedBy);
         // Stays "-" when the shift has neither a modification time nor a label.
         String endedBy = "-";
         // Either value alone is enough, and the missing one shows as "-". For example, label
         // "cashier" with no modification time gives "- by cashier".
         if (this.getShift().getModifiedAt() != null || this.getShift().getLabel() != null) {
            Date endedAt = this.getShift().getModifiedAt();
            String endTime = endedAt != null ? AppUtils2.formatDate("HH:mm", endedAt) : "-";

            String endedByName = this.getShift().getLabel();
            if (endedByName != null) {
               endedBy = endedByName;
            }

            endedBy = AppUtils.concatThree(endTime, " by ", endedBy);
         }

         String date = AppUtils2.formatDate("dd MMMM yyyy", this.getShift().getRequiredStartedAt());
         // Starting cash comes from getVersion and ending cash from getStampsEarned, both passed
         // through AppUtils2.formatNumber with a "Rp. " prefix. The payment rows below use "Rp "
         // without the dot.
         String startingCash = "Rp. " + AppUtils2.formatNumber(this.getShift().getVersion());
         String endingCash = "Rp. " + AppUtils2.formatNumber(this.getShift().getStampsEarned());
         ArrayList details = CollectionsKt.arrayListOf(new DetailItem[]{new DetailItem("Date", date), new DetailItem("Starting Cash", startingCash), new DetailItem("Started", startedBy), new DetailItem("Ending Cash", endingCash), new DetailItem("Ended", endedBy)});
         ItemAdapter adapter = new ItemAdapter(details, 6);
         RecyclerView detailList = (RecyclerView) this.getBinding().detailList;
         detailList.setAdapter(adapter);
         // Both lists get a SpacingDecoration of 16 dp, converted to pixels by AppUtils2.dpToPx.
         detailList.addItemDecoration(new SpacingDecoration(AppUtils2.dpToPx(16)));

         // Only payment methods with a non-zero total are listed.
         ArrayList payments = new ArrayList<>();
         // Iterates every method the shift reports and asks the shift for that method's total.
         for (PaymentMethod method : (List<PaymentMethod>) this.getShift().getPaymentMethods()) {
            double total = this.getShift().getTotalForPaymentMethod(method);
            // This is an exact comparison with 0.0, so any other total, including a negative one,
            // gets a row.
            if (total == 0.0) {
               continue;
            }
            // A new formatter is built for each row. Locale.US symbols give a comma for grouping
            // and a dot for decimals, with at most two decimals kept: 1500.0 shows as "1,500" and
            // 1234567.5 as "1,234,567.5".
            String formattedTotal = (new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US))).format(total);
            Intrinsics.checkNotNullExpressionValue(formattedTotal, "format(...)");
            // The row title is the method's text field.
            payments.add(new DetailItem(method.text, "Rp " + formattedTotal));
         }

         // Reuses the adapter variable for a second ItemAdapter over the payment rows; an empty
         // list leaves the payment list without rows.
         adapter = new ItemAdapter(payments, 6);
         RecyclerView paymentList = (RecyclerView) this.getBinding().paymentList;
         paymentList.setAdapter(adapter);
         paymentList.addItemDecoration(new SpacingDecoration(AppUtils2.dpToPx(16)));
      } else {
         // Reached when getNote returned null. Binding stops here with the uninitialized-property
         // exception naming "startedBy", so neither list gets an adapter.
         Intrinsics.throwUninitializedPropertyAccessException("startedBy");

         throw null;
      }
   }
}
