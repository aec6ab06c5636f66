/*
 * Exposes a shared table of three byte markers, each produced from text by TextBytes.toBytes.
 */
package app.install;

import text.TextBytes;

public final class FileSignatures {
    public static final byte[][] MARKERS = new byte[][]{
            TextBytes.toBytes("\n"),
            TextBytes.toBytes("%PDF-"),      // PDF
            TextBytes.toBytes("\n%âãÏÓ\n")
    };
}
