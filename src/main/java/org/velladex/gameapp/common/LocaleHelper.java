/*
 * Builds a locale-specific Context for reading translated strings without changing the app's own
 * configuration.
 */
package org.velladex.gameapp.common;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Gives a Context whose resources are in the language the screens ask for ("en" or "hn").
 */
public class LocaleHelper {

	/**
	 * The code is used as given, so "hn" builds Locale("hn") and the Hindi texts come from
	 * res/values-hn. The returned Context is only read for its resources; the caller stores the
	 * choice itself under "langselection".
	 */
	public static Context setLocale(Context context, String language) {
		Locale locale = new Locale(language);
		Resources resources = context.getResources();
		// The current configuration is copied, so the activity's resources keep their locale and
		// only the returned Context sees the new one. Layout direction follows the locale too.
		Configuration configuration = new Configuration(resources.getConfiguration());
		configuration.setLocale(locale);
		configuration.setLayoutDirection(locale);

		return context.createConfigurationContext(configuration);
	}
}
