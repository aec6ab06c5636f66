/*
 * Joins Java's Set with Kotlin's marker for mapped read-only collection types.
 */
package app.util2;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Set;

public interface SetView extends Set, Collection, KMappedMarker {
}
