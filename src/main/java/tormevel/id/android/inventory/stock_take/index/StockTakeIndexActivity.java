package tormevel.id.android.inventory.stock_take.index;

import B7.C_2;

import kotlin.jvm.internal.Intrinsics;

import Y1.G_2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.D_2;

import app.ui.binding.ImageListBinding;
import app.ui.binding.ImageListBindingImpl;

import tormevel.id.android.R;
import tormevel.id.android.activities.AutoLockActivity;

import app.dialogs.DispatchClickListener;
import dialogs.LoadingDialog;

import f.h_2;

import helpers.ErrorDialogs;

import model.Employee;

import app.listener.ObserverWrapper;

import app.stocktake.ItemAdapter;
import app.stocktake.StockTakeIndexClickListener;
import stocktake.StockTakeIndexObserver;
import stocktake.StockTakeIndexResultCallback;
import app.stocktake.StockTakeIndexViewModel;
import stocktake.StockTakeIndexViewModelFactory;

/**
 * Lists stock takes for the employee whose code is stored in the "preferences" file, with a back
 * icon, a more icon and a share menu.
 */
public final class StockTakeIndexActivity extends AutoLockActivity {
    public static final int ID;
    public ImageListBinding binding;
    public Employee employee;
    public final C_2 viewModelDelegate;
    public ItemAdapter stockTakeAdapter;
    public final h_2 createResultLauncher;
    public final h_2 detailsResultLauncher;
    public LoadingDialog loadingDialog;

    static {
        ID = 0;
    }

    public StockTakeIndexActivity() {
        StockTakeIndexViewModelFactory factory = new StockTakeIndexViewModelFactory(this, 0);
        StockTakeIndexViewModelFactory factory2 = new StockTakeIndexViewModelFactory(this, 1);
        StockTakeIndexViewModelFactory factory3 = new StockTakeIndexViewModelFactory(this, 2);

        // Factories are passed in the order 1, 0, 2, the same order StockTakeDetailsActivity uses.
        this.viewModelDelegate = new C_2(T9.y_2.a(StockTakeIndexViewModel.class), factory2, factory, factory3);

        this.createResultLauncher = (h_2) p0(new G_2(4), new StockTakeIndexResultCallback(this, 0));
        this.detailsResultLauncher = (h_2) p0(new G_2(4), new StockTakeIndexResultCallback(this, 1));
    }

    public final StockTakeIndexViewModel getViewModel() {
        return (StockTakeIndexViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SharedPreferences sharedPreferences = getSharedPreferences("preferences", 0);
        sharedPreferences.edit();
        // A missing employee code falls back to the empty string, and that value is then looked up
        // as an Employee code.
        String string = sharedPreferences.getString("employeeCode", "");
        Intrinsics.checkNotNull(string);
        Employee employee2 = (Employee) ErrorDialogs.findFirst("getDefaultInstance(...)", Employee.class, "code", string, 1);
        Intrinsics.checkNotNull(employee2);
        this.employee = employee2;
        // The adapter must exist before it is assigned to the binding below.
        this.stockTakeAdapter = new ItemAdapter(ItemAdapter.DIFF_CALLBACK);
        LayoutInflater layoutInflater = getLayoutInflater();
        int staticValue = ImageListBinding.C;
        DataBinderMapperImpl mapper = K1.c_2.a;
        ImageListBinding inflate = (ImageListBinding) K1.h_2.L(layoutInflater, 2131558484, null, false, null);
        this.binding = inflate;
        ImageView imageView = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        inflate.R(this);
        ImageListBinding imageListBinding = this.binding;
        if (imageListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            imageListBinding = null;
        }
        StockTakeIndexViewModel viewModel = getViewModel();
        // Mark the view model property dirty and schedule a rebind.
        ImageListBindingImpl bindingImpl = (ImageListBindingImpl) imageListBinding;
        bindingImpl.viewModel = viewModel;
        // This binding uses different bits from the details screen: 8 is the view model and 4 the
        // adapter, so values must not be copied between the two. The bit is set under the
        // binding's lock so concurrent flag updates are not lost.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.C(11);
        bindingImpl.Q();
        ImageListBinding imageListBinding2 = this.binding;
        if (imageListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            imageListBinding2 = null;
        }
        ItemAdapter itemAdapter = this.stockTakeAdapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stockTakeAdapter");
            itemAdapter = null;
        }
        ImageListBindingImpl bindingImpl2 = (ImageListBindingImpl) imageListBinding2;
        bindingImpl2.adapter = itemAdapter;
        synchronized (bindingImpl2) {
            bindingImpl2.dirtyFlags |= 4L;
        }
        bindingImpl2.C(2);
        bindingImpl2.Q();
        ImageListBinding imageListBinding3 = this.binding;
        if (imageListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            imageListBinding3 = null;
        }
        // The content view is set only after the view model and adapter have been bound.
        setContentView(imageListBinding3.h);
        this.loadingDialog = new LoadingDialog(this);
        ImageListBinding imageListBinding4 = this.binding;
        if (imageListBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            imageListBinding4 = null;
        }
        imageListBinding4.backIcon.setOnClickListener(new StockTakeIndexClickListener(this, 0));
        getViewModel().stockTakes.e(this, new ObserverWrapper(3, new StockTakeIndexObserver(this, 1)));
        D_2 errorMessage = getViewModel().errorMessage;
        StockTakeIndexObserver stockTakeIndexObserver = new StockTakeIndexObserver(this, 2);
        errorMessage.e(this, new ObserverWrapper(3, stockTakeIndexObserver));
        ImageListBinding imageListBinding5 = this.binding;
        if (imageListBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            imageListBinding5 = null;
        }
        imageListBinding5.moreIcon.setOnClickListener(new StockTakeIndexClickListener(this, 1));
        ImageListBinding imageListBinding6 = this.binding;
        if (imageListBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            imageListBinding6 = null;
        }
        imageView = imageListBinding6.shareIcon;
        // The share icon opens menuTarget, anchored on that icon. Its menu and callback are set
        // before the click listener is attached.
        M7.u_2 menuTarget = new M7.u_2(this, imageView);
        menuTarget.r(R.menu.menu_stock_take_index);
        StockTakeIndexResultCallback stockTakeIndexResultCallback2 = new StockTakeIndexResultCallback(this, 2);
        menuTarget.d = stockTakeIndexResultCallback2;
        ImageListBinding imageListBinding7 = this.binding;
        if (imageListBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            imageListBinding7 = null;
        }
        imageListBinding7.shareIcon.setOnClickListener(new DispatchClickListener(menuTarget, 10));
        // These are second observers on stockTakes and errorMessage. The earlier ones stay
        // registered, so every change reaches both.
        getViewModel().stockTakes.e(this, new ObserverWrapper(3, new StockTakeIndexObserver(this, 3)));
        getViewModel().errorMessage.e(this, new ObserverWrapper(3, new StockTakeIndexObserver(this, 4)));
        getViewModel().loading.e(this, new ObserverWrapper(3, new StockTakeIndexObserver(this, 0)));
        // The sync starts last, after every observer is attached, so its loading state, results
        // and errors are all observed.
        getViewModel().syncStockTakes(this, false);
    }
}
