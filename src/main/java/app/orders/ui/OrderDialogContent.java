/*
 * Wraps the order card body in a card: it reads a shape and a color source from the composer,
 * builds a modifier with value 8, and passes these to J_2.c with an OrderCard made from the same
 * five stored values. When the masked flags equal 2 and composer.x() is true, only composer.L()
 * runs.
 */
package app.orders.ui;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.model.Setting;

import O.J_2;
import O.N_2;
import O.O_2;
import O.q_2;
import O.s_2;

import R.o_2;

import java.util.List;

public final class OrderDialogContent implements Function2 {
    public final List $items;
    public final Setting $order;
    public final Function0 $onDismiss;
    public final Function1 $onItemClick;
    public final String $title;

    public OrderDialogContent(Setting setting, Function0 onDismiss, String str, List list, Function1 callback) {
        this.$order = setting;
        this.$onDismiss = onDismiss;
        this.$title = str;
        this.$items = list;
        this.$onItemClick = callback;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.x()) {
            composer.L();
        } else {
            G.d_2 shape = ((N_2) composer.k(O_2.a)).c;
            d0.o_2 cardModifier = H6.b_2.x(d0.l_2.a, 8, null, 30);
            O.j colors = J_2.f(((q_2) composer.k(s_2.a)).n, composer);
            // OrderCard gets the values in its constructor order (order, onDismiss, title, items,
            // item callback).
            J_2.c(cardModifier, shape, colors, null, null, Z.f_2.b(-1005101621, new OrderCard(this.$order, this.$onDismiss, this.$title, this.$items, this.$onItemClick), composer), composer, 196614);
        }
        return Unit.INSTANCE;
    }
}
