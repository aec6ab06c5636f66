/*
 * Empty abstract supertype that Prequest extends; it declares no members.
 */
package app.encoding;

public abstract class PrequestBase {
}
