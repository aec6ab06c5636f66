package tormevel.id.android.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;

/** Member search: the suggestions the back end gives for what is typed, by name or phone. */
@RunWith(AppRunner.class)
public class SearchMemberTest {
    @Test
    public void findMemberByNameOrPhone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BackendServer.start().pointAppAt(context);
        context.getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putString("stampsMerchantID", "7").commit();
        SearchMemberActivity search = Robolectric.buildActivity(SearchMemberActivity.class, new Intent(context, SearchMemberActivity.class)).setup().get();
        EditText input = search.findViewById(R.id.searchInput);
        input.setText("budi");
        assertEquals(List.of("Budi Santoso"), rows(search));
        input.setText("08130");
        assertEquals(List.of("Budi Santoso"), rows(search));
        input.setText("bu");
        assertTrue(search.getSuggestions().isEmpty());
    }

    /** Waits for the answer and returns the texts of the list's rows' first text views. */
    private static List<String> rows(SearchMemberActivity search) throws InterruptedException {
        RecyclerView list = search.findViewById(R.id.recyclerView);
        long end = System.currentTimeMillis() + 10000;
        search.getSuggestions().clear();
        while (search.getSuggestions().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(firstText(list.getChildAt(i)));
        }
        return texts;
    }

    private static String firstText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((android.view.ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }
}
