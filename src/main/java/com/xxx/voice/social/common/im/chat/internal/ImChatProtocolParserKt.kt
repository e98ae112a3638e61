package com.xxx.voice.social.common.im.chat.internal

import java.util.Locale

/**
 * Builds the ordered list of translation keys to try for a locale, from the most specific to the
 * most general. For zh_TW the order is zh_TW, zh-TW, zh, zh-Hant-TW, zh-hant-TW, zh-Hant, zh-hant.
 * Then come any target keys that start with "zh-" or "zh_", then whatever action appends. toSet
 * drops the second "zh" but keeps the first-seen order.
 */
internal fun transKeysOf(
    locale: Locale,
    targetKeys: Iterator<String>? = null,
    action: ((MutableList<String>) -> Unit)? = null,
): Collection<String> {
    val lang = locale.language
    val country = locale.country.uppercase(Locale.ENGLISH)
    val keys = mutableListOf<String>()
    // With no country, as for a bare "en" locale, only the language and the matching target keys
    // are produced.
    if (country.isNotEmpty()) {
        keys.addAll(
            listOf(
                "${lang}_${country}",
                "${lang}-${country}",
                lang,
            )
        )
        // 特殊处理简体中文和繁体中文。
        if (lang == "zh") {
            // Taiwan, Hong Kong and Macau map to Traditional Chinese keys; any other Chinese
            // country maps to Simplified.
            if (setOf("TW", "HK", "MO").contains(country)) {
                keys.addAll(
                    listOf(
                        "zh-Hant-$country",
                        "zh-hant-$country",
                        "zh-Hant",
                        "zh-hant",
                    )
                )
            } else {
                keys.addAll(
                    listOf(
                        "zh-Hans",
                        "zh-hans",
                    )
                )
            }
        }
    }
    keys.add(lang)
    if (targetKeys != null) {
        targetKeys.asSequence().forEach {
            if (it.startsWith("$lang-") || it.startsWith("${lang}_")) {
                keys.add(it)
            }
        }
    }
    action?.invoke(keys)
    return keys.toSet()
}
