// Stands in for Compose's LocaleList: the locales as java.util.Locale values.
package androidx.compose.ui.text.intl

class Locale(val platformLocale: java.util.Locale) {
    val language: String get() = platformLocale.language
    fun toLanguageTag(): String = platformLocale.toLanguageTag()
}

class LocaleList(val localeList: List<Locale>) : Iterable<Locale> {
    val size: Int get() = localeList.size
    operator fun get(i: Int) = localeList[i]
    override fun iterator() = localeList.iterator()
}
