/*
 * Drives the fingerprint screens by writing synthetic finger images into the activity's
 * files/fingerprint folder, where they stand for a finger laid on the reader. lay builds each
 * image from a seeded Random, so one seed always gives the same finger and another seed a
 * different one. enrol and open reach the fingerprint fragments from the member's details or the
 * member search, and each test then waits for those fragments' views to change visibility. The
 * tests cover an enrolment that a later search finds, a mismatched second read, an Oreo device,
 * and a reader that stops reading once the dialogs close.
 */
package tormevel.id.android.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.fingerprint.MemberFingerprintFragment;
import app.fingerprint.SearchMemberFragment;
import app.order.OrderUtils;
import app.model.Order;
import com.google.firebase.firestore.FirebaseFirestore;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import tormevel.id.android.AppRunner;
import tormevel.id.android.R;
import tormevel.id.android.StartApp;
import tormevel.id.android.activities.MainActivity;

/** Fingerprint members: a member's finger enrolled from the member's details, then found by it for a new order. */
@RunWith(AppRunner.class)
public class FingerprintMemberTest {
    @Test
    public void fingerprintEnrolledThenMemberFoundByIt() throws Exception {
        // The cast to MainActivity keeps main for the back press and for the new order started
        // later in this test.
        MainActivity main = (MainActivity) StartApp.signIn();
        MemberDetailActivity detail = MemberDetailTest.memberDetail(main);

        // Enrolment: the finger laid twice on the reader, the two reads match, Save stores it.
        MemberFingerprintFragment enrol = enrol(detail, 1);
        // btnSearch shows only after the second read, which is seed 1 like the first, matches the
        // first read; clicking it saves the enrolment.
        StartApp.await(() -> enrol.binding.btnSearch.getVisibility() == View.VISIBLE);
        enrol.binding.btnSearch.performClick();
        // The fragment leaving the activity marks the end of Save, after which the matches
        // collection is expected to hold exactly one document.
        StartApp.await(() -> !enrol.isAdded());
        assertEquals(1, FirebaseFirestore.getInstance().collection("matches").get().getResult().size());

        // A new order: the member's search by fingerprint finds Budi, Save puts him on the order.
        detail.finish();
        // Back from the details returns main to its order screen; each idle runs the work queued
        // on the main looper before the next click looks up its view.
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.add_order_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The title holds the new order's number, used at the end to fetch the order through
        // OrderUtils.findOrderByNumber.
        String number = ((TextView) main.findViewById(R.id.fragmentTitle)).getText().toString();
        main.findViewById(R.id.emptyMemberLayout).performClick();
        SearchMemberActivity search = Robolectric.buildActivity(SearchMemberActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        SearchMemberFragment find = open(search, R.id.fingerprintButton, SearchMemberFragment.class);
        // Seed 2 was never enrolled, so the search first shows its invalid layout; the enrolled
        // seed 1 laid next brings up the member layout.
        lay(search, 2);
        StartApp.await(() -> find.binding.invalidLayout.getVisibility() == View.VISIBLE);
        lay(search, 1);
        StartApp.await(() -> find.binding.memberLayout.getVisibility() == View.VISIBLE);
        assertEquals("Member Found", ((TextView) find.binding.titleText).getText().toString());
        assertEquals("Budi Santoso", ((TextView) find.binding.memberLabelText).getText().toString());
        find.binding.saveButton.performClick();
        // Save finishes the search activity at once, so isFinishing is checked without a wait.
        assertTrue(search.isFinishing());
        Order order = OrderUtils.findOrderByNumber(number);
        assertEquals("Budi Santoso", order.getMemberName());
    }

    @Test
    public void enrolmentAsksAgainWhenTheSecondReadIsAnotherFinger() throws Exception {
        MemberDetailActivity detail = MemberDetailTest.memberDetail();
        MemberFingerprintFragment enrol = enrol(detail, 2);
        // Seeds 1 and then 2 give two different reads, so btnSale shows while btnSearch stays
        // GONE.
        StartApp.await(() -> enrol.binding.btnSale.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, enrol.binding.btnSearch.getVisibility());
        // The next read is matched against the first one again.
        lay(detail, 1);
        StartApp.await(() -> enrol.binding.btnSearch.getVisibility() == View.VISIBLE);
    }

    @Test
    public void fingerprintsOpenOnAnOreoDevice() throws Exception {
        MemberDetailActivity detail = MemberDetailTest.memberDetail();
        // The e-mail appears once the details have loaded, and only then is Fingerprints clicked.
        StartApp.await(() -> "budi@mail.test".equals(((TextView) detail.findViewById(R.id.memberEmailText)).getText().toString()));
        // Android 8.0 (API level 26) is Oreo, the minimum that the app names.
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is set to 26 by reflection only around the click, and the finally block restores
        // the saved value even if the click throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 26);
        try {
            detail.findViewById(R.id.memberCardsCard).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Idling commits the fragment transaction, after which the fingerprint fragment must be
        // among the attached fragments.
        assertTrue(detail.getSupportFragmentManager().getFragments().stream().anyMatch(MemberFingerprintFragment.class::isInstance));
    }

    /** Enrolment, then the search by fingerprint, each closed at once: a finger laid on the reader afterwards stays unread. */
    @Test
    public void readerReleasedWhenTheFingerprintDialogsClose() throws Exception {
        MainActivity main = (MainActivity) StartApp.signIn();
        MemberDetailActivity detail = MemberDetailTest.memberDetail(main);
        StartApp.await(() -> "budi@mail.test".equals(((TextView) detail.findViewById(R.id.memberEmailText)).getText().toString()));
        // btnDashboard closes the enrolment dialog straight after it opens, before any finger is
        // laid.
        open(detail, R.id.memberCardsCard, MemberFingerprintFragment.class).binding.btnDashboard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertStaysUnread(detail);

        detail.finish();
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.add_order_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.emptyMemberLayout).performClick();
        SearchMemberActivity search = Robolectric.buildActivity(SearchMemberActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // closeButton closes the search dialog the same way before any read; assertStaysUnread
        // then checks the reader here too.
        open(search, R.id.fingerprintButton, SearchMemberFragment.class).binding.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertStaysUnread(search);
    }

    /** A finger laid on the reader: still there a moment later (the reader polls every 100 ms), then taken off. */
    private static void assertStaysUnread(FragmentActivity activity) throws Exception {
        lay(activity, 1);
        // 500 ms covers five of the reader's 100 ms polls, so a reader that was still active would
        // have had several chances to take the file.
        Thread.sleep(500);
        // Only .pgm files are counted, so a .tmp image still being written is never seen; the one
        // file found is deleted so the folder starts empty for the next check.
        File[] left = new File(activity.getFilesDir(), "fingerprint").listFiles((dir, name) -> name.endsWith(".pgm"));
        assertEquals(1, left.length);
        left[0].delete();
    }

    /** The member's details loaded, Fingerprints opened, finger 1 read, then the second read of the given finger. */
    private static MemberFingerprintFragment enrol(MemberDetailActivity detail, long second) throws Exception {
        StartApp.await(() -> "budi@mail.test".equals(((TextView) detail.findViewById(R.id.memberEmailText)).getText().toString()));
        MemberFingerprintFragment enrol = open(detail, R.id.memberCardsCard, MemberFingerprintFragment.class);
        lay(detail, 1);
        // The second read is laid only after btnFingerprintCapture shows that the first read was
        // taken.
        StartApp.await(() -> enrol.binding.btnFingerprintCapture.getVisibility() == View.VISIBLE);
        lay(detail, second);
        return enrol;
    }

    private static <T> T open(FragmentActivity activity, int button, Class<T> type) throws Exception {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The lambda returns null until a fragment of the given type is attached, and open returns
        // the value that StartApp.await yields.
        return StartApp.await(() -> {
            for (Object f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
            return null;
        });
    }

    /**
     * A finger laid on the reader: a 300 x 400 greyscale image (PGM) of ridges 9 px apart, broken by ridge
     * endings and forks round points that the finger's seed picks (the same seed, the same finger).
     */
    private static void lay(FragmentActivity activity, long finger) throws Exception {
        int w = 300, h = 400;
        // The seed fixes all 24 points, so the same finger value always produces the same image.
        Random random = new Random(finger);
        double[][] points = new double[24][3];
        for (double[] p : points) {
            // Each point lies at least 30 px from the edges: x falls in [30, 270) and y in [30,
            // 370), and p[2] gives a winding sign of +1 or -1.
            p[0] = 30 + random.nextDouble() * (w - 60);
            p[1] = 30 + random.nextDouble() * (h - 60);
            p[2] = random.nextBoolean() ? 1 : -1;
        }
        byte[] pixels = new byte[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // This is the base ridge pattern: y + 0.2x plus an 8 px sine sway along x, with
                // one full cycle every 9 units, which places ridges 9 px apart. At x = 0 the phase
                // is 2πy/9, so the pixel colour flips every 4.5 px down the image.
                double phase = 2 * Math.PI * (y + 0.2 * x + 8 * Math.sin(x / 40.0)) / 9;
                // Adding ±atan2 around a point winds the phase by ±2π once round it, which splits
                // or ends a ridge at that point.
                for (double[] p : points) phase += p[2] * Math.atan2(y - p[1], x - p[0]);
                // The image is thresholded to two values: 40 (dark) where the sine is positive and
                // 220 (light) elsewhere.
                pixels[y * w + x] = (byte) (Math.sin(phase) > 0 ? 40 : 220);
            }
        }
        File folder = new File(activity.getFilesDir(), "fingerprint");
        folder.mkdirs();
        // The nanoTime name keeps each read in its own file, and writing it as .tmp first means
        // the file appears as .pgm only once it is complete.
        File image = new File(folder, System.nanoTime() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // P5 is binary greyscale PGM; the header gives width, height and a maximum value of
            // 255, and then come w*h bytes, one per pixel, row by row.
            out.write(("P5\n" + w + " " + h + "\n255\n").getBytes("US-ASCII"));
            out.write(pixels);
        }
        image.renameTo(new File(folder, image.getName().replace(".tmp", ".pgm")));
    }
}
