package app.printer2;

import actions.ItemMapper;

import de.vandermeer.asciitable.AsciiTableException;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Represents a configured printer device.
 *
 * @property address address of the printer
 * @property name name of the printer
 * @property type type of the printer
 */
public final class Printer {
    /**
     * equals, hashCode and toString use only address, name and type. width, cursor and maxLength
     * are mutable layout state and do not affect them.
     */
    public final String address;
    public final String name;
    public final PrinterType type;

    public int width;
    public int cursor;
    public int maxLength;

    public Printer(
            String address,
            String name,
            PrinterType type
    ) {
        this.address = address;
        this.name = name;
        this.type = type;

        // Every new instance, including one made by copy, starts with a 48-character line and a
        // maxLength of 256; cursor stays 0.
        this.width = 48;
        this.maxLength = 256;
    }

    /**
     * Bit 2 of i keeps this printer's name and bit 4 keeps its type, ignoring the passed values;
     * the address is always taken from $this. For example, copy(p, null, null, 6) is equal to p,
     * but its width and maxLength are back at their defaults.
     */
    public static Printer copy(Printer $this, String name, PrinterType type, int i) {
        if ((i & 2) != 0) name = $this.name;
        if ((i & 4) != 0) type = $this.type;
        return new Printer($this.address, name, type);
    }

