/*
 * Draws one checker item row of a lazy list for a given index. It notes in the dirty mask whether
 * the item scope and the index changed. It skips composing when the composer allows it and neither
 * changed, and otherwise draws the row with an item animation modifier, the shared enabled flag
 * and the action handler.
 */
package app.kds.index;

import app.checkout.ui.CheckoutComposables;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.kotlin.Lambda;
import app.lang.Unit;
import app.lazy.LazyItemScope;
import app.model.CheckerItem;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.runtime.Composer;

import java.util.List;

public final class TabItemRenderer extends Lambda implements Function4 {
	public final List items;
	public final boolean enabled;
	public final CheckerActionHandler handler;

	public TabItemRenderer(List list, boolean enabled, CheckerActionHandler checkerActionHandler) {
		super(4);

		this.items = list;
		this.enabled = enabled;
		this.handler = checkerActionHandler;
	}

	@Override
	public final Object invoke(Object scopeValue, Object indexValue, Object composerValue, Object flagsValue) {
		final LazyItemScope itemScope = (LazyItemScope) scopeValue;
		int index = ((Number) indexValue).intValue();
		Composer composer = (Composer) composerValue;
		int dirty = ((Number) flagsValue).intValue();
		// Mask 6 covers the scope. If the caller left it unset, the composer is asked and sets 4
		// for changed or 2 for unchanged.
		if ((dirty & 6) == 0) {
			dirty |= (composer.changed(itemScope) ? 4 : 2);
		}

		// Mask 0x30 does the same for the index: 32 for changed, 16 for unchanged.
		if ((dirty & 0x30) == 0) {
			dirty |= (composer.changedInt(index) ? 32 : 16);
		}

		// Skip the item when neither the scope nor the index changed.
		if ((dirty & 147) == 146 && composer.getSkipping()) {
			// For example, caller flags 128 with both values unchanged give 128|2|16 = 146, and
			// masking with 147 keeps 146, so the row is skipped. With a changed index, 128|2|32 =
			// 162 masks to 130, so the row is drawn.
			composer.skipToGroupEnd();

		} else {
			// The index must lie within the sorted list; get throws otherwise.
			CheckerItem item = (CheckerItem) this.items.get(index);
			composer.startReplaceableGroup(-604824271);
			Intrinsics.checkNotNull(item);
			Modifier modifier = LazyItemScope.animateItem(itemScope, ModifierCompanion.INSTANCE, null, 2);
			CheckerActionHandler handler = this.handler;
			CheckoutComposables.checkerItemRow(this.enabled, item, handler, modifier, composer, 64);
			composer.end(false);
		}
		return Unit.INSTANCE;
	}
}
