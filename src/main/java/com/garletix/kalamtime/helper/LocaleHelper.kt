package com.garletix.kalamtime.helper

import android.content.Context
import java.util.Locale

/**
 * Applies the app language to a context's resources; an empty or missing language means English.
 */
object LocaleHelper {
    /**
     * Returns the same context it was given, after changing its resources in place and the process
     * default locale.
     */
    fun setLocale(language: String?, context: Context): Context {
        // Lowercasing with Locale.ROOT keeps a code such as "EN" as "en" whatever the device's
        // default locale is.
        val locale = Locale(if (language.isNullOrEmpty()) "en" else language.lowercase(Locale.ROOT))
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }
}
