/*
 * Builds a modifier inside a composed modifier. When enabled, it passes the receiver, the
 * highlight color from the theme's local colors and the shared default shape to a_2.a and returns
 * that result; otherwise it returns the receiver unchanged. Both kinds do the same work and differ
 * only in the group key passed to the composer.
 */
package app.kds.index;

import kotlin.jvm.functions.Function3;
import app.graphics.MatrixUtils;
import kotlin.jvm.internal.Intrinsics;
import app.modifier.Modifier;
import app.runtime.Composer;
import app.theme.ThemeColors;
import app.theme.ThemeLocals;

public final class ComposedBorderModifier implements Function3 {
    public final int kind;
    public final boolean enabled;

    public ComposedBorderModifier(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(final Object modifierValue, final Object composerValue, final Object flagsValue) {
        // The flags argument is only unboxed and its value is never used.
        Modifier settings;
        final Modifier modifier = (Modifier) modifierValue;
        final Composer composer = (Composer) composerValue;
        ((Number) flagsValue).intValue();
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(modifier, "$this$composed");

                // The theme lookup happens between startReplaceableGroup and end, so start and end
                // must stay paired on this path.
                composer.startReplaceableGroup(979484612);
                settings = this.enabled ? androidx.compose.foundation.a_2.a(modifier, ((ThemeColors) composer.consume(ThemeLocals.localColors)).highlightColor, MatrixUtils.defaultShape) : modifier;
                composer.end(false);

                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                // Same body as kind 0, under its own group key.
                composer.startReplaceableGroup(-1885201917);
                settings = this.enabled ? androidx.compose.foundation.a_2.a(modifier, ((ThemeColors) composer.consume(ThemeLocals.localColors)).highlightColor, MatrixUtils.defaultShape) : modifier;
                composer.end(false);

                break;
            }
        }
        return settings;
    }

}
