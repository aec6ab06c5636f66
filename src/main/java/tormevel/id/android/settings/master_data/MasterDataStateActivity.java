/*
 * Shows when each kind of master data was last synced and wires the screen's buttons. onCreate
 * inflates the layout and checks that every required child view is present, throwing with the name
 * of the first missing one. It then builds the binding, creates the loading dialog, preferences,
 * presenter and sync manager, attaches click listeners and fills in the sync times. Each sync time
 * is a stored epoch-millisecond value read back by key and formatted. When an order fetch
 * finishes, the times are refreshed and the loading dialog is dismissed with a toast; a request
 * error dismisses it with a failure toast, and the other errors go to ErrorHandler.
 */
package tormevel.id.android.settings.master_data;

import app.model.Order;

import app.callbacks2.OrderHandler;

import adapters.NetworkCallback;

import tormevel.id.android.R;
import views.ViewFinder;

import app.masterdata.MasterDataClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import tormevel.id.android.activities.AutoLockActivity;

import com.androidnetworking.error.ANError;

import errors.ErrorHandler;

import app.report2.OrderSyncManager;
import app.report2.SharedPrefs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.dialogs.LoadingDialog2;

import app.ui.binding.DetailBinding;

public final class MasterDataStateActivity extends AutoLockActivity implements NetworkCallback {
   public static final int $stable;
   /**
    * Set only on the success path of onCreate; updateSyncTimes and the listener setup read its
    * views.
    */
   public DetailBinding binding;
   public LoadingDialog2 loadingDialog;
   public OrderSyncManager dataHelper;
   public OrderHandler presenter;
   /**
    * Must be set before getLastSyncTime runs, which onCreate ensures by creating it before it
    * calls updateSyncTimes.
    */
   public SharedPrefs preferences;

   static {
      $stable = 0;
   }

