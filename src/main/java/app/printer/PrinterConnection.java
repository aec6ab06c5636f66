/*
 * An abstract base whose two untyped fields, target and buffer, hold different things depending on
 * the constructor used, and each concrete method assumes one layout. flushBuffer expects an
 * OutputStream in target and a byte array in buffer: appendBytes grows the array, and send or
 * flushBuffer writes it, empties it and sleeps. Other layouts pair a receiver with a delegate for
 * registerReceiver and unregisterReceiver, an operation with a signal for cancelOperation, a
 * Context with a cache for wrapMenuItem, an int pair for pairSpan, SparseIntArrays for clearCache,
 * or a String for getText. Calling a method on an object built for another layout fails with
 * ClassCastException.
 */
package app.printer;

import app.receiver.MultiPurposeReceiver;

import Y1.X_2;

import android.content.Context;
import android.content.IntentFilter;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;

import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

import i.w_2;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import n.r_2;

import t.G_2;

import u1.d_2;

public abstract class PrinterConnection {

    public Object target;
    public Object buffer;

    /**
     * Model 1 makes the two-slot array pairSpan reuses, model 5 the two SparseIntArrays, and any
     * other value an empty byte buffer with no target.
     */
    public PrinterConnection(int model) {
        switch (model) {
            case 1:
                buffer = new int[2];
                break;
            case 5:
                SparseIntArray sparseIntArray = new SparseIntArray();
                target = sparseIntArray;
                buffer = new SparseIntArray();

                break;
            default:

                target = null;
                buffer = new byte[0];
        }
    }

    /**
     * Does nothing when no receiver is held. An IllegalArgumentException from unregistering is
     * swallowed, and target is cleared either way.
     */
    public void unregisterReceiver() {
        MultiPurposeReceiver multiPurposeReceiver = (MultiPurposeReceiver) target;

        if (multiPurposeReceiver != null) {
            try {
                ((w_2) buffer).w.unregisterReceiver(multiPurposeReceiver);
            } catch (IllegalArgumentException ignored) {

            }
            target = null;
        }
    }

    public void cancelOperation() {
        X_2 operation = (X_2) target;
        d_2 cancellationSignal = (d_2) buffer;
        Set set = operation.e;
        // Calls b only when this signal was in the operation's set and removing it left the set
        // empty, i.e. when the last signal goes.
        if (set.remove(cancellationSignal) && set.isEmpty()) {
            operation.b();
        }
    }

    /**
     * Wraps only r1.a_2 items and caches the wrapper per item in buffer, so repeated calls for one
     * item return the same wrapper; target must hold the Context.
     */
    public MenuItem wrapMenuItem(MenuItem actionProvider) {
        if (!(actionProvider instanceof r1.a_2)) {
            return actionProvider;
        }

        r1.a_2 supportMenuItem = (r1.a_2) actionProvider;
        if (((G_2) buffer) == null) {
            buffer = new G_2(0);
        }
        MenuItem menuItem = (MenuItem) ((G_2) buffer).get(supportMenuItem);
        if (menuItem == null) {
            menuItem = new r_2((Context) target, supportMenuItem);
            ((G_2) buffer).put(supportMenuItem, menuItem);
        }
        return menuItem;
    }

    public int[] pairSpan(int span, int itemCount) {
        // Returns null when either value is negative or both are equal. Otherwise it writes both
        // into the shared two-slot array, so each call overwrites an array an earlier caller may
        // still hold.
        if (span < 0 || itemCount < 0 || span == itemCount) return null;
        int[] span1 = (int[]) buffer;
        span1[0] = span;
        span1[1] = itemCount;
        return span1;
    }

    /**
     * Counts full rows before the item by packing widths greedily; a sum past maxWidth starts the
     * next row with that item. E.g. widths 3,2,2, maxWidth 4, index 2: after 3 the sum is 5,
     * giving row 1 with sum 2, and 2+2 fits, so 1 is returned.
     */
    public int countLines(int index, int maxWidth) {
        int pos = measureItem(index);
        int lineSum = 0, rowCount = 0;
        for (int r = 0; r < index; r++) {
            int n = measureItem(r);
            lineSum += n;
            if (lineSum == maxWidth) {
                rowCount++;
                lineSum = 0;
            } else if (lineSum > maxWidth) {
                rowCount++;
                lineSum = n;
            }
        }
        return lineSum + pos > maxWidth ? rowCount + 1 : rowCount;
    }

    public abstract int[] getSpanSizes(int position);

