/*
 * A single callback object for several listener interfaces, with its behaviour chosen by tag.
 * Depending on tag, delegate is an ErrorHandler, a Ref.BooleanRef, a DeliveryPresenter, a
 * DeliveryItemViewHolder2, an InventoryRequestDetailActivity, a Function0 or an EditText. Network
 * callbacks either forward to delegate, set a flag, or, for a created delivery, store the response
 * in Realm and close the AddDeliveryPreviewActivity with RESULT_OK. onConfirm either posts an
 * inventory-request cancel or invokes a function.
 */
package transport.channel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks2.DeliveryPresenter;
import app.callbacks2.MultiRoleHandler;
import app.delivery.DeliveryItemViewHolder2;
import app.delivery.ui.MultiHandler;
import app.dialogs.ConfirmListener;
import app.dialogs.LoadingDialog2;
import app.dialogs.NoteSubmitListener;
import app.model.DataImporter;
import app.model.PaymentCallback;
import app.pos.ServiceFactory;
import app.report.SwitchedCallbacks;
import app.report2.AppUtils2;
import app.report2.ErrorDialogs;
import app.report2.ErrorHandler;
import app.report2.HttpClientHolder;

import tormevel.id.android.activities.AutoLockActivity;
import tormevel.id.android.delivery.add.AddDeliveryPreviewActivity;
import tormevel.id.android.inventory.request.InventoryRequestDetailActivity;

import com.androidnetworking.error.ANError;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.JsonIOException;

