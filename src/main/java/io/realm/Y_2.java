package io.realm;

import java.util.Set;

public abstract class Y_2 implements Set, RealmCollection {
}
