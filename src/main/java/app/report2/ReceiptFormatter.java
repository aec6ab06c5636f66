/*
 * Turns a list of PrintOperation entries into EscPosPrinter formatted text and prints it in
 * batches. Each entry's type ordinal picks a step: 0 appends text, 1 appends a raster image as hex
 * inside an img tag, 2 prints the batch, and 3 is skipped. formattedText is the shared buffer. It
 * is cleared after each ordinal-2 print, and any rest is printed at the end.
 */
package app.report2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import app.printer2.OperationType;
import app.printer2.PrintOperation;

import com.dantsu.escposprinter.EscPosPrinter;
import com.dantsu.escposprinter.EscPosPrinterCommands;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public abstract class ReceiptFormatter {

    /**
     * Evaluates to "[L]\n[L]\n", two left-aligned empty lines added before each ordinal-2 print.
     */
    public static final String lineBreak = StringsKt.repeat("[L]\n", 2);

    public static void printItems(EscPosPrinter printer, ArrayList items) {
        StringBuilder formattedText = new StringBuilder();
        // Computed once for the whole list. If any entry is KICK_CASH_DRAWER, every batch this
        // call prints goes through printFormattedTextAndOpenCashBox instead of the cut call.
        boolean hasKickCashDrawer = !items.isEmpty() && items.stream().anyMatch(it -> ((PrintOperation) it).type == OperationType.KICK_CASH_DRAWER);
        for (Iterator<PrintOperation> it = items.iterator(); it.hasNext(); ) {
            PrintOperation op = it.next();
            switch (op.type.ordinal()) {
                case 0:
                    // The tag is repeated after each newline in content, so "A\nB" with alignment
                    // ordinal 1 gives "[C]A\n[C]B\n".
                    formattedText.append(alignmentTag(op) + op.content.replace("\n", "\n" + alignmentTag(op)) + "\n");
                    break;
                case 2:
                    formattedText.append(lineBreak);
                    if (hasKickCashDrawer) {
                        printer.printFormattedTextAndOpenCashBox(formattedText.toString(), 20.0f);
                    } else {
                        // The cut call gets 20 converted by mmToPx, while the cash-box call above
                        // gets 20.0f as it is.
                        printer.printFormattedTextAndCut(formattedText.toString(), printer.mmToPx(20.0f));
                    }
                    formattedText.setLength(0);
                    break;
                case 1:
                    // Flag 0 selects default Base64 decoding. If the bytes do not form an image,
                    // decodeByteArray returns null and getWidth throws.
                    byte[] size = Base64.decode(op.content, 0);
                    Bitmap data = BitmapFactory.decodeByteArray(size, 0, size.length);
                    final Bitmap bitmap = data;
                    Bitmap bitmap2 = bitmap;
                    int mWidth = bitmap.getWidth();
                    int mHeight = bitmap2.getHeight();
                    int w = mWidth;
                    int h = mHeight;
                    boolean rescaled = false;
                    // Width is capped first, keeping the aspect ratio: 1000x500 with a printer width of
                    // 384 becomes 384x192.
                    if (w > printer.getPrinterWidthPx()) {
                        h = Math.round((float) h * printer.getPrinterWidthPx() / (float) w);
                        w = printer.getPrinterWidthPx();
                        rescaled = true;
                    }
                    // Height is then capped at 256. This only shrinks the width, so it stays
                    // within the printer width: 384x600 becomes 164x256.
                    if (h > 256) {
                        w = Math.round((float) w * 256 / (float) h);
                        h = 256;
                        rescaled = true;
                    }
                    if (rescaled) {
                        bitmap2 = Bitmap.createScaledBitmap(bitmap2, w, h, true);
                    }
                    int mWidth2 = bitmap2.getWidth();
                    int mHeight2 = bitmap2.getHeight();
                    // Each raster row takes whole bytes. A width of 164 needs ceil(20.5) = 21
                    // bytes, and the last four bits stay 0.
                    int bytesPerRow = (int) Math.ceil(mWidth2 / 8.0f);
                    byte[] bytes = EscPosPrinterCommands.initGSv0Command(bytesPerRow, mHeight2);
                    // Ordered dithering of the bitmap into 1-bit raster bytes after the 8-byte header.
                    double threshold = 765.0 / 95;
                    int rowOffset = 0;
                    int adk = 8;
                    for (int y = 0; y < mHeight2; y++) {
                        int rowPhase = y % 6;
                        int koef = rowOffset;
                        for (int i = 0; i < mWidth2; i += 8) {
                            int byteV = 0;
                            for (int k = 0; k < 8; k++) {
                                if (i + k < mWidth2) {
                                    int argb = bitmap2.getPixel(i + k, y);
                                    int srX = 0xff & (argb >> 16);
                                    int srY = 0xff & (argb >> 8);
                                    int srZ = 0xff & argb;
                                    if (srX + srY + srZ < (koef * 6 + rowPhase) * threshold) {
                                        byteV = byteV | 1 << 7 - k;
                                    }
                                    // Advances koef by 5 modulo 16 (0, 5, 10, 15, 4, and so on),
                                    // visiting all 16 values. It advances only for pixels inside
                                    // the width.
                                    koef = (koef + 5) > 15 ? koef - 11 : koef + 5;
                                }
                            }
                            bytes[adk] = (byte) byteV;
                            adk++;
                        }
                        // The next row's starting koef shifts by 2 and wraps after 14, giving
                        // eight starting values from 0 to 14.
                        rowOffset += 2;
                        if (rowOffset > 15)
                            rowOffset = 0;
                    }
                    // Hex-encode the raster for the <img> tag.
                    StringBuilder sb = new StringBuilder();
                    for (byte b : bytes) {
                        // Masking makes each byte unsigned, and the leading 0 keeps two digits: -1
                        // gives "ff" and 10 gives "0a".
                        int value = b & 255;
                        String operator = Integer.toHexString(value);
                        if (operator.length() == 1)
                            sb.append("0");
                        sb.append(operator);
                    }
                    formattedText.append(alignmentTag(op) + "<img>" + sb.toString() + "</img>\n");
                    break;
                case 3:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // Prints whatever followed the last ordinal-2 entry. An empty list, or one ending in
        // ordinal 2, prints nothing more.
        if (formattedText.length() > 0) {
            if (hasKickCashDrawer) {
                printer.printFormattedTextAndOpenCashBox(formattedText.toString(), 20.0f);
            } else {
                printer.printFormattedTextAndCut(formattedText.toString(), printer.mmToPx(20.0f));
            }
        }
    }


    public static String alignmentTag(PrintOperation printOperation) {
        switch (printOperation.alignment.ordinal()) {
            case 0:
                return "[L]";
            case 1:
                return "[C]";
            case 2:
                return "[R]";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
