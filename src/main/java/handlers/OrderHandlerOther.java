/*
 * Each instance pairs a kind code with three untyped slots (primary, secondary, tertiary), and the
 * methods below read those slots in several different layouts. The roles include a barcode frame
 * detector, a native-library loader that extracts its file from an archive, reflective socket
 * calls, PDF annotation placement, per-thread values, listener removal, a keyed delete statement,
 * result-row lookup, call-listener callbacks posted to an executor, a builder and an HTTPS GET.
 * Each constructor sets the kind and fills the slots for one role. A method only works on an
 * instance built for its own role; otherwise its casts of the slots fail. Methods of one role
 * share slot state: for example, setProcessor and detectFrame meet on primary as their lock and on
 * secondary as the processor.
 */
package handlers;

import transport.ChannelListener;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.WorkDatabase_Impl;
import backend.ChannelResult;
import barcode.BarcodeParcel;
import checks.StateChecks;
import com.getkeepsafe.relinker.MissingLibraryException;
import com.google.android.gms.common.internal.J_2;
import com.google.android.gms.internal.vision.zzm;
import com.google.android.gms.internal.vision.zzs;
import com.itextpdf.text.ExceptionConverter;
import common.ObjectUtils;
import common.SqlStatementHolder;
import app.callbacks2.RealmQueryTask;
import core.StateHolder;
import app.callbacks2.WorkSqlStatement;
import crash.ThreadChecks;
import detection.DetectionProcessor;
import detection.FrameMetadata;
import detection.VisionFrame;
import diagnostics.ChannelDiagnostics;
import filters.FileNameFilter;
import functions.Callback;
import geometry.PageSize;
import app.order.TextScanner;
import io.realm.internal.OsResults;
import io.realm.internal.UncheckedRow;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import listeners.TaskListener;
import natives.LibraryMatch;
import pdf.FormField;
import pdf.PageRect;
import pdf.PdfAnnot;
import pdf.PdfDocWriter;
import pdf.PdfForm;
import pdf.PdfKey;
import pdf.PdfList;
import pdf.PdfRef;
import priorities.Priority;
import receivers.ReceiverBinding;
import registry.TaskRegistry;
import relink.NativeLibraryFinder;
import rpc.CallAttributes;
import rpc.CallKind;
import rpc.CallStatus;
import rpc.ChannelDeadline;
import rpc.ConfigKey;
import rpc.ConfigKeys;
import rpc.Metadata;
import rpc.StatusCode;
import runtime.LambdaBase;
import app.sync.TaskDispatcher;
import sql.SqlStatement;
import storage.BaseDatabase;
import strings.ToStringHelper;
import support.AppUtils;
import threading.ThreadMap;
import threading.ThreadMaps;
import threading.ThreadScope;
import threads.MainThread;
import tracing.LoggingRunnable;
import tracing.SaleQueries;
import transport.CallProgress;
import transport.ChannelFactory;
import transport.ChannelMessage;
import transport.ChannelNotify;
import transport.ChannelReadyTask;
import transport.ChannelTask;
import app.database.ViewHelpers;
import vision.Detections;

/**
 * Library code that R8 merged into handlers.OrderHandler (Mobile Vision's barcode detector, ReLinker's native
 * library loader, OkHttp's platform socket calls, iText, gRPC call listeners, WorkManager and Realm internals,
 * datatransport, Crashlytics' settings fetch): kept apart from the order presenter roles, out of the build.
 */
public final class OrderHandlerOther implements ChannelListener {
    /**
     * Chosen by the constructor and never changed; toString reads it (cases 18 and 29), and the
     * int-only constructor uses it to decide how to fill the slots.
     */
    public final int kind;

    /**
     * The meaning of each slot depends on the constructor. As examples: a lock or loaded-name set,
     * a list of merged values, a URL, a backend name or a database.
     */
    public Object primary;

    public Object secondary;

    public Object tertiary;

    /**
     * The arguments land crosswise: obj goes to tertiary and obj2 to primary, so a caller must
     * pass the tertiary value first.
     */
    public OrderHandlerOther(int i, Object obj, Object obj2) {
        this.kind = i;
        this.tertiary = obj;
        this.primary = obj2;
    }

    /**
     * Takes the lock held in primary, the same lock detectFrame holds while reading secondary, so
     * a processor set on one thread is seen by a detection on another.
     */
    public void setProcessor(DetectionProcessor detector) {
        synchronized (this.primary) {
            this.secondary = detector;
        }
    }

