/*
 * Supplies the inner content of two buttons, chosen by kind: 0 draws a call button and any other
 * value draws a complete button. Each run first settles the caller's changed bits. It then either
 * emits an icon, a weighted spacer, a labelled button and a second weighted spacer, or skips the
 * whole group when nothing changed. The two shared instances are the ones wrapped by
 * ButtonComposables.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import graphics.Painter;

import layout.Modifier;
import layout.SpacerComposables;

import material.ButtonComposable;
import material.ContentColor;
import material.ContentColorLocal;
import material.IconComposables;

import resources.ResourceHelper;

import runtime.Composer;

public final class ActionButtonContent implements Function3 {
    public static final ActionButtonContent CALL_BUTTON = new ActionButtonContent(0);
    public static final ActionButtonContent COMPLETE_BUTTON = new ActionButtonContent(1);
    /**
     * Selects the branch in invoke; only 0 is special, so every other value draws the complete
     * button.
     */
    public final int kind;

    public ActionButtonContent(int kind) {
        this.kind = kind;
    }

    @Override // functions.ComposableFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                Modifier button = (Modifier) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(button, "$this$Button");
                // Resolve the scope's changed bits when the caller left them undetermined
                int changedFlags = (intValue & 14) == 0 ? intValue | (composer.changed(button) ? 4 : 2) : intValue;
                // Example: intValue 0 with an unchanged receiver gives 0|2 = 2, and 2 & 91 = 2,
                // which is not 18, so the content is drawn. intValue 18 keeps 18 because its
                // 14-masked bits are set; 18 & 91 = 18, so the group is skipped only if the
                // composer is skipping.
                if ((changedFlags & 91) != 18 || !composer.isSkipping()) {
                    Painter painterResource = ResourceHelper.painterResource(2131231031, composer, 0);
                    float weight = 1.0f;
                    // Tints the icon with the color read from ContentColorLocal, the same value
                    // the label receives below.
                    IconComposables.icon(painterResource, "Call", null, ((ContentColor) composer.consume(ContentColorLocal.local)).color, composer, 56, 4);
                    // Both spacers use weight 1.0f on the receiver modifier, so they take equal
                    // shares of the leftover width around the label.
                    SpacerComposables.spacer(composer, Modifier.weight(button, 1.0f));
                    ButtonComposable.button("Call", null, ((ContentColor) composer.consume(ContentColorLocal.local)).color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                    SpacerComposables.spacer(composer, Modifier.weight(button, weight));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Modifier button = (Modifier) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(button, "$this$Button");
                // Same changed-bit resolution as the call branch; here the icon and the label pass
                // 0L for color instead of the consumed content color.
                int changedFlags = (intValue & 14) == 0 ? intValue | (composer.changed(button) ? 4 : 2) : intValue;
                if ((changedFlags & 91) != 18 || !composer.isSkipping()) {
                    IconComposables.icon(ResourceHelper.painterResource(2131230931, composer, 0), "Complete", null, 0L, composer, 56, 12);
                    SpacerComposables.spacer(composer, Modifier.weight(button, 1.0f));
                    ButtonComposable.button("Complete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    SpacerComposables.spacer(composer, Modifier.weight(button, 1.0f));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
