/*
 * One Comparator class serving six orderings picked by kind, each reading its own type from
 * source. Kinds 0 to 4 come through the two-argument constructor. Kind 1 chains an existing
 * comparator with a tie-break on field c, and kind 5 orders documents by a list of orderings that
 * must include the key field. Kinds 1 and 2 use their secondary comparison only when the primary
 * one returns 0.
 */
package template;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import layout.LayoutNodes;
import ranking.RankFunction;
import reflection.ValueUtils;

public final class QueryComparator implements Comparator {
    // selects which of the comparisons below this instance performs
    public final int kind;
    /**
     * Its runtime type depends on kind: FormatData, Comparator, QueryComparator,
     * MaterialButtonToggleGroup, RankFunction or List. A mismatch fails with ClassCastException at
     * the first compare.
     */
    public final Object source;

    /**
     * The caller must pair kind with a matching source, since nothing checks it here.
     */
    public QueryComparator(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            // Compares the stringValue forms of both objects; source is only null-checked.
            case 0:
                ((FormatData) this.source).getClass();
                return LayoutNodes.compareValues(ValueUtils.stringValue(obj), ValueUtils.stringValue(obj2));
            case 1:
                int compare = ((Comparator) this.source).compare(obj, obj2);
                if (compare == 0) {
                    return C0.E_2.U.compare(((J0.n_2) obj).c, ((J0.n_2) obj2).c);
                }
                return compare;
            case 2:
                int compare2 = ((QueryComparator) this.source).compare(obj, obj2);
                // On a tie, the g fields of both J0.n_2 objects decide; they are boxed and passed
                // to LayoutNodes.compareValues.
                return compare2 == 0 ? LayoutNodes.compareValues(Integer.valueOf(((J0.n_2) obj).g), Integer.valueOf(((J0.n_2) obj2).g)) : compare2;
            case 3:
                MaterialButton materialButton = (MaterialButton) obj;
                MaterialButton materialButton2 = (MaterialButton) obj2;
                // Boolean.compareTo sorts false before true. Buttons are ordered first on field A,
                // then on pressed state, and last on each button's child index in the group.
                int compareTo = Boolean.valueOf(materialButton.A).compareTo(Boolean.valueOf(materialButton2.A));
                if (compareTo == 0) {
                    compareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                    if (compareTo == 0) {
                        MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.source;
                        return Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton)).compareTo(Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton2)));
                    }
                }
                return compareTo;
            case 4:
                RankFunction rankFunction = (RankFunction) this.source;
                // Ranks 3 and 5 give -2, placing obj first; equal ranks fall back to comparing
                // class names.
                int c = rankFunction.rank(obj) - rankFunction.rank(obj2);
                return c == 0 ? obj.getClass().getName().compareTo(obj2.getClass().getName()) : c;
            default:
                y7.k document = (y7.k) obj;
                y7.k document2 = (y7.k) obj2;
                Iterator it = ((List) this.source).iterator();
                int i = 0;
                // Walks the orderings until one gives a nonzero result; if all of them tie, the
                // list runs out and 0 is returned.
                do {
                    boolean hasNext = it.hasNext();
                    int i2 = 0;
                    if (!hasNext) {
                        return i2;
                    }
                    v7.r_2 orderBy = (v7.r_2) it.next();
                    orderBy.getClass();
                    y7.j fieldPath = y7.j.b;
                    y7.j fieldPath2 = orderBy.b;
                    if (fieldPath2.equals(fieldPath)) {
                        int a = v.c_2.a(orderBy.a);
                        // The key ordering compares the a fields of the documents and multiplies
                        // the result by v.c_2.a of orderBy.a.
                        i = a * document.a.a(document2.a);
                    } else {
                        d8.k0_2 f = document.e.f(fieldPath2);
                        d8.k0_2 f2 = document2.e.f(fieldPath2);
                        // The condition requires both field values to be non-null before they are
                        // compared.
                        u0.c_2.B(f != null && f2 != null, "Trying to compare documents on fields that don't exist.");
                        i = v.c_2.a(orderBy.a) * y7.o_2.b(f, f2);
                    }
                    i2 = i;
                } while (i == 0);
                return i;
        }
    }

    public QueryComparator(Comparator comparator) {
        this.kind = 1;
        this.source = comparator;
    }

    public QueryComparator(List list) {
        this.kind = 5;
        // at least one ordering has to be on the document key
        boolean hasKeyOrdering = false;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            v7.r_2 orderBy = (v7.r_2) it.next();
            // Every element is still visited and cast, even after a key ordering is found.
            hasKeyOrdering = hasKeyOrdering || orderBy.b.equals(y7.j.b);
        }
        if (!hasKeyOrdering) {
            // An empty list also lands here.
            throw new IllegalArgumentException("QueryComparator needs to have a key ordering");
        }
        this.source = list;
    }
}
