/*
 * Keeps a configured printer's address, name and type together with its line width, and formats
 * receipt text to that width. render lays rows of strings out as a box-drawn table; separatorLine
 * and centerText each produce one full-width line. render measures the columns, lets one fixed
 * column take the width the others leave, and wraps each cell with the asciitable transformers. It
 * then builds a grid of text characters and border tokens, works out each token's shape from its
 * neighbours, looks it up in a hand-filled character map, and cuts the first and last character
 * off every line. The instance overloads delegate to the static render with an option word.
 */
package app.printer2;

import de.vandermeer.asciitable.AT_Cell;
import de.vandermeer.asciitable.AT_CellContext;
import de.vandermeer.asciitable.AT_ColumnWidthCalculator;
import de.vandermeer.asciitable.AT_Context;
import de.vandermeer.asciitable.AT_Row;
import de.vandermeer.asciitable.CWC_FixedWidth;
import de.vandermeer.asciitable.CWC_LongestLine;
import de.vandermeer.asciithemes.TA_Grid;
import de.vandermeer.asciithemes.TA_GridHelpers;
import de.vandermeer.asciithemes.TA_GridOptions;
import de.vandermeer.skb.interfaces.document.TableRowStyle;
import de.vandermeer.skb.interfaces.transformers.Object_To_StrBuilder;
import de.vandermeer.skb.interfaces.transformers.arrays2d.Array2D_To_NormalizedArray;
import de.vandermeer.skb.interfaces.transformers.textformat.TextAlignment;
import de.vandermeer.skb.interfaces.transformers.textformat.TextFormat;
import de.vandermeer.skb.interfaces.transformers.textformat.Text_To_FormattedText;

import de.vandermeer.asciitable.AsciiTableException;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.lifecycle.MutableLiveData;
import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.text.StrBuilder;
import org.apache.commons.lang3.tuple.Pair;
import tormevel.id.android.R;

/**
 * Represents a configured printer device.
 *
 * @property address address of the printer
 * @property name name of the printer
 * @property type type of the printer
 */
public final class Printer2 {
    /**
     * Identity of the printer: equals, hashCode and toString read these three fields and none of
     * the others.
     */
    public final String address;
    public final String name;
    public final PrinterType type;

    /**
     * Characters per printed line. render sizes its fixed column from it, and separatorLine and
     * centerText produce lines of exactly this many characters.
     */
    public int width;
    /**
     * Starts at 0; nothing in this class changes it.
     */
    public int cursor;
    public int maxLength;
    /** The operations last dispatched to this printer (none yet: null). */
    public final MutableLiveData<List<PrintOperation>> jobsFlow = new MutableLiveData<>();

    public Printer2(
            String address,
            String name,
            PrinterType type
    ) {
        this.address = address;
        this.name = name;
        this.type = type;

        this.width = 48;
        this.maxLength = 256;
    }

    /** A new job for this printer (cursor holds its id). */
    public final PrintJob job() {
        // cursor is an int, so the job keeps the value it had at this call.
        return new PrintJob(this.name, this.cursor);
    }

    /**
     * Bit 2 of i keeps $this's name and bit 4 keeps its type in place of the passed values; the
     * address always comes from $this. The copy is built by the constructor, so width, cursor and
     * jobsFlow start fresh rather than following $this. Example: i = 6 gives a printer equal to
     * $this whatever name and type are passed.
     */
    public static Printer2 copy(Printer2 $this, String name, PrinterType type, int i) {
        if ((i & 2) != 0) name = $this.name;
        if ((i & 4) != 0) type = $this.type;
        return new Printer2($this.address, name, type);
    }

