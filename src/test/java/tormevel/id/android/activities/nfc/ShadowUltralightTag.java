/*
 * Replaces MifareUltralight under Robolectric, keeping each card's 64 bytes in a static map keyed
 * by its Tag. Every technology object built for the same tag shares that array, so a write made
 * through one connection is seen by later reads through another. newCard builds a tag that
 * advertises only the Ultralight technology.
 */
package tormevel.id.android.activities.nfc;

import android.nfc.Tag;
import android.nfc.tech.MifareUltralight;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBasicTagTechnology;

/** A MIFARE Ultralight card held to the reader: 16 pages of 4 bytes kept in memory per tag. */
@Implements(MifareUltralight.class)
public class ShadowUltralightTag extends ShadowBasicTagTechnology {
    /**
     * Shared by all shadow instances, and nothing in this class ever removes an entry.
     */
    private static final Map<Tag, byte[]> MEMORY = new HashMap<>();
    private byte[] memory;

    public static Tag newCard() {
        return Tag.createMockTag(new byte[] {4, 1, 2, 3}, new int[] {TagTechnology.MIFARE_ULTRALIGHT},
            new Bundle[] {new Bundle()}, 0L);
    }

    @Implementation
    protected void __constructor__(Tag tag) {
        memory = MEMORY.computeIfAbsent(tag, t -> new byte[16 * 4]);
    }

    @Implementation
    protected byte[] readPages(int page) throws IOException {
        if (!isConnected() || page < 0 || page >= 16) {
            throw new IOException("Transceive failed");
        }
        // Like a real card, one read returns four pages, wrapping past the end: page 15 yields
        // bytes 60–63 followed by 0–11.
        byte[] pages = new byte[16];
        for (int i = 0; i < 16; i++) {
            pages[i] = memory[((page * 4) + i) % memory.length];
        }
        return pages;
    }

    @Implementation
    protected void writePage(int page, byte[] data) throws IOException {
        // Pages 0–3 are refused, so writes land from byte 16 on, and only the first four bytes of
        // data are copied.
        if (!isConnected() || page < 4 || page >= 16) {
            throw new IOException("Transceive failed");
        }
        System.arraycopy(data, 0, memory, page * 4, 4);
    }
}
