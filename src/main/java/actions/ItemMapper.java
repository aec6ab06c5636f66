/*
 * Bundles many small one-argument functions into one Function1 class, with the int given at
 * construction picking which case invoke runs. The cases read fields from selected modifiers,
 * orders and checker items, format labels, trim and recase strings, pick a Job out of a coroutine
 * context element, and build NavHost fade transitions. Several cases only consume their argument
 * and return Unit, so they act as no-op callbacks; MenuEntry uses type 0 this way. Types 6 and 7
 * have no case of their own and, like any unknown value, reach the default branch.
 */
package actions;

import app.model.Checker;
import app.model.CheckerItem;
import app.model.Item;
import app.model.Order;
import app.model.OrderLine;
import app.model.OrderType;
import app.model.Schedule;
import app.model.SelectedModifier;
import app.model.Style;
import app.report2.PromotionScope;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** One-argument lambdas, chosen by {@link #type}. */
public final class ItemMapper implements Function1 {
    public final int type;

    public ItemMapper(int type) {

        this.type = type;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.type) {

            // Unboxes and drops the Boolean, so a non-Boolean argument throws; the result is
            // always Unit.
            case 0:
                ((Boolean) it).booleanValue();
                return Unit.INSTANCE;
            case 1:
                // Returns the depth from the modifier's settings, or null when either the modifier
                // or its settings is null.
                Schedule modifier = ((SelectedModifier) it).getModifier();
                if (modifier != null) {
                    Style settings = modifier.getSettings();
                    if (settings != null) {
                        return settings.getDepth();
                    }
                }
                return null;
            case 2:
                SelectedModifier item = (SelectedModifier) it;
                Schedule itemModifier = item.getModifier();
                // Boxes the count only when a modifier exists, so callers must accept a null
                // Integer.
                return itemModifier != null ? Integer.valueOf(itemModifier.getCount()) : null;
            case 3:
                SelectedModifier selectedModifier = (SelectedModifier) it;
                // Builds a quantity label, e.g. quantity 2 and category Sauce give "2x Sauce".
                return selectedModifier.getQuantity() + "x " + selectedModifier.getCategory();
            case 4:
                OrderType orderType = (OrderType) it;
                Intrinsics.checkNotNullParameter(orderType, "it");
                return orderType.name();
            case 5:
                String text = (String) it;
                Intrinsics.checkNotNullParameter(text, "it");
                // Drops the first and last character, e.g. "[a, b]" becomes "a, b"; a string
                // shorter than two characters makes substring throw
                // StringIndexOutOfBoundsException.
                String substring = text.substring(1, text.length() - 1);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                return substring;

            case 8:
                kotlin.coroutines.CoroutineContext.Element contextElement = (kotlin.coroutines.CoroutineContext.Element) it;
                // Returns the element only when it is a Job, otherwise null.
                return contextElement instanceof kotlinx.coroutines.Job ? (kotlinx.coroutines.Job) contextElement : null;
            case 9:
                Order order = (Order) it;
                Intrinsics.checkNotNullParameter(order, "it");
                return order.getOrderTypeEnum().label;
            case 10:
                Order promotedOrder = (Order) it;
                Intrinsics.checkNotNullParameter(promotedOrder, "it");
                // Takes the first order-scope promotion; with none the label falls back to "No
                // Promotion".
                OrderLine orderPromotion = kotlin.collections.CollectionsKt.firstOrNull(promotedOrder.getPromotions(PromotionScope.ORDER));

                return orderPromotion != null ? orderPromotion.getDisplayName() : "No Promotion";
            case 11:
                Order paidOrder = (Order) it;
                Intrinsics.checkNotNullParameter(paidOrder, "it");
                return paidOrder.getPaymentMethod().text;

            case 12:
                String str = (String) it;
                Intrinsics.checkNotNullParameter(str, "it");
                // Lowercases with the default locale, then capitalizes only the first character,
                // so "DINE_IN" becomes "Dine_in".
                String lowerCase = str.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                return kotlin.text.StringsKt.capitalize(lowerCase);
            case 13:
                ((Integer) it).intValue();
                return Unit.INSTANCE;
            case 14:
                // Only rejects a null Calendar; the result is Unit.
                Intrinsics.checkNotNullParameter((Calendar) it, "it");
                return Unit.INSTANCE;
            case 15:
                // Prefixes the description with a bullet and a space; a null description is
                // rendered as "null".
                return "\u2022 " + ((Item) it).getDescription();
            case 16:
                Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) it, "$this$NavHost");
                // NavHost enter transition: a 300 ms fade with no delay, starting from alpha 0.
                return EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, EasingKt.getLinearOutSlowInEasing()), 0f);
            case 17:
                Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) it, "$this$NavHost");
                // Matching exit transition with the same timing and easing, fading to alpha 0.
                return EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(300, 0, EasingKt.getLinearOutSlowInEasing()), 0f);
            case 18:
                Checker checker = (Checker) it;
                Intrinsics.checkNotNullParameter(checker, "it");
                return checker.getItems();
            case 19:
                // Case 19 and the default both return the item name, but only the default rejects
                // a null argument with a message naming item.
                return ((CheckerItem) it).getItemName();
            default:
                CheckerItem checkerItem = (CheckerItem) it;
                Intrinsics.checkNotNullParameter(checkerItem, "item");
                return checkerItem.getItemName();
        }
    }
}
