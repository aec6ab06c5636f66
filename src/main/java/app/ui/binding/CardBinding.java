/*
 * Binds a merchant card. On a rebind it reads currency and merchant name from the MerchantSettings
 * viewModel, loads the currency string as image data into the logo with Coil, and hides the logo
 * card when that string is null or empty. It sets the title and the logo's content description
 * from the name. A click on the root opens a navigation destination, passing the merchant code as
 * "url" and a fixed title. requestRebind schedules executeBindings, which takes and clears
 * dirtyFlags under this object's lock.
 */
package app.ui.binding;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import app.callback.ClickHandler;
import app.callbacks2.BindingAdapters;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import app.model.MerchantSettings;
import app.navigation.Navigator;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import tormevel.id.android.R;

public final class CardBinding extends AbstractCardBinding implements ClickHandler.Listener {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public final ClickHandler clickCallback;
    public long dirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        VIEW_ID_MAP.put(2131363092, 4);
    }

    public CardBinding(View root) {
        // mapBindings fills 5 slots. Slots 0 to 3 hold the root, card, image and title. The id in
        // VIEW_ID_MAP goes to slot 4, which this class does not keep.
        this(root, mapBindings(null, root, 5, null, VIEW_ID_MAP));
    }

    private CardBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[2], (CardView) bindings[1], (TextView) bindings[3]);
        // -1 sets every bit while views are being tagged; it is replaced by 4 before the first
        // pass.
        this.dirtyFlags = -1L;
        this.imgLogo.setTag(null);
        this.cvLogo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        this.clickCallback = new ClickHandler(this, 1);
        synchronized (this) {
            // Bit 4 makes the first executeBindings run both the model block (mask 5) and the
            // click-listener block.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // BindingBase
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are read and cleared under the lock. Bits set afterwards by invalidateAll
            // survive for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MerchantSettings viewModel = this.viewModel;
        // Mask 5 covers bits 1 and 4. With the initial 4, dirtyModel is 4, so the model values are
        // read.
        long dirtyModel = dirty & 5;
        int currencyVisible = 0;
        String currency = null;
        String merchantName;
        if (dirtyModel != 0) {
            if (viewModel != null) {
                currency = viewModel.getCurrency();
                merchantName = viewModel.getMerchantName();
            } else {
                merchantName = null;
            }
            boolean currencyEmpty = TextUtils.isEmpty(currency);
            if (dirtyModel != 0) {
                // Bits 16 and 8 record which visibility branch was chosen; nothing later in this
                // method reads them.
                dirty = currencyEmpty ? dirty | 16 : dirty | 8;
            }
            if (currencyEmpty) {
                // 8 is View.GONE; otherwise the value stays 0, View.VISIBLE. A null viewModel
                // leaves currency null, so the card is hidden.
                currencyVisible = 8;
            }
        } else {
            merchantName = null;
        }
        if ((5 & dirty) != 0) {
            ImageView iv = this.imgLogo;
            Intrinsics.checkNotNullParameter(iv, "imgView");
            // With no currency, no request is made and the image view keeps whatever it last
            // showed.
            if (currency != null) {
                ImageLoader imageLoader = Coil.imageLoader(iv.getContext());
                ImageRequest.Builder ib = new ImageRequest.Builder(iv.getContext());
                ib.data(currency);
                ib.target(iv);
                // Coil shows the placeholder while loading and the error drawable if the load
                // fails.
                ib.placeholder(R.drawable.link_logo_placeholder);
                ib.error(R.drawable.link_logo_error);
                imageLoader.enqueue(ib.build());
            }
            this.cvLogo.setVisibility(currencyVisible);
            BindingAdapters.setTextIfChanged(this.tvTitle, merchantName);
            // Skips setting the content description on platform versions before API level 4.
            if (getBuildSdkInt() >= 4) {
                this.imgLogo.setContentDescription(merchantName);
            }
        }
        if ((dirty & 4) != 0) {
            // The listener is attached only on passes carrying bit 4, that is, the first pass and
            // any pass after invalidateAll.
            this.mboundView0.setOnClickListener(this.clickCallback);
        }
    }

    @Override // BindingBase
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // BindingBase
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override // ClickHandler.Listener
    public final void onClick(int sourceId) {
        MerchantSettings it = this.viewModel;
        Navigator navigator = this.navigator;
        // Without a navigator, a click does nothing.
        if (navigator != null) {
            // Throws when no viewModel has been set, before any navigation happens.
            Intrinsics.checkNotNullParameter(it, "it");
            NavController navController = NavHostFragment.findNavController(navigator.host);
            String url = it.getMerchantCode();
            HashMap<String, String> arguments = new HashMap<>();
            // A null merchant code aborts the click with IllegalArgumentException.
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            arguments.put("url", url);
            arguments.put("title", "EASY ACCESS");
            Bundle bundle = new Bundle();
            // The map always holds both keys at this point, so both arguments reach the Bundle.
            if (arguments.containsKey("url")) {
                bundle.putString("url", arguments.get("url"));
            }
            if (arguments.containsKey("title")) {
                bundle.putString("title", arguments.get("title"));
            }
            // The Bundle becomes the arguments of the fixed destination id.
            navController.navigate(2131363354, bundle);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the initial 4 rather than OR-ing, so one pass redoes everything.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so viewModel and navigator can be set only through their
        // fields.
        return false;
    }
}
