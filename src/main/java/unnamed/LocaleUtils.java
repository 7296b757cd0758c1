/*
 * Locale helpers. forLanguageTag delegates to the JDK, and isSameLocale decides whether two
 * locales count as the same by comparing language first, then script or country.
 */
package unnamed;

import java.util.Locale;

public abstract class LocaleUtils {
    public static final Locale[] EMPTY_LOCALES = new Locale[]{new Locale("", ""), new Locale("", "")};

    public static Locale forLanguageTag(String languageTag) {
        return Locale.forLanguageTag(languageTag);
    }

    public static boolean isSameLocale(Locale locale, Locale other) {
        if (!locale.equals(other)) {
            String language1 = locale.getLanguage();
            String language2 = other.getLanguage();
            if (!language1.equals(language2)) {
                return false;
            }

            // If either locale equals any entry of EMPTY_LOCALES, it is never treated as matching
            // a different locale.
            Locale[] locales = EMPTY_LOCALES;
            int count = locales.length;

            for (int index = 0; index < count; ++index) {
                Locale excluded = locales[index];
                if (excluded.equals(locale)) {
                    return false;
                }
            }

            locales = EMPTY_LOCALES;
            count = locales.length;

            for (int index = 0; index < count; ++index) {
                Locale excluded = locales[index];
                if (excluded.equals(other)) {
                    return false;
                }
            }

            // If the first locale has no script after being normalized and maximized, the test
            // falls back to country. An empty country on the first locale matches any country, so
            // swapping the arguments can change the answer.
            String script1 = LocaleNormalizer.getScript(LocaleNormalizer.maximize(LocaleNormalizer.normalize(locale)));
            if (script1.isEmpty()) {
                String country1 = locale.getCountry();
                return country1.isEmpty() || country1.equals(other.getCountry());
            }

            String script2 = LocaleNormalizer.getScript(LocaleNormalizer.maximize(LocaleNormalizer.normalize(other)));
            return script1.equals(script2);
        }

        return true;
    }
}
