/*
 * Sends a known print job through ReceiptFormatter.printItems to an EscPosPrinter connected to a
 * ServerSocket on loopback. It collects every byte received until the printer disconnects and
 * compares them with the expected sequence, built from the named command constants and text. A job
 * that ends with a drawer kick must send DRAWER after the cut. Connecting to a port where nothing
 * is listening must fail.
 */
package app.printing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import app.printer2.Alignment;
import app.printer2.OperationType;
import app.printer2.PrintJob;
import app.printer2.PrintOperation;
import app.report2.ReceiptFormatter;

import com.dantsu.escposprinter.EscPosPrinter;
import com.dantsu.escposprinter.connection.tcp.TcpConnection;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import org.robolectric.annotation.Config;

/** What a network printer on this machine receives for a known job, byte for byte. */
@RunWith(AppRunner.class)
@Config(application = android.app.Application.class)
public class ReceiptBytesTest {

    private static byte[] printOnLoopback(ArrayList<PrintOperation> operations) throws Exception {
        // Port 0 lets the system pick a free port, read back below with getLocalPort.
        try (ServerSocket printer = new ServerSocket(0)) {
            // The reader runs on another thread so it can accept and drain the socket while
            // printItems writes on this one; transferTo returns only at end of stream.
            CompletableFuture<byte[]> received = CompletableFuture.supplyAsync(() -> {
                try (Socket socket = printer.accept(); InputStream in = socket.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    in.transferTo(out);
                    return out.toByteArray();
                } catch (Exception e) {
                    // Checked exceptions are wrapped because a Supplier cannot throw them;
                    // received.get rethrows them wrapped in an ExecutionException.
                    throw new RuntimeException(e);
                }
            });
            // Per the EscPosPrinter constructor, 203 is the printer's dpi, 72f the paper width in
            // mm and 48 the characters per line.
            EscPosPrinter escPos = new EscPosPrinter(new TcpConnection("127.0.0.1:" + printer.getLocalPort(), 9100, 5000), 203, 72f, 48);
            ReceiptFormatter.printItems(escPos, operations);
            // Disconnecting closes the socket and ends the stream, which lets the reader finish;
            // without it, get would wait indefinitely.
            escPos.disconnectPrinter();
            return received.get();
        }
    }

    private static byte[] bytes(Object... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object part : parts) {
            // Strings are encoded as UTF-8, and any other part is cast to byte[], so passing
            // another type throws ClassCastException.
            byte[] b = part instanceof String ? ((String) part).getBytes(StandardCharsets.UTF_8) : (byte[]) part;
            out.write(b, 0, b.length);
        }
        return out.toByteArray();
    }

    private static final byte[] RESET = {0x1B, 0x40}, LEFT = {0x1B, 0x61, 0}, CENTER = {0x1B, 0x61, 1},
            LF = {0x0A}, FEED_20MM = {0x1B, 0x4A, (byte) 160}, CUT = {0x1D, 0x56, 1},
            DRAWER = {0x1B, 0x70, 0, 0x3C, (byte) 0xFF};

    @Test
    public void receiptIsSentAsAlignedLinesThenFeedAndCut() throws Exception {
        PrintJob job = new PrintJob("Receipt", 1);
        job.addText("TOKO", Alignment.CENTER);
        PrintJob.addLeftText(job, "Es teh  1\nTotal   5.000");
        job.addCut();

        byte[] sent = printOnLoopback(job.operations);

        // a multi-line text keeps its alignment on every line; the cut flushes with two empty [L] lines
        assertArrayEquals(bytes(RESET, CENTER, "TOKO", LF, LEFT, "Es teh  1", LF, LEFT, "Total   5.000", LF,
                LEFT, LF, LEFT, LF, FEED_20MM, CUT), sent);
    }

    @Test
    public void aJobThatKicksTheDrawerOpensItAfterEachCut() throws Exception {
        PrintJob job = new PrintJob("Checkout", 1);
        PrintJob.addLeftText(job, "Paid");
        job.addCut();
        // The drawer kick is added as the operation after the cut, with an index equal to the
        // current list size.
        job.operations.add(new PrintOperation(job.operations.size(), OperationType.KICK_CASH_DRAWER, 1));

        assertArrayEquals(bytes(RESET, LEFT, "Paid", LF, LEFT, LF, LEFT, LF, FEED_20MM, CUT, DRAWER),
                printOnLoopback(job.operations));
    }

    @Test
    public void unreachablePrinterFails() throws Exception {
        int closedPort;
        // The socket is bound only to learn a free port and then closed, so nothing listens there
        // when the printer connects.
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        // The EscPosPrinter constructor connects at once, so the failure shows up as an
        // EscPosConnectionException from the constructor itself.
        assertThrows(EscPosConnectionException.class,
                () -> new EscPosPrinter(new TcpConnection("127.0.0.1:" + closedPort, 9100, 2000), 203, 72f, 48));
    }
}
