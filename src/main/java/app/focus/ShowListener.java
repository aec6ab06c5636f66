package app.focus;

import app.node.BaseRealm;

// A focus modifier: the layout node it sits on, and whether it is attached to one.
public interface ShowListener {
    BaseRealm getLayoutNode();

    boolean isAttached();
}
