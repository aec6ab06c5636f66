/*
 * Prints one print job to a bonded Bluetooth printer as a coroutine body that never suspends.
 * invokeSuspend connects a BluetoothPrinterSession, sends the init and code-page commands, then
 * walks the job's operations in order. It branches on each operation's type ordinal: text lines,
 * Base64 bitmaps sent as raster images, paper feeds, and a cash-drawer kick followed by a printer
 * reset. After the last operation it feeds one more line and returns Unit, and the session is
 * closed in a finally block. invoke creates a fresh instance and runs it to completion on the
 * calling thread.
 */
package app.printing;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.bluetooth.BluetoothCommand;
import app.bluetooth.BluetoothPrinterSession;
import app.callbacks2.PrintOperationDao;
import app.printer.util.PrinterReset;
import app.printer2.PrintJob;
import app.printer2.PrintOperation;
import app.printer2.Printer2;
import app.report2.CashDrawerOpener;
import app.report2.StoreSessionHelper;

import tormevel.id.android.services.PrintService;

import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class ReceiptPrintJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrintService printService;
    public final Printer2 request;
    public final PrintJob command;

    public ReceiptPrintJob(PrintJob printJob, Printer2 printer, Continuation continuation, PrintService printService2) {
        super(2, continuation);
        this.printService = printService2;
        this.request = printer;
        this.command = printJob;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReceiptPrintJob(command, request, continuation, printService);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReceiptPrintJob receiptPrintJob = (ReceiptPrintJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        receiptPrintJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        Printer2 request = this.request;
        PrintService printService = this.printService;

        // StoreSessionHelper resolves which bonded Bluetooth device matches this job's printer.
        BluetoothDevice findBondedPrinter = StoreSessionHelper.findBondedPrinter(printService, request);
        BluetoothPrinterSession btPrinterSession = new BluetoothPrinterSession();
        btPrinterSession.connect(findBondedPrinter);
        try {
            // These two commands are sent once per job, before any operation, and flushed so they
            // reach the printer first.
            btPrinterSession.write(BluetoothCommand.INITIALIZE);
            btPrinterSession.write(BluetoothCommand.CODE_PAGE);
            btPrinterSession.flush();

            // Operations print in the order the DAO returns them; an empty list goes straight to
            // the closing line feed.
            Iterator it = printService.printOperationDao.getValue().getOperationsByJobId(command.jobId).iterator();


            while (true) {

                if (it.hasNext()) {
                    PrintOperation printerOperation = (PrintOperation) it.next();
                    // alignmentValue holds the ordinal of the operation's type, which picks the
                    // branch below; the operation's alignment is applied separately through
                    // getAlignmentBytes.
                    int alignmentValue = printerOperation.type.ordinal();



                    String content = printerOperation.content;


                    if (alignmentValue != 0) {

                        if (alignmentValue != 1) {

                            if (alignmentValue != 2) {

                                if (alignmentValue != 3) {
                                    // An ordinal above 3 ends the job with
                                    // NoWhenBranchMatchedException after the earlier operations
                                    // have printed; the finally block still closes the session.
                                    throw new NoWhenBranchMatchedException();
                                }


                                btPrinterSession.write(new byte[]{});
                                btPrinterSession.flush();
                                try {
                                    // runBlocking holds this thread until CashDrawerOpener
                                    // finishes, so later operations wait for the drawer command.
                                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new CashDrawerOpener(printService).run(continuation));
                                } catch (InterruptedException e) {
                                    // Only an interrupt of the print service's own thread stops the kick: the flag is kept for it.
                                    Thread.currentThread().interrupt();
                                }

                                try {
                                    // A failing reset is only logged, so the remaining operations
                                    // still print.
                                    PrinterReset.reset(printService);
                                } catch (Throwable th) {
                                    th.printStackTrace();
                                }

                            } else {



                                // Two raw line breaks plus the NEW_LINE command advance the paper
                                // before the next operation.
                                btPrinterSession.write("\n\n".getBytes());
                                btPrinterSession.write(BluetoothCommand.NEW_LINE);
                                btPrinterSession.flush();
                                btPrinterSession.write(new byte[]{});
                                btPrinterSession.flush();

                            }
                        } else {



                            btPrinterSession.write(StoreSessionHelper.getAlignmentBytes(printerOperation));
                            btPrinterSession.flush();



                            byte[] data = Base64.decode(content, 0);
                            Bitmap imageBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

                            // decodeByteArray returns null for bytes that aren't an image; this
                            // check then throws, ending the job with the session closed by
                            // finally.
                            Intrinsics.checkNotNullExpressionValue(imageBitmap, "let(...)");

                            int width = imageBitmap.getWidth();
                            int height = imageBitmap.getHeight();
                            ArrayList lines = new ArrayList();
                            // Raster bit image command (GS v 0) followed by byte width and height
                            lines.add(new byte[]{29, 118, 48, 0});
                            // xL and xH give the bytes per row, rounded up, and yL and yH the row
                            // count, each split low byte first. For a 100 x 300 bitmap, 100 / 8 is
                            // 12 remainder 4, so 13 bytes per row, giving 13 and 0; 300 rows give
                            // 44 and 1.
                            lines.add(new byte[]{(byte) ((width % 8 == 0 ? width / 8 : (width / 8) + 1) % 256), (byte) ((width % 8 == 0 ? width / 8 : (width / 8) + 1) / 256), (byte) (height % 256), (byte) (height / 256)});

                            StringBuffer puffer = new StringBuffer();
                            // puffer holds the zero bits that fill the last byte of a row when the
                            // width isn't a multiple of 8; for width 100 that is 4 zeros.
                            if (width % 8 > 0) {
                                for (int min = 8 - (width % 8); min > 0; min--) {
                                    puffer.append("0");
                                }
                            }
                            StringBuffer buffer = new StringBuffer();
                            int i6 = 0;
                            while (i6 < height) {
                                int i7 = 0;
                                buffer.setLength(0);
                                byte[] bytes = new byte[(width % 8 == 0 ? width / 8 : (width / 8) + 1)];
                                int i8 = 0;
                                while (i8 < width) {
                                    // getPixel returns an ARGB int; the test below reads red,
                                    // green and blue from bits 16 to 23, 8 to 15 and 0 to 7,
                                    // ignores alpha, and counts a pixel as dark only if all three
                                    // are at most 200.
                                    int pixel = imageBitmap.getPixel(i8, i6);

                                    // Dark pixels become set bits
                                    if (((pixel >> 16) & 255) <= 200 && ((pixel >> 8) & 255) <= 200 && (pixel & 255) <= 200) {
                                        buffer.append("1");
                                    } else {
                                        buffer.append("0");
                                    }
                                    // Every 8 collected bits are parsed as one binary byte,
                                    // leftmost pixel in the highest bit; "11111111" gives 255,
                                    // stored as byte -1.
                                    if (buffer.length() == 8) {
                                        bytes[i7] = (byte) Integer.parseInt(buffer.toString(), 2);
                                        buffer.setLength(0);
                                        i7++;
                                    }
                                    i8++;
                                }
                                if ((width % 8) > 0) {
                                    buffer.append(puffer);
                                    // For width 100 the loop leaves 4 bits here; appending
                                    // puffer's 4 zeros completes the 13th byte.
                                    bytes[i7] = (byte) Integer.parseInt(buffer.toString(), 2);
                                }
                                lines.add(bytes);
                                i6++;
                            }

                            // Header and rows are joined into one array so the whole image goes
                            // out in a single write.
                            int total_byte = 0;
                            Iterator it2 = lines.iterator();
                            while (it2.hasNext()) {
                                total_byte += ((byte[]) it2.next()).length;
                            }
                            byte[] allData = new byte[total_byte];
                            int offset = 0;
                            Iterator it3 = lines.iterator();
                            while (it3.hasNext()) {
                                byte[] temp = (byte[]) it3.next();
                                System.arraycopy(temp, 0, allData, offset, temp.length);
                                offset += temp.length;
                            }

                            btPrinterSession.write(allData);
                            btPrinterSession.flush();

                            try {
                                Thread.sleep(25);
                            } catch (Exception e) {
                            }
                        }
                    } else {



                        // Text operations send their alignment, then the content in the platform
                        // default charset, then a NEW_LINE command.
                        btPrinterSession.write(StoreSessionHelper.getAlignmentBytes(printerOperation));
                        btPrinterSession.flush();
                        btPrinterSession.write(content.getBytes());
                        btPrinterSession.write(BluetoothCommand.NEW_LINE);
                        btPrinterSession.flush();


                    }
                } else {

                    // Reached once the iterator is exhausted: a final line feed, a short pause,
                    // then Unit as the job's result.
                    btPrinterSession.write(BluetoothCommand.NEW_LINE);
                    btPrinterSession.flush();

                    try {
                        Thread.sleep(25);
                    } catch (Exception e) {

                    }

                    return Unit.INSTANCE;

                }

            }
        } finally {
            btPrinterSession.close();
        }

    }
}
