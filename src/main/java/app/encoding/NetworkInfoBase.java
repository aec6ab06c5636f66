/*
 * Empty abstract supertype that NetworkInfo extends; it declares no members.
 */
package app.encoding;

public abstract class NetworkInfoBase {
}
