/*
 * Empty abstract supertype that PrivacyContextWrapper extends; it declares no members.
 */
package app.encoding;

public abstract class PrivacyContextWrapperBase {
}
