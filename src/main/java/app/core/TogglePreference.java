/*
 * A toggle widget built on BaseToggle. Its superclass gets a ToggleAction made from changeCallback
 * and the checked value at construction. bindState publishes the current checked field as an On or
 * Off toggle state in the semantics configuration.
 */
package app.core;

import app.interaction.Owner;

import app.ui.ViewStateListener;

import app.semantics.PropertyKeys;
import app.semantics.SemanticsConfiguration;
import app.semantics.SemanticsProperties;
import app.semantics.SemanticsPropertyKey;
import app.semantics.StateSetter;

import app.state.ToggleState;

import app.functions.Callback;

import app.reflect.PropertyRef;

import app.widget.BaseToggle;

public final class TogglePreference extends BaseToggle {
    public final ViewStateListener stateTransaction;
    public Callback changeCallback;
    public boolean checked;

    public TogglePreference(boolean checked, Owner owner, boolean enabled, StateSetter stateSetter, Callback changeCallback) {
        // The action copies checked into a final field here, so assigning checked later does not
        // change what the action holds.
        super(owner, null, enabled, null, stateSetter, new ToggleAction(changeCallback, checked));
        this.checked = checked;
        this.changeCallback = changeCallback;


        this.stateTransaction = new ViewStateListener(this, 15);

    }

    @Override
    public final void bindState(SemanticsConfiguration semantics) {
        final ToggleState mappedValue = (this.checked ? ToggleState.On : ToggleState.Off);

        PropertyRef property = PropertyKeys.properties[22];
        SemanticsPropertyKey uiControl = SemanticsProperties.toggleState;
        // The state is worked out from checked each time bindState runs, so unlike the action it
        // follows later changes to the field.
        semantics.set(uiControl, mappedValue);


    }
}
