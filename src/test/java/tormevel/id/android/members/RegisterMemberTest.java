/*
 * Opens the member creation form from a new order's member search and checks what BackendServer
 * stores. search opens the search screen and form opens the form from it; type fills a field. save
 * clicks Save, idles the looper, checks the latest dialog's message and dismisses it, so the next
 * call reads a fresh dialog. The tests cover a full registration, the order of the form's
 * refusals, and a birthday picker that survives recreation of the form.
 */
package tormevel.id.android.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import app.dialogs.DatePickerDialog2;
import app.model.Note;
import io.realm.Realm;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;

/** A member registered from a new order's member search: the form's fields sent to the loyalty back end. */
@RunWith(AppRunner.class)
public class RegisterMemberTest {
    @Test
    public void registerMember() throws Exception {
        SearchMemberActivity search = search();
        MemberCreationActivity form = form(search);
        // The wait holds until a Note named Jakarta Selatan is in Realm, before the city is typed;
        // the back end then stores regency 3171 for the member.
        StartApp.await(() -> Realm.getDefaultInstance().where(Note.class).equalTo("name", "Jakarta Selatan").findFirst());
        type(form, R.id.member_phone_input, "081399990001");
        // The member's name is typed into dialog_member_select_text_view.
        type(form, R.id.dialog_member_select_text_view, "Sari Dewi");
        type(form, R.id.member_city_input, "Jakarta Selatan");
        form.findViewById(R.id.member_female_radio).performClick();
        // One click on the newsletter row turns allow_newsletters on; the WhatsApp marketing
        // option is never touched, so it stays false.
        form.findViewById(R.id.member_newsletter_row).performClick();
        form.findViewById(R.id.variant_save_layout).performClick();

        StartApp.await(() -> "Member Sari Dewi successfully created!".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject member = BackendServer.start().find("members", "phone", "081399990001");
        assertEquals("Sari Dewi", member.getString("name"));
        assertEquals("female", member.getString("gender"));
        assertEquals(3171, member.getInt("regency"));
        assertEquals(true, member.getBoolean("allow_newsletters"));
        assertEquals(false, member.getBoolean("allow_whatsapp_marketing"));
        // An empty phone input after the save shows that the form was reset.
        assertEquals("", ((TextView) form.findViewById(R.id.member_phone_input)).getText().toString());
        // Registered with no birthday (null in the back end's member), found by the search.
        ((EditText) search.findViewById(R.id.searchInput)).setText("sari dewi");
        StartApp.await(() -> !search.getSuggestions().isEmpty());
    }

    /**
     * The mobile number is always asked for, the store's required fields (here the name) next, a city must be one
     * of the areas, and a number the back end has already is refused with its message.
     */
    @Test
    public void requiredFieldsCityAndTakenNumberRefused() throws Exception {
        // Only name is made required, and only while the form opens; the form still asks for the
        // name below, so it keeps the setting it received then.
        JSONObject pos = BackendServer.start().state.getJSONObject("settings").getJSONObject("pos_settings");
        pos.put("member_required_fields", new JSONArray().put("name"));
        MemberCreationActivity form;
        try {
            form = form(search());
        } finally {
            pos.remove("member_required_fields");
        }
        // The phone number is asked for first, before the store's required name.
        save(form, "Please fill in the member's mobile number.");
        type(form, R.id.member_phone_input, "081300000001");
        save(form, "Please fill in the member's name.");
        type(form, R.id.dialog_member_select_text_view, "Budi Lagi");
        type(form, R.id.member_city_input, "Atlantis");
        save(form, "Atlantis is not a valid city name");
        // An empty city passes the city check, so this save reaches the back end with
        // 081300000001, a number it already holds.
        type(form, R.id.member_city_input, "");
        form.findViewById(R.id.variant_save_layout).performClick();
        StartApp.await(() -> {
            // (The loading dialog shows first; the server's message comes in a dialog after it.)
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            return message != null && message.getText().toString().contains("This mobile number is already registered.");
        });
        // find returns null, so nothing was stored under the name Budi Lagi.
        assertNull(BackendServer.start().find("members", "name", "Budi Lagi"));
    }

    /** The birthday picker left open when the form is recreated (a rotation) comes back and still fills in the birthday. */
    @Test
    public void birthdayPickerOpenWhenTheFormIsRecreated() throws Exception {
        SearchMemberActivity search = search();
        search.findViewById(R.id.registerMemberButton).performClick();
        // The controller is kept so that recreate can rebuild the activity as a rotation would;
        // controller.get() then returns the new instance.
        ActivityController<MemberCreationActivity> controller = Robolectric.buildActivity(MemberCreationActivity.class, shadowOf(search).getNextStartedActivity()).setup();
        controller.get().findViewById(R.id.member_birthday_row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        MemberCreationActivity form = controller.get();
        // The picker is looked up in the recreated activity's fragment manager, where it comes
        // back after the recreation.
        DatePickerDialog2 picker = (DatePickerDialog2) form.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DatePickerDialog2).findFirst().orElseThrow();
        // DatePicker months start at 0, so 2 is March and the row reads "05 Mar 1990".
        picker.datePicker.updateDate(1990, 2, 5);
        picker.requireView().findViewById(R.id.selectButton).performClick();
        assertEquals("05 Mar 1990", form.binding.valueText.getText().toString());
    }

    /** Signs in, opens a new order's member search. */
    private static SearchMemberActivity search() throws Exception {
        android.app.Activity main = StartApp.signIn();
        main.findViewById(R.id.add_order_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.emptyMemberLayout).performClick();
        return Robolectric.buildActivity(SearchMemberActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The member search's Register button. */
    private static MemberCreationActivity form(SearchMemberActivity search) throws Exception {
        search.findViewById(R.id.registerMemberButton).performClick();
        return Robolectric.buildActivity(MemberCreationActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
    }

    private static void type(MemberCreationActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private static void save(MemberCreationActivity form, String message) {
        form.findViewById(R.id.variant_save_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each save reads the latest dialog, and dismissing it means the next save's message comes
        // from a new dialog.
        assertEquals(message, ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
    }
}
