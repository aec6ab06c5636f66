package app.payment;

import androidx.recyclerview.widget.GridLayoutManager;

public final class OddStepCalculator extends GridLayoutManager.SpanSizeLookup {

    public final int mode;
    public final boolean skipFirst;

    // Index 0 gets 1; odd indexes get 5 or 3 depending on the flag; even indexes get 1.
    @Override
    public final int getSpanSize(int index) {
        if (index == 0) return 1;
        // Negative odd indexes also count as odd, because -1 % 2 is -1. For indexes 0 to 3 the
        // result is 1, 5, 1, 5 with the flag and 1, 3, 1, 3 without it.
        if (skipFirst) {
            return (index % 2 != 0) ? 5 : 1;
        } else {
            return (index % 2 != 0) ? 3 : 1;
        }
    }

    public OddStepCalculator(int mode, boolean skipFirst) {
        super();
        this.mode = mode;
        this.skipFirst = skipFirst;
    }
}
