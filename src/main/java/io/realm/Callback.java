/*
 * Single-method callback that passes one untyped value to its implementer.
 */
package io.realm;

public interface Callback {
    void accept(Object value);
}
