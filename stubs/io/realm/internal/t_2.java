package io.realm.internal;

import java.util.Iterator;

/** Stand-in for Realm's collection iterator base (OsResults.Iterator) under the name the app's loops use. */
public abstract class t_2 implements Iterator<Object> {
}
