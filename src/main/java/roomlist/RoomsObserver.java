package roomlist;

import android.widget.Spinner;

import java.util.List;

import app.rooms.RoomsRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tormevel.id.android.rooms.RoomsFragment;

/** The rooms screen's observers: kind 0 rebuilds the spinner from new rooms, 1 shows the picked room in it. */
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
            int index = rooms == null ? -1 : rooms.indexOf(value);
            if (index >= 0 && index != fragment.selectedIndex) {
                fragment.selectedIndex = index;
                ((Spinner) fragment.getBinding().spinner).setSelection(index);
            }
        }
        return Unit.INSTANCE;
    }
}
