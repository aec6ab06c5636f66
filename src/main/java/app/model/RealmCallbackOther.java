package app.model;

import androidx.compose.foundation.lazy.LazyListScope;
import app.content.ContentTypeFactory;
import app.keys.KeySelector;
import app.lists.ItemBodyFactory;
import app.lists.ItemKeyFactory;
import app.state.ListState;

import java.util.List;

import kotlin.Unit;

/**
 * RealmCallback's default kind kept apart, out of the build: the rows of a Compose list, keyed and
 * drawn by lambdas that are nowhere in the tree (no caller makes these kinds).
 */
final class RealmCallbackOther {
    public Object target;
    public Object source;
    public Object context;

    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
                    LazyListScope scope = (LazyListScope) obj;
                    KeySelector keySelector = new KeySelector(20);
                    List list = (List) this.target;
                    int size = list.size();
                    ItemKeyFactory keyFactory = new ItemKeyFactory(18, keySelector, list);
                    ContentTypeFactory contentTypeFactory = new ContentTypeFactory(5, list);
                    ItemBodyFactory itemBody = new ItemBodyFactory(list, (ListState) this.source, (d0.o_2) this.context, 1);
                    // The item count is the list size at the moment this runs.
                    scope.items(size, keyFactory, contentTypeFactory, new Z.a_2(-632812321, itemBody, true));
                    return unit;
    }
}
