/*
 * Shows the rooms of the store whose code is saved under "storeCode" in the "preferences"
 * SharedPreferences, with a fragment-scoped RoomsRepository view model holding the shared state.
 * onCreateView inflates and checks the layout. onViewCreated starts a first fetch, observes the
 * repository's rooms and selectedRoom LiveData, and wires the pull-to-refresh and scroll
 * listeners. It also launches RoomsRefreshLoop in the view lifecycle scope, which cancels it when
 * the view is destroyed. fetchRooms runs RoomsFetcher on the IO dispatcher in the view model's
 * scope, while populateSpinner rebuilds the room spinner from the current rooms list and restores
 * selectedIndex.
 */
package tormevel.id.android.rooms;

import app.dispatch.NavigationEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.listener.ObserverWrapper;
import app.printer2.RoomLayout;
import app.report2.ServerUrls;
import app.rooms.RoomSpinnerAdapter;
import app.rooms.RoomsFetcher;
import roomlist.RoomsObserver;
import app.rooms.RoomsRefreshLoop;
import app.rooms.RoomsRepository;
import roomlist.ScrollListener;
import roomlist.SpinnerItemListener;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import views.ViewFinder;

import bindings.MenuTarget;


import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tormevel.id.android.R;


import java.util.ArrayList;
import java.util.List;


import layouts.ListBinding;

public final class RoomsFragment extends Fragment {

    public ListBinding binding;
    /**
     * Spinner position that is re-applied each time populateSpinner sets a new adapter; it starts
     * at 0, the first room.
     */
    public int selectedIndex;

    public MenuTarget legacyBinding;

    // Lazily created RoomsRepository view model
    public final ViewModelLazy viewModel;

