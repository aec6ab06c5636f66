package tormevel.id.android.members;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;

/** A new card given to the order's member from the member's details: the card made, then given to the member. */
@RunWith(AppRunner.class)
public class AddMemberCardTest {
    @Test
    public void addACardToTheMember() throws Exception {
        AddMemberCardActivity add = addCardScreen();
        ((EditText) add.findViewById(R.id.form_input)).setText("600100200300");
        add.findViewById(R.id.add_card_btn).performClick();
        StartApp.await(add::isFinishing);
        assertEquals("Member card Successfully added", ShadowToast.getTextOfLatestToast());
        assertEquals(1, BackendServer.start().find("cards", "number", "600100200300").getInt("user"));
    }

    /** A card the back end has already (cards/create answers invalid_number) is still given to the member. */
    @Test
    public void aRegisteredCardIsStillGiven() throws Exception {
        AddMemberCardActivity add = addCardScreen();
        ((EditText) add.findViewById(R.id.form_input)).setText("600100200399");
        add.findViewById(R.id.add_card_btn).performClick();
        StartApp.await(add::isFinishing);
        assertEquals(1, BackendServer.start().find("cards", "number", "600100200399").getInt("user"));
    }

    /** Signs in, picks the member onto a new order, opens the member's details and their Add card. */
    private static AddMemberCardActivity addCardScreen() throws Exception {
        Activity main = StartApp.signIn();
        main.findViewById(R.id.add_order_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.emptyMemberLayout).performClick();
        SearchMemberActivity search = Robolectric.buildActivity(SearchMemberActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.searchInput)).setText("08130");
        RecyclerView list = search.findViewById(R.id.recyclerView);
        StartApp.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            return list.getChildCount() > 0;
        });
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.existingMemberLayout).performClick();
        MemberDetailActivity detail = Robolectric.buildActivity(MemberDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.memberActivityCard).performClick();
        return Robolectric.buildActivity(AddMemberCardActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    }
}
