/*
 * Checks OddStepCalculator as the span lookup of a grid with 4 columns on a phone and 6 on a
 * tablet. For groups 0 to 2, the label at position 2g and the methods at position 2g + 1 must
 * share row g and fill it. For example, on a tablet positions 4 and 5 sit in row 2 and their spans
 * add up to 6.
 */
package app.payment;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.GridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import org.robolectric.RuntimeEnvironment;

/** The payment grid (PaymentActivity): each group label shares its row with the group's methods. */
@RunWith(AppRunner.class)
public class OddStepCalculatorTest {

    @Test
    public void labelAndMethodsFillOneRowOnPhoneAndTablet() {
        for (boolean isTablet : new boolean[] {false, true}) {
            GridLayoutManager manager = new GridLayoutManager(RuntimeEnvironment.getApplication(), isTablet ? 6 : 4);
            // The calculator is installed on the manager and read back, so the lookup tested is
            // the one the grid uses.
            manager.setSpanSizeLookup(new OddStepCalculator(0, isTablet));
            GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
            int spanCount = manager.getSpanCount();
            for (int group = 0; group < 3; group++) {
                assertEquals(group, lookup.getSpanGroupIndex(2 * group, spanCount));
                assertEquals(group, lookup.getSpanGroupIndex(2 * group + 1, spanCount));
                // A label and its methods together take exactly the span count, so each group's
                // row starts on a new line.
                assertEquals(spanCount, lookup.getSpanSize(2 * group) + lookup.getSpanSize(2 * group + 1));
            }
        }
    }
}
