package template;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LineInfoFunction extends Lambda implements Function0 {
    public final int kind;
    public final SourceText owner;

    public LineInfoFunction(SourceText sourceText, int i) {
        super(0);
        this.kind = i;
        this.owner = sourceText;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // start offset of every line, followed by the total text length
                ArrayList arrayList = new ArrayList();
                int i = 0;
                // Offsets sum line lengths only, so they match text positions only if each line
                // keeps its separator. Lines of lengths 2 and 1 with a text of length 3 give [0,
                // 2, 3].
                for (String str : (List<String>) this.owner.lines.getValue()) {
                    arrayList.add(Integer.valueOf(i));
                    i += str.length();
                }
                // With no lines, the list holds only the text length.
                arrayList.add(Integer.valueOf(this.owner.text.length()));
                return arrayList;
            default:
                // Any kind other than 0 passes the text and "\n" to ba.h_2.A0.
                return ba.h_2.A0(this.owner.text, new String[]{"\n"});
        }
    }
}