   /**
    * Reads a long stored under the key, with 0 as the default, so a missing key and a stored 0
    * both give "NEVER". Any other value is taken as epoch milliseconds and formatted as day, short
    * English month, four-digit year and 24-hour time in the device's default time zone.
    */
   public final String getLastSyncTime(String key) {
      SharedPrefs sharedPrefs = this.preferences;
      long time = sharedPrefs.prefs.getLong(key, 0L);
      if (time == 0L) {
         return "NEVER";
      } else {
         Date date = new Date(time);
         // A new formatter is made on each call because SimpleDateFormat keeps mutable state and
         // is not safe to share between threads.
         SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.US);
         return format.format(date);
      }
   }

   /**
    * Maps nine preference keys one-to-one onto nine text views of the binding, so it can only run
    * after onCreate has set the binding and the preferences.
    */
   public final void updateSyncTimes() {
      this.binding.phoneTextView.setText(this.getLastSyncTime("syncEmployee"));
      this.binding.senderEmail.setText(this.getLastSyncTime("syncStore"));
      this.binding.priceTitle.setText(this.getLastSyncTime("syncInventory"));
      this.binding.indicatorTextView.setText(this.getLastSyncTime("syncPromotion"));
      this.binding.titleTextView.setText(this.getLastSyncTime("syncBom"));
      this.binding.emailTextView.setText(this.getLastSyncTime("fetchOpenOrder"));
      this.binding.senderLabel.setText(this.getLastSyncTime("syncSettings"));
      this.binding.remarkTextView.setText(this.getLastSyncTime("syncRemoteConfig"));
      this.binding.addressText.setText(this.getLastSyncTime("realtimeDataSyncCleanup"));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflated without a parent and not attached; the root is set as the content view only after
      // every view check passes.
      View view = this.getLayoutInflater().inflate(R.layout.activity_master_data_state, null, false);
      // Holds the ID currently being checked, so after a break it names the view that was missing.
      int id;
      // Every view of the layout must be present; the first missing one is reported below
      views: {
         id = 2131361963;
         // Views stored in locals are passed on to the binding; those only compared with null are
         // checked for presence and then dropped.
         ImageView logoView = (ImageView) ViewFinder.findChildViewById(view, id);
         if (logoView == null) {
            break views;
         }
         id = 2131361980;
         TextView firstText = (TextView) ViewFinder.findChildViewById(view, id);
         if (firstText == null) {
            break views;
         }
         id = 2131361981;
         // The cast is applied before the null check, so a view with this ID but of another type
         // throws ClassCastException, not the missing-view exception.
         if ((TextView) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131361982;
         if ((RelativeLayout) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131362072;
         if ((RelativeLayout) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131362073;
         // Buttons kept here later receive click listeners through the binding.
         Button firstAction = (Button) ViewFinder.findChildViewById(view, id);
         if (firstAction == null) {
            break views;
         }
         id = 2131362074;
         TextView secondText = (TextView) ViewFinder.findChildViewById(view, id);
         if (secondText == null) {
            break views;
         }
         id = 2131362075;
         if ((TextView) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131362299;
         TextView thirdText = (TextView) ViewFinder.findChildViewById(view, id);
         if (thirdText == null) {
            break views;
         }
         id = 2131362301;
         if ((TextView) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131362302;
         if ((RelativeLayout) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131362367;
         Button secondAction = (Button) ViewFinder.findChildViewById(view, id);
         if (secondAction == null) {
            break views;
         }
         id = 2131362368;
         TextView fourthText = (TextView) ViewFinder.findChildViewById(view, id);
         if (fourthText == null) {
            break views;
         }
         id = 2131362369;
         if ((TextView) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131362459;
         // The image views in this run are only checked for presence; logoView is the only
         // ImageView the binding receives.
         if ((ImageView) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131362461;
         if ((ImageView) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131362466;
         if ((ImageView) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131362468;
         if ((ImageView) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131362469;
         if ((ImageView) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131362470;
         if ((ImageView) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131362471;
         if ((ImageView) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131362472;
         if ((ImageView) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131362473;
         if ((ImageView) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131362475;
         if ((ImageView) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131362516;
         TextView fifthText = (TextView) ViewFinder.findChildViewById(view, id);
         if (fifthText == null) {
            break views;
         }
         id = 2131362518;
         if ((TextView) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131362519;
         if ((RelativeLayout) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131362647;
         if ((RelativeLayout) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131362650;
         if ((TextView) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131362796;
         if ((RelativeLayout) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131362950;
         TextView sixthText = (TextView) ViewFinder.findChildViewById(view, id);
         if (sixthText == null) {
            break views;
         }
         id = 2131362951;
         if ((TextView) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131362952;
         if ((RelativeLayout) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131363092;
         // These lookups have no cast, so a view of any type with the ID passes.
         if (ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131363095;
         if (ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131363096;
         if (ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131363097;
         if (ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131363098;
         if (ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131363099;
         if (ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131363100;
         if (ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131363101;
         if (ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131363102;
         if (ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131363125;
         // Layout containers such as this one are required to exist but are not kept.
         if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131363126;
         TextView seventhText = (TextView) ViewFinder.findChildViewById(view, id);
         if (seventhText == null) {
            break views;
         }
         id = 2131363128;
         if ((TextView) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131363129;
         if ((RelativeLayout) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131363224;
         if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131363225;
         TextView eighthText = (TextView) ViewFinder.findChildViewById(view, id);
         if (eighthText == null) {
            break views;
         }
         id = 2131363226;
         if ((TextView) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131363227;
         if ((RelativeLayout) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131363258;
         // The action buttons from here to the end of the block go into the binding in the same
         // order they are found.
         Button thirdAction = (Button) ViewFinder.findChildViewById(view, id);
         if (thirdAction == null) {
            break views;
         }
         id = 2131363260;
         Button fourthAction = (Button) ViewFinder.findChildViewById(view, id);
         if (fourthAction == null) {
            break views;
         }
         id = 2131363262;
         Button fifthAction = (Button) ViewFinder.findChildViewById(view, id);
         if (fifthAction == null) {
            break views;
         }
         id = 2131363263;
         Button sixthAction = (Button) ViewFinder.findChildViewById(view, id);
         if (sixthAction == null) {
            break views;
         }
         id = 2131363264;
         Button seventhAction = (Button) ViewFinder.findChildViewById(view, id);
         if (seventhAction == null) {
            break views;
         }
         id = 2131363265;
         TextView ninthText = (TextView) ViewFinder.findChildViewById(view, id);
         if (ninthText == null) {
            break views;
         }
         id = 2131363266;
         Button eighthAction = (Button) ViewFinder.findChildViewById(view, id);
         if (eighthAction == null) {
            break views;
         }
         id = 2131363269;
         Button ninthAction = (Button) ViewFinder.findChildViewById(view, id);
         if (ninthAction == null) {
            break views;
         }
         id = 2131363408;
         Button tenthAction = (Button) ViewFinder.findChildViewById(view, id);
         if (tenthAction == null) {
            break views;
         }
         id = 2131363409;
         if ((TextView) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         id = 2131363410;
         if ((RelativeLayout) ViewFinder.findChildViewById(view, id) == null) {
            break views;
         }
         // The inflated root must be a LinearLayoutCompat, or this cast throws.
         LinearLayoutCompat root = (LinearLayoutCompat) view;
         // The binding gets the root plus twenty views, and the argument order has to match the
         // DetailBinding constructor because all twenty are plain positional parameters.
         this.binding = new DetailBinding(root, logoView, firstText, firstAction, secondText, thirdText,
                 secondAction, fourthText, fifthText, sixthText, seventhText, eighthText, thirdAction,
                 fourthAction, fifthAction, sixthAction, seventhAction, ninthText, eighthAction, ninthAction,
                 tenthAction);
         this.setContentView(root);
         // These helpers are created before the listeners are attached, so a click always finds
         // them set.
         this.loadingDialog = new LoadingDialog2(this);
         this.preferences = new SharedPrefs(this);
         // The activity fills both constructor arguments, so the presenter's results come back
         // through this class's NetworkCallback methods.
         this.presenter = new OrderHandler(this, this);
         this.dataHelper = new OrderSyncManager(this);
         ((Button) this.binding.dismissButton).setOnClickListener(new MasterDataClickListener(this, 0));
         ((Button) this.binding.editButton).setOnClickListener(new MasterDataClickListener(this, 3));
         ((Button) this.binding.deleteButton).setOnClickListener(new MasterDataClickListener(this, 4));
         ((Button) this.binding.updateButton).setOnClickListener(new MasterDataClickListener(this, 5));
         ((Button) this.binding.sendButton).setOnClickListener(new MasterDataClickListener(this, 6));
         ((Button) this.binding.resendButton).setOnClickListener(new MasterDataClickListener(this, 7));
         ((Button) this.binding.createButton).setOnClickListener(new MasterDataClickListener(this, 8));
         ((Button) this.binding.settingsButton).setOnClickListener(new MasterDataClickListener(this, 9));
         // The eleven listeners differ only in the number they get, 0 through 10, each used once.
         // The logo is attached without a Button cast because the binding already holds it as an
         // ImageView.
         this.binding.logoView.setOnClickListener(new MasterDataClickListener(this, 10));
         ((Button) this.binding.senderAddress).setOnClickListener(new MasterDataClickListener(this, 1));
         ((Button) this.binding.printButton).setOnClickListener(new MasterDataClickListener(this, 2));
         // Runs last because it needs both the binding and the preferences created above.
         this.updateSyncTimes();
         // Returning here means the exception below is reached only through a break.
         return;
      }
      // getResourceName turns the numeric ID saved in id into its resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   /**
    * Used by the fetch callbacks below to close the dialog.
    */
   public final LoadingDialog2 getLoadingDialog() {
      return this.loadingDialog;
   }

   /**
    * The lifecycle callbacks with empty bodies do nothing on this screen.
    */
   @Override
   public final void onDone() {
   }

   @Override
   public final void onCancelled() {
   }

   @Override
   public final void onCompleted() {
   }

   @Override
   public final void onConnectionError(ANError error) {
      ErrorHandler.handleConnectionError(error);
   }

   @Override
   public final void onError(ANError error) {
      ErrorHandler.handleError(error);
   }

   @Override
   public final void onFailure(ANError error) {
      ErrorHandler.handleFailure(error);
   }

   @Override
   public final void onFinish() {
   }

   @Override
   public final void onOrderLoaded(Order order) {
      // A loaded order is handed straight to ErrorHandler and not used by the screen.
      ErrorHandler.handleOrderLoaded(order);
   }

   @Override
   public final void onParseError(ANError error) {
      ErrorHandler.handleParseError(error);
   }

   @Override
   public final void onRequestError(ANError anError) {
      // The dialog is dismissed first so the failure toast is not hidden behind it.
      this.getLoadingDialog().dismissIfShowing();
      Toast.makeText(this, "Fetch orders failed", Toast.LENGTH_SHORT).show();
   }

   @Override
   public final void onOrdersFetched() {
      // Re-reads every stored time, so any timestamps written during the fetch show up before the
      // dialog closes.
      this.updateSyncTimes();
      this.getLoadingDialog().dismissIfShowing();
      Toast.makeText(this, "Orders successfully fetched", Toast.LENGTH_SHORT).show();
   }

   @Override
   public final void onServerError(ANError error) {
      ErrorHandler.handleServerError(error);
   }

   @Override
   public final void onStarted() {
   }

   @Override
   public final void onSuccess() {
   }

   @Override
   public final void onTimeout(ANError error) {
      // Timeouts, like the other ANError callbacks other than onRequestError, leave the loading
      // dialog as it is.
      ErrorHandler.handleTimeout(error);
   }
}
