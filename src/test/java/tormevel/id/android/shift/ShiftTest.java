package tormevel.id.android.shift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import app.model.Cart;
import io.realm.Realm;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.StartApp;

/** The shift screen, reached from the main screen's drawer. */
@RunWith(AppRunner.class)
public class ShiftTest {
    @Test
    public void openAShiftWithItsStartingCash() throws Exception {
        Activity main = StartApp.signIn();
        main.findViewById(2131363138).performClick();
        StartApp.<View>await(() -> main.findViewById(2131363197)).performClick();
        DialogFragment count = StartApp.await(() -> dialog(main));
        ((EditText) count.requireView().findViewById(2131362026)).setText("150,000");
        count.requireView().findViewById(2131363197).performClick();

        String code = main.getSharedPreferences("preferences", 0).getString("CurrentShift", "");
        Cart shift = Realm.getDefaultInstance().where(Cart.class).equalTo("code", code).findFirst();
        assertEquals(150000, shift.getVersion());
        assertTrue(((TextView) main.findViewById(2131363196)).getText().toString().startsWith("Shift started at "));
        assertEquals(View.VISIBLE, main.findViewById(2131362326).getVisibility());
        JSONObject sent = StartApp.await(() -> {
            try {
                return BackendServer.start().find("shifts", "code", code);
            } catch (JSONException e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(150000, sent.getInt("new_cash_position"));
    }

    /** The dialog fragment that the activity shows now, if one. */
    static DialogFragment dialog(Activity activity) {
        return (DialogFragment) ((AppCompatActivity) activity).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment && ((DialogFragment) f).isAdded()).reduce((a, b) -> b).orElse(null);
    }
}
