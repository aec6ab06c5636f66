package roomlist;

/**
 * The rooms screen's table plan, as a tapped table sees it (adapters.ActionClickListener kind 24):
 * its listener is the rooms screen (RoomsFragment), which opens the table's dialog or order.
 */
public class RoomTablesAdapter {
    public Object listener;
}
