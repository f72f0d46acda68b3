// Stand-in for androidx.core's LocaleListCompat, under the name the project uses; hands on to it.
package locale;

import androidx.core.os.LocaleListCompat;
import java.util.Locale;

public final class LocaleSet {
    private final LocaleListCompat locales;

    private LocaleSet(LocaleListCompat locales) {
        this.locales = locales;
    }

    public static LocaleSet getDefault() {
        return new LocaleSet(LocaleListCompat.getDefault());
    }

    public boolean isEmpty() {
        return locales.isEmpty();
    }

    public Locale get(int index) {
        return locales.get(index);
    }
}
