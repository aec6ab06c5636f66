/*
 * Wraps a privacy context typed by its base class, so any PrivacyContextBase subclass can be held.
 */
package app.encoding;

public final class PrivacyContextWrapper extends PrivacyContextWrapperBase {
    public final PrivacyContextBase privacyContext;

    public PrivacyContextWrapper(PrivacyContextBase privacyContext) {
        this.privacyContext = privacyContext;
    }
}
