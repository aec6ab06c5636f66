/*
 * Renders rows through Printer2.render and checks the exact text that comes out. Two tests set the
 * width to 32 and check column fitting, spanning of empty cells and wrapping. The third uses the
 * printer's starting width of 48 for the separator line and the centred title.
 */
package app.printer2;

import static org.junit.Assert.assertEquals;

import de.vandermeer.skb.interfaces.transformers.textformat.TextAlignment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import tormevel.id.android.AppRunner;
import org.robolectric.annotation.Config;

/** The fixed-width text table that every receipt, ticket and report line is drawn with. */
@RunWith(AppRunner.class)
@Config(application = android.app.Application.class)
public class TextTableTest {
    private static final List<TextAlignment> LEFT_RIGHT_RIGHT =
            Arrays.asList(TextAlignment.LEFT, TextAlignment.RIGHT, TextAlignment.RIGHT);

    /**
     * JUnit creates a new test instance for each test method, so a width set in one test does not
     * carry into another.
     */
    private final Printer2 printer = new Printer2("127.0.0.1", "Kasir", PrinterType.GENERIC_NETWORK);

    @Test
    public void columnsFillThePaperWidthAndRowsWithEmptyCellsSpan() {
        printer.width = 32;
        // Leading null cells are dropped and the cells after them start at the left margin:
        // "--------" fills from column one, and "Total" lines up under the item names.
        String table = Printer2.render(printer, Arrays.asList(
                Arrays.asList("Nasi goreng", "2", "30.000"),
                Arrays.asList("Es teh manis", "1", "5.000"),
                Arrays.asList(null, null, "--------"),
                Arrays.asList(null, "Total", "35.000")), LEFT_RIGHT_RIGHT, 0);

        assertEquals("Nasi goreng             2 30.000\n"
                + "Es teh manis            1  5.000\n"
                + "--------                        \n"
                + "Total                     35.000", table);
    }

    @Test
    public void secondColumnCanTakeTheRestAndWrap() {
        printer.width = 32;
        String table = Printer2.render(printer,
                Arrays.asList(Arrays.asList("Qty", "A very long description that wraps")),
                Arrays.asList(TextAlignment.RIGHT, TextAlignment.LEFT), 4);

        assertEquals("Qty A very long description that\n    wraps                       ", table);
    }

    @Test
    public void separatorAndCenteredTitleUseTheWholeLine() {
        // With no width set in this test, the separator is 48 characters long.
        assertEquals(48, Printer2.separatorLine(printer).length());
        // 48 − 7 for " TOTAL " leaves 41 fill characters: 20 on the left and 21 on the right, so
        // the odd one goes right.
        assertEquals("==================== TOTAL =====================", printer.centerText("TOTAL", '='));
    }
}
