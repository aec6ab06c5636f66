/*
 * Holds three composable bodies in one class, selected by kind. Kind 0 draws a card padded by 8 in
 * the theme's primary colour, with a CardContent built from the captured label, onClick and title.
 * Kinds 1 and 2 draw a text field bound to a StateHolder's string. They add a remembered
 * KeyboardActionHandler for keyboard actions and a focus modifier chained with a FocusKeyListener
 * for key events. Kind 1 pairs the field with a CheckerActionHandler on an IndexViewModel; other
 * kinds use an ActionDispatcher on an OrderListViewModel. Each body is skipped when the change
 * flags and composer allow it.
 */
package app.orders.ui;

import textfield.TextFieldActions;
import textfield.TextFieldConfig;

import util.RealmQueryUtil;

import graphics.ColorValue;

import material.ColorLocals;
import material.Material;
import material.MaterialTheme;
import material.TextFieldComponents;
import material.ThemeLocals;
import material.ThemeState;

import runtime.Composer;
import runtime.ComposerKt;
import runtime.Empty;
import runtime.StateHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import core.Unit;

import app.sync2.Modifier;
import app.sync2.ModifierCompanion;

import app.callbacks.ActionDispatcher;
import app.focus.FocusHandler;
import app.kds.index.CheckerActionHandler;
import app.kds.index.IndexViewModel;
import app.kds.index.KeyboardActionHandler;
import app.persistent.map.ComposableLambdaKt;
import app.ui.OrderListViewModel;

import keyinput.FocusKeyListener;

import androidx.lifecycle.c0_2;

public final class InputLambda implements Function2 {
    public final int kind;
    /**
     * Holds the label string for kind 0 and the FocusHandler for the text-field kinds; each branch
     * casts the Object fields to the types it expects.
     */
    public final Object scope;
    /**
     * The StateHolder for the text-field kinds, or the title string for kind 0.
     */
    public final Object stateHolder;
    /**
     * The ActionCallback for kind 0, or the view model cast to IndexViewModel for kind 1 and
     * OrderListViewModel for other kinds.
     */
    public final Object handler;

    /**
     * Text-field constructor; kind has to be 1 or 2 here, because the kind 0 branch would cast the
     * FocusHandler to String.
     */
    public InputLambda(FocusHandler focusHandler, StateHolder stateHolder, c0_2 viewModel, int kind) {
        this.kind = kind;
        this.scope = focusHandler;
        this.stateHolder = stateHolder;
        this.handler = viewModel;
    }

    /**
     * Card constructor; kind is fixed at 0 and the title is kept in the stateHolder slot.
     */
    public InputLambda(String label, ActionCallback onClick, String title) {
        this.kind = 0;
        this.scope = label;
        this.handler = onClick;
        this.stateHolder = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Draws unless the masked change bits equal the skip value and the composer
                // reports it can skip.
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.isSkipping()) {
                    ColorValue primary = ((MaterialTheme) composer.consume(ColorLocals.CONTENT)).primary;
                    Modifier applyPadding = RealmQueryUtil.applyPadding(ModifierCompanion.INSTANCE, 8, null, 30);
                    // The card shape comes from resolveShape over the theme state's colors, and
                    // the CardContent lambda is remembered under a fixed key.
                    Material.card(applyPadding, primary, Material.resolveShape(((ThemeState) composer.consume(ThemeLocals.STATE)).colors, composer), null, null, ComposableLambdaKt.rememberComposableLambda(556235789, new CardContent((String) this.scope, (ActionCallback) this.handler, (String) this.stateHolder), composer), composer, 196614);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.isSkipping()) {
                    StateHolder stateHolder = (StateHolder) this.stateHolder;
                    String value = (String) stateHolder.getValue();
                    TextFieldConfig textFieldConfig = new TextFieldConfig(7, 119);
                    // The replaceable group brackets the remember step so the handler sits in its
                    // own slot; endGroup(false) below closes it.
                    composer.startReplaceableGroup(1610465515);
                    Object rememberedValue = composer.rememberedValue();
                    Empty empty = ComposerKt.EMPTY;
                    FocusHandler focusHandler = (FocusHandler) this.scope;
                    // The handler is created only while the slot still holds EMPTY, on the first
                    // composition. Later passes reuse it, so it keeps the FocusHandler it was
                    // first given.
                    if (rememberedValue == empty) {
                        rememberedValue = new KeyboardActionHandler(focusHandler, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Callback callback = (Callback) rememberedValue;
                    composer.endGroup(false);
                    // Wraps the remembered callback as the field's keyboard actions.
                    TextFieldActions textFieldActions = new TextFieldActions(62, callback);
                    IndexViewModel viewModel;
                    // Chains a focus modifier on focusHandler with a key-event modifier whose
                    // FocusKeyListener gets the focus handler, the view model, the state holder
                    // and variant 1.
                    Modifier modifier = androidx.compose.ui.input.key.a_2.a(androidx.compose.ui.focus.a_2.a(focusHandler), new FocusKeyListener(focusHandler, viewModel = (IndexViewModel) this.handler, stateHolder, 1));
                    // Shows the state's current string, paired with a CheckerActionHandler built
                    // on the view model with variant 2.
                    TextFieldComponents.TextField(value, new CheckerActionHandler(viewModel, 2), modifier, false, false, null, null, null, null, null, null, null, null, false, null, textFieldConfig, textFieldActions, false, 0, 0, null, null, null, composer, 0, 196608, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Same layout as kind 1, but with its own group key, KeyboardActionHandler variant 1,
            // FocusKeyListener variant 2 and an ActionDispatcher on an OrderListViewModel.
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !composer.isSkipping()) {
                    StateHolder stateHolder = (StateHolder) this.stateHolder;
                    String value = (String) stateHolder.getValue();
                    TextFieldConfig textFieldConfig = new TextFieldConfig(7, 119);
                    composer.startReplaceableGroup(1517558323);
                    Object rememberedValue = composer.rememberedValue();
                    Empty empty = ComposerKt.EMPTY;
                    FocusHandler focusHandler = (FocusHandler) this.scope;
                    if (rememberedValue == empty) {
                        rememberedValue = new KeyboardActionHandler(focusHandler, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Callback callback = (Callback) rememberedValue;
                    composer.endGroup(false);
                    TextFieldActions textFieldActions = new TextFieldActions(62, callback);
                    OrderListViewModel viewModel;
                    Modifier modifier = androidx.compose.ui.input.key.a_2.a(androidx.compose.ui.focus.a_2.a(focusHandler), new FocusKeyListener(focusHandler, viewModel = (OrderListViewModel) this.handler, stateHolder, 2));
                    TextFieldComponents.TextField(value, new ActionDispatcher(viewModel, 27), modifier, false, false, null, null, null, null, null, null, null, null, false, null, textFieldConfig, textFieldActions, false, 0, 0, null, null, null, composer, 0, 196608, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        // Every branch, whether drawn or skipped, ends here with Unit.
        return Unit.INSTANCE;
    }
}
