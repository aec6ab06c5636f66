package graphics;

import java.util.UUID;

// Identifies a laid-out element (for accessibility tagging); each instance is unique.
public final class LayoutCache {
    public final UUID id = UUID.randomUUID();
}
