package app.support

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

/**
 * The app's language: the one chosen in the app (LocalePrefs "Language"), else the device's first
 * language. Contexts are wrapped so that their resources use it.
 */
object LocaleHelper {

    @JvmStatic
    fun getLanguage(context: Context): String {
        val systemLanguage = context.resources.configuration.locales[0]?.language ?: Locale.getDefault().language
        return context.getSharedPreferences("LocalePrefs", Context.MODE_PRIVATE)
            .getString("Language", systemLanguage) ?: systemLanguage
    }

    @JvmStatic
    fun getLanguageCode(context: Context): String = getLanguage(context)

    @JvmStatic
    fun getLocale(context: Context): String = getLanguage(context)

    @JvmStatic
    fun currentLocale(context: Context): String = getLanguage(context)

    @JvmStatic
    fun defaultLocale(context: Context): String = getLanguage(context)

    /** The language as a BCP 47 tag, such as "fr". */
    @JvmStatic
    fun getLocaleTag(context: Context): String = Locale(getLanguage(context)).toLanguageTag()

    /** The device's country, by its ISO 3166 code. */
    @JvmStatic
    fun getCountry(context: Context): Country =
        Country(context.resources.configuration.locales[0]?.country ?: Locale.getDefault().country)

    @JvmStatic
    fun getAppVersion(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** A context whose resources, and the default locale, use the app's language in the device's country. */
    @JvmStatic
    fun wrap(context: Context): Context {
        val locale = Locale(getLanguage(context), getCountry(context).code)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLocales(LocaleList(locale))
        return context.createConfigurationContext(configuration)
    }

    @JvmStatic
    fun applySavedLocale(context: Context): Context = wrap(context)

    data class Country(val code: String)
}
