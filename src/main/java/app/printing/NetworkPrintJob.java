package app.printing;

import F9.o_2;

import I3.B_2;

import app.callbacks2.PrintOperationDao;
import app.printer.net.PrinterConnection;
import app.printer.net.SocketConfig;
import app.printer.net.SocketSession;
import app.printer2.OperationType;
import app.printer2.PrintJob;
import app.printer2.PrintOperation;
import app.printer2.Printer2;
import app.report2.ReceiptFormatter;

import tormevel.id.android.services.PrintService;

import da.D_2;

import java.util.ArrayList;

public final class NetworkPrintJob extends L9.i_2 implements S9.e_2 {
    public final Printer2 request;
    public final PrintService printService;
    public final PrintJob command;

    public NetworkPrintJob(PrintJob printJob, Printer2 printer, J9.d_2 continuation, PrintService printService2) {
        super(2, continuation);
        this.request = printer;
        this.printService = printService2;
        this.command = printJob;
    }

    @Override
    public final J9.d_2 create(Object obj, J9.d_2 continuation) {
        return new NetworkPrintJob(command, request, continuation, printService);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NetworkPrintJob) create((D_2) obj, (J9.d_2) obj2)).invokeSuspend(o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        K9.a_2 coroutineSingletons = K9.a_2.COROUTINE_SUSPENDED;
        B_2.B(obj);
        Printer2 printer2 = this.request;

        SocketConfig socketConfig = new SocketConfig(0);
        socketConfig.proxy = null;
        socketConfig.host = printer2.address;
        socketConfig.port = 9100;
        socketConfig.timeout = 90000;

        int i = printer2.width;
        PrinterConnection printerConnection = new PrinterConnection(socketConfig, i);
        String tag = ReceiptFormatter.TAG;

        // Everything except images is sent to the network printer
        ArrayList operations = ((PrintOperationDao) printService.operationDao.getValue()).getOperationsByJobId(command.printerOperationId);
        ArrayList filtered = new ArrayList();
        for (Object next : operations) {
            if (((PrintOperation) next).type != OperationType.IMAGE) {
                filtered.add(next);
            }
        }
        ReceiptFormatter.printItems(printerConnection, filtered);

        SocketSession socketSession = (SocketSession) printerConnection.session;
        if (socketSession != null) {
            socketSession.channel.close();
            printerConnection.session = null;
        }
        return printerConnection;
    }
}