    /**
     * Runs the detector held in tertiary over the frame's bytes, keys the barcodes it finds by
     * hash, and passes them to the processor set by setProcessor; the detection runs before the
     * processor is checked.
     */
    public void detectFrame(VisionFrame frame) {
        FrameMetadata metadata = frame.metadata;
        zzs frameInfo = zzs.zza(frame);
        ByteBuffer frameData = frame.data;
        J_2.j(frameData);
        BarcodeParcel[] barcodes = ((zzm) this.tertiary).zza(frameData, frameInfo);
        // Sized to the barcode count. Keys are the hashCode of each barcode's raw bytes, so two
        // barcodes with equal hashes share a key and only the last one appended stays in the
        // array.
        SparseArray sparseArray = new SparseArray(barcodes.length);
        for (BarcodeParcel barcode : barcodes) {
            sparseArray.append(barcode.rawBytes.hashCode(), barcode);
        }
        ((zzm) this.tertiary).zzb();
        Detections detections = new Detections(sparseArray, 12);
        // Throws IllegalStateException when setProcessor has not yet been called; by then the
        // frame has already been decoded and its results are dropped.
        synchronized (this.primary) {
            DetectionProcessor detector = (DetectionProcessor) this.secondary;
            if (detector != null) {
                detector.receiveDetections(detections);
            } else {
                throw new IllegalStateException("Detector processor must first be set with setProcessor in order to receive detection results.");
            }
        }
    }

    /**
     * Kind 4 layout: primary is the set of loaded names, secondary the loader and tertiary the
     * finder. It first tries System.loadLibrary; on UnsatisfiedLinkError it copies the library
     * into the app's private "lib" directory and loads it by absolute path.
     */
    public final void loadNativeLibrary(Context context, String abi) {
        SaleQueries loader = (SaleQueries) this.secondary;
        HashSet libs = (HashSet) this.primary;
        // A name already in the set is not loaded again, so repeated calls on one instance do only
        // the logging.
        if (!libs.contains("realm-jni")) {
            try {
                loader.getClass();
                System.loadLibrary("realm-jni");
                // The name is recorded only after a load succeeds, so a failed load is tried again
                // on the next call.
                libs.add("realm-jni");
                logFormatted("%s (%s) was loaded normally!", "realm-jni", abi);
            } catch (UnsatisfiedLinkError error) {
                logFormatted("Loading the library normally failed: %s", Log.getStackTraceString(error));
                logFormatted("%s (%s) was not loaded normally, re-linking...", "realm-jni", abi);
                // An existing file at this path is loaded as it stands; extraction happens only
                // when the file is absent.
                File libToLoad = getLibraryFile(context, abi);
                if (!libToLoad.exists()) {
                    File workingDir = context.getDir("lib", 0);
                    File canonicalTargetLib = getLibraryFile(context, abi);
                    loader.getClass();
                    final String mappedName = System.mapLibraryName("realm-jni");
                    // Deletes every file in the lib directory that the filter built from the
                    // mapped name accepts, except the target path itself, so copies left under
                    // other ABI suffixes do not pile up.
                    File[] oldFiles = workingDir.listFiles(new FileNameFilter(mappedName));
                    if (oldFiles != null) {
                        for (File file : oldFiles) {
                            if (!file.getAbsolutePath().equals(canonicalTargetLib.getAbsolutePath())) {
                                file.delete();
                            }
                        }
                    }

                    // When SUPPORTED_ABIS is empty, the search list falls back to CPU_ABI, plus
                    // CPU_ABI2 when that is non-empty.
                    String[] abis = Build.SUPPORTED_ABIS;
                    if (abis.length <= 0) {
                        String cpuAbi2 = Build.CPU_ABI2;
                        if (cpuAbi2 == null || cpuAbi2.length() == 0) {
                            abis = new String[]{Build.CPU_ABI};
                        } else {
                            abis = new String[]{Build.CPU_ABI, cpuAbi2};
                        }
                    }

                    String sourceLibFullName = System.mapLibraryName("realm-jni");
                    ((NativeLibraryFinder) this.tertiary).getClass();
                    LibraryMatch resourceSet = null;
                    try {
                        resourceSet = NativeLibraryFinder.find(context, abis, sourceLibFullName, this);
                        if (resourceSet == null) {
                            String[] availableLibs;
                            try {
                                // Lists the copies that do exist, for the error message; if the
                                // listing itself throws, the exception's text takes their place.
                                availableLibs = NativeLibraryFinder.listAvailable(context, sourceLibFullName);
                            } catch (Exception e) {
                                availableLibs = new String[]{e.toString()};
                            }
                            // With the usual mapped name and abis [arm64-v8a], the message reads:
                            // Could not find 'librealm-jni.so'. Looked for: [arm64-v8a], but only
                            // found: [...].
                            throw new MissingLibraryException(ViewHelpers.concatWithPrefix(ViewHelpers.concatQuoted("Could not find '", sourceLibFullName, "'. Looked for: ").append(Arrays.toString(abis)).append(", but only found: "), Arrays.toString(availableLibs), "."));
                        }
                        // Up to five extraction attempts; a failed attempt is simply retried
                        for (int attempt = 0; attempt < 5; attempt++) {
                            ZipFile zipFile = (ZipFile) resourceSet.zipFile;
                            logFormatted("Found %s! Extracting...", sourceLibFullName);
                            try {
                                // An attempt whose target file cannot be created, whether
                                // createNewFile returns false or throws, is skipped but still
                                // counts toward the five.
                                if (!libToLoad.exists() && !libToLoad.createNewFile()) {
                                    continue;
                                }
                            } catch (IOException e) {
                                continue;
                            }
                            boolean extracted = false;
                            InputStream inputStream = null;
                            FileOutputStream outputStream = null;
                            try {
                                inputStream = zipFile.getInputStream((ZipEntry) resourceSet.entry);
                                outputStream = new FileOutputStream(libToLoad);
                                // Copies in 4096-byte chunks and counts the bytes. It flushes and
                                // syncs the descriptor before the length check, so the size it
                                // measures is the size on disk.
                                byte[] buffer = new byte[4096];
                                long bytesRead = 0L;
                                while (true) {
                                    int read = inputStream.read(buffer);
                                    if (read == -1) {
                                        outputStream.flush();
                                        outputStream.getFD().sync();
                                        break;
                                    }
                                    outputStream.write(buffer, 0, read);
                                    bytesRead += (long) read;
                                }
                                long fileSize = libToLoad.length();
                                // An attempt succeeds only when the bytes copied equal the file's
                                // length. For example, a 10240-byte entry copied as 4096, 4096 and
                                // 2048 gives bytesRead 10240, which must match libToLoad.length().
                                extracted = bytesRead == fileSize;
                            } catch (IOException e) {
                                extracted = false;
                            } finally {
                                // Closes both streams whether or not the copy threw, before the
                                // next attempt reopens the file.
                                NativeLibraryFinder.close(inputStream);
                                NativeLibraryFinder.close(outputStream);
                            }
                            if (extracted) {
                                // Makes the file readable and executable by all users and writable
                                // by its owner, then ends the retry loop.
                                libToLoad.setReadable(true, false);
                                libToLoad.setExecutable(true, false);
                                libToLoad.setWritable(true);
                                break;
                            }
                        }
                    } finally {
                        // The archive is closed once the attempts are over, even when the search
                        // or the copy threw; errors from closing it are ignored.
                        if (resourceSet != null) {
                            ZipFile zipFile = (ZipFile) resourceSet.zipFile;
                            if (zipFile != null) {
                                try {
                                    zipFile.close();
                                } catch (IOException ignored) {
                                }
                            }
                        }
                    }
                }
                String absolutePath = libToLoad.getAbsolutePath();
                loader.getClass();
                // Loads by absolute path; if no attempt produced the file, System.load throws
                // UnsatisfiedLinkError out of this method and the name is not recorded.
                System.load(absolutePath);
                libs.add("realm-jni");
                logFormatted("%s (%s) was re-linked!", "realm-jni", abi);
            }
        } else {
            logFormatted("%s already loaded previously!", "realm-jni");
        }
    }

