/*
 * Lists stock takes through StockTakeIndexViewModel and a data-binding layout. The constructor
 * creates the lazy view model and registers two activity-result launchers, each with its own
 * StockTakeIndexMenuListener mode. onCreate loads the employee whose code is stored in the
 * "preferences" file, binds the view model and adapter, and wires the back, more and share icons;
 * the share icon is tied to a popup menu. It then observes stockTakes, errorMessage and loading,
 * and finally calls syncStockTakes. The Realm opened in onCreate stays in a field until onDestroy,
 * because the employee is a managed object read from it.
 */
package tormevel.id.android.inventory.stock_take.index;

import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.activity.result.contract.ActivityResultContracts;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import app.ui.binding.ImageListBinding;
import app.ui.binding.ImageListBindingImpl;

import tormevel.id.android.R;
import tormevel.id.android.activities.AutoLockActivity;

import app.dialogs.DispatchClickListener;
import app.dialogs.LoadingDialog2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.PopupMenu;

import io.realm.Realm;

import app.model.Employee;

import app.listener.ObserverWrapper;

import app.stocktake.ItemAdapter;
import app.stocktake.StockTakeIndexClickListener;
import app.stocktake.StockTakeIndexCallback;
import app.stocktake.StockTakeIndexMenuListener;
import app.stocktake.StockTakeIndexViewModel;
import app.stocktake.StockTakeIndexAction;

public final class StockTakeIndexActivity extends AutoLockActivity {
    public static final int NONE;
    public ImageListBinding binding;
    /**
     * A managed Realm object from realm; it is readable only while that instance is open.
     */
    public Employee employee;
    public final ViewModelLazy viewModelDelegate;
    public ItemAdapter stockTakeAdapter;
    public final ActivityResultLauncher createResultLauncher;
    public final ActivityResultLauncher detailsResultLauncher;
    public LoadingDialog2 loadingDialog;
    /**
     * Held for the activity's lifetime so employee stays valid; closed and nulled in onDestroy.
     */
    private Realm realm;

    static {
        NONE = 0;
    }

    public StockTakeIndexActivity() {
        StockTakeIndexAction factory = new StockTakeIndexAction(this, 0);
        StockTakeIndexAction factory2 = new StockTakeIndexAction(this, 1);
        StockTakeIndexAction factory3 = new StockTakeIndexAction(this, 2);

        // Following ViewModelLazy's argument order, factory2 supplies the store, factory the
        // ViewModel factory and factory3 the creation extras.
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StockTakeIndexViewModel.class), factory2, factory, factory3);

        // registerForActivityResult is called during construction, before the activity is started,
        // as the Activity Result API requires.
        this.createResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StockTakeIndexMenuListener(this, 0));
        this.detailsResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StockTakeIndexMenuListener(this, 1));
    }

    public final StockTakeIndexViewModel getViewModel() {
        return (StockTakeIndexViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SharedPreferences sharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
        sharedPreferences.edit();
        // getString falls back to a non-null default, so the checkNotNull after it always passes.
        String string = sharedPreferences.getString("employeeCode", "");
        Intrinsics.checkNotNull(string);
        this.realm = Realm.getDefaultInstance();
        Employee employee2 = this.realm.where(Employee.class).equalTo("code", string).findFirst();
        // If no Employee has the stored code, findFirst returns null and this throws, so the
        // screen cannot open without a matching employee.
        Intrinsics.checkNotNull(employee2);
        this.employee = employee2;
        // Created before the binding so it can be set on the layout below.
        this.stockTakeAdapter = new ItemAdapter(ItemAdapter.DIFF_CALLBACK);
        LayoutInflater layoutInflater = getLayoutInflater();
        int staticValue = ImageListBinding.sLocalFieldCount;
        Object mapper = DataBindingUtil.getDefaultComponent();
        ImageListBinding inflate = (ImageListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_stock_takes, null, false);
        this.binding = inflate;
        ImageView imageView = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        inflate.setLifecycleOwner(this);
        ImageListBinding imageListBinding = this.binding;
        if (imageListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            imageListBinding = null;
        }
        StockTakeIndexViewModel viewModel = getViewModel();
        // Mark the view model property dirty and schedule a rebind.
        ImageListBindingImpl bindingImpl = (ImageListBindingImpl) imageListBinding;
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(11);
        bindingImpl.invalidateAll();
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
        // The adapter gets its own dirty bit and property id, separate from the view model's,
        // before invalidateAll schedules a rebind.
        bindingImpl2.adapter = itemAdapter;
        synchronized (bindingImpl2) {
            bindingImpl2.dirtyFlags |= 4L;
        }
        bindingImpl2.notifyPropertyChanged(2);
        bindingImpl2.invalidateAll();
        ImageListBinding imageListBinding3 = this.binding;
        if (imageListBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            imageListBinding3 = null;
        }
        // Content is shown only after the view model and adapter are on the binding.
        setContentView(imageListBinding3.getRoot());
        this.loadingDialog = new LoadingDialog2(this);
        ImageListBinding imageListBinding4 = this.binding;
        if (imageListBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            imageListBinding4 = null;
        }
        imageListBinding4.backIcon.setOnClickListener(new StockTakeIndexClickListener(this, 0));
        // stockTakes and errorMessage each get a second observer further down with a different
        // StockTakeIndexCallback mode, so every change reaches both callbacks.
        getViewModel().stockTakes.observe(this, new ObserverWrapper(3, new StockTakeIndexCallback(this, 1)));
        LiveData errorMessage = getViewModel().errorMessage;
        StockTakeIndexCallback stockTakeIndexObserver = new StockTakeIndexCallback(this, 2);
        errorMessage.observe(this, new ObserverWrapper(3, stockTakeIndexObserver));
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
        // The popup menu is anchored to the share icon and built once here. The share icon's click
        // listener is given this menu instead of building a new one per tap.
        PopupMenu menuTarget = new PopupMenu(this, imageView);
        menuTarget.inflate(R.menu.menu_stock_take_index);
        StockTakeIndexMenuListener stockTakeIndexResultCallback2 = new StockTakeIndexMenuListener(this, 2);
        menuTarget.setOnMenuItemClickListener(stockTakeIndexResultCallback2);
        ImageListBinding imageListBinding7 = this.binding;
        if (imageListBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            imageListBinding7 = null;
        }
        imageListBinding7.shareIcon.setOnClickListener(new DispatchClickListener(menuTarget, 10));
        getViewModel().stockTakes.observe(this, new ObserverWrapper(3, new StockTakeIndexCallback(this, 3)));
        getViewModel().errorMessage.observe(this, new ObserverWrapper(3, new StockTakeIndexCallback(this, 4)));
        // The loading state is observed by its own callback mode, 0.
        getViewModel().loading.observe(this, new ObserverWrapper(3, new StockTakeIndexCallback(this, 0)));
        // Called last, once every observer is registered, so the view model's first results reach
        // them.
        getViewModel().syncStockTakes(this, false);
    }

    @Override
    public void onDestroy() {
        // The Realm is closed after super.onDestroy, which ends the lifetime of the managed
        // employee object.
        super.onDestroy();
        if (this.realm != null) {
            this.realm.close();
            this.realm = null;
        }
    }
}
