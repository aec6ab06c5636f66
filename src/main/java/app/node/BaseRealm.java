package app.node;

// A node of the layout tree: its parent (null at the root) and its drawing order among siblings.
public interface BaseRealm {
    BaseRealm getParent();

    int getZIndex();
}