    /**
     * The view model is not created here: ViewModelLazy resolves the store, factory and creation
     * extras only when viewModel.getValue() is first called, so that first call has to come after
     * the fragment is attached.
     */
    public RoomsFragment() {
        new ArrayList<>();
        Function0 ownerProducer = () -> this;
        // The owner is the fragment itself, so the RoomsRepository instance lives in this
        // fragment's ViewModelStore and survives view recreation; LazyThreadSafetyMode.NONE skips
        // locking, so the first access is expected on a single thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) ownerProducer.invoke());
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(RoomsRepository.class);
        Function0 storeProducer = () -> ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
        Function0 extrasProducer = () -> ((HasDefaultViewModelProviderFactory) ownerLazy.getValue()).getDefaultViewModelCreationExtras();
        Function0 factoryProducer = () -> ((HasDefaultViewModelProviderFactory) ownerLazy.getValue()).getDefaultViewModelProviderFactory();
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = getLayoutInflater().inflate(R.layout.fragment_rooms, null, false);

        // id tracks the view currently being looked up, so the exception at the end names the
        // first one missing; several of these views are only checked for presence and are not kept
        // in ListBinding.
        int id = R.id.backgroundView;
        ImageView backgroundView = (ImageView) ViewFinder.find(rootView, R.id.backgroundView);
        if (backgroundView != null) {
            id = R.id.buttonManage;
            if (((TextView) ViewFinder.find(rootView, R.id.buttonManage)) != null) {
                id = R.id.categoriesContainer;
                if (((HorizontalScrollView) ViewFinder.find(rootView, R.id.categoriesContainer)) != null) {
                    id = R.id.conGenerateVoucher;
                    if (((LinearLayout) ViewFinder.find(rootView, R.id.conGenerateVoucher)) != null) {
                        id = R.id.imageView2;
                        if (((ImageView) ViewFinder.find(rootView, R.id.imageView2)) != null) {
                            id = R.id.rlTapButton;
                            if (((RelativeLayout) ViewFinder.find(rootView, R.id.rlTapButton)) != null) {
                                id = R.id.rcvRedemptionList;
                                if (ViewFinder.find(rootView, R.id.rcvRedemptionList) != null) {
                                    id = R.id.roomsContainer;
                                    RelativeLayout roomsContainer = (RelativeLayout) ViewFinder.find(rootView, R.id.roomsContainer);
                                    if (roomsContainer != null) {
                                        id = R.id.spinner;
                                        Spinner spinner = (Spinner) ViewFinder.find(rootView, R.id.spinner);
                                        if (spinner != null) {
                                            id = R.id.svListPrint;
                                            ScrollView scrollView = (ScrollView) ViewFinder.find(rootView, R.id.svListPrint);
                                            if (scrollView != null) {
                                                // The layout root is itself the SwipeRefreshLayout
                                                // and fills two slots of the binding, as the root
                                                // and as the refresh layout.
                                                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;
                                                id = R.id.tvRecordsPrinted;
                                                ImageView tvRecordsPrinted = (ImageView) ViewFinder.find(rootView, R.id.tvRecordsPrinted);
                                                if (tvRecordsPrinted != null) {
                                                    binding = new ListBinding(
                                                            swipeRefresh,
                                                            backgroundView,
                                                            roomsContainer,
                                                            spinner,
                                                            scrollView,
                                                            swipeRefresh,
                                                            tvRecordsPrinted
                                                    );
                                                    // Returns through getBinding, which cannot throw at
                                                    // this point because the binding was just assigned.
                                                    return (SwipeRefreshLayout) getBinding().root;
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

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The first fetch passes false for forceRefresh and starts before the observers are
        // attached; LiveData hands its latest value to an observer once it becomes active, so a
        // result that arrives early is still shown.
        fetchRooms(false);

        // Observe LiveData via ViewModel
        ((RoomsRepository) viewModel.getValue()).rooms.observe(getViewLifecycleOwner(), new ObserverWrapper(1, new RoomsObserver(this, 0)));
        ((RoomsRepository) viewModel.getValue()).selectedRoom.observe(getViewLifecycleOwner(), new ObserverWrapper(1, new RoomsObserver(this, 1)));

        // Hide header on tablets
        ImageView header = (ImageView) getBinding().headerImage;
        // The header stays visible on phones; on tablets GONE removes it from the layout instead
        // of only hiding it.
        header.setVisibility(ServerUrls.isTablet(requireActivity()) ? View.GONE : View.VISIBLE);

        // Swipe-to-refresh listener
        NavigationEvent refreshListener = new NavigationEvent(this, 22);
        ((SwipeRefreshLayout) getBinding().refreshLayout).setOnRefreshListener(refreshListener);

        // ScrollView listener
        ScrollListener scrollListener = new ScrollListener(this);
        ((ScrollView) getBinding().scrollView).setOnScrollChangeListener(scrollListener);

        // Coroutine for rooms refresh
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomsRefreshLoop(this, null));
    }

    public final void fetchRooms(boolean forceRefresh) {
        // storeCode falls back to an empty string when nothing was saved, and that value is passed
        // to RoomsFetcher unchanged.
        SharedPreferences prefs = requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
        prefs.edit();
        String storeCode = prefs.getString("storeCode", "");
        Intrinsics.checkNotNull(storeCode);

        RoomsRepository repository = (RoomsRepository) viewModel.getValue();
        Context context = requireContext();
        // The fetch runs on Dispatchers.IO in the view model's scope, so it keeps going if the
        // view is destroyed and is cancelled only when the view model is cleared; each call starts
        // another coroutine without cancelling one already running.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(repository),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new RoomsFetcher(context, forceRefresh, repository, storeCode, null)
        );
    }

    public final ListBinding getBinding() {
        // Throws UninitializedPropertyAccessException when called before onCreateView has assigned
        // the binding.
        ListBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    public final void populateSpinner() {
        ((RelativeLayout) getBinding().roomsContainer).removeAllViews();

        // Existing child views of roomsContainer are removed first, so repeated calls do not stack
        // content.
        Context context = requireContext();
        List roomList = (List) ((RoomsRepository) viewModel.getValue()).rooms.getValue();
        ArrayList<CharSequence> roomNames;
        if (roomList != null) {
            Iterable iterable = (Iterable) roomList;
            // For a List, collectionSizeOrDefault returns its size, so the name list is allocated
            // at exactly the number of rooms; for three rooms it holds their three names in list
            // order.
            roomNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (RoomLayout room : (Iterable<RoomLayout>) iterable) {
                roomNames.add(room.name);
            }
        } else {
            // A rooms LiveData with no value yet gives an empty spinner instead of an error.
            roomNames = new ArrayList<>();
        }
        RoomSpinnerAdapter adapter = new RoomSpinnerAdapter(context, roomNames);
        ((Spinner) getBinding().spinner).setAdapter(adapter);
        ((Spinner) getBinding().spinner).setSelection(selectedIndex);
        // The selection is restored from selectedIndex before the item listener is attached; for
        // example, with three rooms and selectedIndex 2 the third room is shown.
        ListBinding binding = getBinding();
        SpinnerItemListener itemListener = new SpinnerItemListener(this, 0);
        ((Spinner) binding.spinner).setOnItemSelectedListener(itemListener);
    }
}
