/*
 * Collects named arguments, queries and numbered parts and copies them onto a NavigationNode in
 * build, and in update posts changed state to an executor. What each field holds depends on the
 * constructor. The (DateOptionClickListener, String) form sets up maps and a list that build
 * expects. The (Context, ItemBinding) form sets a lock object and a LinkedHashSet that update
 * expects. Subclasses supply readState, startTracking and stopTracking.
 */
package app.constraints;

import app.collections.ListUtils;
import app.dispatch.PostRunnable;
import app.handlers.ItemBinding;
import app.navigation2.DateOptionClickListener;
import app.navigation2.NavigationArgument;
import app.navigation2.NavigationNode;
import app.navigation2.NavigationPart;
import app.navigation2.NavigationQuery;
import app.receiver.GroupApplicationColumnInfo;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public abstract class RequestBuilder {
    // The fields hold different things depending on which constructor was used.
    public final Object appContext;
    public final Object arguments;
    public Object queries;
    public final Object taskExecutor;
    public final Object parts;

    public RequestBuilder(Context context, ItemBinding itemBinding) {
        Intrinsics.checkNotNullParameter(itemBinding, "taskExecutor");
        this.taskExecutor = itemBinding;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
        this.arguments = new Object();
        this.parts = new LinkedHashSet();
    }

    /**
     * Creates the node and clears its data, then copies in insertion order: arguments into
     * argumentMap, each query through addQuery, each part under its integer key, and last the tag.
     */
    public NavigationNode build() {
        NavigationNode navigationNode = createRequest();
        navigationNode.data = null;
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.arguments).entrySet()) {
            String s = (String) entry.getKey();
            NavigationArgument argument = (NavigationArgument) entry.getValue();
            Intrinsics.checkNotNullParameter(s, "argumentName");
            Intrinsics.checkNotNullParameter(argument, "argument");
            navigationNode.argumentMap.put(s, argument);
        }
        for (NavigationQuery navigationQuery : (ArrayList<NavigationQuery>) this.queries) {
            navigationNode.addQuery(navigationQuery);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.parts).entrySet()) {
            navigationNode.putPart(((Number) entry.getKey()).intValue(), (NavigationPart) entry.getValue());
        }
        // Under this constructor appContext holds the tag string, and a null tag leaves the node's
        // tag untouched.
        String str = (String) this.appContext;
        if (str != null) {
            navigationNode.setTag(str);
        }
        return navigationNode;
    }

    /**
     * Delegates node creation to the DateOptionClickListener given to the second constructor, and
     * subclasses can override it.
     */
    public NavigationNode createRequest() {
        return ((DateOptionClickListener) this.taskExecutor).createNode();
    }

    /**
     * Under the arguments lock, an obj equal by equals to the stored value returns early with
     * nothing posted. Otherwise obj is stored and the parts, as a list, are posted with this
     * builder in a PostRunnable on the ItemBinding's executor. The first call always posts, since
     * queries starts null under this constructor.
     */
    public void update(Object obj) {
        Object obj2 = this.arguments;
        synchronized (obj2) {
            Object obj3 = this.queries;
            if (obj3 != null && obj3.equals(obj)) {
                return;
            }
            this.queries = obj;
            List list = ListUtils.toList((LinkedHashSet) this.parts);
            ((GroupApplicationColumnInfo) ((ItemBinding) this.taskExecutor).executor).execute(new PostRunnable(16, list, this));
        }
    }

    public RequestBuilder(DateOptionClickListener dateOptionClickListener, String str) {
        this.taskExecutor = dateOptionClickListener;
        this.appContext = str;
        this.arguments = new LinkedHashMap();
        this.queries = new ArrayList();
        this.parts = new LinkedHashMap();
    }

    public abstract Object readState();

    public abstract void startTracking();

    public abstract void stopTracking();
}