    /**
     * The ABI becomes a suffix on the mapped name: for abi "x86" the file is
     * lib/librealm-jni.so.x86. A null or empty ABI gives the bare lib/librealm-jni.so.
     */
    public File getLibraryFile(Context context, String abi) {
        ((SaleQueries) this.secondary).getClass();
        String libName = System.mapLibraryName("realm-jni");
        if (abi == null || abi.length() == 0) {
            return new File(context.getDir("lib", 0), libName);
        }
        return new File(context.getDir("lib", 0), AppUtils.concatThree(libName, ".", abi));
    }

    public static void logFormatted(String message, Object... args) {
        String.format(Locale.US, message, args);
    }

    /**
     * Builds a kind-18 holder with empty attributes and an option table of zero rows and two
     * columns (key, value), the same table shape that findCustomOption scans.
     */
    public static StateHolder createDefaultConfig() {
        StateHolder holder = new StateHolder(18, false);
        holder.secondary = CallAttributes.EMPTY;
        holder.tertiary = (Object[][]) Array.newInstance((Class<?>) Object.class, 0, 2);
        return holder;
    }

    /**
     * Keys are written as they are, while values are URL-encoded as UTF-8 and null values become
     * empty. The pairs follow HashMap iteration order, not insertion order. For example, {a: "1
     * 2", b: null} gives the query a=1+2&b=.
     */
    public static String buildUrlWithQuery(String base, HashMap params) throws UnsupportedEncodingException {
        StringBuilder queryBuilder = new StringBuilder();
        Iterator iterator = params.entrySet().iterator();
        if (iterator.hasNext()) {
            Map.Entry first = (Map.Entry) iterator.next();
            queryBuilder.append((String) first.getKey());
            queryBuilder.append("=");
            queryBuilder.append(first.getValue() != null ? URLEncoder.encode((String) first.getValue(), "UTF-8") : "");
        }

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            queryBuilder.append("&");
            queryBuilder.append((String) entry.getKey());
            queryBuilder.append("=");
            queryBuilder.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
        }

        String queryString = queryBuilder.toString();
        // No parameters leave the base untouched, so no stray "?" is added.
        if (queryString.isEmpty()) {
            return base;
        }

