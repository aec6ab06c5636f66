/*
 * Draws the body of one order card inside a card scope. After a top divider it opens a nested
 * chain of layout nodes: a highlighted outer node, a content node with the caller's modifier, an
 * optional icon, and a details node. The details node holds a header row with the title and
 * formatted time, and an info node with the customer name, a separator, the order type, a spacer
 * and the description. Each node is emitted by the same fixed run of composer calls and closed in
 * reverse order. The card ends with a second divider and the item lines.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import B.L_2;
import B.M;
import B.n_2;
import B.r_2;
import B.t_2;
import B.u_2;

import app.actions.OrderAction;

import app.callbacks2.CoroutineUtils;

import app.components.IconView;

import app.lambdas.LayoutHolder;

import app.model.Checker;
import app.model.OrderType;
import app.model.Setting;

import app.modifiers.HighlightModifier;

import app.report2.AppUtils2;

import G9.m_2;

import O.J_2;
import O.m0_2;
import O.q_2;

import R.Q0_2;
import R.g0_2;

import kotlin.jvm.internal.Intrinsics;

import app.sync2.l_2;
import app.sync2.o_2;

import io.realm.O_2;

public final class OrderCard implements Function3 {

    /**
     * Every shown value comes from this order: the texts from its details, time and customer name,
     * the icon from its setting, and the lines from its items.
     */
    public final Checker order;
    public final OrderAction onClick;
    /**
     * Wrapped in HighlightModifier with kind 1 and applied to the outer node only.
     */
    public final boolean highlighted;
    /**
     * Applied to the content node inside the highlighted one, not to the outer node.
     */
    public final o_2 modifier;

    public OrderCard(Checker order, OrderAction onClick, boolean highlighted, o_2 modifier) {
        this.order = order;
        this.onClick = onClick;
        this.highlighted = highlighted;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        u_2 cardScope = (u_2) obj;
        R.o_2 composer = (R.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // With flags masked by 81 equal to 16 and composer.x() true, only composer.L() runs. For
        // example, 16 and 18 both give 16, while 0, 17 and 80 do not, so the card is built.
        if ((intValue & 81) == 16 && composer.x()) {
            composer.L();
        } else {
            float topThickness = 8;
            Q0_2 colorSchemeLocal = O.s_2.a;
            // The color-scheme local O.s_2.a read here through composer.k is read again for the
            // separator and for the bottom divider.
            J_2.d(null, topThickness, ((q_2) composer.k(colorSchemeLocal)).a, composer, 48, 1);
            l_2 base = l_2.a;
            o_2 clickable = d0.a_2.b(base, new HighlightModifier(1, highlighted));
            B.a_2 arrangement = B.i_2.a;
            d0.f_2 alignment = d0.b_2.v;
            // Every node below follows the same run: compute a policy, read composer.P and
            // composer.m(), and wrap the modifier with d0.a_2.d. Then U() is called, followed by
            // l(nodeFactory) when O is true or d0() otherwise. Finally the policy, locals, hash
            // and modifier are written through R.d_2.R.
            L_2 outerPolicy = B.J_2.a(arrangement, alignment, composer, 0);
            int outerHash = composer.P;
            g0_2 outerLocals = composer.m();
            o_2 outerModifier = d0.a_2.d(composer, clickable);
            C0.g.h.getClass();
            C0.k nodeFactory = C0.f_2.b;
            // This U() is matched by the last of the four consecutive p(true) calls near the end;
            // each later U() needs its own p(true) in the same way.
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            C0.e_2 setPolicy = C0.f_2.e;
            R.d_2.R(composer, setPolicy, outerPolicy);
            C0.e_2 setLocals = C0.f_2.d;
            R.d_2.R(composer, setLocals, outerLocals);
            C0.e_2 setHash = C0.f_2.f;
            // The hash is written only when O is true or composer.G() differs from outerHash; an
            // equal stored value skips the write.
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(outerHash))) {
                v.c_2.g(outerHash, composer, outerHash, setHash);
            }
            C0.e_2 setModifier = C0.f_2.c;
            R.d_2.R(composer, setModifier, outerModifier);
            // The content node takes a B.f_2 built from 10 and the modifier field, and every later
            // node nests inside it.
            L_2 contentPolicy = B.J_2.a(new B.f_2(10), alignment, composer, 6);
            int contentHash = composer.P;
            g0_2 contentLocals = composer.m();
            o_2 contentModifier = d0.a_2.d(composer, modifier);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            R.d_2.R(composer, setPolicy, contentPolicy);
            R.d_2.R(composer, setLocals, contentLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(contentHash))) {
                v.c_2.g(contentHash, composer, contentHash, setHash);
            }
            R.d_2.R(composer, setModifier, contentModifier);
            Checker checker = this.order;
            Setting setting = checker.getSetting();
            String icon = setting != null ? setting.getIcon() : null;
            // Q with this key pairs with the p(false) right after the icon block; both run whether
            // or not the icon is shown.
            composer.Q(-1069129308);
            d0.e_2 verticalTop = d0.b_2.x;
            // A null setting or a null icon skips this node. When the node is emitted, its own
            // p(true) closes it before the details node opens, so the two are siblings.
            if (icon != null) {
                t_2 iconPolicy = r_2.a(B.i_2.b, verticalTop, composer, 0);
                int iconHash = composer.P;
                g0_2 iconLocals = composer.m();
                o_2 iconModifier = d0.a_2.d(composer, base);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                R.d_2.R(composer, setPolicy, iconPolicy);
                R.d_2.R(composer, setLocals, iconLocals);
                if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(iconHash))) {
                    v.c_2.g(iconHash, composer, iconHash, setHash);
                }
                R.d_2.R(composer, setModifier, iconModifier);
                // The icon is given a size of 40 through c_2.g on the base modifier.
                IconView.show(icon, androidx.compose.foundation.layout.c_2.g(base, 40), composer, 432);
                composer.p(true);
            }
            composer.p(false);
            // The details node stays open until the second of the four closing p(true) calls.
            t_2 detailsPolicy = r_2.a(B.i_2.b, verticalTop, composer, 0);
            int detailsHash = composer.P;
            g0_2 detailsLocals = composer.m();
            o_2 detailsModifier = d0.a_2.d(composer, base);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            R.d_2.R(composer, setPolicy, detailsPolicy);
            R.d_2.R(composer, setLocals, detailsLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(detailsHash))) {
                v.c_2.g(detailsHash, composer, detailsHash, setHash);
            }
            R.d_2.R(composer, setModifier, detailsModifier);
            B.d_2 spaceBetween = B.i_2.d;
            d0.f_2 centerVertically = d0.b_2.w;
            o_2 headerFill = androidx.compose.foundation.layout.c_2.b(base, 1.0f);
            L_2 headerPolicy = B.J_2.a(spaceBetween, centerVertically, composer, 54);
            int headerHash = composer.P;
            g0_2 headerLocals = composer.m();
            o_2 headerModifier = d0.a_2.d(composer, headerFill);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            R.d_2.R(composer, setPolicy, headerPolicy);
            R.d_2.R(composer, setLocals, headerLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(headerHash))) {
                v.c_2.g(headerHash, composer, headerHash, setHash);
            }
            R.d_2.R(composer, setModifier, headerModifier);
            m0_2.b(checker.getDetails().getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // The time goes through AppUtils2.formatDate; the p(true) after it closes the header
            // row.
            m0_2.b(AppUtils2.formatDate(checker.getTime()), null, 0L, V9.a_2.k(14), null, null, null, 0L, null, null, V9.a_2.k(17), 0, false, 0, 0, null, null, composer, 3072, 6, 130038);
            composer.p(true);
            o_2 infoFill = androidx.compose.foundation.layout.c_2.b(base, 1.0f);
            L_2 infoPolicy = B.J_2.a(spaceBetween, centerVertically, composer, 54);
            int infoHash = composer.P;
            g0_2 infoLocals = composer.m();
            o_2 infoModifier = d0.a_2.d(composer, infoFill);
            // The info node holds the name group, a spacer of 16 and the description, and is
            // closed by the first of the four final p(true) calls.
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            R.d_2.R(composer, setPolicy, infoPolicy);
            R.d_2.R(composer, setLocals, infoLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(infoHash))) {
                v.c_2.g(infoHash, composer, infoHash, setHash);
            }
            R.d_2.R(composer, setModifier, infoModifier);
            M rowScope = M.a;
            B.f_2 nameSpacing = new B.f_2(6);
            // The group gets weight 1.0f with true, and the name text gets 1.0f with false, both
            // from the M.a scope.
            o_2 nameWeight = rowScope.a(1.0f, true);
            L_2 namePolicy = B.J_2.a(nameSpacing, centerVertically, composer, 54);
            int nameHash = composer.P;
            g0_2 nameLocals = composer.m();
            o_2 nameModifier = d0.a_2.d(composer, nameWeight);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            R.d_2.R(composer, setPolicy, namePolicy);
            R.d_2.R(composer, setLocals, nameLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(nameHash))) {
                v.c_2.g(nameHash, composer, nameHash, setHash);
            }
            R.d_2.R(composer, setModifier, nameModifier);
            String customerName = checker.getCustomerName();
            // An empty customer name is shown as Guest; any other string is shown unchanged.
            String shownName = customerName.length() == 0 ? "Guest" : customerName;
            long fontSize = V9.a_2.k(14);
            long lineHeight = V9.a_2.k(17);
            m0_2.b(shownName, rowScope.a(1.0f, false), 0L, fontSize, null, null, null, 0L, null, null, lineHeight, 2, false, 1, 0, null, null, composer, 3072, 3126, 119796);
            // A separator of size 4, filled with the color scheme's a field, sits between the name
            // and the order type.
            n_2.a(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.a_2.a(Ga.g.f(base, G.e_2.a), ((q_2) composer.k(colorSchemeLocal)).a, k0.J_2.a_3), 4), composer, 0);
            OrderType orderType = checker.getDetails().getOrderType();
            long typeFontSize = V9.a_2.k(14);
            long typeLineHeight = V9.a_2.k(17);
            W0.i_2 textAlign = new W0.i_2(6);
            // Shows the order type's label field; the p(true) after it closes the name group.
            m0_2.b(orderType.label, null, 0L, typeFontSize, null, null, null, 0L, null, textAlign, typeLineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 129526);
            composer.p(true);
            B.b_2.a(composer, androidx.compose.foundation.layout.c_2.j(base, 16));
            m0_2.b(checker.getDetails().getDescription(), null, 0L, V9.a_2.k(14), null, null, null, 0L, null, null, V9.a_2.k(17), 0, false, 0, 0, null, null, composer, 3072, 6, 130038);
            composer.p(true);
            composer.p(true);
            composer.p(true);
            composer.p(true);
            // Once all four nodes are closed, a divider of thickness 1 using the color scheme's A
            // field follows the card body.
            J_2.d(null, 1, ((q_2) composer.k(colorSchemeLocal)).A, composer, 48, 1);
            O_2 items = checker.getItems();
            // The order's items pass through m_2.b0 with a LayoutHolder(16), then go with onClick
            // to CoroutineUtils.orderLines.
            CoroutineUtils.orderLines(m_2.b0(new LayoutHolder(16), items), this.onClick, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