    /**
     * Renders the rows as a text table with UTF-8 light border characters,
     * fitted to the printer's line width.
     */
    public static String render(Printer2 $this, List content, List columnAlignmentRules, int default_autoWrapOption) {
        // Bit 2 of the option word drops the alignment rules, and bit 4 moves the fixed column
        // from index 0 to index 1. Example: option 12 keeps the rules and fixes column 1; option 8
        // keeps them and fixes column 0.
        if ((default_autoWrapOption & 2) != 0) columnAlignmentRules = null;
        int fixedColPos = (default_autoWrapOption & 4) != 0 ? 1 : 0;

        // Floor for every column width; widths below it are also left out of the fixed-width
        // calculator further down.
        int minCellWidth = 3;

        List<? extends List<String>> rows = (List<? extends List<String>>) content;
        List<Integer> rowWidths = new ArrayList();
        // One entry per cell of the first row, which therefore sets the column count. An empty
        // content list makes first() throw NoSuchElementException.
        for (String item : (Iterable<String>) CollectionsKt.first(rows))
            rowWidths.add(minCellWidth);

        // only rows without empty (null) cells count towards the column widths
        List<List<String>> completeRows = new ArrayList<>();
        rowFilter:
        for (List<String> row : rows) {
            for (String cell : row) {
                if (cell == null) continue rowFilter;
            }
            completeRows.add(row);
        }

        // Widens each column to its longest cell among the complete rows, so text in a row with
        // merged (null) cells never widens a single column.
        Iterator rowIterator = completeRows.iterator();
        while (rowIterator.hasNext()) {
            List<String> item = (List<String>) rowIterator.next();

            Iterator cellIterator = item.iterator();
            int index = 0;
            while (cellIterator.hasNext()) {
                Object cellValue = cellIterator.next();

                index += 1;
                if (index - 1 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                String cell = (String) cellValue;
                int cellWidth = ((Number) rowWidths.get(index - 1)).intValue();
                Intrinsics.checkNotNull(cell);

                rowWidths.set(index - 1, Math.max(cellWidth, cell.length()));
            }
        }

        // the fixed column takes the line width left by the other columns and the separators
        int newFixedColWidth = $this.width - rowWidths.size() + 1;

        int tableBorderColOffset = 0;
        Iterator fixedColLoop = rowWidths.iterator();
        while (fixedColLoop.hasNext()) {
            Object widthValue = fixedColLoop.next();

            tableBorderColOffset += 1;
            if (tableBorderColOffset - 1 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            int width = ((Number) widthValue).intValue();
            // The fixed column's own measured width is skipped here because it is overwritten
            // right after.
            if (tableBorderColOffset - 1 != fixedColPos) newFixedColWidth -= width;
        }

        rowWidths.set(fixedColPos, newFixedColWidth);

        // Replaced below by a CWC_FixedWidth built from rowWidths, which is the calculator
        // actually used.
        AT_ColumnWidthCalculator om = new CWC_LongestLine();

        LinkedList<AT_Row> at_Rows = new LinkedList<>();
        AT_Context config = new AT_Context();

        Validate.notBlank("grid using UTF-8 light border characters");

        // A grid whose character map is filled by hand below; the drawing loop later reads the
        // same map through config.getGrid().
        TA_Grid alertDialogBuilder_this = TA_Grid.create("grid using UTF-8 light border characters");

        HashMap borderMap = (HashMap) alertDialogBuilder_this.getCharacterMap();
        Validate.notNull(borderMap);
        Validate.noNullElements((Collection) borderMap.keySet());
        Validate.noNullElements(borderMap.values());

        // Keys are border shape values, matched later against each border token's computed shape.
        // Key 256 has the same value as the row bit every content row receives; it maps to a space
        // and is registered as the grid's supported rule set.
        int $this$apply = 256;
        borderMap.put($this$apply, ' ');
        borderMap.put(268, '─');
        borderMap.put(259, '│');
        borderMap.put(266, '┌');
        borderMap.put(262, '┐');
        borderMap.put(265, '└');
        borderMap.put(261, '┘');
        borderMap.put(267, '├');
        borderMap.put(263, '┤');
        borderMap.put(271, '┼');
        borderMap.put(270, '┬');
        borderMap.put(269, '┴');
        alertDialogBuilder_this.addSupportedRuleSet($this$apply);

        config.setGrid(alertDialogBuilder_this);

        // The switch below replaces this theme value. The options stay, and both are OR-ed into
        // borderStyle.
        config.setGridTheme(32767);
        config.setGridThemeOptions(66060288);

        int tableBorderColCount = 0;

        // Builds one AT_Row per input row, including rows with null cells, in input order.
        Iterator allRowsLoop = rows.iterator();
        while (allRowsLoop.hasNext()) {
            List<String> item = (List<String>) allRowsLoop.next();

            // a row with empty (null) cells takes the first alignment for all of its cells
            TextAlignment alignR1 = null;
            for (String cell : item) {
                if (cell == null) {
                    if (columnAlignmentRules != null) {
                        alignR1 = (TextAlignment) CollectionsKt.first(columnAlignmentRules);
                    }
                    break;
                }
            }

            Collection oneRowOfTable = (Collection) item;
            Validate.notNull(oneRowOfTable);
            Object[] rowValues = oneRowOfTable.toArray();
            Validate.notNull(rowValues);

            LinkedList cells = new LinkedList();
            // Each cell starts as JUSTIFIED_LEFT; the loop after the column check sets its final
            // alignment.
            for (Object rowByRule : rowValues) {

                AT_CellContext acs_this = new AT_CellContext();

                TextAlignment alignR0 = TextAlignment.JUSTIFIED_LEFT;

                acs_this.setTextAlignment(alignR0);

                AT_Cell cell_this = new AT_Cell(rowByRule, acs_this);

                cells.add(cell_this);
            }
            // createContentRow makes its own cells from the values. They are swapped for the cells
            // built above, because the loop below adjusts those cells' contexts.
            AT_Row row_this = AT_Row.createContentRow(rowValues, TableRowStyle.NORMAL);
            row_this.getCells().clear();
            row_this.getCells().addAll(cells);
            // The first row fixes the column count; any later row with a different number of cells
            // throws AsciiTableException.
            if (tableBorderColCount == 0) {
                tableBorderColCount = rowValues.length;
            } else if (rowValues.length != tableBorderColCount) {
                StringBuilder stringBuilder = new StringBuilder("wrong number of columns, expected ");
                stringBuilder.append(tableBorderColCount);
                stringBuilder.append(" received ");
                stringBuilder.append(rowValues.length);
                throw new AsciiTableException("wrong columns argument", stringBuilder.toString());
            }

            at_Rows.add(row_this);
            int index = 0;
            for (Object o1 : (Iterable) cells) {
                int i = index;
                index = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                AT_Cell cellInCurrentRow = (AT_Cell) o1;

                AT_CellContext acs_this2 = cellInCurrentRow.getContext();
                TextAlignment alignR02;
                // Without a row-wide alignment, column i takes rule i, or LEFT when there are no
                // rules or that rule is null. Rules, when given, need an entry for every column
                // index, or get(i) throws IndexOutOfBoundsException.
                if (alignR1 == null) {
                    TextAlignment alignR01;
                    if (columnAlignmentRules != null) {
                        alignR01 = (TextAlignment) columnAlignmentRules.get(i);
                    } else {
                        alignR01 = null;
                    }
                    if (alignR01 != null) {
                        alignR02 = alignR01;
                    } else {
                        alignR02 = TextAlignment.LEFT;
                    }
                } else {
                    alignR02 = alignR1;
                }

                acs_this2.setTextAlignment(alignR02);
            }
        }

        // border bits of the selected grid theme
        int tableBorderBits = 65638;
        // The selector is the constant 2, so tableBorderBits ends as 0 and the grid theme becomes
        // 0; borderStyle then carries only the theme options.
        switch (2) {
            case 1:
                tableBorderBits = 32767;
                break;
            case 2:
                tableBorderBits = 0;
                break;
            case 3:
                tableBorderBits = 121343;
                break;
            case 4:
                tableBorderBits = 9728;
                break;
            case 5:
                tableBorderBits = 67072;
                break;
            case 6:
                tableBorderBits = 67174;
                break;
            case 7:
                tableBorderBits = 140288;
                break;
            case 8:
                tableBorderBits = 195840;
                break;
            case 9:
            case 16:
                break;
            case 10:
                tableBorderBits = 37120;
                break;
            case 11:
                tableBorderBits = 51200;
                break;
            case 12:
                tableBorderBits = 55552;
                break;
            case 13:
                tableBorderBits = 153;
                break;
            case 14:
                tableBorderBits = 3549;
                break;
            case 15:
                tableBorderBits = 1092;
                break;
            case 17:
                tableBorderBits = 65542;
                break;
            case 18:
                tableBorderBits = 65632;
                break;
            default:
                throw null;
        }
        if (tableBorderBits >= 0) config.setGridTheme(tableBorderBits);

        // Takes rowWidths in column order and drops any width below minCellWidth; lineLength[i]
        // below is the width calculated for column i.
        CWC_FixedWidth calculator = new CWC_FixedWidth();
        for (Number layout : rowWidths) {
            int colWidth = layout.intValue();
            if (colWidth >= minCellWidth) {
                calculator.add(colWidth);
            }
        }
        om = calculator;

        Validate.notNull(config);
        Validate.notNull(config);

        List contents = new ArrayList();
        int[] lineLength = om.calculateColumnWidths(at_Rows, tableBorderColCount, 80);
        Iterator rowLoop = at_Rows.iterator();
        while (rowLoop.hasNext()) {
            AT_Row row_this = (AT_Row) rowLoop.next();

            // ordinal of the row's style
            int type = 1;
            if (type == 0) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("AT_Renderer: cannot render unknown row style");
                throw new AsciiTableException(stringBuilder.toString(), "table row style set to 'unknown'");
            }
            int rowBit;
            // The style ordinal is 1, so every content row gets row bit 256.
            if (type == 1) {
                rowBit = 256;
            } else if (type == 2) {
                rowBit = 512;
            } else if (type == 3) {
                rowBit = 1024;
            } else if (type == 4) {
                rowBit = 2048;
            } else {
                throw new AsciiTableException("AT_Renderer: cannot render unknown row style",
                        "table row style not specified or type not processed");
            }

            // ordinal of the row's type
            type = 2;

            // The type is 2, so every row takes the text branch. contents receives no Integer rule
            // entries, and the output has no horizontal rule lines.
            if (type == 0) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("AT_Renderer: cannot render unknown row type");
                throw new AsciiTableException(stringBuilder.toString(), "table row type set to 'unknown'");

            } else if (type == 0x1) {
                contents.add(Integer.valueOf(rowBit));

            } else if (type == 0x2) {
                String[][] textContentBlocks = new String[tableBorderColCount][];

                LinkedList nowContent = row_this.getCells();
                if (nowContent == null) {
                    throw new AsciiTableException("cannot render table", "row content (cells) was null");
                }

                // rowOffset gathers the width a cell may use. A null cell adds its column width
                // plus one for the separator it spans; the next non-null cell wraps to the sum,
                // and then rowOffset resets. Example: widths [3, 36, 7] and row [null, null,
                // "Total"] give 3+1, then 36+1, then 7, so 48, the whole line.
                int rowOffset = 0;
                for (int i = 0; i < nowContent.size(); ++i) {
                    rowOffset = rowOffset + lineLength[i];
                    Object text = ((AT_Cell) nowContent.get(i)).getContent();

                    if (text == null) {
                        ++rowOffset;
                    } else {
                        StrBuilder outBlock = new StrBuilder();
                        Object_To_StrBuilder.create().transform(text, outBlock);
                        // Runs of whitespace, line breaks included, become single spaces, so only
                        // the wrapping decides where a cell's lines break.
                        String formatted = outBlock.toString().replaceAll("\\s+", " ");

                        int align = ((AT_Cell) nowContent.get(i)).getContext().getTextAlignment().getMapping();

                        // Wraps the text to rowOffset characters with the cell's alignment, giving
                        // one StrBuilder per output line.
                        ArrayList boxesPerEntry = (ArrayList) Text_To_FormattedText.create(rowOffset, align, TextFormat.NONE.getMapping(), null, null, null, 0, 0, null, 0, 0, null).transform(formatted);

                        for (StrBuilder box : (ArrayList<StrBuilder>) boxesPerEntry) {
                            char[] dataBackingArray = new char[32];

                            int customAlignment = 0 + 0;
                            if (customAlignment > dataBackingArray.length) {
                                char[] newDataBackingArray = new char[customAlignment * 2];

                                System.arraycopy(dataBackingArray, 0, newDataBackingArray, 0, 0);
                                dataBackingArray = newDataBackingArray;
                            }
                            int count = 0;
                            int written = 0;
                            while (count < 0) {
                                dataBackingArray[written] = ' ';
                                ++count;
                                ++written;
                            }
                            box.insert(0, new String(dataBackingArray, 0, written));

                            box.appendPadding(0, ' ');
                        }
                        ArrayList<String> contentBlock = new ArrayList<>();
                        Iterator rowsOfCells = boxesPerEntry.iterator();
                        while (rowsOfCells.hasNext()) {
                            StrBuilder item = (StrBuilder) rowsOfCells.next();
                            contentBlock.add(((item != null) ? item.toString() : ""));
                        }
                        // A null cell's slot in textContentBlocks stays null.
                        textContentBlocks[i] = (String[]) contentBlock.toArray(new String[0]);

                        rowOffset = 0;
                    }
                }

                // Pads the blocks so every column has the same number of lines, then transposes
                // from [column][line] to [line][column], one array per printed line.
                Array2D_To_NormalizedArray verticalAligner = Array2D_To_NormalizedArray.create(tableBorderColCount);
                String[][] tableBlock = verticalAligner.transform(textContentBlocks);
                Validate.notNull(tableBlock);
                String[][] transposeTable = (String[][]) Array.newInstance(String.class, tableBlock[0].length, tableBlock.length);

                for (int row = 0; row < tableBlock[0].length; ++row) {
                    for (int col = 0; col < tableBlock.length; ++col) transposeTable[row][col] = tableBlock[col][row];
                }

                Integer rowStyle = rowBit;
                // The key is the row bit; the drawing loop adds border bits to it for each token
                // of these lines.
                contents.add(Pair.of(rowStyle, transposeTable));

            } else {
                throw new AsciiTableException("AT_Renderer: cannot render unknown row type",
                        "table row type not specified or type not processed");
            }
        }

        TA_Grid gridTheme = config.getGrid();

        // Every option test below reads this combined value.
        int borderStyle = config.getGridTheme() | config.getGridThemeOptions();

        Validate.noNullElements(contents);
        // contents holds Integer entries for rule lines and Pair entries for text lines, and
        // this check requires at least one.
        Validate.validState(contents.size() > 0, "no content provided, size of collection was 0");

        // outLines receives one token list per printed line.
        ArrayList<Object> contentLines = new ArrayList<>(contents);
        ArrayList<ArrayList<Object>> outLines = new ArrayList<>();

        ArrayList<Integer> max = new ArrayList<>();

        // max holds, per column index, the shortest non-null text length seen across all lines, or
        // -1 until one is seen. addRule receives it only for Integer rule entries.
        Iterator allRows = contentLines.iterator();
        while (allRows.hasNext()) {
            Object contentEntry = allRows.next();
            if ((contentEntry instanceof Pair)) {
                Pair rowEntry = (Pair) contentEntry;
                if (!rowEntry.getValue().getClass().isInstance(new String[0][])) continue;
                String[][] str = (String[][]) rowEntry.getValue();

                for (int i = 0; i < str.length; ++i) {
                    for (int j = 0; j < str[i].length; ++j) {
                        if (j >= max.size()) {
                            String cellText = str[i][j];
                            if (cellText != null) {
                                max.add(cellText.length());
                            } else {
                                max.add(-1);
                            }
                        }
                        if (str[i][j] != null && (max.get(j) == -1 || str[i][j].length() < max.get(j))) {
                            max.set(j, str[i][j].length());
                        }
                    }
                }
            }
        }

        // Validate.validState throws IllegalStateException when no line had any column.
        Validate.validState(max.size() > 0, "there was no content provided to draw a grid around");

        // Turns contents into token lines: Integer tokens are border positions whose shape is
        // still to be worked out, and Character tokens are text.
        for (int i = 0; i < contentLines.size(); ++i) {

            if (contentLines.get(i) instanceof Integer) {
                int rowType = (Integer) contentLines.get(i);

                gridTheme.testRuleType(rowType);

                // A rule entry is drawn as the top, bottom or middle rule by its position in
                // contents, using the library's rule tables read through gridRule.
                if (i == 0) {
                    TA_GridHelpers.addRule(gridRule("topRule"), borderStyle, rowType | 0x10, max, outLines);
                }
                else if (i == contentLines.size() - 1) {
                    TA_GridHelpers.addRule(gridRule("bottomRule"), borderStyle, rowType | 0x40, max, outLines);
                }
                else {
                    TA_GridHelpers.addRule(gridRule("midRule"), borderStyle, rowType | 0x20, max, outLines);
                }

            } else if (contentLines.get(i) instanceof Pair) {

                if (!((Pair) contentLines.get(i)).getValue().getClass().isInstance(new String[0][])) continue;

                String[][] str = (String[][]) ((Pair) contentLines.get(i)).getValue();

                Object obj = ((Pair) contentLines.get(i)).getKey();
                int rowType = (Integer) obj;

                gridTheme.testRuleType(rowType);

                // Border tokens of a text line carry the row type plus 0x80, or plus 0x83 where
                // the option is set rather than only needed.
                int rowType1 = rowType | 0x80;

                for (int j = 0; j < str.length; ++j) {

                    ArrayList<Object> currentRow = new ArrayList<>();

                    // Option bits 4096, 8192 and 16384 of borderStyle decide, in that order,
                    // whether a token goes before the first column, between columns and after the
                    // last.
                    if (TA_GridOptions.testOption(4096, borderStyle)) {
                        currentRow.add(rowType | 0x83);
                    }
                    else if (TA_GridOptions.optionNeeded(4096, borderStyle)) {
                        currentRow.add(rowType1);
                    }

                    for (int k = 0; k < str[j].length; ++k) {

                        // A null cell adds neither text nor a separator, so the next cell's wider
                        // text fills the space of the merged columns.
                        if (str[j][k] == null) continue;

                        char[] chars = str[j][k].toCharArray();

                        for (char c : chars) currentRow.add(Character.valueOf(c));

                        if (k < str[j].length - 1) {

                            if (TA_GridOptions.testOption(8192, borderStyle)) {
                                currentRow.add(rowType | 0x83);
                            }
                            else if (TA_GridOptions.optionNeeded(8192, borderStyle))
                                currentRow.add(rowType1);
                        }
                    }

                    if (TA_GridOptions.testOption(16384, borderStyle)) {
                        currentRow.add(rowType | 0x83);
                    }
                    else if (TA_GridOptions.optionNeeded(16384, borderStyle))
                        currentRow.add(rowType1);

                    // Lines that no option gave any token are dropped.
                    if (currentRow.size() > 0) outLines.add(currentRow);
                }

            } else {
                String r = contentLines.get(i).getClass().getSimpleName();
                // Only Integer and Pair entries are accepted; anything else throws with its
                // simple class name.
                throw new IllegalArgumentException("unknown object type in content, found: <" + r + ">");
            }
        }

        // This is the map filled by hand above, since gridTheme is the grid stored in config.
        HashMap glyphMap = (HashMap) gridTheme.getCharacterMap();
        ArrayList<StrBuilder> outBlocks = new ArrayList<>();

        // Shape bits follow the neighbours: 0x1 above, 0x2 below, 0x4 left and 0x8 right. A text
        // neighbour clears that side's bit, and a border neighbour sets it when TA_GridHelpers.hasType(ishape)
        // holds. On the outer lines and columns the missing side keeps its bit as it was.
        for (int i = 0; i < outLines.size(); ++i) {

            StrBuilder borderBlock = new StrBuilder();

            for (int c = 0; c < outLines.get(i).size(); ++c) {

                Object rowType = outLines.get(i).get(c);

                if (rowType instanceof Integer) {

                    Integer ishape = (Integer) rowType;

                    int sideCount = outLines.size() - 1;
                    int rowSize = outLines.get(i).size() - 1;

                    if (i > 0) {
                        if (outLines.get(i - 1).get(c) instanceof Character) {
                            ishape = ishape & ~0x1;
                        }
                        else if (outLines.get(i - 1).get(c) instanceof Integer) {
                            if (TA_GridHelpers.hasType(ishape)) ishape = ishape | 0x1;
                        }
                    }

                    if (i < sideCount) {
                        if (outLines.get(i + 1).get(c) instanceof Character) {
                            ishape = ishape & ~0x2;
                        } else if (outLines.get(i + 1).get(c) instanceof Integer) {
                            if (TA_GridHelpers.hasType(ishape)) ishape = ishape | 0x2;
                        }
                    }

                    if (c > 0) {
                        if (outLines.get(i).get(c - 1) instanceof Character) {
                            ishape = ishape & ~0x4;
                        }
                        else if (outLines.get(i).get(c - 1) instanceof Integer) {
                            if (TA_GridHelpers.hasType(ishape)) ishape = ishape | 0x4;
                        }
                    }

                    if (c < rowSize) {
                        if (outLines.get(i).get(c + 1) instanceof Character) {
                            ishape = ishape & ~0x8;
                        }
                        else if (outLines.get(i).get(c + 1) instanceof Integer) {
                            if (TA_GridHelpers.hasType(ishape)) ishape = ishape | 0x8;
                        }
                    }

                    sideCount = outLines.size() - 1;
                    rowSize = outLines.get(i).size() - 1;

                    // With option 32768, tokens in the first or last column of every line except
                    // the first and last lose their left and right bits.
                    if (i > 0 && i < sideCount && (c == 0 || c == rowSize) && TA_GridOptions.testOption(32768, borderStyle)) {
                        ishape = ishape & ~0xc;
                    }

                    sideCount = outLines.size() - 1;
                    rowSize = outLines.get(i).size() - 1;

                    // For tokens not in the first or last column: with option 65536, the first
                    // line drops 0x2, the last line drops 0x1 and the other lines drop both. With
                    // 65536 unset, a line other than the last drops 0x4 and 0x8 when option 131072
                    // is set.
                    if (i == 0 && c > 0 && c < rowSize && TA_GridOptions.testOption(65536, borderStyle)) {
                        ishape = ishape & ~0x2;
                    }
                    else if (i == sideCount) {
                        if (c > 0 && c < rowSize && TA_GridOptions.testOption(65536, borderStyle)) {
                            ishape = ishape & ~0x1;
                        }
                    }
                    else if (c > 0 && c < rowSize) {
                        if (TA_GridOptions.testOption(65536, borderStyle)) ishape = ishape & ~0x3;
                        else if (TA_GridOptions.testOption(131072, borderStyle)) ishape = ishape & ~0xc;
                    }

                    // When the exact shape has no glyph, the lookup retries with bits 0xf0
                    // cleared. If that also fails, validState throws IllegalStateException.
                    Character glyph_value = (Character) glyphMap.get(ishape);
                    if ((glyph_value == null)) {
                        glyph_value = (Character) glyphMap.get(~0xf0 & ishape);
                    }
                    Validate.validState(glyph_value != null, "problem creating a border character, did not find character for <" + glyph_value + ">");

                    borderBlock.append(glyph_value);
                }
                // Text characters are copied unchanged.
                if (rowType instanceof Character) borderBlock.append(rowType);
            }
            outBlocks.add(borderBlock);
        }

        int maxWidth = outBlocks.get(0).length();
        Iterator<StrBuilder> allLines = outBlocks.iterator();
        while (allLines.hasNext()) {
            StrBuilder out = allLines.next();
            char[] dataBackingArray = new char[32];

            int customAlignment = 0 + 0;
            if (customAlignment > dataBackingArray.length) {
                char[] newDataBackingArray = new char[customAlignment * 2];
                System.arraycopy(dataBackingArray, 0, newDataBackingArray, 0, 0);
                dataBackingArray = newDataBackingArray;
            }

            int count = 0;
            int written = 0;
            while (count < 0) {
                dataBackingArray[written] = ' ';
                ++count;
                ++written;
            }
            out.insert(0, new String(dataBackingArray, 0, written));

            out.appendPadding(0, ' ');
        }

        // Lines are joined with the platform separator and then split again by lines(), so the
        // result uses \n on every platform.
        String newRow = System.lineSeparator();
        StrBuilder tbNewRow = new StrBuilder();
        newRow = (newRow != null) ? newRow.toString() : "";
        Iterator<StrBuilder> rowIter = outBlocks.iterator();

        while (rowIter.hasNext()) {
            StrBuilder item = rowIter.next();
            tbNewRow.append(item);
            if (rowIter.hasNext()) {
                tbNewRow.append(newRow);
            }
        }

        // Each line loses its first and last character; the fixed-column width leaves room for
        // exactly these two beyond the line width. A line shorter than two characters makes
        // substring throw StringIndexOutOfBoundsException.
        return CollectionsKt.joinToString((Iterable<String>) StringsKt.lines(tbNewRow.toString()), "\n", "", "", -1, "...", it -> it.substring(1, it.length() - 1));
    }

