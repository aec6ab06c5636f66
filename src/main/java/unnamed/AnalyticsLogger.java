package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The app's activity log: each line is written to logcat and appended, with its time, to
 * logs/log.txt in the app's files (the folder that the settings screen zips and uploads).
 */
public final class AnalyticsLogger {
    public static final Factory factory = new Factory();

    public final File file;
    /** The logs folder, the one the settings screen zips and uploads. */
    public final String logPath;

    public AnalyticsLogger(Context context) {
        File dir = new File(context.getApplicationContext().getFilesDir(), "logs");
        dir.mkdirs();
        file = new File(dir, "log.txt");
        logPath = dir.getAbsolutePath();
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

    /** Writes the files of the folder into the zip, one entry each under its name. */
    public static void writeZip(File dir, ZipOutputStream zip) {
        File[] files = dir.listFiles();
        if (files == null) return;
        try {
            for (File f : files) {
                if (!f.isFile()) continue;
                zip.putNextEntry(new ZipEntry(f.getName()));
                Files.copy(f.toPath(), zip);
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static final class Factory {
        public AnalyticsLogger create(Context context) {
            return new AnalyticsLogger(context);
        }
    }
}
