/*
 * Resolves the app language from preferences and returns a Context whose resources use it, for
 * wrapping a context as it is attached. One path maps the numbered "prefLanguages" setting to a
 * language code and falls back to the system language; the other reads a stored code with a
 * default given by the caller. Both go through setLocale, which also changes the process-wide
 * default Locale, and fromString turns codes such as "es" or "es_US" into a Locale.
 */
package taltelin.mpilates.helpers;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.preference.PreferenceManager;

import java.util.Locale;

public class LocaleHelper {

    /**
     * Preference key for a stored language code, read only by the onAttach overload that takes a
     * default.
     */
    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    public static Context onAttach(Context context) {
        String lang = getLanguageCode(context);
        return setLocale(context, lang);
    }

    public static Context onAttach(Context context, String defaultLanguage) {
        String lang = getPersistedData(context, defaultLanguage);
        return setLocale(context, lang);
    }

    private static String getLanguageCode(Context context){
        String lang = getLanguage(context);
        // An empty code means the setting is "1" or unrecognised, so the system configuration's
        // language is used instead.
        if (lang.isEmpty()){
            lang = Resources.getSystem().getConfiguration().locale.getLanguage();
        }
        return lang;
    }
    public static String getLanguage(Context context){
        SharedPreferences spref = PreferenceManager.getDefaultSharedPreferences(context);
        String ret = "";
        // Maps the list preference value to a language code; the default "1" and any unlisted
        // value leave the result empty.
        switch (spref.getString("prefLanguages", "1")){
            case "2":
                ret = "en";
                break;
            case "3":
                ret = "ru";
                break;
            case "4":
                ret = "de";
                break;
            case "5":
                ret = "it";
                break;
            case "6":
                ret = "fr";
                break;
            case "7":
                ret = "es";
                break;
            case "8":
                ret = "pt";
                break;
            case "9":
                ret = "nl";
                break;
            case "10":
                ret = "pl";
                break;
            case "11":
                ret = "tr";
                break;
            case "12":
                ret = "sv";
                break;
            case "13":
                ret = "no";
                break;
            case "14":
                ret = "da";
                break;
        }
        return ret;
    }

    private static Context setLocale(Context context, String language) {
        Locale locale = LocaleHelper.fromString(language);
        // Changing the JVM default affects later locale-sensitive formatting in the whole process,
        // such as the short date pattern in getChartDate.
        Locale.setDefault(locale);
        // Android N and later get a new configuration context; older releases update the existing
        // resources in place and return the same context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResourcesLocale(context, locale);
        }
        return updateResourcesLocaleLegacy(context, locale);
    }
    public static Locale fromString(String localeCode) {
        // The -1 limit keeps trailing empty parts, so "es_" yields a language with an empty
        // country.
        String[] transloqueLocaleCodes = localeCode.split("_", -1);
        if (transloqueLocaleCodes.length == 1) { // ex. "es"
            return new Locale(transloqueLocaleCodes[0]);
        }
        else if (transloqueLocaleCodes.length == 2 // ex. "es_US"
                || (transloqueLocaleCodes.length == 3 && transloqueLocaleCodes[2].startsWith("#"))) {
            return new Locale(transloqueLocaleCodes[0], transloqueLocaleCodes[1]);
        }
        else { // ex. "de_CH_#`DE`private"
            // Any other split of three or more parts becomes language, country and variant, and
            // parts beyond the third are ignored, e.g. "de_CH_POSIX" gives the variant POSIX.
            return new Locale(transloqueLocaleCodes[0], transloqueLocaleCodes[1], transloqueLocaleCodes[2]);
        }
    }

    private static String getPersistedData(Context context, String defaultLanguage) {
        String lang = PreferenceManager.getDefaultSharedPreferences(context).getString(SELECTED_LANGUAGE, defaultLanguage);
        // A stored empty string also falls back to the default.
        if (lang.isEmpty()) {
            return defaultLanguage;
        }
        return lang;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context updateResourcesLocale(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    private static Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
