/*
 * Empties the backend's terminal list before signing in, so signing in has to register this
 * terminal anew. It then checks that the backend record and the app's preferences agree on name,
 * store code and cash position.
 */
package tormevel.id.android.settings.terminal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.SharedPreferences;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.StartApp;

/** The terminal's registration: the POS name given on signing in, after the store (the list's first, Dago) is picked. */
@RunWith(AppRunner.class)
public class RegisterTerminalTest {
    @Test
    public void registerTheTerminal() throws Exception {
        // Entries are removed from the array that list returns, one at a time from the front,
        // until it is empty.
        JSONArray terminals = BackendServer.start().list("terminals");
        while (terminals.length() > 0) terminals.remove(0);
        Activity main = StartApp.signIn();

        JSONObject terminal = BackendServer.start().find("terminals", "hardware_id", "5f1e2d3c4b5a6978");
        assertEquals("Kasir 1", terminal.getString("name"));
        assertEquals("BDG01", terminal.getString("store"));
        SharedPreferences preferences = main.getSharedPreferences("preferences", 0);
        assertEquals("Kasir 1", preferences.getString("terminalName", ""));
        assertEquals("BDG01", preferences.getString("storeCode", ""));
        // The -1 default makes a missing cashPosition preference fail, unless the backend itself
        // reports -1.
        assertEquals(terminal.getInt("cash_position"), preferences.getInt("cashPosition", -1));
    }
}
