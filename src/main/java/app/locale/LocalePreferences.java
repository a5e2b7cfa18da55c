/*
 * Wraps an Android LocaleList and keeps its order; current takes a snapshot of the adjusted
 * default list when called, and isEmpty and get read straight through to the wrapped list.
 */
package app.locale;

import android.os.LocaleList;

import java.util.Locale;

/**
 * The user's preferred locales, in order.
 */
public final class LocalePreferences {
    public final LocaleList locales;

    public LocalePreferences(LocaleList locales) {
        this.locales = locales;
    }

    public static LocalePreferences current() {
        return new LocalePreferences(LocaleList.getAdjustedDefault());
    }

    public boolean isEmpty() {
        return locales.isEmpty();
    }

    public Locale get(int index) {
        return locales.get(index);
    }
}
