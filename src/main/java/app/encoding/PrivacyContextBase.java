/*
 * Empty abstract supertype that PrivacyContext extends; it declares no members.
 */
package app.encoding;

public abstract class PrivacyContextBase {
}
