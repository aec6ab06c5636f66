/*
 * Presents a bounds-checked window onto a TrieList without copying any elements.
 */
package app.util2;

import kotlin.collections.AbstractList;
import trie.TrieList;

import java.util.List;
import java.util.Objects;

public final class SubList extends AbstractList {

    public final TrieList source;
    public final int length;
    public final int offset;

    /**
     * The range is checked against the source's size: for offset 2 and end 5 the length is 3, and
     * get(0) reads source index 2.
     */
    public SubList(TrieList source, int offset, int end) {
        this.source = source;
        this.offset = offset;
        Objects.checkFromToIndex(offset, end, source.getSize());
        this.length = end - offset;
    }

    @Override
    public final int getSize() {
        return length;
    }

    @Override
    public final Object get(int index) {
        Objects.checkIndex(index, length);
        int index1 = offset + index;
        return source.get(index1);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        Objects.checkFromToIndex(fromIndex, toIndex, length);
        // A nested view adds the offsets and still points at the source, so subList(1, 3) of that
        // view becomes SubList(source, 3, 5).
        return new SubList(source, fromIndex + offset, offset + toIndex);
    }
}
