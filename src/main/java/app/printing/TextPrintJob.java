package app.printing;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import I3.B_2;

import app.bluetooth.BluetoothCommand;
import app.bluetooth.BluetoothPrinterSession;
import app.callbacks2.PrintOperationDao;
import app.order.util.OrderUtils;
import app.printer2.OperationType;
import app.printer2.PrintJob;
import app.printer2.PrintOperation;
import app.printer2.Printer2;
import app.printer2.layout.ColumnAlign;
import app.report2.StoreSessionHelper;

import tormevel.id.android.services.PrintService;

import android.bluetooth.BluetoothDevice;

import da.D_2;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class TextPrintJob extends L9.i_2 implements Function2 {
    public final PrintService printService;
    public final Printer2 request;
    public final PrintJob command;

    public TextPrintJob(PrintJob printJob, Printer2 printer, J9.d_2 continuation, PrintService printService2) {
        super(2, continuation);
        this.printService = printService2;
        this.request = printer;
        this.command = printJob;
    }

    @Override
    public final J9.d_2 create(Object obj, J9.d_2 continuation) {
        return new TextPrintJob(command, request, continuation, printService);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextPrintJob textPrintJob = (TextPrintJob) create((D_2) obj, (J9.d_2) obj2);
        o_2 unit = Unit.INSTANCE;
        textPrintJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {

            K9.a_2 coroutineSingletons = K9.a_2.COROUTINE_SUSPENDED;
            B_2.B(obj);

            PrintService printService = this.printService;
            Printer2 request = this.request;

            BluetoothDevice findBondedPrinter = StoreSessionHelper.findBondedPrinter(printService, request);
            BluetoothPrinterSession btPrinterSession = new BluetoothPrinterSession();
            btPrinterSession.connect(findBondedPrinter);

            btPrinterSession.write(BluetoothCommand.INITIALIZE);
            btPrinterSession.write(BluetoothCommand.CODE_PAGE);
            btPrinterSession.flush();

            ArrayList operationsByJobId = ((PrintOperationDao) printService.printOperationDao.getValue()).getOperationsByJobId(command.jobId);
            ArrayList arrayList = new ArrayList();

            for (Object next : operationsByJobId) {
                Object next2 = next;
                if (((PrintOperation) next2).type == OperationType.TEXT) {
                    arrayList.add(next2);
                }
            }

            ArrayList arrayList2 = new ArrayList(G9.o_2.C(arrayList, 10));

            for (PrintOperation operation : (Iterable<PrintOperation>) arrayList) {
                ColumnAlign obj2;
                int i = operation.alignment.ordinal();
                if (i == 0) {
                    obj2 = ColumnAlign.LEFT;
                } else if (i == 1) {
                    obj2 = ColumnAlign.CENTER;
                } else if (i != 2) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    obj2 = ColumnAlign.RIGHT;
                }
                arrayList2.add(Printer2.render(request, OrderUtils.singletonListOf(OrderUtils.singletonListOf(ba.o_2.a0(operation.content, "\n", ""))), OrderUtils.singletonListOf(obj2), 8));
            }

            for (String obj2 : (Iterable<String>) arrayList2) {

                List list = ba.h_2.A0(obj2, new String[]{"\n"});

                StoreSessionHelper.buildLabelCommands(list);
                String str = StoreSessionHelper.buildLabelCommands(list);

                OutputStream outputStream = btPrinterSession.outputStream;
                byte[] bytes = str.getBytes();
                outputStream.write(bytes);

            }

            btPrinterSession.close();
            return Unit.INSTANCE;

        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
