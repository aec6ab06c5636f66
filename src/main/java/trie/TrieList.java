package trie;

import java.util.List;

// A persistent (immutable) list; getSize() is its element count.
public interface TrieList extends List {
    int getSize();
}
