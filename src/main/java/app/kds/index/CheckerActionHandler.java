/*
 * Handles a string from the checker screen in one of three ways, chosen by kind. Kind 0 looks up a
 * stored item by id and flips its state: ordinal 0 becomes DONE and ordinal 1 becomes PREPARING.
 * It may then move the screen to another checker. Kind 1 selects a checker by id, and any other
 * kind turns the text into a search query. Every branch writes only through the view model's flows
 * or through a Realm transaction. Kind 0 opens two default Realm instances in turn and closes both
 * before it counts items.
 */
package app.kds.index;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.model.Checker;
import app.model.CheckerItem;
import app.model.ItemState;
import app.report.TaggedAction;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import io.realm.RealmList;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class CheckerActionHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1 or any other value.
     */
    public final int kind;

    public final IndexViewModel viewModel;

    public CheckerActionHandler(IndexViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object input) {
        final int watchKey = this.kind;
        String it = (String) input;
        switch (watchKey) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "it");
                final IndexViewModel viewModel = this.viewModel;
                final Realm realm = Realm.getDefaultInstance();
                CheckerItem checkerItem;
                try {
                    RealmQuery query = realm.where(CheckerItem.class);
                    query.equalTo("id", it);
                    checkerItem = (CheckerItem) query.findFirst();
                } catch (final Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(realm, th);
                    }
                }
                // The lookup instance stays open while the item is used, and is closed on every
                // path below.
                if (checkerItem != null) {
                    // If no checker is loaded yet, nothing is written and only the lookup instance
                    // is closed.
                    final Checker checker = (Checker) viewModel.tabsFlow.getValue();
                    if (checker != null) {
                        // Only ordinals 0 and 1 are handled; any other ordinal closes the lookup
                        // instance and throws NoWhenBranchMatchedException.
                        int ordinal = checkerItem.currentState().ordinal();
                        ItemState nextStatus;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                realm.close();
                                throw new NoWhenBranchMatchedException();
                            }
                            nextStatus = ItemState.PREPARING;
                        } else {
                            nextStatus = ItemState.DONE;
                        }
                        // The write uses a second default instance. The finally closes it and then
                        // the lookup instance even if the transaction throws, so checkerItem is
                        // not used after this block.
                        final Realm realm2 = Realm.getDefaultInstance();
                        Intrinsics.checkNotNullExpressionValue(realm2, "getDefaultInstance(...)");
                        TaggedAction action = new TaggedAction(12, checkerItem, nextStatus);
                        try {
                            realm2.executeTransaction(action);
                        } finally {
                            realm2.close();
                            realm.close();
                        }
                        // Counts the items of the loaded checker whose state is PREPARING. The
                        // overflow check throws if the count wraps past Integer.MAX_VALUE.
                        final RealmList items = checker.getItems();
                        int preparingCount = 0;
                        if (items == null || !items.isEmpty()) {
                            for (CheckerItem item : (Iterable<CheckerItem>) items) {
                                if (item.currentState() == ItemState.PREPARING && ++preparingCount < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        // settingsFlow is created with an empty list, so firstOrNull gives null
                        // until a list has arrived.
                        final List list = (List) viewModel.settingsFlow.getValue();
                        final Checker firstChecker = (Checker) CollectionsKt.firstOrNull(list);

                        // Once no more than one item is still preparing, switch to the first listed
                        // checker, or raise the pending flag if there is none.
                        if (nextStatus == ItemState.DONE && preparingCount <= 1) {
                            // For example, marking an item DONE while one item is counted as
                            // preparing gives preparingCount 1, so the switch happens; with a
                            // count of 2 nothing changes.
                            if (firstChecker != null) {
                                viewModel.setCheckerId(firstChecker.getUuid());
                            }
                            else {
                                final Boolean value = Boolean.TRUE;
                                final MutableStateFlow pendingFlag = viewModel.pendingFlag;
                                pendingFlag.getClass();
                                pendingFlag.setValue(value);
                            }
                        }
                    } else {
                        realm.close();
                    }
                } else {
                    realm.close();
                }
                return Unit.INSTANCE;
            }
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                // Only checkerId is written; tabsFlow and settingsFlow follow from it inside the
                // view model.
                this.viewModel.setCheckerId(it);
                return Unit.INSTANCE;

            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                final IndexViewModel viewModel2 = this.viewModel;
                // Trims surrounding whitespace, then removes every newline, so "  ab\ncd " becomes
                // "abcd".
                String query = StringsKt.replace(StringsKt.trim((CharSequence) it).toString(), "\n", "", false);
                MutableStateFlow searchQuery = viewModel2.searchQuery;
                searchQuery.getClass();
                searchQuery.setValue(query);

                return Unit.INSTANCE;
            }
        }
    }
}
