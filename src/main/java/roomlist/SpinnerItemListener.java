/*
 * Pushes the room picked in the spinner into the view model's selected room, which the rooms
 * observer then draws.
 */
package roomlist;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import app.rooms.RoomsRepository;
import tormevel.id.android.rooms.RoomsFragment;

/** A room picked in the rooms screen's spinner becomes the selected room. */
public final class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
    public final RoomsFragment fragment;
    public final int kind;

    public SpinnerItemListener(RoomsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        RoomsRepository repository = (RoomsRepository) fragment.viewModel.getValue();
        List rooms = (List) repository.rooms.getValue();
        // Set before the value, so the observer finds the index already current and skips
        // setSelection. A position past the list, or a null list, changes only this index.
        fragment.selectedIndex = position;
        if (rooms != null && position < rooms.size()) {
            repository.selectedRoom.setValue(rooms.get(position));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
