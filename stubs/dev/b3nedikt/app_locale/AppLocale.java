// Stand-in for the app_locale library (not served): it keeps the locale the user chose and wraps
// an activity's context so that its resources follow that locale, also after a later change.
package dev.b3nedikt.app_locale;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import java.util.Collections;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

public final class AppLocale {
    private static Locale desiredLocale;
    private static final Set<Context> wrapped = Collections.newSetFromMap(new WeakHashMap<>());

    private AppLocale() {
    }

    public static Locale getDesiredLocale() {
        return desiredLocale != null ? desiredLocale : Locale.getDefault();
    }

    /** The wrapped contexts' resources take the new locale at once. */
    public static void setDesiredLocale(Locale locale) {
        desiredLocale = locale;
        for (Context context : wrapped) context.getResources();
    }

    public static Context wrap(Context base) {
        Context context = new ContextWrapper(base) {
            @Override
            public Resources getResources() {
                Resources resources = super.getResources();
                Locale locale = getDesiredLocale();
                if (!locale.equals(resources.getConfiguration().getLocales().get(0))) {
                    Configuration configuration = new Configuration(resources.getConfiguration());
                    configuration.setLocale(locale);
                    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                }
                return resources;
            }
        };
        wrapped.add(context);
        return context;
    }
}
