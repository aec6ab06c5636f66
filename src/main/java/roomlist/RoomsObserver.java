/*
 * Reacts to the rooms view model: kind 0 rebuilds the room spinner whenever the room list changes,
 * and kind 1 syncs the spinner with the selected room and redraws that room's tables. The
 * spinner's own listener sets selectedIndex before it sets the selected room, so a pick made in
 * the spinner arrives here with a matching index and is not selected again.
 */
package roomlist;

import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.List;

import app.menu2.MenuTarget;
import app.printer2.RoomLayout;
import app.report2.RoomTablesLoader;
import app.rooms.RoomsRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import tormevel.id.android.models.room.POSDatabase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tormevel.id.android.rooms.RoomsFragment;

/** The rooms screen's observers: kind 0 rebuilds the spinner from new rooms, 1 shows the picked room in it and its tables. */
public final class RoomsObserver implements Function1 {
    public final RoomsFragment fragment;
    public final int kind;

    public RoomsObserver(RoomsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            fragment.populateSpinner();
        } else {
            List rooms = (List) ((RoomsRepository) fragment.viewModel.getValue()).rooms.getValue();
            // indexOf compares with equals. A room missing from the list, or a null list, gives -1
            // and leaves the spinner alone, while the tables are still drawn.
            int index = rooms == null ? -1 : rooms.indexOf(value);
            if (index >= 0 && index != fragment.selectedIndex) {
                fragment.selectedIndex = index;
                ((Spinner) fragment.getBinding().spinner).setSelection(index);
            }
            showTables((RoomLayout) value);
        }
        return Unit.INSTANCE;
    }

    /** Lays the room's tables out on the screen's plan (RoomTablesLoader), in place of the room shown before. */
    private void showTables(RoomLayout room) {
        RelativeLayout container = (RelativeLayout) fragment.getBinding().roomsContainer;
        // Old views are removed first so the tables of the previous room do not stay on the plan.
        container.removeAllViews();
        MenuTarget plan = new MenuTarget(fragment, fragment.requireActivity(), POSDatabase.getInstance(fragment.requireContext()), room, container);
        // Launched in the view's lifecycle scope, so the load is cancelled when the fragment's
        // view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> new RoomTablesLoader(plan, container).run(continuation));
    }
}
