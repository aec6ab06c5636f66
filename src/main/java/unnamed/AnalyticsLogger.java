package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's activity log: each line is written to logcat and appended, with its time, to
 * logs/log.txt in the app's files (the folder that the settings screen zips and uploads).
 */
public final class AnalyticsLogger {
    public static final Factory factory = new Factory();

    public final File file;

    public AnalyticsLogger(Context context) {
        File dir = new File(context.getApplicationContext().getFilesDir(), "logs");
        dir.mkdirs();
        file = new File(dir, "log.txt");
    }

    public synchronized void log(String message) {
        Log.i("AnalyticsLogger", message);
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(time + " " + message + "\n");
        } catch (IOException e) {
            Log.w("AnalyticsLogger", e);
        }
    }

    /** Readies the log for a sign-in attempt: the logs folder is made again if an upload removed it. */
    public static void prepare(AnalyticsLogger logger) {
        logger.file.getParentFile().mkdirs();
    }

    /** Each line is written out as it is logged, so nothing is left waiting for the file. */
    public static void flush(AnalyticsLogger logger) {
    }

    /** The logger of the given context, as the session helpers ask for it. */
    public static AnalyticsLogger getInstance(Context context) {
        return factory.create(context);
    }

    public static final class Factory {
        public AnalyticsLogger create(Context context) {
            return new AnalyticsLogger(context);
        }
    }
}
