/*
 * Empty abstract supertype that LogRequest extends; it declares no members.
 */
package app.encoding;

public abstract class LogRequestBase {
}
