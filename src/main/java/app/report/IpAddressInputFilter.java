/*
 * Limits text entry to strings that could still grow into a dotted IPv4 address. For each
 * insertion it builds the text the field would then hold and rejects it unless it is one to four
 * groups of one to three digits joined by dots, a trailing dot allowed. It also rejects any group
 * above 255. Returning "" discards the typed characters, and returning null keeps them as typed.
 */
package app.report;

import kotlin.jvm.internal.Intrinsics;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IpAddressInputFilter implements InputFilter {
    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // Deletions have an empty source range (i2 == i) and go straight to return null, so
        // removing characters is never blocked.
        if (i2 > i) {
            String obj = spanned.toString();
            String substring = obj.substring(0, i3);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            CharSequence inserted = charSequence.subSequence(i, i2);
            String substring2 = obj.substring(i4);
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            // Example: with "192.16" in the field, the cursor at the end and "8" typed, i3 and i4
            // are both 6, and sb becomes "192.168".
            String sb = substring + inserted + substring2;
            String str = "";
            if (!Pattern.compile("^\\d{1,3}(\\.(\\d{1,3}(\\.(\\d{1,3}(\\.(\\d{1,3})?)?)?)?)?)?").matcher(sb).matches()) {
                return str;
            }
            CharSequence charSequence2 = (CharSequence) sb;
            // Split on the dots, then drop trailing empty parts
            Pattern dotPattern = Pattern.compile("\\.");
            Matcher matcher = dotPattern.matcher(charSequence2);
            List parts;
            if (!matcher.find()) {
                parts = CollectionsKt.listOf(charSequence2.toString());
            } else {
                ArrayList found = new ArrayList<>(10);
                int start = 0;
                do {
                    found.add(charSequence2.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                found.add(charSequence2.subSequence(start, charSequence2.length()).toString());
                parts = found;
            }
            // Trailing empty parts come from a trailing dot: "10.0." splits into ["10","0",""] and
            // is cut to ["10","0"], so Integer.valueOf never receives an empty string.
            List trimmed = CollectionsKt.emptyList();
            if (!parts.isEmpty()) {
                ListIterator iterator = parts.listIterator(parts.size());
                while (iterator.hasPrevious()) {
                    if (((String) iterator.previous()).length() != 0) {
                        // After previous(), nextIndex is the index of the last non-empty part, so
                        // adding 1 keeps every part up to and including it.
                        trimmed = CollectionsKt.take((Iterable) parts, iterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            String[] strArr = (String[]) trimmed.toArray(new String[0]);
            int length = strArr.length;
            int i5 = 0;
            while (i5 < length) {
                // Each group has at most three digits, so parsing cannot overflow; "10.256" yields
                // 256 > 255, and the whole insertion is rejected.
                if (Integer.valueOf(strArr[i5]).intValue() > 255) {
                    return str;
                }
                i5++;
            }
        }
        return null;
    }
}
