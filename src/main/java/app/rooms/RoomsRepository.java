package app.rooms;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The rooms screen's view model: the store's rooms (RoomLayout, from Room or the back end) and the room picked. */
public final class RoomsRepository extends ViewModel {
    public final MutableLiveData rooms = new MutableLiveData();
    public final MutableLiveData selectedRoom = new MutableLiveData();
}
