/*
 * Wraps the call and complete button contents in two ComposeLambda instances, each with its own
 * fixed key.
 */
package app.callbacks;

import app.persistent.map.ComposeLambda;

public abstract class ButtonComposables {
    public static final ComposeLambda callButton = new ComposeLambda(883543450, ActionButtonContent.CALL_BUTTON, false);
    public static final ComposeLambda completeButton = new ComposeLambda(1711622033, ActionButtonContent.COMPLETE_BUTTON, false);
}
