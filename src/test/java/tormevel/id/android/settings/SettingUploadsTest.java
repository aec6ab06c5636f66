/*
 * Clicks the two upload rows and reads what arrived in FirebaseStorage's objects map, keyed by
 * path under the store code from preferences. The logs row uploads a zip under
 * "<store>/logs/logs-" whose first entry is log.txt, already holding the upload's own log line
 * with that path. The cash-in-out row uploads the default Realm file under the realms prefix,
 * compared byte for byte. message reads the latest dialog's text for both success messages.
 */
package tormevel.id.android.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.google.firebase.storage.FirebaseStorage;
import io.realm.Realm;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;

/** The settings screen's upload rows: the app's logs and its database file sent to the store's Firebase Storage folder. */
@RunWith(AppRunner.class)
public class SettingUploadsTest {
    @Test
    public void uploadTheLogsAndTheDatabaseFile() throws Exception {
        Activity main = StartApp.signIn();
        FirebaseStorage bucket = FirebaseStorage.getInstance();
        // Cleared so objects from earlier uploads cannot match the prefixes below.
        bucket.objects.clear();
        String store = main.getSharedPreferences("preferences", 0).getString("storeCode", "");
        main.findViewById(R.id.settingLayout).performClick();
        StartApp.<View>await(() -> main.findViewById(R.id.view_logs_layout)).performClick();
        // The key is found by prefix since the rest of its name is not known in advance; the
        // success message names its last path segment.
        String logs = StartApp.await(() -> bucket.objects.keySet().stream().filter(k -> k.startsWith(store + "/logs/logs-")).findFirst().orElse(null));
        assertEquals("Successfully uploaded " + logs.substring(logs.lastIndexOf('/') + 1), message());
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bucket.objects.get(logs)))) {
            assertEquals("log.txt", zip.getNextEntry().getName());
            // The upload logs its own path before the logs are zipped, so the zip holds that line.
            assertTrue(new String(zip.readAllBytes(), StandardCharsets.UTF_8).contains("Upload " + logs + " "));
        }

        main.findViewById(R.id.view_cash_in_out_layout).performClick();
        String database = StartApp.await(() -> bucket.objects.keySet().stream().filter(k -> k.startsWith(store + "/realms/Kasir 1-")).findFirst().orElse(null));
        // The uploaded object must equal the default Realm's file on disk.
        File file = new File(Realm.getDefaultInstance().getPath());
        assertTrue(database.endsWith(".realm"));
        assertArrayEquals(Files.readAllBytes(file.toPath()), bucket.objects.get(database));
        assertEquals("Successfully uploaded " + file.getName(), message());
    }

    private static String message() {
        // The success text is read from the latest dialog's standard message view.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }
}
