package app.nodeutils;

import app.focus.ShowListener;
import app.node.BaseRealm;

// Lookups of the layout node that a modifier sits on.
public final class LayoutNodes {
    private LayoutNodes() {
    }

    public static BaseRealm getNode(ShowListener modifier) {
        return modifier.getLayoutNode();
    }
}
