/*
 * Lists the language codes the app offers and turns a code into a name to show the user.
 */
package app.consent;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class LanguageNames {
    /**
     * The first entry, "default", is the code that getLanguageName maps to a string resource
     * instead of a locale.
     */
    public static final ArrayList supportedLanguages = CollectionsKt.arrayListOf(new String[]{"default", "en", "ar", "fr", "de", "fa", "ru", "tk", "zh",
            "tr", "lt"});

    @SuppressWarnings("unchecked")
    public static java.util.List<String> getSupportedLanguages() {
        return supportedLanguages;
    }

    @NonNull
    public static String getLanguageName(@NonNull Context context, @Nullable String languageCode) {
        if (languageCode == null || StringsKt.isBlank(languageCode) || Intrinsics.areEqual(languageCode, "default")) {
            String string = context.getString(2131886212);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        // Other codes are named in their own language, so "fr" gives "français" and "de" gives
        // "Deutsch"; an unknown code gives whatever Locale returns for it.
        Locale locale = new Locale(languageCode);
        String displayLanguage = locale.getDisplayLanguage(locale);
        Intrinsics.checkNotNullExpressionValue(displayLanguage, "with(...)");
        return displayLanguage;
    }
}
