/*
 * Builds the body of an order card from three arguments (a card scope, the composer and change
 * flags) and always returns Unit. It sets up an outer layout and then an inner one padded by 20,
 * using the same node, setter and key steps for each. It then draws an optional icon, the bold
 * title, an optional label, a list section filled by OrderListContent, and a "Dismiss" text whose
 * click runs the stored onDismiss. The five constructor values are only read here, never changed.
 */
package app.orders.ui;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.image.ImageComposables;
import app.model.Setting;
import app.report2.ActionWrapper;

import B.r_2;
import B.t_2;
import B.u_2;

import O.T_2;
import O.m0_2;

import Q0.z_2;

import R.g0_2;
import R.o_2;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import java.util.List;

public final class OrderCard implements Function3 {
    public final List $items;
    public final Setting $order;
    public final Function0 $onDismiss;
    public final Function1 $onItemClick;
    public final String $title;

    /**
     * Stores the five values unchanged; OrderDialogContent passes its own fields here in the same
     * order, so the argument order must match.
     */
    public OrderCard(Setting setting, Function0 onDismiss, String str, List list, Function1 callback) {
        this.$order = setting;
        this.$onDismiss = onDismiss;
        this.$title = str;
        this.$items = list;
        this.$onItemClick = callback;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Delegates to a so the three-argument body lives in one method.
        return a(obj, obj2, obj3);
    }

    public final Object a(Object obj, Object obj2, Object obj3) {
        u_2 cardScope = (u_2) obj;
        o_2 composer = (o_2) obj2;
        int changed = ((Number) obj3).intValue();
        // A null card scope makes checkNotNullParameter throw before anything is drawn.
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Only when the masked flags equal 16 and composer.x() is true does the method just call
        // composer.L() and skip every step below; any other flag value rebuilds the whole card.
        if ((changed & 81) == 16 && composer.x()) {
            composer.L();
        } else {
            d0.l_2 modifier = d0.l_2.a;
            B.c_2 arrangement = B.i_2.b;
            d0.e_2 alignment = d0.b_2.x;
            t_2 outerPolicy = r_2.a(arrangement, alignment, composer, 0);
            int outerKey = composer.P;
            g0_2 outerLocals = composer.m();
            d0.o_2 outerModifier = d0.a_2.d(composer, modifier);
            C0.g.h.getClass();
            C0.k nodeFactory = C0.f_2.b;
            // The inner layout below repeats this sequence: composer.O selects
            // composer.l(nodeFactory) or composer.d0(), then the policy, locals, key and modifier
            // setters run in that order.
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            C0.e_2 setMeasurePolicy = C0.f_2.e;
            R.d_2.R(composer, setMeasurePolicy, outerPolicy);
            C0.e_2 setLocals = C0.f_2.d;
            R.d_2.R(composer, setLocals, outerLocals);
            C0.e_2 setKey = C0.f_2.f;
            // The key setter runs only when composer.O is true or the stored value differs from
            // outerKey; if composer.O is false and the values match, it is skipped.
            if (composer.O || !Intrinsics.areEqual(composer.G(), outerKey)) {
                v.c_2.g(outerKey, composer, outerKey, setKey);
            }
            C0.e_2 setModifier = C0.f_2.c;
            R.d_2.R(composer, setModifier, outerModifier);
            float spacing = 10;
            // Adds an element built from spacing 10; the same call follows the icon, the inner
            // layout and nothing else.
            B.b_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
            // This composer.Q and the composer.p(false) after the icon block run on every pass,
            // whether the icon is null, empty or present.
            composer.Q(805791164);
            Setting setting = this.$order;
            String icon = setting.getIcon();
            // The icon is drawn only for a non-null, non-empty string, centered horizontally with
            // size 120, and gets its own gap of 10 after it.
            if (icon != null && icon.length() != 0) {
                String iconUrl = setting.getIcon();
                d0.e_2 centerHorizontally = d0.b_2.y;
                ImageComposables.remoteImage(iconUrl, androidx.compose.foundation.layout.c_2.g(new HorizontalAlignElement(centerHorizontally), 120), composer, 48);
                B.b_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
            }
            composer.p(false);
            float padding = 20;
            d0.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(modifier, padding, 0.0F, 2);
            t_2 innerPolicy = r_2.a(arrangement, alignment, composer, 0);
            int innerKey = composer.P;
            g0_2 innerLocals = composer.m();
            d0.o_2 innerModifier = d0.a_2.d(composer, paddedModifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            R.d_2.R(composer, setMeasurePolicy, innerPolicy);
            R.d_2.R(composer, setLocals, innerLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), innerKey)) {
                v.c_2.g(innerKey, composer, innerKey, setKey);
            }
            R.d_2.R(composer, setModifier, innerModifier);
            // The title uses weight 700 and size 18; the label below passes neither, so it keeps
            // the defaults.
            z_2 bold = new z_2(700);
            long titleSize = V9.a_2.k(18);
            String title = this.$title;
            m0_2.b(title, null, 0L, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131030);
            composer.Q(1057561641);
            String label = setting.getLabel();
            // The label is shown only when non-null and non-empty; label2 is read again, and a
            // null on that read becomes an empty string.
            if (label != null && label.length() != 0) {
                String label2 = setting.getLabel();
                m0_2.b(label2 == null ? "" : label2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070);
            }
            composer.p(false);
            // This composer.p(true) follows the inner layout's children; the one at the end of the
            // branch follows the outer layout's.
            composer.p(true);
            B.b_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
            // The section's content is OrderListContent built from the stored items and item
            // callback, wrapped by Z.f_2.b with a fixed key and the composer.
            T_2.a(null, null, v5.e_2.k(2131099703, composer), 0L, 0.0F, null, Z.f_2.b(1818409372, new OrderListContent(this.$items, this.$onItemClick), composer),
                    composer, 12582912, 123);
            d0.o_2 dismissPadding = androidx.compose.foundation.layout.b_2.g(modifier, padding, spacing);
            d0.e_2 alignEnd = d0.b_2.z;
            d0.o_2 dismissAligned = dismissPadding.i(new HorizontalAlignElement(alignEnd));
            composer.Q(805881331);
            Function0 onDismiss = this.$onDismiss;
            // A new ActionWrapper is created and stored with composer.a0 only when composer.f
            // reports onDismiss changed or the slot holds R.k.a; otherwise the stored wrapper is
            // reused.
            boolean dismissChanged = composer.f(onDismiss);
            Object remembered = composer.G();
            if (dismissChanged || remembered == R.k.a) {
                remembered = new ActionWrapper(onDismiss, 1);
                composer.a0(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.p(false);
            // The remembered onClick is attached to the dismiss modifier, so tapping "Dismiss"
            // runs onDismiss through the wrapper.
            d0.o_2 dismissModifier = androidx.compose.foundation.a_2.d(dismissAligned, false, null, onClick, 7);
            m0_2.b("Dismiss", dismissModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                    131068);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
