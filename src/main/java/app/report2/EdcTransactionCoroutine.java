/*
 * Runs one card payment on an EDC terminal over TCP. It connects to port 80 at the IPAddress
 * preference with a 3000 ms connect timeout, writes a framed request holding the amount, cashier
 * and reference, and then reads the reply. A first byte of 06 is followed by a 155-byte result
 * frame, whose response code leads to callback.onSuccess with a value field or to onError with a
 * message; other first bytes also end in onError. Connection failures go through
 * ConnectErrorRunnable on the main looper, and anything else thrown is rethrown unchanged.
 */
package app.report2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import kotlin.ResultKt;
import app.dialogs.PaymentResultCallback;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.NoRouteToHostException;
import java.net.Socket;
import java.net.SocketTimeoutException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EdcTransactionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final PaymentResultCallback callback;
    public final String cashierId;
    public final String reference;
    /**
     * The amount in currency units with a fraction; it is rounded to whole cents when the request
     * is built.
     */
    public final double amount;

    public EdcTransactionCoroutine(Context context, double d, String str, String str2, PaymentResultCallback paymentResultCallback, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.amount = d;
        this.cashierId = str;
        this.reference = str2;
        this.callback = paymentResultCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EdcTransactionCoroutine(this.context, this.amount, this.cashierId, this.reference, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs its body at once. The
        // body never suspends, so this one call does the whole transaction and returns Unit.
        EdcTransactionCoroutine edcTransactionCoroutine = (EdcTransactionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        edcTransactionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PaymentResultCallback paymentResultCallback;
        String string;
        try {
            String cashierId = this.cashierId;
            final PaymentResultCallback callback = this.callback;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // The socket is created outside the inner try so that finally can close it on every
            // path, including the caught connection failures.
            Socket socket = new Socket();
            try {
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                sharedPreferences.edit();
                String ipAddress = sharedPreferences.getString("IPAddress", "");
                // Only the connect call has a timeout. No read timeout is set, so the
                // SocketTimeoutException branch comes from connect, and the reads below wait as
                // long as the terminal sends nothing.
                socket.connect(new InetSocketAddress(ipAddress, 80), 3000);
                OutputStream outputStream = socket.getOutputStream();
                // The amount is rounded to whole cents, and the cents follow as two decimal places.
                // Example: 1234.56 becomes "000000" + "1234" + "56" = "000000123456", twelve
                // characters.
                long cents = Math.round(this.amount * 100);
                // Whole units of the amount. The (int) cast keeps the long quotient intact only
                // while it fits in an int.
                int i = (int) (cents / 100);
                // Amount is left-padded with zeros to ten digits, followed by two decimal places
                String padding = "0000000000".substring(0, 10 - String.valueOf(i).length());
                // If the whole part has more than ten digits, 10 minus its length is negative and
                // substring throws. Example for 5.07: cents 507 and i 5 give nine zeros, then "5",
                // then 100 + 7 = 107 gives "07", so the field is "000000000507".
                StringBuilder sb = new StringBuilder(); sb.append(padding); sb.append(i); sb.append(String.valueOf(100 + cents % 100).substring(1)); String amountField = sb.toString();
                // Three spaces follow the cashier ID. When the ID is empty, blanks replace both
                // fields: 19 spaces for the cashier and 4 for the reference.
                String cashierField = cashierId.concat("   ");
                String referenceField = this.reference;
                if (cashierId.length() == 0) {
                    referenceField = "    ";
                    cashierField = "                   ";
                }
                // The request message is built as a hex string. It has a fixed leading value, then
                // each text field converted by AppUtils2.toHex in order, and it ends with 03.
                StringBuilder messageBuilder = new StringBuilder();
                messageBuilder.append("015001");
                messageBuilder.append(AppUtils2.toHex("01"));
                messageBuilder.append(AppUtils2.toHex(amountField));
                messageBuilder.append(AppUtils2.toHex("000000000000"));
                messageBuilder.append(AppUtils2.toHex(cashierField));
                messageBuilder.append(AppUtils2.toHex(referenceField));
                messageBuilder.append(AppUtils2.toHex("00"));
                messageBuilder.append(AppUtils2.toHex("000000"));
                messageBuilder.append(AppUtils2.toHex("      "));
                messageBuilder.append(AppUtils2.toHex("N"));
                messageBuilder.append(AppUtils2.toHex(" "));
                messageBuilder.append(AppUtils2.toHex("N"));
                messageBuilder.append(AppUtils2.toHex("   "));
                messageBuilder.append(AppUtils2.toHex("  "));
                messageBuilder.append(AppUtils2.toHex("            "));
                messageBuilder.append(AppUtils2.toHex("000000000000"));
                messageBuilder.append(AppUtils2.toHex("                                                      "));
                messageBuilder.append("03");
                String message = messageBuilder.toString();
                // The frame is 02, the message, and AppUtils2.checksum over the message bytes. The
                // start byte 02 is therefore left out of the checksum, while the closing 03 is
                // included.
                StringBuilder frameBuilder = new StringBuilder();
                frameBuilder.append("02");
                frameBuilder.append(message);
                frameBuilder.append(AppUtils2.checksum(AppUtils2.hexToBytes(message)));
                outputStream.write(AppUtils2.hexToBytes(frameBuilder.toString()));
                // One 512-byte buffer serves both reads, and the second read overwrites it from
                // offset 0.
                byte[] buffer = new byte[512];
                DataInputStream dataInputStream = new DataInputStream(socket.getInputStream());
                // Only the one-byte ACK or NAK is read first, so a result frame sent along with it
                // is left for the second read.
                dataInputStream.read(buffer, 0, 1);
                // bytesToHex converts the whole buffer, so only the first two hex characters,
                // which are the first byte, carry data here.
                String response = AppUtils2.bytesToHex(buffer);
                String responseType = response.substring(0, 2);
                // After a first byte of 06, a second read is parsed for the result. A first byte
                // of 15 is reported as not accepted, and any other first byte is reported as an
                // invalid response.
                if (responseType.equals("06")) {
                    // The result frame is 155 bytes (STX, the length 0150, the 150-byte message,
                    // ETX and the checksum) and may come in pieces, so all of it is read.
                    dataInputStream.readFully(buffer, 0, 155);
                    String data = AppUtils2.bytesToHex(buffer);
                    // Hex characters 106 to 109 are bytes 53 and 54 of the result frame. They are
                    // read as two ASCII characters that form the response code.
                    String codeHex = data.substring(106, 110);
                    String code = AppUtils2.hexToAscii(codeHex);
                    handled:
                    {
                        // Hash codes are compared first and then equals. A code with no case, or a
                        // hash match with different text, leaves the switch and reaches the
                        // generic message below.
                        switch (code.hashCode()) {
                            case 1536:
                                if (code.equals("00")) {
                                    // For code 00, hex characters 134 to 145, which are bytes 67
                                    // to 72, become six ASCII characters that are passed to
                                    // onSuccess.
                                    String valueHex = data.substring(134, 146);
                                    String value = AppUtils2.hexToAscii(valueHex);
                                    String extraHex = data.substring(330, 334);
                                    AppUtils2.hexToAscii(extraHex);
                                    // onSuccess and onError on this path run on the thread
                                    // executing the coroutine; only the connection failures caught
                                    // below are posted to the main thread.
                                    callback.onSuccess(value);
                                    break handled;
                                }
                                break;
                            case 1603:
                                if (code.equals("25")) {
                                    // Codes 25 and 51 both produce the same Transaction Declined
                                    // message.
                                    paymentResultCallback = callback;
                                    string = "Transaction Declined";
                                    paymentResultCallback.onError(string);
                                    break handled;
                                }
                                break;
                            case 1692:
                                if (code.equals("51")) {
                                    paymentResultCallback = callback;
                                    string = "Transaction Declined";
                                    paymentResultCallback.onError(string);
                                    break handled;
                                }
                                break;
                            case 1695:
                                if (code.equals("54")) {
                                    paymentResultCallback = callback;
                                    string = "Card is expired";
                                    paymentResultCallback.onError(string);
                                    break handled;
                                }
                                break;
                            case 1696:
                                if (code.equals("55")) {
                                    paymentResultCallback = callback;
                                    string = "Wrong Pin";
                                    paymentResultCallback.onError(string);
                                    break handled;
                                }
                                break;
                            case 2146:
                                if (code.equals("CE")) {
                                    paymentResultCallback = callback;
                                    string = "Connection Error";
                                    paymentResultCallback.onError(string);
                                    break handled;
                                }
                                break;
                            case 2530:
                                if (code.equals("P2")) {
                                    paymentResultCallback = callback;
                                    string = "Cannot read card";
                                    paymentResultCallback.onError(string);
                                    break handled;
                                }
                                break;
                            case 2531:
                                if (code.equals("P3")) {
                                    paymentResultCallback = callback;
                                    string = "User cancelled on EDC";
                                    paymentResultCallback.onError(string);
                                    break handled;
                                }
                                break;
                            case 2563:
                                if (code.equals("PS")) {
                                    paymentResultCallback = callback;
                                    string = "Settlement Failed";
                                    paymentResultCallback.onError(string);
                                    break handled;
                                }
                                break;
                            case 2564:
                                if (code.equals("PT")) {
                                    paymentResultCallback = callback;
                                    string = "Time Out";
                                    paymentResultCallback.onError(string);
                                    break handled;
                                }
                                break;
                            case 2623:
                                if (code.equals("S2")) {
                                    paymentResultCallback = callback;
                                    string = "Transaction failed";
                                    paymentResultCallback.onError(string);
                                    break handled;
                                }
                                break;
                            case 2624:
                                if (code.equals("S3")) {
                                    paymentResultCallback = callback;
                                    string = "Transaction not processed";
                                    paymentResultCallback.onError(string);
                                    break handled;
                                }
                                break;
                            case 2625:
                                if (code.equals("S4")) {
                                    paymentResultCallback = callback;
                                    string = "Transaction Expired";
                                    paymentResultCallback.onError(string);
                                    break handled;
                                }
                                break;
                            case 2683:
                                if (code.equals("TO")) {
                                    paymentResultCallback = callback;
                                    string = "Connection Time Out";
                                    paymentResultCallback.onError(string);
                                    break handled;
                                }
                                break;
                            case 2841:
                                if (code.equals("Z3")) {
                                    paymentResultCallback = callback;
                                    string = "EMV card decline";
                                    paymentResultCallback.onError(string);
                                    break handled;
                                }
                                break;
                            case 3104:
                                if (code.equals("aa")) {
                                    paymentResultCallback = callback;
                                    string = "Transaction declined";
                                    paymentResultCallback.onError(string);
                                    break handled;
                                }
                                break;
                        }
                        // This is reached only when no case above ran its break handled. Example:
                        // code 05 gives "Error Code : 05".
                        paymentResultCallback = callback;
                        string = "Error Code : ".concat(code);
                        paymentResultCallback.onError(string);
                    }
                } else {
                    String status = response.substring(0, 2);
                    if (status.equals("15")) {
                        paymentResultCallback = callback;
                        string = "Request not accepted by EDC";
                        paymentResultCallback.onError(string);
                    } else {
                        paymentResultCallback = callback;
                        string = "Invalid response from EDC";
                        paymentResultCallback.onError(string);
                    }
                }
                // Closing here and again in finally does no harm, since closing an already closed
                // Socket has no effect.
                socket.close();
            } catch (NoRouteToHostException unused) {
                Looper mainLooper = Looper.getMainLooper();
                new Handler(mainLooper).post(new ConnectErrorRunnable(callback, 0));
            } catch (SocketTimeoutException unused2) {
                Looper mainLooper2 = Looper.getMainLooper();
                new Handler(mainLooper2).post(new ConnectErrorRunnable(callback, 1));
            } catch (ConnectException unused3) {
                Looper mainLooper3 = Looper.getMainLooper();
                new Handler(mainLooper3).post(new ConnectErrorRunnable(callback, 2));
            } finally {
                socket.close();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
