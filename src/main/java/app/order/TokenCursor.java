package app.order;

import java.util.ArrayList;

/**
 * Holds a token list; index is the position of the next token to read.
 */
public final class TokenCursor {
    public final ArrayList tokens = new ArrayList();
    public int index;
}