    /**
     * Same packing as countLines, but returns the item's start within its row. With widths 3,2,2,
     * maxWidth 4 and index 2, it returns 2; an item exactly maxWidth wide returns 0.
     */
    public int offsetInLine(int index, int maxWidth) {
        int w = measureItem(index);
        if (w == maxWidth) return 0;
        int lineSum = 0;
        for (int r = 0; r < index; r++) {
            int n = measureItem(r);
            lineSum += n;
            if (lineSum == maxWidth) {
                lineSum = 0;
            } else if (lineSum > maxWidth) {
                lineSum = n;
            }
        }
        return lineSum + w <= maxWidth ? lineSum : 0;
    }

    public abstract int getCount();

    public abstract int measureItem(int index);

    /**
     * Throws UninitializedPropertyAccessException naming text when target holds no string; the
     * throw null after it is never reached.
     */
    public String getText() {
        String str = (String) target;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("text");
        throw null;
    }

    public abstract int[] getOffsets(int index);

    public void clearCache() {
        ((SparseIntArray) target).clear();
    }

    /**
     * Only checks that target is set; the default constructor leaves it null.
     */
    public boolean isConnected() {
        return target != null;
    }

    /**
     * Compares the state d8.u_2.b reads from the operation's fragment view with the operation's
     * field a. The result is true when they match, or when neither is 2; a null view throws
     * NullPointerException.
     */
    public boolean isViewReady() {
        X_2 operation = (X_2) target;
        View view = operation.c.S;
        Intrinsics.checkNotNullExpressionValue(view, "operation.fragment.mView");

        int viewState = d8.u_2.b(view);
        return viewState == operation.a || !(viewState == 2 || operation.a == 2);
    }

    public void send() {
        flushBuffer(0);
    }

    // Writes the buffered bytes, then waits the extra delay plus one millisecond per 16 bytes sent.
    public void flushBuffer(int model) {
        try {
            // Fails before writing anything when no stream is held.
            if (!isConnected()) {
                throw new EscPosConnectionException("Unable to send data to device.");
            }
            try {
                ((OutputStream) target).write((byte[]) buffer);
                ((OutputStream) target).flush();
                // The delay is taken from the length before the buffer is reset, e.g. 48 bytes
                // with model 0 sleeps 3 ms; a failed write or flush skips the reset and leaves the
                // bytes buffered.
                int length = model + (((byte[]) buffer).length / 16);
                buffer = new byte[0];

                if (length > 0) {
                    Thread.sleep((long) length);
                }
            } catch (IOException | InterruptedException e) {
                e.printStackTrace();
                throw new EscPosConnectionException(e.getMessage());
            }
        } catch (Throwable thrown) {
            // Lets the checked EscPosConnectionException escape even though the method declares no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public abstract void prepare();

    public abstract IntentFilter createFilter();

    /**
     * Always drops any earlier registration first, so a filter with no actions leaves nothing
     * registered. The receiver object is created once and reused.
     */
    public void registerReceiver() {
        unregisterReceiver();
        IntentFilter intentFilter = createFilter();
        if (intentFilter.countActions() == 0) {
            return;
        }
        if (((MultiPurposeReceiver) target) == null) {
            target = new MultiPurposeReceiver(this, 5);
        }

        ((w_2) buffer).w.registerReceiver((MultiPurposeReceiver) target, intentFilter);

    }

    public abstract PrinterConnection cloneConfig();

    /**
     * Copies the old bytes, then the new ones, into a fresh array, e.g. 3 buffered plus 2 new
     * gives 5. Each call copies the whole buffer.
     */
    public void appendBytes(byte[] bytes) {
        int length = bytes.length;
        byte[] bArr = (byte[]) buffer;
        byte[] bArr2 = new byte[length + bArr.length];
        System.arraycopy(bArr, 0, bArr2, 0, bArr.length);
        System.arraycopy(bytes, 0, bArr2, ((byte[]) buffer).length, bytes.length);
        buffer = bArr2;
    }

    public abstract PrinterConnection duplicate();

     /**
      * Context layout for wrapMenuItem; buffer starts null and its cache is created on first use.
      */
     public PrinterConnection(Context context) {
        target = context;
    }

    /**
     * Layout used by cancelOperation and isViewReady.
     */
    public PrinterConnection(X_2 operation, d_2 cancellationSignal ) {
        target = operation;
        buffer = cancellationSignal;
    }

    /**
     * Layout used by registerReceiver, whose receiver is created lazily in target.
     */
    public PrinterConnection(  w_2 delegate) {
        buffer = delegate;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
