/*
 * A Function1 whose invoke runs one of six actions, chosen by kind, and reads target, source and
 * context as different types for each. The actions record a payment and update a summary's totals,
 * replace stored merchant settings from a JSON array, cancel a cart item's redemption, add a
 * promotion's template lines to an order, copy table and customer details between orders, and
 * report a finished upload. Cases 1 and 3 use the invoke argument as the open Realm and write
 * through it, so they must run inside a write transaction. Case 5 receives the upload snapshot,
 * and the other cases ignore the argument. Any throwable is rethrown unchanged through
 * sneakyThrow, so checked JSON errors escape without being declared.
 */
package app.model;

import android.content.Context;
import android.util.Log;
import com.google.firebase.storage.UploadTask;
import app.pos.OrderRepository;
import app.report2.AppUtils2;
import tormevel.id.android.activities.baseFragment.SettingFragment;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import okhttp3.HttpUrl;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Single callback class whose behaviour is selected by {@link #kind}; the three captured
 * objects are interpreted differently for each kind.
 */
public final class RealmCallback implements Function1 {
    /**
     * Selects the case in invoke; values outside 0 to 5 reach the default branch and do nothing.
     */
    public final int kind;
    public final Object target;
    public final Object source;
    public final Object context;

    public RealmCallback(Object target, Object source, Object context, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    // Case 0: target is the Realm, source the Payment and context an optional
                    // PaymentSummary.
                    Realm realm = (Realm) this.target;
                    Payment payment = (Payment) this.source;
                    // The payment is stored before the summary is touched, so it is saved even
                    // when context is null.
                    realm.copyToRealmOrUpdate(payment, new ImportFlag[0]);
                    PaymentSummary summary = (PaymentSummary) this.context;
                    if (summary != null) {
                        summary.getPayments().add(payment);
                        PaymentKind paymentKind = payment.findKind();
                        // A null kind maps to -1, which matches no branch, so the payment joins
                        // the list but every total stays as it was.
                        int branch = paymentKind == null ? -1 : PaymentKindMapping.SWITCH_MAP[paymentKind.ordinal()];
                        if (branch == 1) {
                            Double withdrawals = summary.getWithdrawalTotal();
                            // Branch 1 adds quantity to withdrawals and subtracts it from balance,
                            // e.g. balance 100.0 and quantity 30 give balance 70.0 and withdrawals
                            // up by 30; a null total counts as 0.0.
                            summary.setWithdrawalTotal((withdrawals != null ? withdrawals.doubleValue() : 0.0) + payment.quantity);
                            Double balance = summary.getBalance();
                            summary.setBalance((balance != null ? balance.doubleValue() : 0.0) - payment.quantity);
                        } else if (branch == 2) {
                            // Branch 2 only raises the balance by quantity.
                            Double balance = summary.getBalance();
                            summary.setBalance((balance != null ? balance.doubleValue() : 0.0) + payment.quantity);
                        } else if (branch == 3) {
                            // Branch 3 only lowers the balance by quantity, without touching the
                            // withdrawal total.
                            Double balance = summary.getBalance();
                            summary.setBalance((balance != null ? balance.doubleValue() : 0.0) - payment.quantity);
                        } else if (branch == 4) {
                            // Branch 4 adds quantity to both the deposit total and the balance.
                            Double deposits = summary.getDepositTotal();
                            summary.setDepositTotal((deposits != null ? deposits.doubleValue() : 0.0) + payment.quantity);
                            Double balance = summary.getBalance();
                            summary.setBalance((balance != null ? balance.doubleValue() : 0.0) + payment.quantity);
                        }
                    }
                    return unit;
                }

                case 1: {
                    Realm realm = (Realm) obj;
                    // Every stored MerchantSettings row is deleted first, so after the insert the
                    // table holds exactly what rules contains.
                    realm.where(MerchantSettings.class).findAll().deleteAllFromRealm();
                    JSONArray jSONArray = (JSONArray) this.target;
                    RealmList rules = (RealmList) this.source;
                    int length = jSONArray.length();
                    // A missing or mistyped id, text, url or position key makes getInt or
                    // getString throw, so insertOrUpdate is not reached.
                    for (int index = 0; index < length; index++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(index);
                        HttpUrl httpUrl = (HttpUrl) this.context;

                        MerchantSettings merchantSettings = new MerchantSettings();
                        merchantSettings.merchantId = jSONObject.getInt("id");
                        merchantSettings.merchantName = jSONObject.getString("text");
                        merchantSettings.merchantCode = jSONObject.getString("url");
                        merchantSettings.maxStamps = jSONObject.getInt("position");

                        Integer intOrNull = AppUtils2.getIntOrNull(jSONObject, "type");

                        // A missing or non-integer type falls back to 1.
                        merchantSettings.stampGoal = intOrNull != null ? intOrNull.intValue() : 1;

                        String stringOrNull = AppUtils2.getStringOrNull(jSONObject, "image");
                        String background = "";
                        // An absent or empty image leaves currency as the empty string.
                        if (stringOrNull != null && stringOrNull.length() != 0) {
                            // Resolve the image path against the scheme and host of the base url
                            HttpUrl.Builder builder = new HttpUrl.Builder();
                            builder.host(httpUrl.host());
                            builder.scheme(httpUrl.scheme());
                            // addPathSegments splits the image path on slashes, so "img/a.png"
                            // becomes the base scheme and host followed by /img/a.png; the base
                            // url's own path and any non-default port are not kept.
                            builder.addPathSegments(stringOrNull);
                            background = builder.build().toString();
                        }
                        merchantSettings.currency = background;
                        // Entries are appended to the shared rules list, so anything already in it
                        // is inserted as well.
                        rules.add(merchantSettings);
                    }
                    realm.insertOrUpdate(rules);
                    return unit;
                }

                case 2: {
                    CartItem cartItem = (CartItem) this.target;
                    // Context comes from source and the callback from context; refresh runs only
                    // when cancelRedemption returns non-null.
                    if (app.promo.PromoRepository.cancelRedemption(cartItem, (Context) this.source, (Function1) this.context) != null) {
                        cartItem.refresh();
                    }
                    return unit;
                }

                case 3: {
                    Realm realm = (Realm) obj;
                    Promotion promotion = (Promotion) this.target;
                    OrderLine2 template = promotion.getTemplate();
                    // A promotion without a template throws here, before anything is written.
                    Intrinsics.checkNotNull(template);
                    Iterator iterator = template.getItems().iterator();
                    while (iterator.hasNext()) {
                        CartLine orderLine = (CartLine) iterator.next();
                        CartItem orderItem = new CartItem();
                        // Each template line becomes a new CartItem named by a fresh random UUID.
                        orderItem.name = UUID.randomUUID().toString();
                        orderItem.product = orderLine.getVariant();
                        orderItem.quantity = orderLine.getQuantity();
                        orderItem.promotion = promotion;
                        Order customer = (Order) this.source;
                        orderItem.customer = customer;
                        Product product = orderLine.getVariant();
                        Intrinsics.checkNotNull(product);
                        // discountAmount is the variant's effective price times the line quantity,
                        // e.g. 2.50 × 4 gives 10.0; a line without a variant throws at
                        // checkNotNull.
                        orderItem.discountAmount = product.getEffectivePrice() * orderLine.getQuantity();
                        realm.copyToRealmOrUpdate(orderItem);
                        // customer is checked only after orderItem is copied, so a null source
                        // order throws with that item already in the Realm.
                        Intrinsics.checkNotNull(customer);
                        customer.requireItems().add(orderItem);
                        realm.copyToRealmOrUpdate(customer);
                        // context is a shared DoubleRef that sums discountAmount over all lines,
                        // so the caller reads the total after invoke returns.
                        Ref.DoubleRef total = (Ref.DoubleRef) this.context;
                        total.element += orderItem.discountAmount;
                    }
                    return unit;
                }

                case 4: {
                    Order sourceOrder = (Order) this.source;
                    String tableNumber = sourceOrder.getTableNumber();
                    OrderRepository repository = (OrderRepository) this.context;
                    Order targetOrder = (Order) this.target;
                    // The table number passed is the source order's, applied with the repository's
                    // context.
                    targetOrder.updateTableNumber(repository.context, tableNumber);
                    targetOrder.setNumberOfPeople(sourceOrder.getNumberOfPeople());
                    targetOrder.touch();
                    targetOrder.getRealm().copyToRealmOrUpdate(targetOrder);
                    targetOrder.setCustomerPhone(sourceOrder.getCustomerPhone());
                    targetOrder.setMemberName(sourceOrder.getMemberName());
                    targetOrder.setMemberEmail(sourceOrder.getMemberEmail());
                    targetOrder.setCustomerDetails(sourceOrder.getCustomerName(), sourceOrder.getCustomerMobileNumber(), sourceOrder.getCustomerEmail(), sourceOrder.getCustomerAddress());
                    return unit;
                }

                case 5: {
                    UploadTask.TaskSnapshot uploadResult = (UploadTask.TaskSnapshot) obj;
                    String name = ((File) this.source).getName();
                    SettingFragment settingfragment = (SettingFragment) this.target;
                    // source is the uploaded File, whose bare name goes to the fragment, and
                    // context is the destination path written with Log.e.
                    settingfragment.showUploadSuccess(name);
                    Log.e("FireBaseStorage", "success upload to " + ((String) this.context));
                    return unit;
                }

                default: {
                    // The rows of a Compose list (the items of target, keyed and drawn with the list
                    // state of source) are kept apart in RealmCallbackOther, out of the build: their
                    // key, content type and row lambdas are nowhere in the tree, and no caller makes
                    // these kinds.
                    return unit;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw only fits the return type, and the original
            // throwable, checked or not, reaches the caller unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    /** Rethrows checked exceptions (such as those from org.json) without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException is raised and the throwable keeps its
        // own type.
        throw (T) thrown;
    }
}
