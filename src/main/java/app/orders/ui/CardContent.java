/*
 * Composes a card body: a column showing label in a restyled bodyLarge text, followed by a surface
 * that receives onClick and draws title through a remembered inner lambda. The composer is driven
 * by hand. It opens a reusable layout node and creates or reuses it. It then pushes the measure
 * policy, composition locals, compound key and modifier into the node, emits the children, and
 * closes the node group. When the change flags and the composer both allow skipping, the whole
 * body is skipped instead.
 */
package app.orders.ui;

import node.BlockSetter;
import node.ComposeNode;
import node.ComposeNodeKt;
import node.LayoutNodeFactory;

import core.Unit;

import graphics.ColorValue;

import style.TextStyle;

import material.ColorLocals;
import material.LocalTypography;
import material.Material;
import material.MaterialTheme;
import material.TextComponents;
import material.Typography;

import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.SideEffectKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import helpers.Composables;

import kotlin.jvm.internal.Intrinsics;
import app.persistent.map.ComposableLambda;
import app.persistent.map.ComposableLambdaKt;
import app.report2.ComposedModifierFactory;
import app.sync2.Alignments;
import app.sync2.ComposedModifiers;
import app.sync2.Modifier;
import app.sync2.ModifierCompanion;
import app.sync2.VerticalAlignment;

import layout.Arrangements;
import layout.CardScope;
import layout.ColumnPolicies;
import layout.MeasurePolicy;
import layout.PaddingValues;
import layout.Spacing;
import layout.VerticalArrangement;

import animation.StringUtils;

/**
 * Invoked with the card scope, the composer and the change flags; the three captured values are
 * read again on every recomposition.
 */
public final class CardContent implements Function3 {
    public final String label;
    public final ActionCallback onClick;
    public final String title;

    public CardContent(String label, ActionCallback onClick, String title) {
        this.label = label;
        this.onClick = onClick;
        this.title = title;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        CardScope cardScope = (CardScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Emits the content unless the masked change bits equal the skip value and the composer
        // reports it can skip; the else branch jumps to the group end so the slot table stays in
        // step.
        if ((intValue & 81) != 16 || !composer.isSkipping()) {
            Modifier modifier = androidx.compose.foundation.layout.b_2.g(ModifierCompanion.INSTANCE, 64, 32);
            Spacing spacing = new Spacing(8);
            VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
            VerticalArrangement verticalArrangement = Arrangements.TOP;
            // The column policy is built from the 8-unit spacing and the centred vertical
            // alignment.
            MeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(spacing, verticalAlignment, composer, 54);
            int compoundKeyHash = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, modifier);
            ComposeNode.Companion.getClass();
            LayoutNodeFactory layoutNodeFactory = ComposeNodeKt.Constructor;
            // startReusableNode must come before createNode or useNode, and endGroup(true) at the
            // end closes it; a new node is built from the factory only while inserting.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNodeFactory);
            } else {
                composer.useNode();
            }
            SideEffectKt.setNodeValue(composer, ComposeNodeKt.SetMeasurePolicy, columnMeasurePolicy);
            SideEffectKt.setNodeValue(composer, ComposeNodeKt.SetLocalMap, currentCompositionLocalMap);
            BlockSetter blockSetter = ComposeNodeKt.SetBlock;
            // The compound key is written only on insertion or when the remembered value differs
            // from it, so an unchanged node is not updated again.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                StringUtils.setIfChanged(compoundKeyHash, composer, compoundKeyHash, blockSetter);
            }
            SideEffectKt.setNodeValue(composer, ComposeNodeKt.SetModifier, materialized);
            TextStyle textStyle = ((Typography) composer.consume(LocalTypography.TYPOGRAPHY)).bodyLarge;
            long sp = Composables.sp(16);
            // Copies bodyLarge with a 16 sp font size for the label text.
            TextStyle copy = TextStyle.copy(textStyle, 0L, sp, null, null, null, 0L, null, 3, 0L, 16744445);
            String label = this.label;
            TextComponents.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, copy, composer, 0, 0, 65534);
            float horizontalPadding = 48;
            float verticalPadding = 0;
            // horizontalPadding fills the first and third slots and verticalPadding the second and
            // fourth, giving 48 on each side and 0 above and below.
            PaddingValues paddingValues = new PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            ColorValue colorValue = ((MaterialTheme) composer.consume(ColorLocals.CONTENT)).surface;
            // The title content lambda is remembered under a fixed key so the composer can track
            // it across recompositions.
            ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(1800909927, new ComposedModifierFactory(this.title, 1), composer);
            // onClick goes to the surface as its first argument, and the theme's surface colour is
            // used as its colour.
            Material.surface(this.onClick, null, false, colorValue, null, null, null, paddingValues, null, rememberComposableLambda, composer, 817889280, 374);
            // Closes the reusable node opened by startReusableNode above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
