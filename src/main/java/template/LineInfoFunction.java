package template;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import korlibs.template.FileContext;

public final class LineInfoFunction extends Lambda implements Function0 {
    public final int kind;
    public final FileContext owner;

    public LineInfoFunction(FileContext sourceText, int i) {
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
                // Offsets sum line lengths plus one for the "\n" separator removed by the split.
                // Lines of lengths 2 and 1 with a text of length 4 give [0,
                // 3, 4].
                for (String str : this.owner.getLines()) {
                    arrayList.add(Integer.valueOf(i));
                    i += str.length() + 1;
                }
                // With no lines, the list holds only the text length.
                arrayList.add(Integer.valueOf(this.owner.getFileContent().length()));
                return arrayList;
            default:
                // Any kind other than 0 splits the text at "\n".
                return StringsKt.split(this.owner.getFileContent(), new String[]{"\n"}, false, 0);
        }
    }
}
