package app.util2;

import collections.BaseList;
import trie.TrieList;

import java.util.List;

/**
 * A view over a range of source that keeps only the reference and an offset, so later changes to
 * source show through.
 */
public final class SubList extends BaseList {

    public final TrieList source;
    public final int length;
    public final int offset;

    public SubList(TrieList source, int offset, int end) {
        this.source = source;
        this.offset = offset;
        android.support.v4.media.session.a_2.i(offset, end, source.getSize());
        this.length = end - offset;
    }

    @Override
    public final int getSize() {
        return length;
    }

    @Override
    public final Object get(int index) {
        android.support.v4.media.session.a_2.g(index, length);
        int index1 = offset + index;
        return source.get(index1);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        android.support.v4.media.session.a_2.i(fromIndex, toIndex, length);
        // Offsets compose onto the same source. For example, subList(2, 5) on a view at offset 3
        // reads source indices 5 to 7 and has length 3.
        return new SubList(source, fromIndex + offset, offset + toIndex);
    }
}
