/*
 * Checks each context element against the element under the same key in target's field b, keeping
 * a running count. For the A_2.b key it walks up from the element through q_2 parents until it
 * reaches the expected element or a non-q_2, and throws the flow-invariant error when the two
 * differ. Only index 1 has a body.
 */
package app.navigation;

import da.A_2;
import da.i0_2;
import da.t0_2;

import ha.w_2;

import ia.q_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The part of ActionDispatcher that R8 merged into it from a library (kotlinx.coroutines' flow collector
 * context check, index 1): library code, left out of the build.
 */
public final class ActionDispatcherLibraryParts implements Function2 {
    /**
     * Picks the branch of invoke; any value other than 1 returns null.
     */
    public final int index;
    public final Object target;

    public ActionDispatcherLibraryParts(Object obj, int i10) {
        this.index = i10;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i0_2 parentJob = null;
        // This is cast to w_2 only in branch 1; its field b holds the elements that are compared
        // against.
        Object target = this.target;
        switch (this.index) {
            case 1:
                int intValue = ((Integer) obj).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collectElement = ((w_2) target).b.get(key);
                if (key == A_2.b) {
                    i0_2 expectedJob = (i0_2) collectElement;
                    i0_2 current = (i0_2) element;
                    // Walk up through scope coroutines to the nearest job that is not one
                    while (current != null) {
                        // The walk stops at the expected element or at the first element that is
                        // not a q_2. If the walk runs off the chain, parentJob stays null.
                        if (current == expectedJob || !(current instanceof q_2)) {
                            parentJob = current;
                            break;
                        }
                        q_2 scopeCoroutine = (q_2) current;
                        da.q_2 parentHandle = (da.q_2) t0_2.b.get(scopeCoroutine);
                        if (parentHandle != null) {
                            current = parentHandle.getParent();
                            continue;
                        }
                        current = null;
                    }
                    // A null result equal to a null expected element passes, so a context with no
                    // A_2.b element is accepted.
                    if (parentJob != expectedJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + parentJob + ", expected child of " + expectedJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // The count grows only for a non-null match, so a pair of nulls leaves it
                    // unchanged: 2 stays 2.
                    if (expectedJob != null) {
                        intValue++;
                    }
                    return Integer.valueOf(intValue);
                }
                // Any other element must be the same instance as target's. A mismatch returns
                // Integer.MIN_VALUE instead of the count, and a match adds one, so 2 becomes 3.
                if (element != collectElement) {
                    return Integer.MIN_VALUE;
                }
                return Integer.valueOf(intValue + 1);
            default:
                return null;
        }
    }
}
