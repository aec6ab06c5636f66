package app.locale;

import collections.IterableUtils;

import intl.LocaleEntry;
import intl.LocaleSet;

import paint.TextLocaleTarget;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

public final class LocaleHelper {
    public static final LocaleHelper instance = new LocaleHelper();

    /**
     * Keeps the set's iteration order, which LocaleList treats as priority order. An empty set
     * yields an empty LocaleList.
     */
    public final Object toLocaleSpan(LocaleSet localeSet) {
        Collection arrayList = new ArrayList(IterableUtils.collectionSizeOrDefault(localeSet, 10));
        Iterator iterator = localeSet.iterator();
        while (iterator.hasNext()) {
            arrayList.add(((LocaleEntry) iterator.next()).locale);
        }
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        Locale[] localeArr2 = (Locale[]) Arrays.copyOf(localeArr, localeArr.length);
        LocaleList localeList = new LocaleList(localeArr2);
        return new LocaleSpan(localeList);
    }

    /**
     * Same conversion as toLocaleSpan, but the list goes straight to the target instead of being
     * wrapped in a span.
     */
    public final void applyTextLocales(TextLocaleTarget textLocaleTarget, LocaleSet localeSet) {
        Collection arrayList = new ArrayList(IterableUtils.collectionSizeOrDefault(localeSet, 10));
        Iterator iterator = localeSet.iterator();
        while (iterator.hasNext()) {
            arrayList.add(((LocaleEntry) iterator.next()).locale);
        }
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        Locale[] localeArr2 = (Locale[]) Arrays.copyOf(localeArr, localeArr.length);
        textLocaleTarget.setTextLocales(new LocaleList(localeArr2));
    }
}
