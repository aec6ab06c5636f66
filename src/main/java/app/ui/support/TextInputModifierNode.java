/*
 * Modifier node that links a text field's shared state to the node's on-screen position. Attaching
 * registers it as the state's textInputNode, detaching hands it back through detachNode, and each
 * global placement stores the placed node in layoutCoordinates.
 */
package app.ui.support;

import app.sync2.ModifierNode;

import selection.TextFieldStateHolder;

import session.FragmentSession;

import state.Empty;
import state.LayoutCoordinatesState;
import state.StateFactory;

public final class TextInputModifierNode extends ModifierNode implements node.OwnedNode, node.PositionObserverNode, node.LocalsReaderNode {
    public Voucher state;
    public TextFieldStateHolder selectionManager;
    public FragmentSession keyboardActions;
    public final LayoutCoordinatesState layoutCoordinates;

    public TextInputModifierNode(Voucher voucher, TextFieldStateHolder textFieldStateHolder, FragmentSession keyboardActions) {
        this.state = voucher;
        this.selectionManager = textFieldStateHolder;
        this.keyboardActions = keyboardActions;
        // Starts as null, so readers such as CursorAnchorUpdater get null until the first
        // placement.
        this.layoutCoordinates = StateFactory.mutableStateOf(null, Empty.DEFAULT);
    }

    @Override
    public final void onGloballyPositioned(node.PlacedNode placedNode) {
        this.layoutCoordinates.setValue(placedNode);
    }

    @Override
    public final void onAttach() {
        // Only one node may be registered per state; attaching a second node before the first
        // detaches throws.
        if (!(this.state.textInputNode == null)) {
            throw new IllegalStateException("Expected textInputModifierNode to be null");
        } else {
            this.state.textInputNode = this;
        }
    }

    @Override
    public final void onDetach() {
        this.state.detachNode(this);
    }
}
