/*
 * Shows a member registration form, checks it against a configurable set of required fields and
 * posts it as JSON to the "memberships/register" endpoint. onCreate inflates the layout, verifies
 * that every expected view exists and wraps them in a FormBinding2. It also opens the default
 * Realm and keeps live results of Sku rows (age groups) and Note rows (regencies). onResume
 * refreshes the age-group label and the city autocomplete, attaches change listeners that onPause
 * removes again, and starts an areas reload once the last sync is over a day old. Gender and
 * birthday live in fields that saveButtonOnClick reads when it validates and builds the request
 * body, and onDestroy closes the Realm that all the result sets depend on.
 */
package tormevel.id.android.members;

import androidx.appcompat.app.AlertDialog;

import app.listener.ActivityRefreshCallback;
import app.listener.KeyboardHideClickListener;
import app.listener.MemberDetailView;
import app.listener.MemberFormCallback;
import app.listener.ToggleClickListener;

import app.model.CacheEntry;
import app.model.Note;
import app.model.Product2;
import app.model.Sku;

import app.handlers.MemberPresenter;
import app.handlers.ResponseHandler;

import app.pos.ServiceFactory;

import app.concurrent.CallbackDispatcher;

import app.dialogs.DatePickerDialog2;
import app.dialogs.LoadingDialog2;

import app.database.ViewHelpers;

import app.ui.binding.FormBinding2;

import app.report2.AppUtils2;
import app.report2.FragmentPrefs;
import app.report2.ErrorDialogs;
import app.report2.HttpClientBase;
import app.report2.HttpClients;
import app.report2.RequiredField;
import app.report2.StoreSessionHelper;

import androidx.fragment.app.FragmentManager;

import errors.ErrorHandler;

import kotlin.collections.CollectionsKt;



import tormevel.id.android.R;
import views.ViewFinder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tormevel.id.android.activities.AutoLockActivity;
import tormevel.id.android.models.room.POSDatabase;

import com.androidnetworking.error.ANError;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

/**
 * Activity that also serves as the MemberDetailView for its MemberPresenter. Several of the view
 * callbacks below only stop the pull-to-refresh indicator, forward the error to ErrorHandler, or
 * do nothing.
 */
public final class MemberCreationActivity extends AutoLockActivity implements MemberDetailView {
    /**
     * The static initializer below sets this to 0.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Assigned only at the end of onCreate, after every view lookup has succeeded. Each later read
     * checks for null and throws UninitializedPropertyAccessException naming "binding", so no
     * method that touches the form may run before onCreate completes.
     */
    public FormBinding2 binding;

    /**
     * Built in onCreate with this activity as both of its last two arguments. onResume reads its
     * context to issue the areas request and hands the presenter itself to the response
     * dispatcher.
     */
    public MemberPresenter memberPresenter;

    /**
     * Created once in onCreate around a MemberFormCallback. birthdayOnClick shows this same
     * instance each time, which is why it checks isAdded first.
     */
    public DatePickerDialog2 datePickerDialog;

    /**
     * Null until one of the two gender radio buttons is checked. saveButtonOnClick rejects a null
     * value only when GENDER is a required field, and otherwise leaves the "gender" key out of the
     * payload.
     */
    public FragmentPrefs gender;

    /**
     * Null means no date has been picked. It seeds the date picker in onCreate and drives the
     * year-based age in updateAgeGroup. It is also checked for BIRTHDAY in saveButtonOnClick and
     * sent as "birthday" in yyyy-MM-dd form only when set.
     */
    public Calendar birthday;

    /**
     * Both consent flags keep Java's default of false until assigned, and saveButtonOnClick copies
     * them unchanged into the allow_newsletters and allow_whatsapp_marketing keys.
     */
    public boolean allowNewsletters;
    public boolean allowWhatsappMarketing;

    /**
     * Live findAll results over every Sku row in the default Realm. updateAgeGroup filters them by
     * minAge and maxAge, and onResume attaches a change listener here that onPause removes.
     */
    public RealmResults ageGroups;

    /**
     * Live findAll results over every Note row. setupRegencyAdapter lists their descriptions as
     * autocomplete suggestions, saveButtonOnClick looks up the typed city by the "name" field, and
     * the chosen row's local ID is sent as "regency".
     */
    public RealmResults regencies;

