/*
 * Holds the rooms screen's views so the screen can reach them without further lookups. The
 * constructor sets each one once and they stay fixed. The fields are typed View, so a caller
 * needing spinner, scroll or refresh behaviour must cast back to the type the constructor took.
 */
package layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The rooms screen's views (fragment_rooms): header image, the room's view, the room spinner. */
public final class ListBinding {
    public final View root;
    public final View headerImage;
    public final View roomsContainer;
    public final View spinner;
    public final View scrollView;
    public final View refreshLayout;
    public final View recordsPrinted;

    /**
     * Each argument is stored as given, with no null check; root and refreshLayout are both taken
     * as SwipeRefreshLayout.
     */
    public ListBinding(SwipeRefreshLayout root, ImageView headerImage, RelativeLayout roomsContainer, Spinner spinner,
            ScrollView scrollView, SwipeRefreshLayout refreshLayout, ImageView recordsPrinted) {
        this.root = root;
        this.headerImage = headerImage;
        this.roomsContainer = roomsContainer;
        this.spinner = spinner;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.recordsPrinted = recordsPrinted;
    }
}
