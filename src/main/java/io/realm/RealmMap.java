/*
 * Abstract base implementing java.util.Map with no members of its own, so concrete subclasses must
 * supply every Map method.
 */
package io.realm;

import java.util.Map;

public abstract class RealmMap<K, V> implements Map<K, V> {
}
