/*
 * Reacts to a change in a Realm query result by refreshing the payment-method selection screen it
 * was built with. The kind value fixed at construction picks the reaction. When kind is 0, the
 * activity's additional payment methods are frozen and passed to showAdditionalPaymentMethods. Any
 * other value makes the activity rebuild its payment groups through setupPaymentGroups.
 */
package app.payment;

import tormevel.id.android.order.payment_selection.PaymentMethodSelectionActivity;

import io.realm.RealmResults;
import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AdditionalMethodsListener
  implements OrderedRealmCollectionChangeListener {
  public final int kind;
  public final PaymentMethodSelectionActivity activity;

  public AdditionalMethodsListener(final PaymentMethodSelectionActivity activity, final int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onChange(final Object obj, final OrderedCollectionChangeSet orderedCollectionChangeSet) {
    final PaymentMethodSelectionActivity activity = this.activity;
    final int kind = this.kind;
    RealmResults realmHandle = (RealmResults) obj;
    // Only 0 is a distinct case, so a new kind value silently gets the setupPaymentGroups
    // behaviour unless it is given its own case.
    switch (kind) {
    default:
      List _defaultPaymentMethods = PaymentMethodSelectionActivity.defaultPaymentMethods;
      activity.setupPaymentGroups();
      return;

    case 0:
        final RealmResults paymentMethods = activity.additionalPaymentMethods;
      if (paymentMethods == null) {
        // The call throws when additionalPaymentMethods was never assigned, so the throw below is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("additionalPaymentMethods");
        throw null;
      }
      // freeze yields an immutable snapshot, so the list given to the screen stops changing as the
      // live results update.
      List paymentGroupsList = paymentMethods.freeze();
      activity.showAdditionalPaymentMethods(paymentGroupsList);
    }
  }
}
