/*
 * Shows the details of the single Payment held in cashFlow. onCreateView inflates the layout,
 * checks for each required child view, and builds an AmountBinding. onViewCreated then fills in
 * the title, a type label, the formatted amount, the date and an optional note. Both binding and
 * cashFlow must be set before onViewCreated runs; otherwise an
 * UninitializedPropertyAccessException is thrown.
 */
package app.cashflow.ui;

import app.dispatch.AmountBinding;
import app.model.PaymentKind;
import app.model.Order;
import app.model.Payment;
import app.report2.AppUtils2;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import tormevel.id.android.R;

public final class CashFlowDetailFragment extends Fragment {
   /**
    * Set only in onCreateView; each step in onViewCreated reads it again and throws if it is still
    * null.
    */
   public AmountBinding binding;
   /**
    * Must be assigned before the view is created; requireCashFlow throws while it is null.
    */
   public Payment cashFlow;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment's container attaches the returned view itself.
      View root = inflater.inflate(R.layout.fragment_cash_flow_detail, container, false);
      // Each required child view is checked in turn; missingId holds the one being checked.
      int missingId = 2131361925;
      // The views are looked up in a fixed order, and the first one that is absent ends the chain.
      TextView amountView = (TextView)ViewBindings.findChildViewById(root, 2131361925);
      if (amountView != null) {
         missingId = 2131362161;
         if ((TextView)ViewBindings.findChildViewById(root, 2131362161) != null) {
            missingId = 2131362163;
            if ((RelativeLayout)ViewBindings.findChildViewById(root, 2131362163) != null) {
               missingId = 2131362166;
               TextView dateView = (TextView)ViewBindings.findChildViewById(root, 2131362166);
               if (dateView != null) {
                  missingId = 2131362647;
                  if ((RelativeLayout)ViewBindings.findChildViewById(root, 2131362647) != null) {
                     missingId = 2131362650;
                     TextView titleView = (TextView)ViewBindings.findChildViewById(root, 2131362650);
                     if (titleView != null) {
                        missingId = 2131362754;
                        if ((TextView)ViewBindings.findChildViewById(root, 2131362754) != null) {
                           missingId = 2131362755;
                           RelativeLayout noteContainer = (RelativeLayout)ViewBindings.findChildViewById(root, 2131362755);
                           if (noteContainer != null) {
                              missingId = 2131362756;
                              TextView noteView = (TextView)ViewBindings.findChildViewById(root, 2131362756);
                              if (noteView != null) {
                                 // The layout's root must be a ConstraintLayout, or this cast
                                 // throws ClassCastException.
                                 ConstraintLayout rootLayout = (ConstraintLayout)root;
                                 missingId = 2131363092;
                                 // Some views are only checked for presence and are not kept in
                                 // the binding.
                                 if (ViewBindings.findChildViewById(root, 2131363092) != null) {
                                    missingId = 2131363093;
                                    if (ViewBindings.findChildViewById(root, 2131363093) != null) {
                                       missingId = 2131363095;
                                       if (ViewBindings.findChildViewById(root, 2131363095) != null) {
                                          missingId = 2131363096;
                                          if (ViewBindings.findChildViewById(root, 2131363096) != null) {
                                             missingId = 2131363345;
                                             if ((TextView)ViewBindings.findChildViewById(root, 2131363345) != null) {
                                                missingId = 2131363374;
                                                if ((RelativeLayout)ViewBindings.findChildViewById(root, 2131363374) != null) {
                                                   missingId = 2131363393;
                                                   if ((TextView)ViewBindings.findChildViewById(root, 2131363393) != null) {
                                                      missingId = 2131363394;
                                                      if ((RelativeLayout)ViewBindings.findChildViewById(root, 2131363394) != null) {
                                                         missingId = 2131363395;
                                                         TextView typeView = (TextView)ViewBindings.findChildViewById(root, 2131363395);
                                                         if (typeView != null) {
                                                            // Argument order is root, amount, date, title, note
                                                            // container, note, type; onViewCreated reads them
                                                            // back by field.
                                                            this.binding = new AmountBinding(rootLayout, amountView, dateView, titleView, noteContainer, noteView, typeView);
                                                            return rootLayout;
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
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached whenever a lookup fails; missingId still holds the ID that was not found, and its
      // resource name goes into the message.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      AmountBinding titleBinding = this.binding;
      if (titleBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // The title is "Cash Flow " followed by the payment number.
      String title = "Cash Flow ".concat(this.requireCashFlow().requireNumber());
      ((TextView)titleBinding.title).setText(title);

      AmountBinding typeBinding = this.binding;
      if (typeBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // A null kind maps to -1, which yields a null type text.
      PaymentKind kind = this.requireCashFlow().findKind();
      int kindIndex;
      if (kind == null) {
         kindIndex = -1;
      } else {
         // The label depends on PaymentKind's constant order. Ordinal 0 gives an ORDER label, 1
         // WITHDRAWAL, 2 DEPOSIT, 3 MANUAL ADJUSTMENT and 4 REFUND. Reordering the enum changes
         // these labels.
         switch (kind.ordinal()) {
            case 0:
               kindIndex = 3;
               break;
            case 1:
               kindIndex = 1;
               break;
            case 2:
               kindIndex = 2;
               break;
            case 3:
               kindIndex = 5;
               break;
            case 4:
               kindIndex = 4;
               break;
            default:
               kindIndex = -1;
         }
      }

      String typeText;
      if (kindIndex != 1) {
         if (kindIndex != 2) {
            if (kindIndex != 3) {
               // Index 4 gives "REFUND", index 5 gives "MANUAL ADJUSTMENT", and any other value
               // leaves the text null.
               typeText = kindIndex != 4 ? kindIndex != 5 ? null : "MANUAL ADJUSTMENT" : "REFUND";
            } else {
               Order owner = this.requireCashFlow().getOwner();
               // An order payment must have an owner; a null owner throws NullPointerException
               // here.
               Intrinsics.checkNotNull(owner);
               typeText = "ORDER ".concat(owner.requireOrderNumber());
            }
         } else {
            typeText = "DEPOSIT";
         }
      } else {
         typeText = "WITHDRAWAL";
      }
      ((TextView)typeBinding.type).setText(typeText);

      AmountBinding amountBinding = this.binding;
      if (amountBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      Double quantity = (double)this.requireCashFlow().getQuantity();
      // Locale.US fixes comma grouping and a dot decimal on any device. Optional digits mean
      // 1234567.891 becomes "1,234,567.89" and 1500 becomes "1,500".
      String formatted = new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(quantity);
      Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
      String amountText = "Rp. ".concat(formatted);
      ((TextView)amountBinding.amount).setText(amountText);

      AmountBinding dateBinding = this.binding;
      if (dateBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // A missing date throws an UninitializedPropertyAccessException named "created", not a
      // NullPointerException.
      Date created = this.requireCashFlow().getDate();
      if (created == null) {
         Intrinsics.throwUninitializedPropertyAccessException("created");
         throw null;
      }
      // Two-digit day, English short month, four-digit year, then 24-hour time; Locale.US keeps
      // the month names in English.
      String dateText = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.US).format(created);
      ((TextView)dateBinding.date).setText(dateText);

      // getUnit is the note text; it must not be null, because its length is read. An empty string
      // hides the note row, and anything else shows it with the text.
      if (this.requireCashFlow().getUnit().length() == 0) {
         AmountBinding noteBinding = this.binding;
         if (noteBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         AppUtils2.hide((RelativeLayout)noteBinding.noteContainer);
      } else {
         AmountBinding noteBinding = this.binding;
         if (noteBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         AppUtils2.show((RelativeLayout)noteBinding.noteContainer);
         AmountBinding noteTextBinding = this.binding;
         if (noteTextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         String note = this.requireCashFlow().getUnit();
         ((TextView)noteTextBinding.note).setText(note);
      }
   }

   /**
    * Gives a non-null Payment or throws, so every use in onViewCreated fails fast if cashFlow was
    * never assigned.
    */
   public final Payment requireCashFlow() {
      Payment cashFlow = this.cashFlow;
      if (cashFlow == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cashFlow");
         throw null;
      } else {
         return cashFlow;
      }
   }
}
