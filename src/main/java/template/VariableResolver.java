package template;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import reflection.Resolvable;

public interface VariableResolver extends Resolvable {
    /**
     * Shared NodeFactory that TagValueFunction null-checks before calling parse.
     */
    public static final NodeFactory defaultResolver = NodeFactory.instance;

    Object resolve(ResolveContext resolveContext, ContinuationImpl continuationImpl);
}
