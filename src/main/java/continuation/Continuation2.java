package continuation;

import sales.SaleQueries;

// Hands out the shared log of the PDF layout classes.
public final class Continuation2 {
    private static final SaleQueries LOG = new SaleQueries("PdfPRow");

    private Continuation2() {
    }

    public static SaleQueries get() {
        return LOG;
    }
}
