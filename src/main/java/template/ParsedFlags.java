/*
 * Token base class adding mutable negated and optional flags, both initially false.
 */
package template;

public abstract class ParsedFlags implements Token {
    public boolean negated;
    public boolean optional;
}
