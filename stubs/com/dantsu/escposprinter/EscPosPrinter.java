// Stand-in for the ESC/POS printer library (not served): turns its formatted text ([L]/[C]/[R] line tags,
// <img>hex</img> raster commands) into ESC/POS bytes and sends them over a DeviceConnection.
package com.dantsu.escposprinter;

import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

import java.nio.charset.StandardCharsets;

public class EscPosPrinter {
    private final DeviceConnection connection;
    private final int printerDpi;
    private final float printerWidthMM;
    private final int printerNbrCharactersPerLine;

    public EscPosPrinter(DeviceConnection connection, int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine)
            throws EscPosConnectionException {
        this.connection = connection;
        this.printerDpi = printerDpi;
        this.printerWidthMM = printerWidthMM;
        this.printerNbrCharactersPerLine = printerNbrCharactersPerLine;
        connection.connect();
        connection.write(EscPosPrinterCommands.RESET_PRINTER);
    }

    public int getPrinterNbrCharactersPerLine() {
        return printerNbrCharactersPerLine;
    }

    public int getPrinterWidthPx() {
        return mmToPx(printerWidthMM);
    }

    public int mmToPx(float mm) {
        return Math.round(mm * printerDpi / 25.4f);
    }

    public EscPosPrinter printFormattedText(String text, int dotsFeedPaper) throws EscPosConnectionException {
        // This stub reads only a leading [L], [C] or [R] and a whole-line <img> tag, unlike the
        // library, which also parses inline tags and columns and fits them to the line width.
        for (String line : text.split("\n", -1)) {
            if (line.isEmpty()) continue;
            byte[] align = EscPosPrinterCommands.TEXT_ALIGN_LEFT;
            if (line.startsWith("[C]")) align = EscPosPrinterCommands.TEXT_ALIGN_CENTER;
            else if (line.startsWith("[R]")) align = EscPosPrinterCommands.TEXT_ALIGN_RIGHT;
            if (line.startsWith("[L]") || line.startsWith("[C]") || line.startsWith("[R]")) line = line.substring(3);
            connection.write(align);
            if (line.startsWith("<img>") && line.endsWith("</img>")) {
                connection.write(hexToBytes(line.substring(5, line.length() - 6)));
            } else {
                // Text goes out as UTF-8 here, unlike the library, which encodes it with the
                // printer's charset encoding.
                connection.write(line.getBytes(StandardCharsets.UTF_8));
            }
            connection.write(EscPosPrinterCommands.LF);
        }
        connection.write(EscPosPrinterCommands.feedPaper(dotsFeedPaper));
        connection.send();
        return this;
    }

    public EscPosPrinter printFormattedTextAndCut(String text, int dotsFeedPaper) throws EscPosConnectionException {
        printFormattedText(text, dotsFeedPaper);
        connection.write(EscPosPrinterCommands.CUT_PAPER);
        connection.send();
        return this;
    }

    public EscPosPrinter printFormattedTextAndOpenCashBox(String text, float mmFeedPaper) throws EscPosConnectionException {
        printFormattedTextAndCut(text, mmToPx(mmFeedPaper));
        connection.write(EscPosPrinterCommands.OPEN_CASH_BOX);
        connection.send();
        return this;
    }

    public EscPosPrinter disconnectPrinter() {
        connection.disconnect();
        return this;
    }

    private static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
