package app.order;

import java.util.ArrayList;

/**
 * Holds a token list; index is the position of the next token to read (the YAML parser's sequence).
 */
public final class TokenCursor {
    public final ArrayList tokens = new ArrayList();
    public int index;

    public boolean hasNext() {
        return this.index < this.tokens.size();
    }

    /** The next token, left unread. */
    public Object peek() {
        return this.tokens.get(this.index);
    }

    /** The next token, then the position after it. */
    public Object next() {
        return this.tokens.get(this.index++);
    }
}
