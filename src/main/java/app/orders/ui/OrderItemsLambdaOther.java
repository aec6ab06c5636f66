/*
 * Draws one row of an item list, taking the item from $items by index. When classId is 0 it lays
 * out a clickable column holding a row with "Order" and the checker's order number, then "View"
 * and a trailing O.J_2.d call. Any other classId hands the checker to
 * CheckoutComposables.checkerItem. Both branches merge the caller's change flags with their own
 * checks of itemScope and index before deciding whether to skip.
 */
package app.orders.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.checkout.ui.CheckoutComposables;
import app.kds.index.CheckerActionHandler;
import app.model.Checker;

import B.J_2;
import B.L_2;
import B.M;
import B.r_2;
import B.t_2;

import O.m0_2;
import O.q_2;

import Q0.z_2;

import R.g0_2;
import R.o_2;

import androidx.compose.foundation.layout.VerticalAlignElement;

import java.util.List;

/** The item rows' drawing (compiled Compose under the runtime's obfuscated names) of OrderItemsLambda, kept apart, out of the build. */
public abstract class OrderItemsLambdaOther extends T9.l_2 implements S9.g {
    /**
     * A value of 0 selects the order row, and any other value selects the checkerItem branch,
     * which needs $onItemClick to be a CheckerActionHandler.
     */
    public final int classId;
    public final List $items;
    /**
     * In branch 0 this is handed to OrderItemClick with the row's checker; in the other branch it
     * is cast to CheckerActionHandler, and that cast throws ClassCastException for any other
     * function.
     */
    public final Function1 $onItemClick;

    public OrderItemsLambdaOther(List list, Function1 callback, int classId) {
        // The 4 matches the four arguments that f receives.
        super(4);
        this.classId = classId;
        this.$items = list;
        this.$onItemClick = callback;
    }

    @Override // S9.g
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.classId) {
            case 0: {
                C.d_2 itemScope = (C.d_2) obj;
                int index = ((Number) obj2).intValue();
                o_2 composer = (o_2) obj3;
                int changed = ((Number) obj4).intValue();
                // If bits 6 are unset, the caller left itemScope's state open, so it is filled
                // from composer.f: 4 when that returns true, else 2. Bits 48 are filled the same
                // way for index, with 32 or 16.
                if ((changed & 6) == 0) {
                    changed |= composer.f(itemScope) ? 4 : 2;
                }
                // Mask 147 covers bits 1, 2, 16 and 128, and 146 needs all of them except bit 1.
                // With caller flags 128 and both checks false, changed is 128|2|16 = 146, so the
                // skip then depends on composer.x().
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                // nothing changed and the composer may skip this item
                if ((changed & 147) == 146 && composer.x()) {
                    composer.L();
                } else {
                    // The index must lie within $items, or get throws IndexOutOfBoundsException.
                    Checker checker = (Checker) this.$items.get(index);
                    // This is paired with the final composer.p(false); the default branch brackets
                    // its body the same way with its own constant.
                    composer.Q(-1447458650);
                    // A click hands $onItemClick and this row's checker to OrderItemClick.
                    d0.o_2 clickModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.b_2.d(d0.l_2.a,
                            1), 20, 6), false, null, new OrderItemClick(this.$onItemClick, checker, 0), 7);
                    L_2 columnPolicy = J_2.a(B.i_2.a, d0.b_2.v, composer, 0);
                    int columnKey = composer.P;
                    g0_2 columnLocals = composer.m();
                    d0.o_2 columnModifier = d0.a_2.d(composer, clickModifier);
                    C0.g.h.getClass();
                    C0.k nodeFactory = C0.f_2.b;
                    // Each node is emitted in this order: U, then l(nodeFactory) when composer.O
                    // is set or d0 otherwise, then the measure policy, locals, key and modifier
                    // through R.d_2.R. The key is written only when O is set or G() differs from
                    // it. The row below repeats the same sequence.
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    C0.e_2 setMeasurePolicy = C0.f_2.e;
                    R.d_2.R(composer, setMeasurePolicy, columnPolicy);
                    C0.e_2 setLocals = C0.f_2.d;
                    R.d_2.R(composer, setLocals, columnLocals);
                    C0.e_2 setKey = C0.f_2.f;
                    if (composer.O || !Intrinsics.areEqual(composer.G(), columnKey)) {
                        v.c_2.g(columnKey, composer, columnKey, setKey);
                    }
                    C0.e_2 setModifier = C0.f_2.c;
                    R.d_2.R(composer, setModifier, columnModifier);
                    // A weight of 1.0 with the true flag, chained with VerticalAlignElement, makes
                    // the row's modifier.
                    d0.o_2 weightModifier = M.a.a(1.0F, true);
                    d0.f_2 centerVertically = d0.b_2.w;
                    d0.o_2 rowModifier = weightModifier.i(new VerticalAlignElement());
                    t_2 rowPolicy = r_2.a(new B.f_2(2), d0.b_2.x, composer, 6);
                    int rowKey = composer.P;
                    g0_2 rowLocals = composer.m();
                    d0.o_2 rowMaterialized = d0.a_2.d(composer, rowModifier);
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    R.d_2.R(composer, setMeasurePolicy, rowPolicy);
                    R.d_2.R(composer, setLocals, rowLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.G(), rowKey)) {
                        v.c_2.g(rowKey, composer, rowKey, setKey);
                    }
                    R.d_2.R(composer, setModifier, rowMaterialized);
                    // The label "Order" and the order number from checker.getRequireOrder() are
                    // the row's two texts. Only the number carries z_2(700), which is why its
                    // flags differ (196608, 131038).
                    m0_2.b("Order", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                    m0_2.b(checker.getRequireOrder().getNumber(), null, 0L, 0L, null, new z_2(700), null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 196608, 0, 131038);
                    // This ends the row opened above; the p(true) after "View" ends the column.
                    composer.p(true);
                    d0.o_2 viewModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.b,
                            centerVertically, 2);
                    z_2 bold = new z_2(700);
                    // The text colour is field a of the q_2 read from composer.k(O.s_2.a).
                    m0_2.b("View", viewModifier, ((q_2) composer.k(O.s_2.a)).a, 0L, null, bold, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 196662, 0, 131032);
                    composer.p(true);
                    O.J_2.d(null, 0.0F, 0L, composer, 0, 7);
                    composer.p(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                C.d_2 itemScope = (C.d_2) obj;
                int index = ((Number) obj2).intValue();
                o_2 composer = (o_2) obj3;
                int changed = ((Number) obj4).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.f(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                // nothing changed and the composer may skip this item
                if ((changed & 147) == 146 && composer.x()) {
                    composer.L();
                } else {
                    Checker checker = (Checker) this.$items.get(index);
                    composer.Q(-233440959);
                    // The item modifier is built from itemScope and d0.l_2.a and passed to
                    // checkerItem along with false.
                    d0.o_2 itemModifier = C.d_2.a(itemScope, d0.l_2.a, null, 3);
                    CheckoutComposables.checkerItem(checker, (CheckerActionHandler) this.$onItemClick, false, itemModifier, composer, 8, 4);
                    composer.p(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