import io.realm.Realm;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public class MultiTypeDelegate implements PaymentCallback, ErrorHandler, ConfirmListener, NoteSubmitListener, JSONObjectRequestListener {

	/**
	 * Payload whose type depends on {@link #tag}.
	 */
	public Object delegate;


	/**
	 * The tag must match delegate's runtime type, because the callbacks cast delegate without
	 * checking. A mismatch throws ClassCastException at call time.
	 */
	public MultiTypeDelegate(Object delegate, int tag) {
		this.tag = tag;
		this.delegate = delegate;
	}
	/**
	 * Fixes tag at 7 and stores only editText as delegate.
	 */
	public MultiTypeDelegate(ConstraintLayout cardView, TextView achDetailsLabel,
		TextView achDetailsValue1, EditText editText,
		RelativeLayout axisDetail1, RelativeLayout axisDetail2) {
		tag = 7;
		delegate = editText;
	}

	public final int tag;

	private void clearListeners() {
	}

	private void clearPending() {
	}

	/**
	 * Forwards to the delegate whatever the tag, so delegate must be an ErrorHandler here.
	 */
	@Override
	public void onSuccess() {
		((ErrorHandler) this.delegate).onSuccess();
	}
	@Override
	public void submit(final String notes) {
		// Writes the notes first and then recomputes the empty state, so the state reflects the
		// new text.
		Intrinsics.checkNotNullParameter(notes, "notes");
		final DeliveryItemViewHolder2 deliveryItemViewHolder2 = (DeliveryItemViewHolder2) this.delegate;
		deliveryItemViewHolder2.binding.notesText.setText(notes);
		DeliveryItemViewHolder2.toggleEmptyState(deliveryItemViewHolder2.binding);
	}

	@Override
	public void onError(final ANError anError) {
		switch (this.tag) {
			default: {
				Intrinsics.checkNotNullParameter(anError, "error");
				((ErrorHandler) this.delegate).onError(anError);
				return;
			}
			case 2: {
				Intrinsics.checkNotNullParameter(anError, "error");
				// Only error code 0 sets the shared flag to true; other codes leave it as it was.
				if (anError.getErrorCode() == 0) {
					((Ref.BooleanRef) this.delegate).element = true;
				}
				return;
			}
			case 11:
				onLoadError(anError);
				return;
		}
	}

	@Override
	public void onSuccess(final JSONObject jsonObject) {
		// Only checks that the response is non-null.
		Intrinsics.checkNotNullParameter(jsonObject, "response");
	}
	@Override
	public void onCancel() {
		final int tag = this.tag;
	}

	@Override
	public void onResponse(final JSONObject jsonObject) {
		// Every tag other than 2 takes the delivery-creation path below.
		if (this.tag == 2) {
			// The order sync's answer (OrderWorkerManager): Order.synchronize stores it; nothing more here.
			onSuccess(jsonObject);
			return;
		}
		try {
			Intrinsics.checkNotNull(jsonObject);
			// The code is read before any Realm write, so a response lacking "delivery" or "code"
			// throws before anything is stored.
			final String string = jsonObject.getJSONObject("delivery").getString("code");
			Realm r = Realm.getDefaultInstance();
			Intrinsics.checkNotNullExpressionValue(r, "getDefaultInstance(...)");
			try {
				r.executeTransaction(new DataImporter(r, jsonObject, 8));
			} finally {
				// Each Realm instance is closed in finally, even when its transaction throws.
				r.close();
			}
			final AddDeliveryPreviewActivity activity = (AddDeliveryPreviewActivity) ((DeliveryPresenter) this.delegate).activity;
			Intrinsics.checkNotNull(string);
			r = Realm.getDefaultInstance();
			Intrinsics.checkNotNullExpressionValue(r, "getDefaultInstance(...)");
			try {
				// A second, separate transaction runs only after the import has committed.
				r.executeTransaction(new MultiHandler(0));
			} finally {
				r.close();
			}
			Toast.makeText(activity, "Successfully created Delivery ".concat(string), Toast.LENGTH_SHORT).show();
			final LoadingDialog2 loadingDialog = activity.loadingDialog;
			if (loadingDialog == null) {
				// If loadingDialog was never set, this throws after the toast is shown, so the
				// activity is neither given a result nor finished.
				Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
				throw null;
			}
			loadingDialog.dismiss();
			activity.setResult(Activity.RESULT_OK, new Intent());
			activity.finish();
		} catch (Throwable undeclared) {
			throw sneakyRethrow(undeclared);
		}
	}

	/**
	 * Shows the error dialog before touching loadingDialog, so the error is reported even when the
	 * dialog was never set.
	 */
	public void onLoadError(final ANError anError) {
		Intrinsics.checkNotNullParameter(anError, "error");
		final AddDeliveryPreviewActivity activity = (AddDeliveryPreviewActivity) ((DeliveryPresenter) this.delegate).activity;
		ErrorDialogs.show(activity, anError, new ServiceFactory(6));
		final LoadingDialog2 loadingDialog = activity.loadingDialog;
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
			throw null;
		}
	}
	@Override
	public void onConfirm() {
		try {
			// Tag 9 invokes the function; any other tag cancels the shown inventory request.
			switch (this.tag) {
				default: {
					final InventoryRequestDetailActivity inventoryRequestDetailActivity = (InventoryRequestDetailActivity) this.delegate;
					final Dialog loadingDialog = inventoryRequestDetailActivity.loadingDialog;
					if (loadingDialog != null) {
						// The loading dialog is shown before the presenter is checked, so a
						// missing presenter throws while it is still visible.
						loadingDialog.show();
						final MultiRoleHandler presenter = inventoryRequestDetailActivity.presenter;
						if (presenter != null) {
							final String jsonString = inventoryRequestDetailActivity.getRequest().getIdentifier();
							final JSONObject jsonObject = new JSONObject();
							jsonObject.put("inventory_request", (Object) jsonString);
							// Reading the shared client makes sure it has been set up.
							final OkHttpClient client = HttpClientHolder.client;
							// Posts {"inventory_request": identifier} to
							// "inventory-requests/cancel", and SwitchedCallbacks with selector 17
							// receives the reply.
							AppUtils2.postOrderingJson((AutoLockActivity) presenter.first, "inventory-requests/cancel", jsonObject).getAsJSONObject(new SwitchedCallbacks(presenter, 17));
							return;
						}
						Intrinsics.throwUninitializedPropertyAccessException("presenter");
						throw null;
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
						throw null;
					}
				}
				case 9: {
					((Function0) this.delegate).invoke();
				}
			}
		} catch (Throwable undeclared) {
			throw sneakyRethrow(undeclared);
		}
	}

	/**
	 * The unchecked cast to T lets a checked throwable leave a method that does not declare it. It
	 * never returns, and the RuntimeException return type only lets callers write "throw".
	 */
	private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