        // A base that already has a query gets the pairs after an "&", unless it already ends with
        // "&". For example, "/s?x=1" plus "a=1" yields "/s?x=1&a=1", and "/s" plus "a=1" yields
        // "/s?a=1".
        if (base.contains("?")) {
            return ViewHelpers.appendBuilder(base, !base.endsWith("&") ? "&".concat(queryString) : queryString);
        }
        return AppUtils.concatThree(base, "?", queryString);
    }

    /**
     * Modifier bit 1 is PUBLIC. A non-public class is skipped in favour of its superclass, so the
     * method returned is looked up through a public class. The result is null when the chain ends
     * or getMethod finds nothing.
     */
    public static Method findPublicMethod(Class<?> type, String methodName, Class<?>[] params) {
        if (type == null) {
            return null;
        }

        try {
            if ((type.getModifiers() & 1) == 0) {
                return findPublicMethod(type.getSuperclass(), methodName, params);
            }

            Method method = type.getMethod(methodName, params);
            if ((method.getModifiers() & 1) != 0) {
                return method;
            }
        } catch (NoSuchMethodException ignored) {
            return null;
        }

        return null;
    }

    /**
     * The method name comes from secondary and the parameter types from tertiary. The return type
     * in primary is optional: null accepts any return type, otherwise the found method's return
     * type must be assignable to it.
     */
    public Method findMethod(Class<?> cls) {
        Method methodFound;
        methodFound = findPublicMethod(cls, (String) this.secondary, (Class[]) this.tertiary);
        if (methodFound == null) {
            return null;
        }

        Class<?> returnType = (Class<?>) this.primary;
        if (returnType == null || returnType.isAssignableFrom(methodFound.getReturnType())) {
            return methodFound;
        }

        return null;
    }

    /**
     * A missing method raises AssertionError, and so does IllegalAccessException, with the cause
     * attached. InvocationTargetException is passed to the caller unchanged.
     */
    public final Object invokeSocketMethod(SSLSocket socket, Object... params) throws InvocationTargetException {
        Method method;
        method = findMethod(socket.getClass());
        if (method == null) {
            throw new AssertionError("Method " + ((String) this.secondary) + " not supported for object " + socket);
        }

        try {
            return method.invoke(socket, params);
        } catch (IllegalAccessException e) {
            AssertionError assertionError = new AssertionError("Unexpectedly could not call: " + method);
            assertionError.initCause(e);
            throw assertionError;
        }
    }

    /**
     * Unlike invokeSocketMethod, a missing method makes this a silent no-op and
     * IllegalAccessException is ignored. A RuntimeException from the target is rethrown as it is,
     * and a checked one is wrapped in AssertionError.
     */
    public final void invokeSocketMethodVoid(SSLSocket socket, Object... params) {
        Method method;
        method = findMethod(socket.getClass());
        if (method == null) {
            return;
        }

        try {
            method.invoke(socket, params);
        } catch (IllegalAccessException ignored) {
        } catch (InvocationTargetException e) {
            Throwable target = e.getTargetException();
            if (target instanceof RuntimeException) {
                throw (RuntimeException) target;
            }

            AssertionError assertionError = new AssertionError("Unexpected exception");
            assertionError.initCause(target);
            throw assertionError;
        }
    }

    /**
     * Unwraps InvocationTargetException the same way as invokeSocketMethodVoid, but a missing
     * method still raises AssertionError through invokeSocketMethod.
     */
    public final Object invokeSocketMethodResult(SSLSocket socket, Object... params) {
        try {
            return invokeSocketMethod(socket, params);
        } catch (InvocationTargetException e) {
            Throwable target = e.getTargetException();
            if (target instanceof RuntimeException) {
                throw (RuntimeException) target;
            }

            AssertionError assertionError = new AssertionError("Unexpected exception");
            assertionError.initCause(target);
            throw assertionError;
        }
    }

    /**
     * Precondition: a future is pending. Clears the future and removes this task from the
     * dispatcher's set; checkState fails if the task was not in that set. cancel calls this after
     * cancelling the future.
     */
    public final void cancelScheduledTask() {
        StateChecks.checkState((ScheduledFuture) this.secondary != null, "Caller should have verified scheduledFuture is non-null.");
        this.secondary = null;
        StateChecks.checkState(((TaskDispatcher) this.tertiary).tasks.remove(this), "Delayed task not found.");
    }

    /**
     * Handles each pending annotation in secondary. Those for a later page are moved into
     * tertiary. For the rest, form fields join the AcroForm, annotation references go into the
     * returned list, and each annotation not yet used has its rectangle turned to match the page
     * rotation and is then written to the body once.
     */
    public final PdfList rotateAnnotations(PdfDocWriter writer, PageSize pageSize) {
        PdfList opResult = new PdfList();
        // Rotation is reduced modulo 360, so 450 becomes 90. A negative rotation keeps its sign
        // (-90 stays -90) and matches none of the branches below.
        int rotateMode = pageSize.rotation % 360;
        int currentPage = writer.currentPage;
        int i = 0;
        while (i < ((ArrayList) this.secondary).size()) {
            PdfAnnot currentAnnot = (PdfAnnot) ((ArrayList) this.secondary).get(i);
            if (currentAnnot.placeInPage > currentPage) {
                ((ArrayList) this.tertiary).add(currentAnnot);
            } else {
                if (currentAnnot.isForm) {
                    PdfForm hiddenInfo = (PdfForm) this.primary;
                    PdfRef hiddenProperty = ((FormField) currentAnnot).getReference();
                    hiddenInfo.acroForm.add(hiddenProperty);
                }

                if (currentAnnot.isAnnotation) {
                    PdfRef transformedObject = currentAnnot.getReference();
                    opResult.add(transformedObject);

                    // The isUsed guard keeps an annotation that was already written from being
                    // rotated a second time.
                    if (!currentAnnot.isUsed) {
                        PdfKey rectKey = PdfKey.RECT;
                        PdfList annotRectNode = currentAnnot.getAsList(rectKey);
                        PageRect rect;
                        if (annotRectNode.elements.size() == 4) {
                            rect = new PageRect((float) annotRectNode.getNumber(0).value, (float) annotRectNode.getNumber(1).value,
                                    (float) annotRectNode.getNumber(2).value, (float) annotRectNode.getNumber(3).value, 0);
                        } else {
                            rect = new PageRect((float) annotRectNode.getNumber(0).value, (float) annotRectNode.getNumber(1).value);
                        }

                        float top = rect.top;
                        float bottom = rect.bottom;
                        // On a 595 by 842 page, the rect left 100, bottom 200, right 300, top 400
                        // becomes (642, 100, 442, 300) at 90 degrees, (495, 642, 295, 442) at 180
                        // and (200, 495, 400, 295) at 270.
                        if (rotateMode == 90) {
                            float maxHeight = pageSize.height;
                            currentAnnot.put(rectKey, new PageRect(maxHeight - bottom, rect.left,
                                    maxHeight - top, rect.right, 0));
                        } else if (rotateMode == 180) {
                            float maxWidth = pageSize.width;
                            float maxHeight = pageSize.height;
                            currentAnnot.put(rectKey, new PageRect(maxWidth - rect.left, maxHeight - bottom,
                                    maxWidth - rect.right, maxHeight - top, 0));
                        } else if (rotateMode == 270) {
                            float maxWidth = pageSize.width;
                            currentAnnot.put(rectKey, new PageRect(bottom, maxWidth - rect.left,
                                    top, maxWidth - rect.right, 0));
                        }
                    }
                }

                // The annotation is marked used before it is written, so a later pass skips it. An
                // IOException from writing is rethrown unchecked as ExceptionConverter.
                if (!currentAnnot.isUsed) {
                    currentAnnot.markUsed();

                    try {
                        writer.addToBody(currentAnnot, currentAnnot.getReference());
                    } catch (IOException e) {
                        throw new ExceptionConverter(e);
                    }
                }
            }
            i++;
        }

        return opResult;
    }

    /**
     * The main thread stores its value in tertiary without a lock. Other threads write under the
     * lock in secondary, into the per-thread table held in primary: a new thread id gets a table
     * from with(), which is swapped into the reference, and a known id has its entry overwritten
     * in place.
     */
    public final void setThreadLocalValue(Object value) {
        long threadId = Thread.currentThread().getId();
        if (threadId == MainThread.id) {
            this.tertiary = value;
        } else {
            synchronized (this.secondary) {
                ThreadMap currentStorage = (ThreadMap) ((AtomicReference) this.primary).get();
                int index = currentStorage.find(threadId);

                if (index < 0) {
                    ((AtomicReference) this.primary).set(currentStorage.with(value, threadId));
                } else {
                    currentStorage.values[index] = value;
                }
            }
        }
    }

    /**
     * Reads without taking the lock. The main thread gets tertiary, another thread gets its own
     * entry, and a thread that never set a value gets null.
     */
    public final Object getThreadLocalValue() {
        long threadId = Thread.currentThread().getId();
        Object value;
        if (threadId == MainThread.id) {
            value = this.tertiary;
        } else {
            ThreadMap currentStorage = (ThreadMap) ((AtomicReference) this.primary).get();
            int index = currentStorage.find(threadId);
            value = index >= 0 ? currentStorage.values[index] : null;
        }
        return value;
    }

    /**
     * The list is taken out of the map and put back only while it still has listeners, so removing
     * the last listener also drops the task's key. A task with no list is left untouched.
     */
    public final void removeListener() {
        TaskRegistry taskRegistry;
        taskRegistry = (TaskRegistry) this.primary;
        Map listeners = taskRegistry.listeners;
        String taskId = (String) this.secondary;
        List taskListeners = (List) listeners.remove(taskId);
        if (taskListeners != null) {
            taskListeners.remove((TaskListener) this.tertiary);
        }

        if (taskListeners != null && !taskListeners.isEmpty()) {
            taskRegistry.listeners.put(taskId, taskListeners);
        }
    }

    /**
     * Must not run on the main thread. The id, or NULL when it is null, is bound at index 1. The
     * update runs in a transaction that is marked successful only when it did not throw. The
     * statement goes back to its holder even on failure, so the next caller can acquire it.
     */
    public final void delete(String id) {
        BaseDatabase database = (WorkDatabase_Impl) this.primary;
        database.assertNotMainThread();
        SqlStatementHolder statementHolder = (WorkSqlStatement) this.secondary;
        SqlStatement statement = statementHolder.acquire();
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            statementHolder.release(statement);
        }
    }

    public final Object getFirstResult() {
        Object result;
        OsResults osResults = (OsResults) this.secondary;

        // A null row means there is no first result; this is reported as IndexOutOfBoundsException
        // rather than returning null.
        UncheckedRow row = osResults.e();
        if (row == null) {
            throw new IndexOutOfBoundsException("No results were found.");
        }

        // The model class held in tertiary selects the type of the returned object; getRowObject
        // does the same for a row chosen by index.
        result = ((io.realm.e_2) this.primary).g((Class) this.tertiary, row);
        return result;
    }

    public final Object getRowObject(int index, OsResults results) {
        Object object;
        UncheckedRow row = results.g(index);
        object = ((io.realm.e_2) this.primary).g((Class) this.tertiary, row);
        return object;
    }

    /**
     * Reads the factory's tag between LoggingRunnable.begin and end, then hands the close to
     * notifyClose. If anything throws, a failure from touching the logger is attached as
     * suppressed and the original error is rethrown.
     */
    @Override
    public void start(CallStatus status, CallProgress progress, Metadata metadata) {
        LoggingRunnable.begin();
        try {
            SaleQueries tag = ((ChannelFactory) this.tertiary).tag;
            LoggingRunnable.end();
            notifyClose(status, metadata);
        } catch (Throwable th) {
            try {
                LoggingRunnable.logger.getClass();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        LoggingRunnable.logger.getClass();
    }

    /**
     * A CANCELLED status on a call whose deadline has expired is reported instead as
     * DEADLINE_EXCEEDED, with the stream's diagnostics and fresh Metadata. Either way, delivery is
     * posted to the factory's executor as a ChannelNotify task.
     */
    public final void notifyClose(CallStatus status, Metadata metadata) {
        ChannelFactory channelFactory = (ChannelFactory) this.tertiary;
        ChannelDeadline deadline = channelFactory.options.deadline;
        channelFactory.context.getClass();
        if (deadline == null) {
            deadline = null;
        }
        if (status.code == StatusCode.CANCELLED && deadline != null && deadline.isExpired()) {
            ChannelDiagnostics diagnostics = new ChannelDiagnostics(1);
            channelFactory.stream.describe(diagnostics);
            status = CallStatus.DEADLINE_EXCEEDED.withDescription("ClientCall was cancelled at or after deadline. " + diagnostics);
            metadata = new Metadata();
        }
        LoggingRunnable.flushAll();
        ChannelNotify notifyTask = new ChannelNotify(this, status, metadata);
        channelFactory.executor.execute(notifyTask);
    }

    /**
     * The message is handed to the factory's executor as a ChannelTask instead of being delivered
     * inline; errors are treated the same way as in start.
     */
    @Override
    public void onMessage(ChannelMessage channelMessage) {
        ChannelFactory channelFactory = (ChannelFactory) this.tertiary;
        LoggingRunnable.begin();
        try {
            SaleQueries tag = channelFactory.tag;
            LoggingRunnable.end();
            LoggingRunnable.flushAll();
            channelFactory.executor.execute(new ChannelTask(this, channelMessage));
        } catch (Throwable th) {
            try {
                LoggingRunnable.logger.getClass();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        LoggingRunnable.logger.getClass();
    }

    /**
     * Closing metadata goes out through the same executor path as messages, wrapped in a
     * ChannelTask.
     */
    @Override
    public void onClose(Metadata metadata) {
        ChannelFactory channelFactory = (ChannelFactory) this.tertiary;
        LoggingRunnable.begin();
        try {
            SaleQueries tag = channelFactory.tag;
            LoggingRunnable.end();
            LoggingRunnable.flushAll();
            channelFactory.executor.execute(new ChannelTask(this, metadata));
        } catch (Throwable th) {
            try {
                LoggingRunnable.logger.getClass();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        LoggingRunnable.logger.getClass();
    }

    @Override
    public void onReady() {
        // The call's kind comes from the method descriptor; only the kinds other than the two
        // named below post a ChannelReadyTask.
        ChannelFactory channelFactory = (ChannelFactory) this.tertiary;
        CallKind callKind = (CallKind) channelFactory.method.type;
        callKind.getClass();
        // Unary and server-streaming calls do not forward readiness
        if (callKind != CallKind.UNARY && callKind != CallKind.SERVER_STREAMING) {
            LoggingRunnable.begin();
            try {
                LoggingRunnable.end();
                LoggingRunnable.flushAll();
                channelFactory.executor.execute(new ChannelReadyTask(this));
            } catch (Throwable th) {
                try {
                    LoggingRunnable.logger.getClass();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            LoggingRunnable.logger.getClass();
        }
    }

    /**
     * Must run inside the dispatcher's context. cancel(false) does not interrupt a task that is
     * already running. With no pending future nothing happens, so calling this a second time is
     * harmless.
     */
    public final void cancel() {
        ((TaskDispatcher) this.tertiary).assertInContext();
        Future scheduledFuture = (ScheduledFuture) this.secondary;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
            cancelScheduledTask();
        }
    }

    /**
     * Merges consecutive floats into the list's last entry, tracked in tertiary. A zero is
     * ignored. Appending 2.5 and then -2.5 sums to 0, which removes the entry and clears tertiary;
     * appending 2.5 and then 1.0 leaves a single 3.5. Clearing secondary means the next string
     * starts a new entry.
     */
    public final void appendFloat(float value) {
        if (value == 0.0F) {
            return;
        }

        Float floatValue = (Float) this.tertiary;
        ArrayList<Float> arrayList = (ArrayList<Float>) this.primary;
        if (floatValue != null) {
            Float sum = new Float(floatValue.floatValue() + value);
            this.tertiary = sum;
            if (sum.floatValue() != 0.0F) {
                arrayList.set(arrayList.size() - 1, (Float) this.tertiary);
            } else {
                arrayList.remove(arrayList.size() - 1);
                this.tertiary = null;
            }
        } else {
            this.tertiary = new Float(value);
            arrayList.add((Float) this.tertiary);
        }
        this.secondary = null;
    }

    /**
     * An empty string is ignored. Consecutive strings are joined into the list's last entry,
     * tracked in secondary. Clearing tertiary means the next float starts a new entry instead of
     * being added to an earlier one.
     */
    public final void appendString(String text) {
        if (text.length() <= 0) {
            return;
        }

        if (((String) this.secondary) != null) {
            this.secondary = ViewHelpers.concatWithPrefix(new StringBuilder(), (String) this.secondary, text);
            ((ArrayList<String>) this.primary).set(((ArrayList<String>) this.primary).size() - 1, (String) this.secondary);
        } else {
            this.secondary = text;
            ((ArrayList<String>) this.primary).add(text);
        }
        this.tertiary = null;
    }

    /**
     * Scans the two-column table in tertiary and returns the value in the first row whose key
     * equals OPTION_KEY, so the earliest row wins when a key repeats. The result is null when no
     * row matches or the table has no rows.
     */
    public final Object findCustomOption() {
        ConfigKey providerConfigKey = ConfigKeys.OPTION_KEY;
        Object provider;
        for (int i = 0; i < ((Object[][]) this.tertiary).length; i++) {
            if (providerConfigKey.equals(((Object[][]) this.tertiary)[i][0])) {
                provider = ((Object[][]) this.tertiary)[i][1];
                return provider;
            }
        }
        return null;
    }

    public final void addItem(FormField item) {
        ArrayList<FormField> list = (ArrayList<FormField>) this.secondary;
        list.add(item);
    }

    /**
     * Collects every missing required field before throwing, so both are reported together. If
     * both are null, missing grows from " backendName" to " backendName priority", giving "Missing
     * required properties: backendName priority". A null extras array is allowed.
     */
    public final ChannelResult build() {
        String missing = "";

        if (((String) this.primary) == null) {
            missing = " backendName";
        }
        if (((Priority) this.tertiary) == null) {
            missing = missing.concat(" priority");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }

        String primaryValue = (String) this.primary;
        byte[] extras = (byte[]) this.secondary;
        Priority secondaryPriority = (Priority) this.tertiary;
        return new ChannelResult(primaryValue, extras, secondaryPriority);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
        // T is inferred from the call site, typically as RuntimeException, and the cast is erased,
        // so the original checked exception propagates unchanged.
        throw (T) error;
    }

    /**
     * Must run off the main thread. The URL is built from the base in primary and the parameters
     * in secondary, and the headers come from tertiary. The result pairs the status code with the
     * whole body read as UTF-8.
     */
    public final TextScanner executeGet() throws IOException {
        ThreadChecks.checkBackgroundThread();
        String formattedUrl = buildUrlWithQuery((String) this.primary, (HashMap) this.secondary);
        String logMessage = "GET Request URL: " + formattedUrl;
        // Level 2 is Log.VERBOSE; the full URL is logged only when that level is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", logMessage, (Throwable) null);
        }

        HttpsURLConnection connection = null;
        InputStream inputStream = null;
        int responseCode = 0;
        try {
            URL url = new URL(formattedUrl);
            connection = (HttpsURLConnection) url.openConnection();

            // Both the read and connect timeouts are 10 seconds.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            Iterator<Map.Entry<String, String>> iterator = ((HashMap<String, String>) this.tertiary).entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }

            connection.connect();
            responseCode = connection.getResponseCode();
            // HttpURLConnection's getInputStream throws for an error status, so such responses
            // leave this method as an IOException rather than as a returned code.
            inputStream = connection.getInputStream();
            String responseText = null;

            if (inputStream != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder responseBuilder = new StringBuilder();

                while (true) {
                    int bytesRead = reader.read(buffer);
                    if (bytesRead == -1) {
                        break;
                    }
                    responseBuilder.append(buffer, 0, bytesRead);
                }
                responseText = responseBuilder.toString();
            }

            return new TextScanner(responseCode, responseText);
        } finally {
            // The stream is closed and the connection disconnected on every path, including when
            // connecting or reading throws.
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * A null is rejected at once, so build's missing-backendName error only appears when this
     * setter was never called.
     */
    public final void setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.primary = backendName;
    }

    /**
     * Kind 18 prints addrs, attrs and customOptions, using deepToString for the nested option
     * table. Kind 29 prints only the fields that are not null; with just the action "VIEW" the
     * result is "NavDeepLinkRequest{ action=VIEW }". Any other kind falls back to Object's form.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 18: {
                ToStringHelper helper = ObjectUtils.toStringHelper(this);
                helper.add((List) this.primary, "addrs");
                helper.add((CallAttributes) this.secondary, "attrs");
                helper.add(Arrays.deepToString((Object[][]) this.tertiary), "customOptions");
                return helper.toString();
            }
            case 29: {
                StringBuilder builder = new StringBuilder("NavDeepLinkRequest{");
                Uri uri = (Uri) this.primary;
                if (uri != null) {
                    builder.append(" uri=");
                    builder.append(String.valueOf(uri));
                }
                String action = (String) this.secondary;
                if (action != null) {
                    builder.append(" action=");
                    builder.append(action);
                }
                String mimeType = (String) this.tertiary;
                if (mimeType != null) {
                    builder.append(" mimetype=");
                    builder.append(mimeType);
                }
                return builder.append(" }").toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Kind 4 sets up the native-library loader; kind 11 the per-thread value store; kind 12 only
     * tertiary; and kind 14 three weak maps. Any other kind gets the empty list in primary that
     * appendFloat and appendString expect.
     */
    public OrderHandlerOther(int i) {
        kind = i;
        switch (kind) {
            case 4:
                SaleQueries loader = new SaleQueries(4);
                NativeLibraryFinder nativeLibraryFinder = new NativeLibraryFinder(4);
                primary = new HashSet();
                secondary = loader;
                tertiary = nativeLibraryFinder;
                break;
            case 11:
                // The per-thread table starts as ThreadMaps.EMPTY, and the plain Object in
                // secondary is the lock that setThreadLocalValue writes under.
                primary = new AtomicReference(ThreadMaps.EMPTY);
                secondary = new Object();
                break;
            case 12:
                tertiary = new ReceiverBinding(5);
                break;
            case 14:
                primary = new WeakHashMap();
                secondary = new WeakHashMap();
                tertiary = new WeakHashMap();
                break;
            default:
                primary = new ArrayList();
                break;
        }
    }

    /**
     * Kind 0, used by delete: primary is the database and secondary is the statement holder whose
     * statement delete binds and runs.
     */
    public OrderHandlerOther(WorkDatabase_Impl context) {
        kind = 0;
        primary = context;
        new RealmQueryTask(context, 10);
        secondary = new WorkSqlStatement(context, 4);
        tertiary = new WorkSqlStatement(context, 5);
    }

    public OrderHandlerOther(Callback context, Callback context2, ThreadScope context3) {
        kind = 1;
        primary = (LambdaBase) context;
        secondary = (LambdaBase) context2;
        tertiary = context3;
    }

    /**
     * Kind 18: each argument is checked for null with its own message before being stored, and
     * this is the layout toString prints for that kind.
     */
    public OrderHandlerOther(List context, CallAttributes context2, Object[][] context3) {
        kind = 18;
        Conditions.checkNotNull(context, "addresses are not set");
        primary = (List) context;
        Conditions.checkNotNull(context2, "attrs");
        secondary = (Object) context2;
        Conditions.checkNotNull(context3, "customOptions");
        tertiary = (Object) context3;
    }

    public OrderHandlerOther(boolean z) {
        kind = 3;
    }

    public OrderHandlerOther(int kind, boolean flag) {
        this.kind = kind;
    }

    public OrderHandlerOther(ConstraintLayout layout, View view, View view2, View view3, int kind) {
        this.kind = kind;
        primary = view;
        secondary = view2;
        tertiary = view3;
    }

    /**
     * Kind 9, the barcode detector: primary is a fresh lock, and secondary stays null until
     * setProcessor fills it.
     */
    public OrderHandlerOther(zzm detector) {
        kind = 9;
        primary = new Object();
        tertiary = detector;
    }

    /**
     * Kind 21, used by executeGet: base URL, query parameters and an empty header map.
     */
    public OrderHandlerOther(String str, HashMap context) {
        kind = 21;
        primary = (Object) str;
        secondary = (Object) context;
        tertiary = new HashMap();
    }

    /**
     * Kind 29 copies the intent's data, action and MIME type, any of which may be null; toString
     * omits the ones that are null.
     */
    public OrderHandlerOther(Intent intent) {
        kind = 29;
        Uri data = intent.getData();
        String action = intent.getAction();
        String type = intent.getType();
        primary = (Object) data;
        secondary = (Object) action;
        tertiary = (Object) type;
    }
}