    /**
     * Renders the rows as a text table with UTF-8 light border characters,
     * fitted to the printer's line width.
     */
    public static String render(Printer $this, List content, List columnAlignmentRules, int default_autoWrapOption) {
        // Option bit 2 discards the alignment rules, so every cell ends up LEFT. Bit 4 moves the
        // column that absorbs the leftover width from index 0 to index 1.
        if ((default_autoWrapOption & 2) != 0) columnAlignmentRules = null;
        int fixedColPos = (default_autoWrapOption & 4) != 0 ? 1 : 0;

        // This is the floor for column widths. Any column whose final width is below 3 is left out
        // of the width array handed on after the rows are built.
        int minCellWidth = 3;

        List<? extends List<String>> rows = (List<? extends List<String>>) content;
        List<Integer> rowWidths = new ArrayList();
        for (String item : (Iterable<String>) G9.m_2.M(rows))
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

        Iterator rowIterator = completeRows.iterator();
        while (rowIterator.hasNext()) {
            List<String> item = (List<String>) rowIterator.next();

            Iterator cellIterator = item.iterator();
            int index = 0;
            while (cellIterator.hasNext()) {
                Object cellValue = cellIterator.next();

                index += 1;
                if (index - 1 < 0) {
                    G9.n_2.B();
                    throw null;
                }

                String cell = (String) cellValue;
                // A complete row with more cells than rowWidths has entries makes this get throw
                // IndexOutOfBoundsException.
                int cellWidth = ((Number) rowWidths.get(index - 1)).intValue();
                T9.k.c(cell);

                // Each column keeps the longest text seen in a complete row, never less than the
                // starting 3.
                rowWidths.set(index - 1, Math.max(cellWidth, cell.length()));
            }
        }

        // the fixed column takes the line width left by the other columns and the separators
        int newFixedColWidth = $this.width - rowWidths.size() + 1;

        // Worked example: width 48, three columns measured 3, 10 and 12, fixed column 0. That
        // gives 48 - 3 + 1 = 46, then 46 - 10 - 12 = 24. The measured width of the fixed column
        // itself is discarded.
        int tableBorderColOffset = 0;
        Iterator fixedColLoop = rowWidths.iterator();
        while (fixedColLoop.hasNext()) {
            Object widthValue = fixedColLoop.next();

            tableBorderColOffset += 1;
            if (tableBorderColOffset - 1 < 0) {
                G9.n_2.B();
                throw null;
            }

            int width = ((Number) widthValue).intValue();
            // Only the non-fixed columns are subtracted. The counter is 1-based, hence the -1.
            if (tableBorderColOffset - 1 != fixedColPos) newFixedColWidth -= width;
        }

        // This throws IndexOutOfBoundsException when rowWidths has no entry at fixedColPos, e.g. a
        // single column with option bit 4 set. If the other columns take up more than the line,
        // the value falls below 3. That column is then left out by the minCellWidth filter further
        // down.
        rowWidths.set(fixedColPos, newFixedColWidth);

        C9.h_2 om = new C9.h_2(19, false);
        om.b = new I5.B_2(7);

        LinkedList<V8.d_2> at_Rows = new LinkedList<>();
        V8.c_2 config = new V8.c_2(0);

        xa.a_2.e("grid using UTF-8 light border characters");

        B7.p_2 alertDialogBuilder_this = new B7.p_2(5, false);
        alertDialogBuilder_this.c = new HashMap();

        alertDialogBuilder_this.b = 256;
        HashMap borderMap = (HashMap) alertDialogBuilder_this.c;
        xa.a_2.f(borderMap);
        xa.a_2.d((Collection) borderMap.keySet());
        xa.a_2.d((Collection) borderMap.values());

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
        alertDialogBuilder_this.b |= $this$apply;

        config.d = alertDialogBuilder_this;

        config.b = 32767;
        config.c = 66060288;

        int tableBorderColCount = 0;

        // Every row, including those with null cells, becomes a table row here; only complete rows
        // shaped the widths above.
        Iterator allRowsLoop = rows.iterator();
        while (allRowsLoop.hasNext()) {
            List<String> item = (List<String>) allRowsLoop.next();

            // a row with empty (null) cells takes the first alignment for all of its cells
            b9.d_2 alignR1 = null;
            for (String cell : item) {
                if (cell == null) {
                    if (columnAlignmentRules != null) {
                        alignR1 = (b9.d_2) G9.m_2.N(columnAlignmentRules);
                    }
                    break;
                }
            }

            Collection oneRowOfTable = (Collection) item;
            xa.a_2.f(oneRowOfTable);
            Object[] rowValues = oneRowOfTable.toArray();
            xa.a_2.f(rowValues);

            LinkedList cells = new LinkedList();
            for (Object rowByRule : rowValues) {

                V8.a_2 cell_this = new V8.a_2();

                t4.c_2 acs_this = new t4.c_2(19, false);

                // This is a placeholder; the loop after the column-count check overwrites the
                // alignment of every cell.
                b9.d_2 alignR0 = b9.d_2.JUSTIFIED_LEFT;

                acs_this.b = alignR0;

                cell_this.a = acs_this;
                cell_this.b = rowByRule;

                cells.add(cell_this);
            }
            V8.d_2 row_this = new V8.d_2(cells);
            // The first row with any cells fixes the column count. An empty first row leaves it at
            // 0, so the next row sets it. Any later row with a different count throws
            // AsciiTableException.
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
                    G9.n_2.B();
                    throw null;
                }

                V8.a_2 cellInCurrentRow = (V8.a_2) o1;

                t4.c_2 acs_this2 = cellInCurrentRow.a;
                b9.d_2 alignR02;
                if (alignR1 == null) {
                    b9.d_2 alignR01;
                    if (columnAlignmentRules != null) {
                        // When rules are given, the list needs an entry for every column index or
                        // get throws. A null entry falls back to LEFT.
                        alignR01 = (b9.d_2) columnAlignmentRules.get(i);
                    } else {
                        alignR01 = null;
                    }
                    if (alignR01 != null) {
                        alignR02 = alignR01;
                    } else {
                        alignR02 = b9.d_2.LEFT;
                    }
                } else {
                    alignR02 = alignR1;
                }

                acs_this2.b = alignR02;
            }
        }

        // border bits of the selected grid theme
        int tableBorderBits = 65638;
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
        if (tableBorderBits >= 0) config.b = tableBorderBits;

        V8.e_2 calculator = new V8.e_2(0);
        calculator.b = new int[0];
        for (Number layout : rowWidths) {
            int colWidth = layout.intValue();
            if (colWidth >= minCellWidth) {
                int[] endOf1store = (int[]) calculator.b;
                Object arrNew2;
                if (endOf1store != null) {
                    int length = Array.getLength(endOf1store);
                    arrNew2 = Array.newInstance(endOf1store.getClass().getComponentType(), length + 1);
                    System.arraycopy(endOf1store, 0, arrNew2, 0, length);
                } else {
                    arrNew2 = Array.newInstance(int.class, 1);
                }
                int[] grown = (int[]) arrNew2;
                grown[grown.length - 1] = colWidth;
                calculator.b = grown;
            }
        }
        om.b = calculator;

        xa.a_2.f(config);
        xa.a_2.f(config);

        List contents = new ArrayList();
        // lineLength is indexed by cell position below, so it must hold an entry for every cell of
        // a row.
        int[] lineLength = ((V8.b_2) om.b).f(at_Rows, tableBorderColCount, 80);
        Iterator rowLoop = at_Rows.iterator();
        while (rowLoop.hasNext()) {
            V8.d_2 row_this = (V8.d_2) rowLoop.next();

            // ordinal of the row's style
            int type = 1;
            if (type == 0) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("AT_Renderer: cannot render unknown row style");
                throw new AsciiTableException(stringBuilder.toString(), "table row style set to 'unknown'");
            }
            int rowBit;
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

            if (type == 0) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("AT_Renderer: cannot render unknown row type");
                throw new AsciiTableException(stringBuilder.toString(), "table row type set to 'unknown'");

            } else if (type == 0x1) {
                contents.add(Integer.valueOf(rowBit));

            } else if (type == 0x2) {
                // Slots of null cells stay null and reach the vertical aligner that way.
                String[][] textContentBlocks = new String[tableBorderColCount][];

                LinkedList nowContent = row_this.a;
                if (nowContent == null) {
                    throw new AsciiTableException("cannot render table", "row content (cells) was null");
                }

                int rowOffset = 0;
                for (int i = 0; i < nowContent.size(); ++i) {
                    rowOffset = rowOffset + lineLength[i];
                    Object text = ((V8.a_2) nowContent.get(i)).b;

                    // A null cell's width plus one separator position carries into the next
                    // non-null cell, which then spans both. For example, widths 10 and 12 with the
                    // first cell null give the second cell 10 + 1 + 12 = 23. The carry restarts at
                    // 0 after each non-null cell.
                    if (text == null) {
                        ++rowOffset;
                    } else {
                        Aa.a_2 outBlock = new Aa.a_2();
                        Z8.b_2.e(text, outBlock);
                        // Any run of whitespace, line breaks included, becomes one space, so the
                        // cell text brings no line breaks of its own.
                        String formatted = outBlock.toString().replaceAll("\\s+", " ");

                        int align = ((b9.d_2) ((V8.a_2) nowContent.get(i)).a.b).a;

                        ArrayList boxesPerEntry = new b9.e_2(align, rowOffset).e(formatted);

                        for (Aa.a_2 box : (ArrayList<Aa.a_2>) boxesPerEntry) {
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
                            box.j(new String(dataBackingArray, 0, written));

                            box.f(' ', 0);
                        }
                        ArrayList<String> contentBlock = new ArrayList<>();
                        Iterator rowsOfCells = boxesPerEntry.iterator();
                        while (rowsOfCells.hasNext()) {
                            Aa.a_2 item = (Aa.a_2) rowsOfCells.next();
                            // Null boxes become empty strings, so the block holds no null lines.
                            contentBlock.add(((item != null) ? item.toString() : ""));
                        }
                        textContentBlocks[i] = (String[]) contentBlock.toArray(new String[0]);

                        rowOffset = 0;
                    }
                }

                a9.a_2 verticalAligner = new a9.a_2(tableBorderColCount, 0);
                String[][] tableBlock = verticalAligner.h(textContentBlocks);
                xa.a_2.f(tableBlock);
                // tableBlock is indexed [column][line], and the transpose turns it into
                // [line][column]. The line count comes from column 0, so every column needs at
                // least that many lines, and no columns at all makes tableBlock[0] throw. For
                // example, two columns of three lines give a 3 x 2 array.
                String[][] transposeTable = (String[][]) Array.newInstance(String.class, tableBlock[0].length, tableBlock.length);

                for (int row = 0; row < tableBlock[0].length; ++row) {
                    for (int col = 0; col < tableBlock.length; ++col) transposeTable[row][col] = tableBlock[col][row];
                }

                Integer rowStyle = rowBit;
                contents.add(new Ba.a_2(rowStyle, transposeTable));

            } else {
                throw new AsciiTableException("AT_Renderer: cannot render unknown row type",
                        "table row type not specified or type not processed");
            }
        }

        B7.p_2 gridTheme = (B7.p_2) config.d;

        int borderStyle = config.b | config.c;

        xa.a_2.d(contents);
        // contents holds Integer entries for rule lines and Ba.a_2 entries for text lines, and
        // this check requires at least one.
        xa.a_2.i(contents.size() > 0, "no content provided, size of collection was 0");

        ArrayList<Object> contentLines = new ArrayList<>(contents);
        ArrayList<ArrayList<Object>> outLines = new ArrayList<>();

        ArrayList<Integer> max = new ArrayList<>();

        Iterator allRows = contentLines.iterator();
        while (allRows.hasNext()) {
            Object contentEntry = allRows.next();
            if ((contentEntry instanceof Ba.a_2)) {
                Ba.a_2 rowEntry = (Ba.a_2) contentEntry;
                // Entries whose payload is not a String[][] are skipped here and again when lines
                // are built.
                if (!rowEntry.b.getClass().isInstance(new String[0][])) continue;
                String[][] str = (String[][]) rowEntry.b;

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

        // This requires at least one text row with a cell.
        xa.a_2.i(max.size() > 0, "there was no content provided to draw a grid around");

        for (int i = 0; i < contentLines.size(); ++i) {

            // An Integer entry draws a rule line marked by its position: 0x10 for the first entry,
            // 0x40 for the last, 0x20 otherwise.
            if (contentLines.get(i) instanceof Integer) {
                int rowType = (Integer) contentLines.get(i);

                gridTheme.q(rowType);

                if (i == 0) {
                    W8.a_2.a(W8.a_2.a, borderStyle, rowType | 0x10, max, outLines);
                }
                else if (i == contentLines.size() - 1) {
                    W8.a_2.a(W8.a_2.c, borderStyle, rowType | 0x40, max, outLines);
                }
                else {
                    W8.a_2.a(W8.a_2.b, borderStyle, rowType | 0x20, max, outLines);
                }

            } else if (contentLines.get(i) instanceof Ba.a_2) {

                if (!((Ba.a_2) contentLines.get(i)).b.getClass().isInstance(new String[0][])) continue;

                String[][] str = (String[][]) ((Ba.a_2) contentLines.get(i)).b;

                Object obj = ((Ba.a_2) contentLines.get(i)).a;
                int rowType = (Integer) obj;

                gridTheme.q(rowType);

                int rowType1 = rowType | 0x80;

                // Each line becomes a list mixing Character text and Integer border shapes. The
                // shapes get their final bits only once all lines exist.
                for (int j = 0; j < str.length; ++j) {

                    ArrayList<Object> currentRow = new ArrayList<>();

                    if (W8.b_2.a(4096, borderStyle)) {
                        currentRow.add(rowType | 0x83);
                    }
                    else if (W8.b_2.b(4096, borderStyle)) {
                        currentRow.add(rowType1);
                    }

                    for (int k = 0; k < str[j].length; ++k) {

                        // A null part adds neither its text nor the separator after it, so that
                        // line ends up shorter than its neighbours.
                        if (str[j][k] == null) continue;

                        char[] chars = str[j][k].toCharArray();

                        for (char c : chars) currentRow.add(Character.valueOf(c));

                        if (k < str[j].length - 1) {

                            if (W8.b_2.a(8192, borderStyle)) {
                                currentRow.add(rowType | 0x83);
                            }
                            else if (W8.b_2.b(8192, borderStyle))
                                currentRow.add(rowType1);
                        }
                    }

                    if (W8.b_2.a(16384, borderStyle)) {
                        currentRow.add(rowType | 0x83);
                    }
                    else if (W8.b_2.b(16384, borderStyle))
                        currentRow.add(rowType1);

                    if (currentRow.size() > 0) outLines.add(currentRow);
                }

            } else {
                String r = contentLines.get(i).getClass().getSimpleName();
                // Only Integer and Ba.a_2 entries are accepted; anything else throws with its
                // simple class name.
                throw new IllegalArgumentException("unknown object type in content, found: <" + r + ">");
            }
        }

        HashMap glyphMap = (HashMap) gridTheme.c;
        ArrayList<Aa.a_2> outBlocks = new ArrayList<>();

        // Shape bits follow the neighbours: 0x1 above, 0x2 below, 0x4 left and 0x8 right. A text
        // neighbour clears that side's bit, and a border neighbour sets it when W8.a_2.b(ishape)
        // holds. On the outer lines and columns the missing side keeps its bit as it was.
        for (int i = 0; i < outLines.size(); ++i) {

            Aa.a_2 borderBlock = new Aa.a_2();

            for (int c = 0; c < outLines.get(i).size(); ++c) {

                Object rowType = outLines.get(i).get(c);

                if (rowType instanceof Integer) {

                    Integer ishape = (Integer) rowType;

                    int sideCount = outLines.size() - 1;
                    int rowSize = outLines.get(i).size() - 1;

                    if (i > 0) {
                        // The neighbour lookups need the lines above and below to reach index c.
                        // If an adjacent line is shorter, get throws IndexOutOfBoundsException.
                        if (outLines.get(i - 1).get(c) instanceof Character) {
                            ishape = ishape & ~0x1;
                        }
                        else if (outLines.get(i - 1).get(c) instanceof Integer) {
                            if (W8.a_2.b(ishape)) ishape = ishape | 0x1;
                        }
                    }

                    if (i < sideCount) {
                        if (outLines.get(i + 1).get(c) instanceof Character) {
                            ishape = ishape & ~0x2;
                        } else if (outLines.get(i + 1).get(c) instanceof Integer) {
                            if (W8.a_2.b(ishape)) ishape = ishape | 0x2;
                        }
                    }

                    if (c > 0) {
                        if (outLines.get(i).get(c - 1) instanceof Character) {
                            ishape = ishape & ~0x4;
                        }
                        else if (outLines.get(i).get(c - 1) instanceof Integer) {
                            if (W8.a_2.b(ishape)) ishape = ishape | 0x4;
                        }
                    }

                    if (c < rowSize) {
                        if (outLines.get(i).get(c + 1) instanceof Character) {
                            ishape = ishape & ~0x8;
                        }
                        else if (outLines.get(i).get(c + 1) instanceof Integer) {
                            if (W8.a_2.b(ishape)) ishape = ishape | 0x8;
                        }
                    }

                    sideCount = outLines.size() - 1;
                    rowSize = outLines.get(i).size() - 1;

                    // With 32768 set, inner lines drop their side bits at the first and last
                    // position.
                    if (i > 0 && i < sideCount && (c == 0 || c == rowSize) && W8.b_2.a(32768, borderStyle)) {
                        ishape = ishape & ~0xc;
                    }

                    sideCount = outLines.size() - 1;
                    rowSize = outLines.get(i).size() - 1;

                    // With 65536 set, inner positions lose the down bit on the first line, the up
                    // bit on the last line, and both on middle lines. Without it, 131072 drops the
                    // side bits of middle lines.
                    if (i == 0 && c > 0 && c < rowSize && W8.b_2.a(65536, borderStyle)) {
                        ishape = ishape & ~0x2;
                    }
                    else if (i == sideCount) {
                        if (c > 0 && c < rowSize && W8.b_2.a(65536, borderStyle)) {
                            ishape = ishape & ~0x1;
                        }
                    }
                    else if (c > 0 && c < rowSize) {
                        if (W8.b_2.a(65536, borderStyle)) ishape = ishape & ~0x3;
                        else if (W8.b_2.a(131072, borderStyle)) ishape = ishape & ~0xc;
                    }

                    // A shape missing from the glyph map is retried with bits 0xf0 cleared. If
                    // that also misses, the check below fails.
                    Character glyph_value = (Character) glyphMap.get(ishape);
                    if ((glyph_value == null)) {
                        glyph_value = (Character) glyphMap.get(~0xf0 & ishape);
                    }
                    xa.a_2.i(glyph_value != null, "problem creating a border character, did not find character for <" + glyph_value + ">");

                    borderBlock.c(glyph_value);
                }
                if (rowType instanceof Character) borderBlock.c(rowType);
            }
            outBlocks.add(borderBlock);
        }

        int maxWidth = ((Aa.a_2) outBlocks.get(0)).b;
        Iterator<Aa.a_2> allLines = outBlocks.iterator();
        while (allLines.hasNext()) {
            Aa.a_2 out = allLines.next();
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
            out.j(new String(dataBackingArray, 0, written));

            out.f(' ', 0);
        }

        String newRow = System.lineSeparator();
        Aa.a_2 tbNewRow = new Aa.a_2();
        newRow = (newRow != null) ? newRow.toString() : "";
        Iterator<Aa.a_2> rowIter = outBlocks.iterator();

        while (rowIter.hasNext()) {
            Aa.a_2 item = rowIter.next();
            tbNewRow.c(item);
            if (rowIter.hasNext()) {
                // Lines are joined with the platform separator, with none after the last line.
                tbNewRow.d(newRow);
            }
        }

        return G9.m_2.T((Iterable) ba.h_2.r0(tbNewRow.toString()), "\n", null, null, new ItemMapper(5), 30);
    }

    public static String separatorLine(Printer $this) {
        String repeated = String.valueOf('-');
        return ba.o_2.Z($this.width, repeated);
    }

    public final String centerText(String text, char padChar) {
        // Text as long as the line or longer comes back unchanged, without padding or spaces.
        if (text.length() >= this.width) return text;

        // The 2 leaves room for one space on each side, and an odd remainder goes to the right.
        // For example, width 48 and 11 characters give 35, split 17 left and 18 right, for 17 + 1
        // + 11 + 1 + 18 = 48.
        int spaceNeeded = this.width - text.length() - 2;
        int leftPad = spaceNeeded / 2;
        int rightPad = spaceNeeded - leftPad;
        String repeated = String.valueOf(padChar);

        return ba.o_2.Z(leftPad, repeated) + " " + text + " " + ba.o_2.Z(rightPad, repeated);
    }

    /**
     * Icons are mapped by PrinterType ordinal, so reordering its constants changes them. Ordinals
     * 0, 3 and 5 share one resource, 2 and 4 another, and 1 has its own. Any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    public final int getIconResource() {
        switch (this.type.ordinal()) {
            case 0:
                return 2131230934;
            case 1:
                return 2131230932;
            case 3:
                return 2131230934;
            case 2:
            case 4:
                return 2131230933;
            case 5:
                return 2131230934;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Printer)) return false;

        Printer other = (Printer) obj;

        if (!T9.k.a(this.address, other.address)) return false;
        if (!T9.k.a(this.name, other.name)) return false;
        return this.type == other.type;
    }

    @Override
    public final int hashCode() {
        // This computes (address * 31 + name) * 31 + type, over the same three fields equals
        // compares.
        int result = (this.address.hashCode() * 31 + this.name.hashCode()) * 31;
        return this.type.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Printer(address=" + this.address + ", name=" + this.name + ", type=" + this.type + ")";
    }
}