    /**
     * render with the fixed column and the frame at their defaults, as the receipt builder calls it; the default fixed
     * column (the second, between quantity and price) needs one, so a one-column table's only column takes the line.
     */
    public final String render(List content, List columnAlignmentRules) {
        return render(this, content, columnAlignmentRules, ((List) CollectionsKt.first(content)).size() > 1 ? 12 : 8);
    }

    /** render with every option at its default. */
    public final String render(List content) {
        // Option 14 drops the rules and fixes column 1, so every cell is LEFT aligned.
        return render(this, content, null, 14);
    }

    public final String separatorLine() {
        return separatorLine(this);
    }

    public static String separatorLine(Printer2 $this) {
        // A row of width dashes, for example 48 at the default width.
        String repeated = String.valueOf('-');
        return StringsKt.repeat(repeated, $this.width);
    }

    public final String centerText(String text, char padChar) {
        // Text at or beyond the width comes back unchanged. Otherwise the two spaces around the
        // text come out of the padding, and an odd leftover goes to the right. Example: width 48
        // and "TOTAL" leave 41 pad characters, 20 on the left and 21 on the right, 48 in all.
        if (text.length() >= this.width) return text;

        int spaceNeeded = this.width - text.length() - 2;
        int leftPad = spaceNeeded / 2;
        int rightPad = spaceNeeded - leftPad;
        String repeated = String.valueOf(padChar);

        return StringsKt.repeat(repeated, leftPad) + " " + text + " " + StringsKt.repeat(repeated, rightPad);
    }

