/*
 * Abstract raw Set that is also a RealmCollection, declaring no members of its own.
 */
package io.realm;

import java.util.Set;

public abstract class RealmSet implements Set, RealmCollection {
}
