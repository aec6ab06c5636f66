package io.realm;

import java.util.Map;

/**
 * Declares no members; subclasses must supply every Map method themselves.
 */
public abstract class L_2<K, V> implements Map<K, V> {
}
