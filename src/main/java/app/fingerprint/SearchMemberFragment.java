/*
 * Dialog that identifies a member by fingerprint and attaches them to an order. onViewCreated
 * resolves the order from the orderNumber argument, builds the sensor, its reader and a capture
 * listener, sets the empty layout and starts capturing. FingerprintCaptureCallback then shows the
 * loading dialog and launches a member lookup with the captured template. As a MemberDetailView
 * the fragment receives showMemberData and showMemberError, which switch the binding between
 * empty, found and invalid layouts and store the found member. The save button puts that member on
 * the order, and onDestroyView unregisters the reader's receiver and closes it.
 */
package app.fingerprint;

import app.listener.MemberDetailView;

import app.model.CacheEntry;
import app.model.Order;

import app.receiver.MultiPurposeReceiver;

import app.encoding.RedeemBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.DialogFragment;

import app.handlers.MemberPresenter;

import app.dialogs.LoadingDialog2;

import app.order.OrderUtils;

import app.reader.ListBinding;

import app.callbacks2.ComposeParcelUtils;

import tormevel.id.android.R;
import views.ViewFinder;

import reflection.DispatchHolder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.androidnetworking.error.ANError;
import com.zkteco.android.biometric.module.fingerprintreader.FingerprintSensor;

import java.util.ArrayList;
import java.util.List;

/**
 * The listener and runnable classes in this package read and write these public fields directly.
 */
public final class SearchMemberFragment extends DialogFragment implements MemberDetailView {
    /**
     * Set in onCreateView; every later access null-checks it and throws
     * UninitializedPropertyAccessException naming binding when it is missing.
     */
    public RedeemBinding binding;
    /**
     * Created in onViewCreated; FingerprintCaptureCallback reads its image width and height for
     * every capture.
     */
    public FingerprintSensor fingerprintSensor;
    /**
     * Wraps the sensor and the capture listener; it is opened and started in onViewCreated, and
     * its receiver is unregistered and the reader closed in onDestroyView.
     */
    public ListBinding fingerprintReader;
    /**
     * Shown by FingerprintUiRunnable when a capture arrives and dismissed by showMemberData or
     * showMemberError.
     */
    public LoadingDialog2 loadingDialog;
    /**
     * Resolved from the orderNumber argument; the save button sets the found member on it.
     */
    public Order order;
    /**
     * Last member passed to showMemberData, possibly null; the save button acts only when it is
     * non-null.
     */
    public CacheEntry member;
    /**
     * When non-null, its target is finished as a SearchMemberActivity after a member is saved.
     */
    public DispatchHolder searchActivityRef;
    /**
     * Created in onViewCreated with the argument 2 and this fragment as its MemberDetailView.
     */
    public MemberPresenter pickerAdapter;

