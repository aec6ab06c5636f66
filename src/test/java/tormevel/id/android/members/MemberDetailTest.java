package tormevel.id.android.members;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;

/** The member of an order, opened from the order: the member's details as the loyalty back end holds them. */
@RunWith(AppRunner.class)
public class MemberDetailTest {
    @Test
    public void memberDetailAndHistoryFromTheOrder() throws Exception {
        MemberDetailActivity detail = memberDetail();
        TextView email = detail.findViewById(R.id.memberEmailText);
        StartApp.await(() -> "budi@mail.test".equals(email.getText().toString()));
        assertEquals("Budi Santoso", ((TextView) detail.findViewById(R.id.memberNameText)).getText().toString());
        assertEquals("081300000001", ((TextView) detail.findViewById(R.id.memberPhoneText)).getText().toString());

        // The member's history: the stamps a purchase earned, as the loyalty back end records them.
        // (The e-mail may show from the picked member before the back end's answer; the history comes with the answer.)
        RecyclerView history = detail.findViewById(R.id.memberActivityList);
        StartApp.await(() -> {
            history.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            history.layout(0, 0, 480, 800);
            return history.getChildCount() > 0;
        });
        assertEquals(1, history.getChildCount());
        assertEquals("Transaction made in Kopi Senja Bandung, awarded 2 Stamps.",
                ((TextView) history.getChildAt(0).findViewById(R.id.stamp_history_text)).getText().toString());
    }

    /** Signs in, picks the member onto a new order and opens the member's details. */
    static MemberDetailActivity memberDetail() throws Exception {
        return memberDetail(StartApp.signIn());
    }

    static MemberDetailActivity memberDetail(Activity main) throws Exception {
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
        return detail;
    }
}
