// Stand-in for the ESC/POS printer library (not served): ESC/POS command bytes.
package com.dantsu.escposprinter;

public class EscPosPrinterCommands {
    public static final byte[] RESET_PRINTER = {0x1B, 0x40};
    public static final byte[] TEXT_ALIGN_LEFT = {0x1B, 0x61, 0x00};
    public static final byte[] TEXT_ALIGN_CENTER = {0x1B, 0x61, 0x01};
    public static final byte[] TEXT_ALIGN_RIGHT = {0x1B, 0x61, 0x02};
    public static final byte[] LF = {0x0A};
    public static final byte[] CUT_PAPER = {0x1D, 0x56, 0x01};
    public static final byte[] OPEN_CASH_BOX = {0x1B, 0x70, 0x00, 0x3C, (byte) 0xFF};

    /** A "GS v 0" raster image command for the given size, its 8-byte header filled in and room for the pixels. */
    public static byte[] initGSv0Command(int bytesByLine, int bitmapHeight) {
        byte[] command = new byte[8 + bytesByLine * bitmapHeight];
        command[0] = 0x1D;
        command[1] = 0x76;
        command[2] = 0x30;
        command[3] = 0x00;
        command[4] = (byte) (bytesByLine & 0xFF);
        command[5] = (byte) ((bytesByLine >> 8) & 0xFF);
        command[6] = (byte) (bitmapHeight & 0xFF);
        command[7] = (byte) ((bitmapHeight >> 8) & 0xFF);
        return command;
    }

    /** "ESC J n": feeds the paper by n dots (at most 255 a command). */
    public static byte[] feedPaper(int dots) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        while (dots > 0) {
            int n = Math.min(dots, 255);
            out.write(0x1B);
            out.write(0x4A);
            out.write(n);
            dots -= n;
        }
        return out.toByteArray();
    }
}
