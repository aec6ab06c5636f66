/*
 * Resolver that looks up a variable by name. resolve hands the evaluation context, the stored name
 * and the continuation to the variable processor from the context's config, and returns its result
 * unchanged.
 */
package template;

import app.report2.ErrorDialogs;
import korlibs.template.Template;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

public final class VariableRef implements VariableResolver {
    /**
     * The sole input to equals, hashCode and toString; it must be non-null for hashCode.
     */
    public final String name;

    public VariableRef(String str) {
        this.name = str;
    }

    @Override // template.VariableResolver
    public final Object resolve(Template.EvalContext resolveContext, ContinuationImpl continuationImpl) {
        return resolveContext.getConfig().getVariableProcessor().invoke(resolveContext, this.name, continuationImpl);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VariableRef)) {
            return false;
        }
        if (Intrinsics.areEqual(this.name, ((VariableRef) obj).name)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as VAR(name=...).
        return ErrorDialogs.appendClosing(new StringBuilder("VAR(name="), this.name, ')');
    }
}
