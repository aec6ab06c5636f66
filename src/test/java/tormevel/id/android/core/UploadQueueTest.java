package tormevel.id.android.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.Robolectric;
import tormevel.id.android.settings.master_data.MasterDataStateActivity;
import tormevel.id.android.settings.master_data.UploadTaskActivity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Executors;
import app.model.RemoteConfig;
import io.realm.Realm;
import org.junit.Test;
import org.junit.runner.RunWith;
import standin.BackendServer;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;

/**
 * The upload queue: a request that did not reach the back end waits as an upload task, listed in the upload queue
 * screen, and the upload worker sends it.
 */
@RunWith(AppRunner.class)
public class UploadQueueTest {

    static DialogFragment dialog(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) ((AppCompatActivity) activity).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment && ((DialogFragment) f).isAdded()).reduce((a, b) -> b).orElse(null);
    }

    /** The stored upload task with this uuid, or (uuid null) the shift start that is tried once and waits. */
    static RemoteConfig task(String uuid) {
        for (RemoteConfig task : Realm.getDefaultInstance().where(RemoteConfig.class).findAll()) {
            if (uuid != null ? uuid.equals(task.getUuid())
                    : "shifts/start".equals(task.getEndpoint()) && task.getAttempts() == 1 && task.getExpiry() != null) {
                return task;
            }
        }
        return null;
    }

    @Test
    public void aShiftStartThatDidNotReachTheServerIsSentByTheUploadWorker() throws Exception {
        Activity main = StartApp.signIn();
        BackendServer server = BackendServer.start();
        // The back end out of reach (nothing listens at its address), then a shift opened from the drawer.
        main.getSharedPreferences("preferences", 0).edit().putString("orderingSystemURL", "http://127.0.0.1:9").commit();
        main.findViewById(R.id.shiftLayout).performClick();
        StartApp.<View>await(() -> main.findViewById(R.id.start_button)).performClick();
        DialogFragment count = StartApp.await(() -> dialog(main));
        ((EditText) count.requireView().findViewById(R.id.amount_input)).setText("150,000");
        count.requireView().findViewById(R.id.start_button).performClick();
        String code = main.getSharedPreferences("preferences", 0).getString("CurrentShift", "");
        String waiting = StartApp.await(() -> task(null)).getUuid();
        assertEquals(null, server.find("shifts", "code", code));
        // It shows in the upload queue (settings, the sync row, the master data screen's upload row).
        main.findViewById(R.id.navigationView).findViewById(R.id.settingLayout).performClick();
        StartApp.<View>await(() -> main.findViewById(R.id.force_sync_layout)).performClick();
        Activity masterData = Robolectric.buildActivity(MasterDataStateActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        masterData.findViewById(R.id.uploadSyncButton).performClick();
        Intent queueIntent = shadowOf(masterData).getNextStartedActivity();
        assertEquals(UploadTaskActivity.class.getName(), queueIntent.getComponent().getClassName());
        Activity queue = Robolectric.buildActivity(UploadTaskActivity.class, queueIntent).setup().get();
        // Every stored task is listed (tests before this one in the same run may have left theirs).
        assertEquals(Realm.getDefaultInstance().where(RemoteConfig.class).count(),
                ((RecyclerView) queue.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // The newest row, drawn, is the waiting shift start: its type, status and last attempt.
        RecyclerView rows = queue.findViewById(R.id.recycler_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        View row = rows.getChildAt(0);
        assertEquals("StartShift", ((TextView) row.findViewById(R.id.type_text)).getText().toString());
        assertEquals("PENDING", ((TextView) row.findViewById(R.id.dialog_receipt_text_view_8)).getText().toString());
        assertEquals("Last Attempt: " + new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.US).format(task(waiting).getExpiry()),
                ((TextView) row.findViewById(R.id.last_attempt_text)).getText().toString());

        // Back in reach; the upload worker runs.
        server.pointAppAt(main);
        // The app keeps the upload work scheduled; the system runs it (Robolectric's job scheduler runs no job, so
        // the worker is run here as the system's job would).
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(main)
                .getWorkInfosForUniqueWork("UploadTaskWorkerManager").get().get(0).getState());
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, Executors.newSingleThreadExecutor(), null,
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        ListenableWorker.Result[] result = new ListenableWorker.Result[1];
        Thread job = new Thread(() -> result[0] = new UploadWorker(main.getApplicationContext(), parameters).doWork());
        job.start();
        job.join(10_000);
        assertEquals(ListenableWorker.Result.success(), result[0]);
        assertNotNull(StartApp.await(() -> server.find("shifts", "code", code)));
        StartApp.await(() -> task(waiting).getAttempts() != 1);
        assertEquals(2, task(waiting).getAttempts());
    }
}
