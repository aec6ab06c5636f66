package tormevel.id.android.members;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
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

    /** Signs in, opens the member's details (as MemberDetailTest) and their Add card. */
    private static AddMemberCardActivity addCardScreen() throws Exception {
        MemberDetailActivity detail = MemberDetailTest.memberDetail();
        detail.findViewById(R.id.memberActivityCard).performClick();
        return Robolectric.buildActivity(AddMemberCardActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    }
}
