package constraints;

import S2.e_2;
import T9.k;
import U2.m_2;

/**
 * Base for constraint checks; tracker is set once and never changes.
 */
public abstract class ConstraintController {
    public final e_2 tracker;

    public ConstraintController(e_2 tracker) {
        k.f(tracker, "tracker");
        this.tracker = tracker;
    }

    public abstract int getLimit();

    public abstract boolean isConstrained(m_2 workInfo);

    public abstract boolean isSatisfied(Object obj);
}
