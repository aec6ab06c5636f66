/*
 * Resolves a value in a Template.EvalContext, taking a continuation so it can suspend;
 * defaultResolver aliases ExprNode.Companion.
 */
package template;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import korlibs.template.ExprNode;
import korlibs.template.Template;

public interface VariableResolver {
    public static final ExprNode.Companion defaultResolver = ExprNode.Companion;

    Object resolve(Template.EvalContext resolveContext, ContinuationImpl continuationImpl);
}
