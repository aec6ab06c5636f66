/*
 * Wraps one Prequest, stored as given with no null check.
 */
package app.encoding;

public final class PrivacyContext extends PrivacyContextBase {
    public final Prequest prequest;

    public PrivacyContext(Prequest prequest) {
        this.prequest = prequest;
    }
}
