/*
 * Receives the result of an order cancellation request. Error and success lead to the same steps
 * and differ only in the toast text. When the fragment is attached, it dismisses the loading
 * dialog, shows the toast and pops the navigation back stack.
 */
package app.report;

import androidx.navigation.fragment.NavHostFragment;
import android.widget.Toast;

import app.model.PaymentCallback;
import tormevel.id.android.activities.baseFragment.NewOrderFragment;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

public final class OrderCancelResponseHandler implements PaymentCallback {
   public final NewOrderFragment fragment;

   public OrderCancelResponseHandler(NewOrderFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onError(ANError error) {
      NewOrderFragment fragment = this.fragment;
      // When isAttached reports false, nothing is done. getContext and findNavController both
      // depend on the fragment being attached.
      if(!fragment.isAttached()) {
      } else {
         fragment.getLoadingDialog().dismiss();
         // On error the screen still closes, and the toast says the cancellation will be handled
         // in the background.
         Toast.makeText(fragment.getContext(), "Order cancellations will be processed in the background", Toast.LENGTH_SHORT).show();
         NavHostFragment.findNavController(fragment).popBackStack();
      }
   }

   @Override
   public void onSuccess(JSONObject response) {
      NewOrderFragment fragment = this.fragment;
      if(!fragment.isAttached()) {
      } else {
         fragment.getLoadingDialog().dismiss();
         Toast.makeText(fragment.getContext(), "Order canceled successfully", Toast.LENGTH_SHORT).show();
         NavHostFragment.findNavController(fragment).popBackStack();
      }
   }
}
