/*
 * Converts a Compose locale list into Android's platform LocaleList and either wraps it in a
 * LocaleSpan for styled text or applies it to a TextPaint. Both methods map each Compose Locale to
 * its java.util.Locale in list order and then copy that array into the new LocaleList.
 */
package app.locale;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.intl.Locale;
import android.text.TextPaint;



import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;


public final class LocaleHelper {
    /**
     * A shared singleton, since the class keeps no state.
     */
    public static final LocaleHelper instance = new LocaleHelper();

    public final Object toLocaleSpan(androidx.compose.ui.text.intl.LocaleList localeSet) {
        // Sized to the list's element count when it is a Collection, and to 10 otherwise.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeSet, 10));
        Iterator iterator = localeSet.iterator();
        while (iterator.hasNext()) {
            arrayList.add(((Locale) iterator.next()).getPlatformLocale());
        }
        java.util.Locale[] localeArr = (java.util.Locale[]) arrayList.toArray(new java.util.Locale[0]);
        java.util.Locale[] localeArr2 = (java.util.Locale[]) Arrays.copyOf(localeArr, localeArr.length);
        LocaleList localeList = new LocaleList(localeArr2);
        // Returned as Object, so callers cast it to LocaleSpan.
        return new LocaleSpan(localeList);
    }

    public final void applyTextLocales(TextPaint textLocaleTarget, androidx.compose.ui.text.intl.LocaleList localeSet) {
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeSet, 10));
        Iterator iterator = localeSet.iterator();
        while (iterator.hasNext()) {
            arrayList.add(((Locale) iterator.next()).getPlatformLocale());
        }
        java.util.Locale[] localeArr = (java.util.Locale[]) arrayList.toArray(new java.util.Locale[0]);
        java.util.Locale[] localeArr2 = (java.util.Locale[]) Arrays.copyOf(localeArr, localeArr.length);
        textLocaleTarget.setTextLocales(new LocaleList(localeArr2));
    }
}