    /**
     * The Realm that ageGroups and regencies were queried from. It stays open for the activity's
     * lifetime and onDestroy closes it, after which those result sets must not be read.
     */
    private Realm defaultRealm;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Only rejects a null argument; no dialog or UI change follows.
     */
    @Override
    public final void showVoucherError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
    }

    @Override
    public final void showRewardsError(ANError anError) {
        // Voucher errors are only null-checked, but reward errors are passed to the shared
        // ErrorHandler.
        ErrorHandler.handleError(anError);
    }

    @Override
    public final void showMemberData(ArrayList customFields, CacheEntry memberItem, ArrayList availableRewards) {
    }

    @Override
    public final void showMemberError(ANError anError) {
        // Stops the refresh spinner and then shows an error dialog for the failed member request.
        Intrinsics.checkNotNullParameter(anError, "anError");
        FormBinding2 formBinding2 = this.binding;
        if (formBinding2 != null) {
            ((SwipeRefreshLayout) formBinding2.refreshView).setRefreshing(false);
            // ServiceFactory(6) is the same dialog action object that every validation dialog in
            // saveButtonOnClick uses.
            ErrorDialogs.showError(this, anError, new ServiceFactory(6));
            return;
        }
        // The helper always throws; the following "throw null" only marks the branch as ending,
        // and the same pair recurs wherever a late-set field is read.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void refresh() {
        FormBinding2 formBinding2 = this.binding;
        if (formBinding2 != null) {
            ((SwipeRefreshLayout) formBinding2.refreshView).setRefreshing(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onFinished() { }

    @Override
    public final void onCreate(Bundle bundle) {
        // The superclass runs first so its own setup is done before the content view is set.
        super.onCreate(bundle);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent and attachToRoot false, so the root view is returned as is and
        // later becomes the content view.
        View inflate = inflater.inflate(R.layout.activity_member_creation, (ViewGroup) null, false);
        // Holds the ID of the view being checked at each step, so the exception at the end can
        // name the first missing one.
        int id = 2131361906;
        // Each nested test requires one view to exist; the first null lookup skips every inner
        // block and falls through to the NullPointerException at the bottom. Views only tested and
        // not kept in a local still have to be present even though they are not passed to the
        // binding.
        if ((ImageView) ViewFinder.findView(inflate, 2131361906) != null) {
            id = 2131361907;
            if ((RelativeLayout) ViewFinder.findView(inflate, 2131361907) != null) {
                id = 2131361914;
                TextView textView = (TextView) ViewFinder.findView(inflate, 2131361914);
                if (textView != null) {
                    id = 2131361963;
                    if ((ImageView) ViewFinder.findView(inflate, 2131361963) != null) {
                        id = 2131361977;
                        if ((ImageView) ViewFinder.findView(inflate, 2131361977) != null) {
                            id = 2131361985;
                            if ((ConstraintLayout) ViewFinder.findView(inflate, 2131361985) != null) {
                                id = 2131361987;
                                if (ViewFinder.findView(inflate, 2131361987) != null) {
                                    id = 2131362070;
                                    if ((ImageView) ViewFinder.findView(inflate, 2131362070) != null) {
                                        id = 2131362071;
                                        if ((RelativeLayout) ViewFinder.findView(inflate, 2131362071) != null) {
                                            id = 2131362289;
                                            if ((ImageView) ViewFinder.findView(inflate, 2131362289) != null) {
                                                id = 2131362413;
                                                if ((ImageView) ViewFinder.findView(inflate, 2131362413) != null) {
                                                    id = 2131362531;
                                                    if ((TextView) ViewFinder.findView(inflate, 2131362531) != null) {
                                                        id = 2131362620;
                                                        EditText editText = (EditText) ViewFinder.findView(inflate, 2131362620);
                                                        if (editText != null) {
                                                            id = 2131362625;
                                                            TextView textView2 = (TextView) ViewFinder.findView(inflate, 2131362625);
                                                            if (textView2 != null) {
                                                                id = 2131362626;
                                                                if ((RelativeLayout) ViewFinder.findView(inflate, 2131362626) != null) {
                                                                    id = 2131362628;
                                                                    AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewFinder.findView(inflate, 2131362628);
                                                                    if (autoCompleteTextView != null) {
                                                                        id = 2131362629;
                                                                        EditText editText2 = (EditText) ViewFinder.findView(inflate, 2131362629);
                                                                        if (editText2 != null) {
                                                                            id = 2131362630;
                                                                            if ((RelativeLayout) ViewFinder.findView(inflate, 2131362630) != null) {
                                                                                id = 2131362632;
                                                                                if ((RelativeLayout) ViewFinder.findView(inflate, 2131362632) != null) {
                                                                                    id = 2131362633;
                                                                                    if ((ImageView) ViewFinder.findView(inflate, 2131362633) != null) {
                                                                                        id = 2131362637;
                                                                                        EditText editText3 = (EditText) ViewFinder.findView(inflate, 2131362637);
                                                                                        if (editText3 != null) {
                                                                                            id = 2131362638;
                                                                                            if ((RelativeLayout) ViewFinder.findView(inflate, 2131362638) != null) {
                                                                                                id = 2131362640;
                                                                                                EditText editText4 = (EditText) ViewFinder.findView(inflate, 2131362640);
                                                                                                if (editText4 != null) {
                                                                                                    id = 2131362641;
                                                                                                    if ((RelativeLayout) ViewFinder.findView(inflate, 2131362641) != null) {
                                                                                                        id = 2131362647;
                                                                                                        if ((RelativeLayout) ViewFinder.findView(inflate, 2131362647) != null) {
                                                                                                            id = 2131362650;
                                                                                                            if ((TextView) ViewFinder.findView(inflate, 2131362650) != null) {
                                                                                                                id = 2131362722;
                                                                                                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(inflate, 2131362722);
                                                                                                                if (linearLayout != null) {
                                                                                                                    id = 2131362879;
                                                                                                                    if ((ImageView) ViewFinder.findView(inflate, 2131362879) != null) {
                                                                                                                        id = 2131362973;
                                                                                                                        if ((RadioGroup) ViewFinder.findView(inflate, 2131362973) != null) {
                                                                                                                            id = 2131362975;
                                                                                                                            RadioButton radioButton = (RadioButton) ViewFinder.findView(inflate, 2131362975);
                                                                                                                            if (radioButton != null) {
                                                                                                                                id = 2131362976;
                                                                                                                                RadioButton radioButton2 = (RadioButton) ViewFinder.findView(inflate, 2131362976);
                                                                                                                                if (radioButton2 != null) {
                                                                                                                                    // The inflated root itself, cast without a lookup;
                                                                                                                                    // it is passed to the binding twice.
                                                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                                                    id = 2131363051;
                                                                                                                                    if ((RelativeLayout) ViewFinder.findView(inflate, 2131363051) != null) {
                                                                                                                                        id = 2131363092;
                                                                                                                                        if (ViewFinder.findView(inflate, 2131363092) != null) {
                                                                                                                                            id = 2131363093;
                                                                                                                                            if (ViewFinder.findView(inflate, 2131363093) != null) {
                                                                                                                                                id = 2131363095;
                                                                                                                                                if (ViewFinder.findView(inflate, 2131363095) != null) {
                                                                                                                                                    id = 2131363096;
                                                                                                                                                    if (ViewFinder.findView(inflate, 2131363096) != null) {
                                                                                                                                                        id = 2131363097;
                                                                                                                                                        if (ViewFinder.findView(inflate, 2131363097) != null) {
                                                                                                                                                            id = 2131363243;
                                                                                                                                                            ImageView imageView = (ImageView) ViewFinder.findView(inflate, 2131363243);
                                                                                                                                                            if (imageView != null) {
                                                                                                                                                                id = 2131363244;
                                                                                                                                                                if ((TextView) ViewFinder.findView(inflate, 2131363244) != null) {
                                                                                                                                                                    id = 2131363245;
                                                                                                                                                                    ImageView imageView2 = (ImageView) ViewFinder.findView(inflate, 2131363245);
                                                                                                                                                                    if (imageView2 != null) {
                                                                                                                                                                        id = 2131363250;
                                                                                                                                                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findView(inflate, 2131363250);
                                                                                                                                                                        if (swipeRefreshLayout != null) {
                                                                                                                                                                            id = 2131363455;
                                                                                                                                                                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(inflate, 2131363455);
                                                                                                                                                                            if (linearLayout2 != null) {
                                                                                                                                                                                // FormBinding2 takes its views positionally, so
                                                                                                                                                                                // swapping two arguments of the same type would
                                                                                                                                                                                // compile and silently wire the wrong widget.
                                                                                                                                                                                this.binding = new FormBinding2(constraintLayout, textView, editText, textView2, autoCompleteTextView, editText2, editText3, editText4, linearLayout, radioButton, radioButton2, constraintLayout, imageView, imageView2, swipeRefreshLayout, linearLayout2);
                                                                                                                                                                                // The content view is set only after the binding
                                                                                                                                                                                // exists, so every later handler can rely on binding
                                                                                                                                                                                // being non-null.
                                                                                                                                                                                setContentView(constraintLayout);
                                                                                                                                                                                // The presenter receives this activity as its second
                                                                                                                                                                                // and third arguments, which is how its context and
                                                                                                                                                                                // view callbacks reach this class.
                                                                                                                                                                                this.memberPresenter = new MemberPresenter(2, this, this);
                                                                                                                                                                                // Opens a Realm bound to the calling thread; the
                                                                                                                                                                                // reference is kept so onDestroy can close it.
                                                                                                                                                                                Realm realm = Realm.getDefaultInstance();
                                                                                                                                                                                this.defaultRealm = realm;
                                                                                                                                                                                Intrinsics.checkNotNullExpressionValue(realm, "getDefaultInstance(...)");
                                                                                                                                                                                // findAll returns live results that Realm keeps
                                                                                                                                                                                // current, which is what lets the change listeners
                                                                                                                                                                                // added in onResume react to new age groups or
                                                                                                                                                                                // regencies.
                                                                                                                                                                                this.ageGroups = realm.where(Sku.class).findAll();
                                                                                                                                                                                Realm realm2 = realm;
                                                                                                                                                                                Intrinsics.checkNotNullExpressionValue(realm2, "getDefaultInstance(...)");
                                                                                                                                                                                this.regencies = realm2.where(Note.class).findAll();
                                                                                                                                                                                FormBinding2 formBinding2 = this.binding;
                                                                                                                                                                                if (formBinding2 == null) {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                ((ConstraintLayout) formBinding2.footerView).setOnClickListener(new KeyboardHideClickListener(0));
                                                                                                                                                                                // The picker starts from the stored birthday when
                                                                                                                                                                                // there is one; on a fresh screen that field is
                                                                                                                                                                                // null, so it starts from Calendar.getInstance, the
                                                                                                                                                                                // current moment.
                                                                                                                                                                                Calendar calendar = this.birthday;
                                                                                                                                                                                if (calendar == null) {
                                                                                                                                                                                    calendar = Calendar.getInstance();
                                                                                                                                                                                }
                                                                                                                                                                                Intrinsics.checkNotNull(calendar);
                                                                                                                                                                                Date date = new Date();
                                                                                                                                                                                // The current moment is the third argument to the
                                                                                                                                                                                // picker, and a MemberFormCallback bound to this
                                                                                                                                                                                // activity receives its result.
                                                                                                                                                                                this.datePickerDialog = new DatePickerDialog2(calendar, null, date, new MemberFormCallback(this));
                                                                                                                                                                                FormBinding2 formBinding22 = this.binding;
                                                                                                                                                                                if (formBinding22 == null) {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                ((LinearLayout) formBinding22.sidebarLayout).setOnClickListener(new ToggleClickListener(this, 0));
                                                                                                                                                                                FormBinding2 formBinding23 = this.binding;
                                                                                                                                                                                if (formBinding23 == null) {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                ((LinearLayout) formBinding23.formLayout).setOnClickListener(new ToggleClickListener(this, 1));
                                                                                                                                                                                FormBinding2 formBinding24 = this.binding;
                                                                                                                                                                                if (formBinding24 == null) {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                ((SwipeRefreshLayout) formBinding24.refreshView).setOnRefreshListener(new MemberFormCallback(this));
                                                                                                                                                                                return;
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last ID tried into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Validates in a fixed order and stops at the first failure, showing one dialog: phone always
     * comes first, then name, email, address, gender, birthday and city, each only if required.
     * Next, a non-empty city must match a known regency, and a store must be available. It then
     * builds the JSON body and posts it with a loading dialog showing.
     */
    public final void saveButtonOnClick(View view) {
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            // Required fields come from the private "preferences" file; this same file is read
            // again below for the token and merchant ID.
            SharedPreferences sharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
            sharedPreferences.edit();
            POSDatabase dao = POSDatabase.Companion.getDatabase(this);
            dao.getBannerDao();
            // getStringSet returns null when the key is absent, so the list stays empty and only
            // the phone number is enforced.
            Set<String> stringSet = sharedPreferences.getStringSet("memberRequiredFields", null);
            Collection arrayList = CollectionsKt.emptyList();
            if (stringSet != null) {
                Iterable<String> iterable = stringSet;
                // Sized to the set's element count so the list doesn't have to grow while mapping.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                // Maps each stored key to the RequiredField entry whose key equals it; the
                // labelled continue moves on to the next stored key once a match is added.
                loop1:
                for (String str : iterable) {
                    for (RequiredField field : (Iterable<RequiredField>) RequiredField.ENTRIES) {
                        if (field.key.equals(str)) {
                            arrayList2.add(field);
                            continue loop1;
                        }
                    }
                    // A stored key that matches no entry throws here, and the outer catch rethrows
                    // it, so the save is aborted with no dialog.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                arrayList = arrayList2;
            }
            FormBinding2 formBinding2 = this.binding;
            if (formBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The phone number is required in every case, whatever the stored set says.
            if (!AppUtils2.hasText((EditText) formBinding2.recyclerView)) {
                String string = getString(R.string.member_form_phone_required);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ServiceFactory serviceFactory = new ServiceFactory(6);
                // Each validation dialog uses the same theme and a single "OK" button built by
                // ViewHelpers.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                alertDialogBuilder.setMessage(string);
                ViewHelpers.showConfirmDialog(serviceFactory, alertDialogBuilder, "OK");
                return;
            }
            // Name, email, address and city are each checked only if their RequiredField is in the
            // list.
            if (arrayList.contains(RequiredField.NAME)) {
                FormBinding2 formBinding22 = this.binding;
                if (formBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (!AppUtils2.hasText((EditText) formBinding22.noteText)) {
                    String string2 = getString(R.string.member_form_name_required);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    ServiceFactory serviceFactory2 = new ServiceFactory(6);
                    AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                    alertDialogBuilder2.setMessage(string2);
                    ViewHelpers.showConfirmDialog(serviceFactory2, alertDialogBuilder2, "OK");
                    return;
                }
            }
            if (arrayList.contains(RequiredField.EMAIL)) {
                FormBinding2 formBinding23 = this.binding;
                if (formBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (!AppUtils2.hasText((EditText) formBinding23.detailList)) {
                    String string3 = getString(R.string.member_form_email_required);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    ServiceFactory serviceFactory3 = new ServiceFactory(6);
                    AlertDialog.Builder alertDialogBuilder3 = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                    alertDialogBuilder3.setMessage(string3);
                    ViewHelpers.showConfirmDialog(serviceFactory3, alertDialogBuilder3, "OK");
                    return;
                }
            }
            if (arrayList.contains(RequiredField.ADDRESS)) {
                FormBinding2 formBinding24 = this.binding;
                if (formBinding24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (!AppUtils2.hasText((EditText) formBinding24.listView)) {
                    String string4 = getString(R.string.member_form_address_required);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    ServiceFactory serviceFactory4 = new ServiceFactory(6);
                    AlertDialog.Builder alertDialogBuilder4 = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                    alertDialogBuilder4.setMessage(string4);
                    ViewHelpers.showConfirmDialog(serviceFactory4, alertDialogBuilder4, "OK");
                    return;
                }
            }
            // Gender and birthday are checked through the fields set by the radio buttons and date
            // picker, not through any text widget.
            if (arrayList.contains(RequiredField.GENDER) && this.gender == null) {
                String string5 = getString(R.string.member_form_gender_required);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                ServiceFactory serviceFactory5 = new ServiceFactory(6);
                AlertDialog.Builder alertDialogBuilder5 = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                alertDialogBuilder5.setMessage(string5);
                ViewHelpers.showConfirmDialog(serviceFactory5, alertDialogBuilder5, "OK");
                return;
            }
            if (arrayList.contains(RequiredField.BIRTHDAY) && this.birthday == null) {
                String string6 = getString(R.string.member_form_birthday_required);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                ServiceFactory serviceFactory6 = new ServiceFactory(6);
                AlertDialog.Builder alertDialogBuilder6 = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                alertDialogBuilder6.setMessage(string6);
                ViewHelpers.showConfirmDialog(serviceFactory6, alertDialogBuilder6, "OK");
                return;
            }
            // Only checks that some city text exists; whether it names a real regency is decided
            // further down.
            if (arrayList.contains(RequiredField.REGENCY)) {
                FormBinding2 formBinding25 = this.binding;
                if (formBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (!AppUtils2.hasText((AutoCompleteTextView) formBinding25.dropdownView)) {
                    String string7 = getString(R.string.member_form_city_required);
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                    ServiceFactory serviceFactory7 = new ServiceFactory(6);
                    AlertDialog.Builder alertDialogBuilder7 = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                    alertDialogBuilder7.setMessage(string7);
                    ViewHelpers.showConfirmDialog(serviceFactory7, alertDialogBuilder7, "OK");
                    return;
                }
            }
            FormBinding2 formBinding26 = this.binding;
            if (formBinding26 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String string8 = ((AutoCompleteTextView) formBinding26.dropdownView).getText().toString();
            Note note = null;
            // Empty city text is accepted and leaves note null, so "regency" is omitted. Non-empty
            // text must equal a Note's "name" exactly, because Realm's equalTo is case-sensitive
            // by default; for example, a different letter case finds no row.
            if (string8.length() > 0) {
                Note note2 = (Note) this.regencies.where().equalTo("name", string8).findFirst();
                if (note2 == null) {
                    // This message is built in code from the typed text rather than from a string
                    // resource.
                    String strConcat = string8.concat(" is not a valid city name");
                    ServiceFactory serviceFactory8 = new ServiceFactory(6);
                    Intrinsics.checkNotNullParameter(strConcat, "error");
                    AlertDialog.Builder alertDialogBuilder8 = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                    alertDialogBuilder8.setMessage(strConcat);
                    ViewHelpers.showConfirmDialog(serviceFactory8, alertDialogBuilder8, "OK");
                    return;
                }
                note = note2;
            }
            JSONObject jSONObject = new JSONObject();
            Product2 store = StoreSessionHelper.getStore(this, true);
            // JSONObject.put returns the same object, so the only way out here is a null store,
            // and then the method returns silently with no dialog.
            if (store == null || jSONObject.put("store", store.getRequiredCode()) == null) {
                return;
            }
            SharedPreferences sharedPreferences2 = getSharedPreferences("preferences", MODE_PRIVATE);
            sharedPreferences2.edit();
            // A missing token falls back to the empty string, so the non-null check only fails if
            // null was stored.
            String string9 = sharedPreferences2.getString("stampsToken", "");
            Intrinsics.checkNotNull(string9);
            jSONObject.put("token", string9);
            SharedPreferences sharedPreferences3 = getSharedPreferences("preferences", MODE_PRIVATE);
            sharedPreferences3.edit();
            String string10 = sharedPreferences3.getString("stampsMerchantID", "");
            Intrinsics.checkNotNull(string10);
            // The merchant ID is parsed to an integer; an empty or non-numeric value makes
            // Integer.valueOf throw NumberFormatException, which the outer catch rethrows.
            jSONObject.put("merchant", Integer.valueOf(string10));
            FormBinding2 formBinding27 = this.binding;
            if (formBinding27 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The Editable returned by getText is stored directly; org.json writes values of types
            // it doesn't know as their toString, so it is sent as the typed text.
            jSONObject.put("name", ((EditText) formBinding27.noteText).getText());
            FormBinding2 formBinding28 = this.binding;
            if (formBinding28 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            jSONObject.put("email", ((EditText) formBinding28.detailList).getText());
            FragmentPrefs listener = this.gender;
            // Lowercased with Locale.ROOT so the result doesn't change with the device language. A
            // null gender is passed as a null value, and org.json then removes the key rather than
            // sending null.
            jSONObject.put("gender", listener != null ? listener.toString().toLowerCase(Locale.ROOT) : null);
            FormBinding2 formBinding29 = this.binding;
            if (formBinding29 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            jSONObject.put("mobile_number", ((EditText) formBinding29.recyclerView).getText());
            FormBinding2 formBinding210 = this.binding;
            if (formBinding210 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            jSONObject.put("address", ((EditText) formBinding210.listView).getText());
            jSONObject.put("allow_newsletters", this.allowNewsletters);
            jSONObject.put("allow_whatsapp_marketing", this.allowWhatsappMarketing);
            // Sends the matched regency's local ID, or removes the key when no city was entered.
            jSONObject.put("regency", note != null ? Integer.valueOf(note.getLocalId()) : null);
            Calendar calendar = this.birthday;
            if (calendar != null) {
                Date timeInMillis = calendar.getTime();
                Intrinsics.checkNotNullExpressionValue(timeInMillis, "getTime(...)");
                // Locale.US keeps the digits ASCII on any device, so a picked date is always sent
                // as four-digit year, month and day joined by hyphens.
                String strFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(timeInMillis);
                Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
                jSONObject.put("birthday", strFormat);
            }
            LoadingDialog2 loadingDialog2 = new LoadingDialog2(this);
            // The loading dialog is shown before the request and is handed to ResponseHandler
            // together with this activity.
            loadingDialog2.show();
            OkHttpClient client = HttpClients.client;
            // Posts the body to "memberships/register" and parses the reply as a JSON object for
            // the ResponseHandler.
            AppUtils2.postStampsV2(this, "memberships/register", jSONObject).getAsJSONObject(new ResponseHandler(2, this, loadingDialog2));
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the outer throw only tells the compiler this block ends.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Shows the name of the age group that contains the member's age, or hides the label when none
     * applies.
     */
    public final void updateAgeGroup() {
        Integer age;
        // The age is computed from calendar years alone: the current year minus the birth year. A
        // birth year 30 before the current one gives 30 even if that day hasn't yet come this
        // year.
        int i = Calendar.getInstance().get(Calendar.YEAR);
        Calendar calendar = this.birthday;
        if (calendar != null) {
            int i2 = calendar.get(Calendar.YEAR);
            age = Integer.valueOf(i - i2);
        } else {
            age = null;
        }
        RealmResults realmHandle = this.ageGroups;
        if (realmHandle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ageGroups");
            throw null;
        }
        // With no age groups stored or no birthday chosen there is nothing to match, so the label
        // is hidden and the method returns.
        if (realmHandle.isEmpty() || age == null) {
            FormBinding2 formBinding2 = this.binding;
            if (formBinding2 != null) {
                AppUtils2.hide(formBinding2.titleText);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        RealmResults realmHandle2 = this.ageGroups;
        if (realmHandle2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ageGroups");
            throw null;
        }
        RealmQuery query = realmHandle2.where();
        // Both bounds are inclusive: for age 30, a row with minAge 25 and maxAge 34 matches, and
        // so does one with minAge 30 and maxAge 30.
        query.lessThanOrEqualTo("minAge", age);
        query.greaterThanOrEqualTo("maxAge", age);
        // When ranges overlap, findFirst takes one match from results that have no sort order.
        Sku sku = (Sku) query.findFirst();
        FormBinding2 formBinding22 = this.binding;
        if (formBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The label is shown only when a group matched.
        formBinding22.titleText.setVisibility(sku != null ? View.VISIBLE : View.GONE);
        FormBinding2 formBinding23 = this.binding;
        if (formBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String name = sku != null ? sku.getName() : null;
        // A null name clears the label text, which is already hidden in that case.
        formBinding23.titleText.setText(name);
    }

    /**
     * Rebuilds the city suggestions from the current regencies and applies them to the dropdown.
     */
    public final void setupRegencyAdapter() {
        FormBinding2 formBinding2 = this.binding;
        if (formBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AutoCompleteTextView) formBinding2.dropdownView).setThreshold(1);
        FormBinding2 formBinding22 = this.binding;
        if (formBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RealmResults realmHandle = this.regencies;
        if (realmHandle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("regencies");
            throw null;
        }
        Iterable iterable = (Iterable) realmHandle;
        // Descriptions are copied into a plain list, so the adapter does not follow later Realm
        // changes until this method runs again.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Note note : (Iterable<Note>) iterable) {
            arrayList.add(note.getDescription());
        }
        // Each suggestion row uses the item_regency layout.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.item_regency, arrayList);
        ((AutoCompleteTextView) formBinding22.dropdownView).setAdapter(arrayAdapter);
    }

    @Override
    public final void onResume() {
        // Refreshes the label and suggestions from current data, then re-attaches the listeners
        // that onPause removed.
        super.onResume();
        updateAgeGroup();
        RealmResults realmHandle = this.ageGroups;
        if (realmHandle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ageGroups");
            throw null;
        }
        // The listeners are added on every resume and removed on every pause, so they never pile
        // up over repeated resume cycles. The second argument tells the age-group listener (0)
        // apart from the regency one (1).
        realmHandle.addChangeListener(new ActivityRefreshCallback(this, 0));
        setupRegencyAdapter();
        RealmResults realmHandle2 = this.regencies;
        if (realmHandle2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("regencies");
            throw null;
        }
        realmHandle2.addChangeListener(new ActivityRefreshCallback(this, 1));
        // Reload the areas once the last sync is more than a day old.
        int minutes = (int) TimeUnit.DAYS.toMinutes(1L);
        Calendar calendar = Calendar.getInstance();
        SharedPreferences sharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
        sharedPreferences.edit();
        // A missing "sync-areas" value reads as 0, the epoch, so a device that has never synced
        // always qualifies. Otherwise the reload runs once now is past the stored time plus 1440
        // minutes.
        calendar.setTimeInMillis(sharedPreferences.getLong("sync-areas", 0L));
        calendar.add(Calendar.MINUTE, minutes);
        // Date.after is strict, so at exactly one day after the last sync no reload starts yet.
        if (new Date().after(calendar.getTime())) {
            FormBinding2 formBinding2 = this.binding;
            if (formBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SwipeRefreshLayout) formBinding2.refreshView).setRefreshing(false);
            MemberPresenter presenter = this.memberPresenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("memberPresenter");
                throw null;
            }
            OkHttpClient client = HttpClientBase.client;
            // A GET to "areas/" with no parameters, using the presenter's context. The JSON reply
            // goes to a CallbackDispatcher for the presenter; the "sync-areas" time is not written
            // in this method.
            AppUtils2.getRequest((Context) presenter.context, "areas/", null).getAsJSONObject(new CallbackDispatcher(presenter, 4));
        }
    }

    @Override
    public final void showError(ANError aNError) {
        // General errors from the presenter go straight to the shared ErrorHandler.
        ErrorHandler.handleError(aNError);
    }

    @Override
    public final void showLoading() { }

    @Override
    public final void hideLoading() { }

    /**
     * Closes the screen; R.anim.hold keeps the returning screen in place while this one slides out
     * to the right.
     */
    public final void backButtonOnClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_out_right);
    }

    /**
     * Opens the shared date picker unless it is already attached.
     */
    public final void birthdayOnClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        DatePickerDialog2 datePickerDialog2 = this.datePickerDialog;
        if (datePickerDialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("datePickerDialog");
            throw null;
        }
        // A second tap while the dialog is already added returns here, because adding the same
        // fragment twice would throw.
        if (datePickerDialog2.isAdded()) {
            return;
        }
        DatePickerDialog2 datePickerDialog22 = this.datePickerDialog;
        if (datePickerDialog22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("datePickerDialog");
            throw null;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        DatePickerDialog2 datePickerDialog23 = this.datePickerDialog;
        if (datePickerDialog23 != null) {
            // Shown under the dialog's own tag, which is null until it has been added once.
            datePickerDialog22.show(fragmentManager, datePickerDialog23.getTag());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("datePickerDialog");
            throw null;
        }
    }

    /**
     * Sets gender from whichever radio button fired. Only a checked button changes it, so an
     * unchecked event leaves the previous value in place. A RadioButton with any other ID clears
     * gender, and views that are not RadioButtons are ignored.
     */
    public final void onRadioButtonClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (view instanceof RadioButton) {
            boolean checked = ((RadioButton) view).isChecked();
            int id = view.getId();
            // Same ID as the second radio button looked up in onCreate; when checked it means
            // MALE. The first button's ID, tested next, means FEMALE.
            if (id == 2131362976) {
                if (checked) {
                    this.gender = FragmentPrefs.MALE;
                }
            } else if (id == 2131362975) {
                if (checked) {
                    this.gender = FragmentPrefs.FEMALE;
                }
            } else {
                this.gender = null;
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // finish follows the default back handling, then the same slide-out transition as the back
        // button is applied.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.hold, R.anim.slide_out_right);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Removes every listener that onResume attached, so no change callbacks reach the screen
        // while it is not in front.
        RealmResults realmHandle = this.ageGroups;
        if (realmHandle != null) {
            realmHandle.removeAllChangeListeners();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ageGroups");
            throw null;
        }
        RealmResults realmHandle2 = this.regencies;
        if (realmHandle2 != null) {
            realmHandle2.removeAllChangeListeners();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("regencies");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened in onCreate. The null check and reset make a repeat call
        // harmless, and the live results taken from this instance become unusable after this
        // point.
        if (this.defaultRealm != null) {
            this.defaultRealm.close();
            this.defaultRealm = null;
        }
    }

    // Rethrows any failure unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is erased, so the cast never fails at runtime and the original
        // Throwable, checked or not, is thrown unchanged. The RuntimeException return type exists
        // only so callers can write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
