/*
 * Defines a one-constant enum of flags, with no behavior attached here.
 */
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
