/*
 * Sends one print job's operations to a network printer as a coroutine body. invokeSuspend opens a
 * TCP connection to the printer's address on port 9100 and loads the job's operations from the
 * service's print-operation DAO. It drops the image operations, passes the rest to
 * ReceiptFormatter.printItems, then disconnects. create copies the job, printer and service into a
 * new instance bound to the given continuation, and invoke runs that instance at once. The body
 * has no suspension point, so the call holds its thread until printing ends.
 */
package app.printing;

import app.callbacks2.PrintOperationDao;
import app.printer2.OperationType;
import app.printer2.PrintJob;
import app.printer2.PrintOperation;
import app.printer2.Printer2;
import app.report2.ReceiptFormatter;

import tormevel.id.android.services.PrintService;

import com.dantsu.escposprinter.EscPosPrinter;
import com.dantsu.escposprinter.connection.tcp.TcpConnection;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NetworkPrintJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Printer2 request;
    public final PrintService printService;
    public final PrintJob command;

    public NetworkPrintJob(PrintJob printJob, Printer2 printer, Continuation continuation, PrintService printService2) {
        super(2, continuation);
        this.request = printer;
        this.printService = printService2;
        this.command = printJob;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NetworkPrintJob(command, request, continuation, printService);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NetworkPrintJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Printer2 printer2 = this.request;

        // The third argument is the connection timeout in milliseconds, here 90 seconds.
        TcpConnection socketConfig = new TcpConnection(printer2.address, 9100, 90000);

        // The printer is set up for 203 dpi and a 72 mm print width, with the printer's width
        // field used as the characters per line.
        EscPosPrinter printerConnection = new EscPosPrinter(socketConfig, 203, 72f, printer2.width);

        try {
            // Everything except images is sent to the network printer
            ArrayList operations = printService.printOperationDao.getValue().getOperationsByJobId(command.jobId);
            ArrayList filtered = new ArrayList();
            for (Object next : operations) {
                if (((PrintOperation) next).type != OperationType.IMAGE) {
                    filtered.add(next);
                }
            }
            ReceiptFormatter.printItems(printerConnection, filtered);
        } finally {
            printerConnection.disconnectPrinter();
        }
        // The disconnected printer object, not Unit, is what invoke hands back to its caller.
        return printerConnection;
    }
}