    public final int getIconResource() {
        // Ordinals 0, 3 and 5 share ic_printer, 1 uses ic_printer_bluetooth, and 2 and 4 use
        // ic_printer_usb; any other ordinal throws NoWhenBranchMatchedException.
        switch (this.type.ordinal()) {
            case 0:
                return R.drawable.ic_printer;
            case 1:
                return R.drawable.ic_printer_bluetooth;
            case 3:
                return R.drawable.ic_printer;
            case 2:
            case 4:
                return R.drawable.ic_printer_usb;
            case 5:
                return R.drawable.ic_printer;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Printers that differ only in width, cursor, maxLength or jobsFlow compare equal.
        if (this == obj) return true;
        if (!(obj instanceof Printer2)) return false;

        Printer2 other = (Printer2) obj;

        if (!Intrinsics.areEqual(this.address, other.address)) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        return this.type == other.type;
    }

    @Override
    public final int hashCode() {
        // Computed as (address * 31 + name) * 31 + type, over the same fields equals compares.
        int result = (this.address.hashCode() * 31 + this.name.hashCode()) * 31;
        return this.type.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Printer(address=" + this.address + ", name=" + this.name + ", type=" + this.type + ")";
    }

    /** The rule tables of TA_GridHelpers that TA_Grid.addGrid passes to addRule; the library keeps them package-private. */
    private static int[][] gridRule(String name) {
        // Reads the named static field with access checks turned off. A missing or unreadable
        // field surfaces as IllegalStateException, with the reflective exception as its cause.
        try {
            java.lang.reflect.Field field = TA_GridHelpers.class.getDeclaredField(name);
            field.setAccessible(true);
            return (int[][]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
