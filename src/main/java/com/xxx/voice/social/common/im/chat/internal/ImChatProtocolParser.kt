/*
 * Extracts display text from chat message JSON, preferring a translation from "text_trans" that
 * matches a locale. Candidate translation keys come from transKeysOf, and selectTextTrans walks
 * them in order. It returns the first usable value. getText and getContent fall back to the plain
 * "text" or "content" field when no translation is found.
 */
package com.xxx.voice.social.common.im.chat.internal

import com.xxx.voice.social.common.im.core.util.json.isNotEmpty
import org.json.JSONObject
import java.util.Locale

internal interface ImChatProtocolParser {

    /**
     * 内容处理工具类
     */
    object Content {

        /**
         * 获取文本消息中文本内容。
         */
        fun getText(
            content: JSONObject?,
        ): CharSequence? {
            // A present "text" value is returned directly, ignoring translations; only a missing
            // or null "text" triggers the lookup with the default locale.
            content ?: return null
            if (content.isNull("text")) {
                val locale = getDefaultLanguageLocale()
                return getText(content, locale)
            }
            return content.optString("text")
        }

        fun getText(
            content: JSONObject?,
            locale: Locale,
        ): CharSequence? {
            content ?: return null
            val textTrans = content.optJSONObject("text_trans")
            if (textTrans != null && textTrans.isNotEmpty()) {
                val trans = selectTextTrans(textTrans, locale)
                if (trans != null && trans.isNotEmpty()) {
                    return trans
                }
            }
            // A missing "text" yields an empty string, not null, once no translation matched.
            return if (content.isNull("text")) "" else content.optString("text")
        }

        /**
         * 获取消息内容。
         */
        fun getContent(
            content: JSONObject?,
            locale: Locale = getDefaultLanguageLocale(),
        ): CharSequence? {
            content ?: return null
            val textTrans = content.optJSONObject("text_trans")
            if (textTrans != null && textTrans.isNotEmpty()) {
                val trans = selectTextTrans(textTrans, locale)
                if (!trans.isNullOrEmpty()) {
                    return trans
                }
            }
            // optString gives an empty string when "content" is absent.
            return content.optString("content")
        }

        /**
         * 选择多语言文本。
         */
        fun selectTextTrans(
            trans: JSONObject?,
            locale: Locale,
            fallback: Boolean = true,
        ): String? {
            if (trans == null) return null
            // With fallback on, every key of trans is appended after the locale keys. For example,
            // with locale fr_FR and trans {"en":"Hi"}, no French key matches, so "en" is reached
            // and "Hi" is returned.
            transKeysOf(locale, trans.keys()) { keys ->
                if (fallback) {
                    trans.keys().asSequence().forEach {
                        keys.add(it)
                    }
                }
            }.forEach {
                if (trans.has(it)) {
                    val text = trans.optString(it)
                    // Under fallback, empty values are skipped so that a later key can supply
                    // text; without fallback, the first matching key is returned even if empty.
                    if (fallback && text.isNullOrEmpty()) {
                        // 如果是fallback的策略，空字符串时需要过滤，继续使用下一个locale的值。
                    } else {
                        return text
                    }
                }
            }
            return null
        }
    }

    companion object {

        /**
         * 获取默认语言环境。
         */
        private fun getDefaultLanguageLocale(): Locale {
            return Locale.getDefault()
        }
    }
}
