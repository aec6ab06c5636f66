/*
 * Dispatches clicks for DateTimeFragment, with one listener instance per control told apart by an
 * action code. Codes 0 to 2 set selectedOption and refresh the dialog. Codes 3 and 4 open a date
 * or time picker whose result flows back through CustomDateListener into selectedOption and
 * selectedDate. Code 5 validates, closes the dialog and posts the checked channels, an end date
 * and the notes through the presenter of the InventoryDetailActivity reached via the static
 * DateTimeFragment.sessionState. Any other code only dismisses.
 */
package app.dialogs;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import app.database.ViewHelpers;
import app.model.OrderChannel;
import app.pos.ServiceFactory;
import app.presenter.Handler2;
import app.ui.binding.MainContentBinding;
import tormevel.id.android.R;
import tormevel.id.android.inventory.InventoryDetailActivity;
import transport.channel.ContentInfoWrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kotlin.NoWhenBranchMatchedException;

public final class OptionsClickListener implements android.view.View.OnClickListener {
  public final int action;

  public final DateTimeFragment fragment;

  public OptionsClickListener(DateTimeFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    DatePickerDialog2 datePicker;

    switch(this.action){
      case 0:
        // Codes 0 to 2 only change the option. Choosing CUSTOM_DATE here keeps any earlier
        // selectedDate, and saving without one is stopped in case 5.
        DateOption indefiniteOption = DateOption.INDEFINITELY;
        DateTimeFragment indefiniteTarget = fragment;
        indefiniteTarget.selectedOption = indefiniteOption;
        indefiniteTarget.updateSelectionUi();
      break;
      case 1:
        DateOption tomorrowOption = DateOption.TOMORROW;

        DateTimeFragment tomorrowTarget = fragment;
        tomorrowTarget.selectedOption = tomorrowOption;
        tomorrowTarget.updateSelectionUi();
      break;
      case 2:
        DateOption customOption = DateOption.CUSTOM_DATE;
        DateTimeFragment customTarget = fragment;
        customTarget.selectedOption = customOption;
        customTarget.updateSelectionUi();
      break;
      case 3:        
        // The picker starts at the current date and time. Its result goes to CustomDateListener,
        // which stores midnight of the picked day.
        CustomDateListener customDateListener1 = new CustomDateListener(this.fragment);
        Calendar initialCalendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(initialCalendar, "getInstance(...)");

        Date initialDate = new Date();
        datePicker = new DatePickerDialog2(initialCalendar, initialDate, null, customDateListener1);

        datePicker.show(this.fragment.getChildFragmentManager(), datePicker.getTag());
      break;
      case 4:
        // TimePickerFragment writes through this listener's owner. The time is applied only to an
        // existing selectedDate; with none, selectedDate stays null.
        CustomDateListener customDateListener = new CustomDateListener(this.fragment);
        TimePickerFragment timePicker = new TimePickerFragment();
        timePicker.listener = customDateListener;

        timePicker.show(fragment.getChildFragmentManager(), timePicker.getTag());
      break;
      case 5:
        DateTimeFragment dateTimeFragment = fragment;

        // A custom date has to be picked before saving
        if (dateTimeFragment.selectedOption == DateOption.CUSTOM_DATE) {
          Date date = dateTimeFragment.selectedDate;

          if (date == null) {
            ServiceFactory dismissListener = new ServiceFactory(6);
            Context context = dateTimeFragment.requireContext();

            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
            alertBuilder.setMessage("Please select date");
            ViewHelpers.showWithPositiveButton(dismissListener, alertBuilder, "OK");
            break;
          }
        }
        // The dialog closes before the request is built, but the switches and notes below are
        // still read from fragment.binding afterwards.
        dateTimeFragment.dismiss();

                // Adds one OrderChannel per checked switch in a fixed order, kiosk first. For
                // example, only the first and third switches on gives a two-element list. With
                // none checked the list is empty and is still sent.
                ArrayList arrayList1 = new ArrayList();
                MainContentBinding mainContentBinding8 = fragment.binding;

                if (mainContentBinding8 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
                }
                
                if (((SwitchCompat) mainContentBinding8.kioskSwitch).isChecked()) {
                  OrderChannel orderChannel = OrderChannel.KIOSK;
                  arrayList1.add(orderChannel);
                } 
                MainContentBinding mainContentBinding9 = fragment.binding;

                if (mainContentBinding9 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
                }
                if (((SwitchCompat) mainContentBinding9.goFoodSwitch).isChecked()) {
                  OrderChannel orderChannel = OrderChannel.GO_FOOD;
                  arrayList1.add(orderChannel);
                } 
                MainContentBinding mainContentBinding10 = fragment.binding;

                if (mainContentBinding10 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
                }
                if (((SwitchCompat) mainContentBinding10.grabFoodSwitch).isChecked()) {
                  OrderChannel orderChannel = OrderChannel.GRAB_FOOD;
                  arrayList1.add(orderChannel);
                } 
                MainContentBinding mainContentBinding11 = fragment.binding;

                if (mainContentBinding11 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
                }
                if (((SwitchCompat) mainContentBinding11.shopeeFoodSwitch).isChecked()) {
                  OrderChannel orderChannel = OrderChannel.SHOPEE_FOOD;
                  arrayList1.add(orderChannel);
                } 


        // The static field must be assigned before saving; otherwise the uninitialized-property
        // exception is thrown after the dialog has already closed.
        ContentInfoWrapper contentInfoWrapper = DateTimeFragment.sessionState;
        if (contentInfoWrapper == null) {
          Intrinsics.throwUninitializedPropertyAccessException("responseListener");
          throw null;
        }

        Date untilDate = null;

        // Ordinal 0 leaves untilDate null. Ordinal 1 is now plus one day with the current time
        // kept, so a save at 10:15 gives 10:15 on the next day. Ordinal 2 uses selectedDate as
        // stored: midnight, or the time a time pick applied. Any other ordinal throws.
        switch(fragment.selectedOption.ordinal()){
          case 1:
          Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DAY_OF_YEAR, 1);
                    untilDate = calendar.getTime();
          break;
          case 2:
            untilDate = fragment.selectedDate;
          break;
          default:
            if (fragment.selectedOption.ordinal() != 0) {
              throw new NoWhenBranchMatchedException();
            }
          break;
        }
        MainContentBinding mainContentBinding12 = fragment.binding;

        if (mainContentBinding12 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        // The notes may be an empty string; they are sent as typed, without trimming.
        String notes = ((EditText) mainContentBinding12.notesInput).getText().toString();

        Intrinsics.checkNotNullParameter(notes, "notes");

            // The loading dialog is shown before the request; nothing here hides it again.
            Dialog loadingDialog = ((InventoryDetailActivity) contentInfoWrapper.activity).loadingDialog;
            if (loadingDialog == null) {
              Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
              throw null;
            }

            loadingDialog.show();

            Handler2 inventoryPresenter = ((InventoryDetailActivity) contentInfoWrapper.activity).presenter;

            if (inventoryPresenter == null) {
              Intrinsics.throwUninitializedPropertyAccessException("inventoryPresenter");
              throw null;
            }

            // The second argument is true exactly when untilDate is null, so the first ordinal is
            // sent with no end date.
            inventoryPresenter.postStockAvailability(((InventoryDetailActivity) contentInfoWrapper.activity).getVariant(), untilDate == null, untilDate, arrayList1, notes);
      break;
      // Any other action code only closes the dialog without saving.
      default:
        fragment.dismiss();
      break;
    }
  }
}
