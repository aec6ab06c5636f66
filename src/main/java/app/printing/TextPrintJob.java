/*
 * Prints only the text operations of one print job to a bonded Bluetooth printer, as a coroutine
 * body that never suspends. After connecting and sending the init and code-page commands,
 * invokeSuspend keeps the job's TEXT operations and renders each through Printer2.render with its
 * alignment. It splits the rendered text into lines, turns them into a command string with
 * StoreSessionHelper.buildLabelCommands and writes that to the session's output stream. The
 * session is closed in a finally block, and any throwable is passed on through rethrow. invoke
 * builds a fresh instance and runs it to completion.
 */
package app.printing;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.bluetooth.BluetoothCommand;
import app.bluetooth.BluetoothPrinterSession;
import app.callbacks2.PrintOperationDao;
import app.order.util.OrderUtils;
import app.printer2.OperationType;
import app.printer2.PrintJob;
import app.printer2.PrintOperation;
import app.printer2.Printer2;
import de.vandermeer.skb.interfaces.transformers.textformat.TextAlignment;
import app.report2.StoreSessionHelper;

import tormevel.id.android.services.PrintService;

import android.bluetooth.BluetoothDevice;

import kotlinx.coroutines.CoroutineScope;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class TextPrintJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrintService printService;
    public final Printer2 request;
    public final PrintJob command;

    public TextPrintJob(PrintJob printJob, Printer2 printer, Continuation continuation, PrintService printService2) {
        super(2, continuation);
        this.printService = printService2;
        this.request = printer;
        this.command = printJob;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TextPrintJob(command, request, continuation, printService);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextPrintJob textPrintJob = (TextPrintJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        textPrintJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {

            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);

            PrintService printService = this.printService;
            Printer2 request = this.request;

            BluetoothDevice findBondedPrinter = StoreSessionHelper.findBondedPrinter(printService, request);
            BluetoothPrinterSession btPrinterSession = new BluetoothPrinterSession();
            btPrinterSession.connect(findBondedPrinter);

            try {
                btPrinterSession.write(BluetoothCommand.INITIALIZE);
                btPrinterSession.write(BluetoothCommand.CODE_PAGE);
                btPrinterSession.flush();

                ArrayList operationsByJobId = printService.printOperationDao.getValue().getOperationsByJobId(command.jobId);
                ArrayList arrayList = new ArrayList();

                for (Object next : operationsByJobId) {
                    Object next2 = next;
                    // Filtering keeps the DAO's order, so labels print in the same sequence as the
                    // stored operations.
                    if (((PrintOperation) next2).type == OperationType.TEXT) {
                        arrayList.add(next2);
                    }
                }

                // Presized to the number of text operations, since each yields exactly one
                // rendered string.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));

                for (PrintOperation operation : (Iterable<PrintOperation>) arrayList) {
                    TextAlignment obj2;
                    // Alignment ordinals 0, 1 and 2 map to left, center and right; any other
                    // ordinal stops the job with NoWhenBranchMatchedException.
                    int i = operation.alignment.ordinal();
                    if (i == 0) {
                        obj2 = TextAlignment.LEFT;
                    } else if (i == 1) {
                        obj2 = TextAlignment.CENTER;
                    } else if (i != 2) {
                        throw new NoWhenBranchMatchedException();
                    } else {
                        obj2 = TextAlignment.RIGHT;
                    }
                    // Newlines are stripped first so the content is one cell of a one-row table;
                    // "Total\n12" becomes "Total12". The next loop splits the rendered string on
                    // newlines.
                    arrayList2.add(Printer2.render(request, OrderUtils.singletonListOf(OrderUtils.singletonListOf(StringsKt.replace(operation.content, "\n", "", false))), OrderUtils.singletonListOf(obj2), 8));
                }

                for (String obj2 : (Iterable<String>) arrayList2) {

                    // Limit 0 means no limit, so "ab\ncd" yields ["ab", "cd"], and a trailing
                    // newline leaves an empty last entry.
                    List list = StringsKt.split(obj2, new String[]{"\n"}, false, 0);

                    StoreSessionHelper.buildLabelCommands(list);
                    String str = StoreSessionHelper.buildLabelCommands(list);

                    OutputStream outputStream = btPrinterSession.outputStream;
                    byte[] bytes = str.getBytes();
                    // The bytes use the platform default charset and bypass the session's write
                    // method, going directly to its output stream.
                    outputStream.write(bytes);

                }
            } finally {
                btPrinterSession.close();
            }
            return Unit.INSTANCE;

        } catch (Throwable throwable) {
            // rethrow always throws, so this throw never runs; it only tells the compiler the
            // method ends here, while checked exceptions such as an IOException from the stream
            // keep their type.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
