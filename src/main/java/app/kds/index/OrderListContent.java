/*
 * Fills a lazy column with a checker's items. It sorts the items, then registers one row per
 * sorted item, passing two ItemIndexAccessor instances over that list and a composable lambda that
 * draws each row through TabItemRenderer. The enabled flag and the action handler are handed
 * unchanged to every row.
 */
package app.kds.index;

import actions.ItemMapper;
import app.callbacks.ItemIndexAccessor;
import app.collections.ListUtils;
import app.filters.ItemFilter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.lang.Unit;
import app.lazy.LazyScope;
import app.model.Checker;
import app.persistent.map.ComposableLambda;

import io.realm.O_2;

import java.util.List;

public final class OrderListContent implements Function1 {
	public final Checker checker;
	public final boolean enabled;
	public final CheckerActionHandler handler;

	public OrderListContent(Checker checker, boolean enabled, CheckerActionHandler handler) {

		this.checker = checker;
		this.enabled = enabled;
		this.handler = handler;
	}

	@Override
	public final Object invoke(Object receiver) {
		LazyScope scope = (LazyScope) receiver;
		Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
		O_2 realmList = this.checker.getItems();
		// The sorted list is built once per call and shared by the size, both accessors and the
		// renderer, so each index refers to the same order everywhere.
		final List listR = ListUtils.sort(new ItemFilter(15), realmList);
		ItemMapper itemMapper = new ItemMapper(19);
		final int size = listR.size();
		ItemIndexAccessor itemIndexAccessor3 = new ItemIndexAccessor(itemMapper, listR);
		ItemIndexAccessor itemIndexAccessor = new ItemIndexAccessor(4, listR);
		final CheckerActionHandler handler = this.handler;
		final boolean enabled = this.enabled;
		TabItemRenderer renderer = new TabItemRenderer(listR, enabled, handler);
		scope.items(size, itemIndexAccessor3, itemIndexAccessor, new ComposableLambda(-632812321, renderer, true));
		return Unit.INSTANCE;
	}

}
