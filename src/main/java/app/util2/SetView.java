package app.util2;

import markers.MappedMarker;

import java.util.Collection;
import java.util.Set;

/**
 * Joins Set with MappedMarker and declares no members of its own.
 */
public interface SetView extends Set, Collection, MappedMarker {
}