    /**
     * No-op; like the other empty MemberDetailView callbacks here, the loading dialog is driven
     * directly by the capture and result paths instead.
     */
    @Override
    public final void refresh() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_zk_search_member, container, false);
        // i always holds the id currently being looked up, so when a lookup returns null the
        // nested checks fall through with i naming the missing view.
        int i = 2131362014;
        // Each child view is looked up in turn, and the next one is tried only if the previous one
        // exists; the first missing view ends the chain.
        Button button = (Button) ViewFinder.findChildViewById(rootView, 2131362014);
        if (button != null) {
            i = 2131362309;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(rootView, 2131362309);
            if (imageView != null) {
                i = 2131362310;
                TextView textView = (TextView) ViewFinder.findChildViewById(rootView, 2131362310);
                if (textView != null) {
                    i = 2131362312;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131362312);
                    if (linearLayout != null) {
                        i = 2131362440;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, 2131362440);
                        if (relativeLayout != null) {
                            i = 2131362512;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(rootView, 2131362512);
                            if (textView2 != null) {
                                i = 2131362513;
                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131362513);
                                if (linearLayout2 != null) {
                                    i = 2131362633;
                                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(rootView, 2131362633);
                                    if (imageView2 != null) {
                                        i = 2131362634;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131362634);
                                        if (linearLayout3 != null) {
                                            i = 2131362636;
                                            TextView textView3 = (TextView) ViewFinder.findChildViewById(rootView, 2131362636);
                                            if (textView3 != null) {
                                                i = 2131362639;
                                                TextView textView4 = (TextView) ViewFinder.findChildViewById(rootView, 2131362639);
                                                if (textView4 != null) {
                                                    i = 2131362642;
                                                    TextView textView5 = (TextView) ViewFinder.findChildViewById(rootView, 2131362642);
                                                    if (textView5 != null) {
                                                        i = 2131363051;
                                                        Button button2 = (Button) ViewFinder.findChildViewById(rootView, 2131363051);
                                                        if (button2 != null) {
                                                            i = 2131363351;
                                                            TextView textView6 = (TextView) ViewFinder.findChildViewById(rootView, 2131363351);
                                                            if (textView6 != null) {
                                                                ConstraintLayout root = (ConstraintLayout) rootView;
                                                                // Built only after every lookup succeeded, so a
                                                                // binding that exists always has all of its views.
                                                                this.binding = new RedeemBinding(root, button, linearLayout, linearLayout2, linearLayout3, textView3, textView4, textView5, button2, textView6);
                                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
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
                        }
                    }
                }
            }
        }
        // For example, if the very first lookup fails, i still holds its initial id and the
        // exception names that resource; getResourceName itself throws if the id is unknown.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // super runs first, then the reader is torn down, with its receiver unregistered before
        // the reader is closed.
        super.onDestroyView();
        ListBinding zkTecoFingerprint = this.fingerprintReader;
        // Null only when onViewCreated did not reach the reader's construction, for example
        // because the order lookup failed; teardown then throws.
        if (zkTecoFingerprint != null) {
            ((Context) zkTecoFingerprint.context).unregisterReceiver((MultiPurposeReceiver) zkTecoFingerprint.receiver);
            zkTecoFingerprint.close();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zkTecoFingerprint");
            throw null;
        }
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void showError(ANError aNError) {
        // Only validates the argument; a general error leaves the dialog as it is, including a
        // loading dialog that is already showing.
        Intrinsics.checkNotNullParameter(aNError, "error");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        List list = Order.activeStatuses;
        // The orderNumber argument is required: no arguments bundle makes requireArguments throw,
        // and a missing value or unknown order fails checkNotNull with NullPointerException.
        String string = requireArguments().getString("orderNumber");
        Intrinsics.checkNotNull(string);
        Order findOrderByNumber = OrderUtils.findOrderByNumber(string);
        Intrinsics.checkNotNull(findOrderByNumber);
        this.order = findOrderByNumber;
        this.pickerAdapter = new MemberPresenter(2, requireContext(), this);
        this.loadingDialog = new LoadingDialog2(requireContext());
        // The sensor must exist before the reader is built, because the reader receives it
        // together with the capture listener.
        this.fingerprintSensor = ComposeParcelUtils.createFingerprintSensor2(requireContext());
        Context context = requireContext();
        FingerprintSensor fingerprintSensor2 = this.fingerprintSensor;
        if (fingerprintSensor2 != null) {
            // Listener kind 0 routes every capture to this fragment's search path.
            this.fingerprintReader = new ListBinding(context, fingerprintSensor2, new FingerprintCaptureCallback(this, 0));
            // The close button gets kind 0, which dismisses the dialog.
            RedeemBinding redeemBinding = this.binding;
            if (redeemBinding != null) {
                ((Button) redeemBinding.closeButton).setOnClickListener(new MemberSearchClickListener(this, 0));
                // The save button gets kind 1, which puts the found member on the order.
                RedeemBinding redeemBinding2 = this.binding;
                if (redeemBinding2 != null) {
                    ((Button) redeemBinding2.saveButton).setOnClickListener(new MemberSearchClickListener(this, 1));
                    // Initial state: only the empty layout is visible, and the invalid layout,
                    // save button and member details stay hidden until a result arrives.
                    RedeemBinding redeemBinding3 = this.binding;
                    if (redeemBinding3 != null) {
                        ((LinearLayout) redeemBinding3.emptyLayout).setVisibility(View.VISIBLE);
                        RedeemBinding redeemBinding4 = this.binding;
                        if (redeemBinding4 != null) {
                            ((LinearLayout) redeemBinding4.invalidLayout).setVisibility(View.GONE);
                            RedeemBinding redeemBinding5 = this.binding;
                            if (redeemBinding5 != null) {
                                ((Button) redeemBinding5.saveButton).setVisibility(View.GONE);
                                RedeemBinding redeemBinding6 = this.binding;
                                if (redeemBinding6 != null) {
                                    ((LinearLayout) redeemBinding6.memberLayout).setVisibility(View.GONE);
                                    // Listeners and the initial layout are in place before capture
                                    // starts, so an early capture finds the dialog ready; the
                                    // reader is opened before capture begins.
                                    ListBinding zkTecoFingerprint = this.fingerprintReader;
                                    if (zkTecoFingerprint != null) {
                                        zkTecoFingerprint.open();
                                        ListBinding zkTecoFingerprint2 = this.fingerprintReader;
                                        if (zkTecoFingerprint2 != null) {
                                            zkTecoFingerprint2.startCapture();
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("zkTecoFingerprint");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("zkTecoFingerprint");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fingerprintSensor");
            throw null;
        }
    }

    /**
     * No-op; FingerprintUiRunnable shows the loading dialog instead.
     */
    @Override
    public final void showLoading() {
    }

    @Override
    public final void showMemberData(ArrayList arrayList, CacheEntry member2, ArrayList arrayList2) {
        // Results arriving after the fragment is detached are ignored, leaving the stored member
        // unchanged.
        if (isAdded()) {
            LoadingDialog2 loadingDialog2 = this.loadingDialog;
            if (loadingDialog2 != null) {
                loadingDialog2.dismissIfShowing();
                // Stored even when null; the save button checks it before using it.
                this.member = member2;
                RedeemBinding redeemBinding = this.binding;
                if (redeemBinding != null) {
                    ((LinearLayout) redeemBinding.emptyLayout).setVisibility(View.GONE);
                    RedeemBinding redeemBinding2 = this.binding;
                    if (redeemBinding2 != null) {
                        ((LinearLayout) redeemBinding2.invalidLayout).setVisibility(View.GONE);
                        RedeemBinding redeemBinding3 = this.binding;
                        if (redeemBinding3 != null) {
                            ((Button) redeemBinding3.saveButton).setVisibility(View.VISIBLE);
                            RedeemBinding redeemBinding4 = this.binding;
                            if (redeemBinding4 != null) {
                                // Fallback text when the member or its label is null; for example,
                                // a null member gives empty label, URL and notes text, yet the
                                // save button is still made visible and clicking it does nothing.
                                String str = "";
                                String label = member2 != null ? member2.label : null;
                                ((TextView) redeemBinding4.memberLabelText).setText(label != null ? label : str);
                                RedeemBinding redeemBinding5 = this.binding;
                                if (redeemBinding5 != null) {
                                    ((TextView) redeemBinding5.memberUrlText).setText(member2 != null ? member2.url : str);
                                    RedeemBinding redeemBinding6 = this.binding;
                                    if (redeemBinding6 != null) {
                                        TextView textView = (TextView) redeemBinding6.memberNotesText;
                                        // Notes follow the same rule as the URL: the empty
                                        // fallback is replaced only when the member is non-null.
                                        if (member2 != null) {
                                            str = member2.notes;
                                        }
                                        textView.setText(str);
                                        RedeemBinding redeemBinding7 = this.binding;
                                        if (redeemBinding7 != null) {
                                            ((LinearLayout) redeemBinding7.memberLayout).setVisibility(View.VISIBLE);
                                            // Only after the member details are shown does the
                                            // title switch to the found state.
                                            RedeemBinding redeemBinding8 = this.binding;
                                            if (redeemBinding8 != null) {
                                                ((TextView) redeemBinding8.titleText).setText("Member Found");
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
        }
    }

    /**
     * Reward errors are not handled by this dialog beyond the argument check.
     */
    @Override
    public final void showRewardsError(ANError aNError) {
        Intrinsics.checkNotNullParameter(aNError, "anError");
    }

    /**
     * No-op for this dialog.
     */
    @Override
    public final void onFinished() {
    }

    /**
     * Voucher errors are likewise only argument-checked.
     */
    @Override
    public final void showVoucherError(ANError aNError) {
        Intrinsics.checkNotNullParameter(aNError, "anError");
    }

    @Override
    public final void showMemberError(ANError aNError) {
        Intrinsics.checkNotNullParameter(aNError, "error");
        // Ignored once the fragment is detached; unlike the other paths, a missing loading dialog
        // or binding is skipped here rather than thrown.
        if (isAdded()) {
            LoadingDialog2 loadingDialog2 = this.loadingDialog;
            if (loadingDialog2 != null) {
                loadingDialog2.dismissIfShowing();
            }
            RedeemBinding redeemBinding = this.binding;
            // Produces the same no-match layout as FingerprintUiRunnable's non-zero kind, except
            // that the close button keeps its text.
            if (redeemBinding != null) {
                ((LinearLayout) redeemBinding.emptyLayout).setVisibility(View.GONE);
                ((LinearLayout) redeemBinding.memberLayout).setVisibility(View.GONE);
                ((Button) redeemBinding.saveButton).setVisibility(View.GONE);
                ((LinearLayout) redeemBinding.invalidLayout).setVisibility(View.VISIBLE);
            }
        }
    }
}
