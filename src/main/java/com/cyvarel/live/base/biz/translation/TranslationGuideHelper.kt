/*
 * Decides whether to show a translation hint under a chat or public-screen message, and stores
 * per-user, per-scene counters in SharedPreferences. shouldShowGuide first reads the stored used
 * flag, show count and last show time, and only then runs a script-based language guess on the
 * text and compares it with the app language. markGuideShown and markTranslationUsed update those
 * same keys, so they decide the result of later checks.
 */
package com.cyvarel.live.base.biz.translation

import android.content.Context
import android.content.SharedPreferences

import com.cyvarel.live.base.infra.environment.BuildEnv
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.xl.basic.coreutils.application.XLApplicationBase

/**
 * 翻译引导：在弹幕/聊天中当语言不一致时提示用户可翻译，每个用户每个场景最多 3 次、24 小时内只显示一次，使用过翻译后不再提示。
 */
object TranslationGuideHelper {

    /**
     * Scene strings are only ever used inside preference keys, so each distinct non-blank scene
     * has its own counters.
     */
    const val SCENE_PUBLIC_SCREEN = "public_screen"
    const val SCENE_CHAT = "chat"

    /**
     * After the third markGuideShown call the stored count is 3 and shouldShowGuide returns false
     * from then on.
     */
    private const val MAX_SHOW_COUNT = 3

    /**
     * This minimum applies to the single script found, so a message with one Han character such as
     * "好" is undetermined.
     */
    private const val MIN_LETTER_COUNT = 2

    private const val LANG_EN = "en-US"

    private const val LANG_KO = "ko-KR"

    private const val LANG_AR = "ar-EG"

    private const val LANG_VI = "vi-VN"

    private const val LANG_ZH_CN = "zh-CN"

    private const val LANG_ZH_HANT = "zh-Hant"

    private const val DETECT_EN = "en"

    private const val DETECT_KO = "ko"

    private const val DETECT_AR = "ar"

    private const val DETECT_VI = "vi"

    private const val DETECT_ZH_HANT = "zh_hant"

    private const val DETECT_ZH_CN = "zh_cn"

    private const val DETECT_ZH = "zh"

    /**
     * Han characters are matched by substring membership. Text with characters from both lists, or
     * from neither, is reported as plain zh.
     */
    private const val TRADITIONAL_ONLY_CHARS =
        "體國語門開關車後個這會來時說對為與無嗎點電風長見學實廣東臺灣漢馬鳥魚貝頁業樂書買賣兩麗義烏習鄉產親億僅眾優們傳傷倫偉偽兒蘭興養寫軍農決況凍淨減擊劉則剛創劍劇辦務動勢區醫華單衛歷壓厭縣參雙變號聽員難齊達邊選連進遠運過還"

    private const val SIMPLIFIED_ONLY_CHARS =
        "体国语门开关车这会来时说对为吗点电风长见学实广东湾汉马鸟鱼贝页业乐书买卖两丽义乌习乡产亲亿仅众优们传伤伦伟伪儿兰兴养写军农决况冻净减击刘则刚创剑剧办务动势区医华单卫历压厌县参双变号听员难齐达边选连进远运过还"

    private const val VIETNAMESE_SPECIFIC_CHARS =
        "ăâđêôơưĂÂĐÊÔƠƯàáạảãằắặẳẵầấậẩẫèéẹẻẽềếệểễìíịỉĩòóọỏõồốộổỗờớợởỡùúụủũừứựửữỳýỵỷỹ"

    /**
     * This equals 86,400,000 ms.
     */
    private const val SHOW_INTERVAL_MS = 24 * 60 * 60 * 1000L

    private const val SP_NAME = "translation_guide"

    /**
     * This is created on first access to the object, so the application context must already be
     * available by then.
     */
    private val sp: SharedPreferences =
        XLApplicationBase.getContext().getSharedPreferences(BuildEnv.makeSdkPrefName(SP_NAME), Context.MODE_PRIVATE)

    /**
     * 判断指定场景下是否应显示翻译引导。
     */
    fun shouldShowGuide(
        context: Context?,
        userId: Long,
        scene: String,
        text: String?
    ): Boolean {
        // An id of zero or below, or a blank scene, never shows the hint.
        if (userId <= 0 || scene.isBlank()) return false
        if (sp.getBoolean(key(userId, scene, "used"), false)) return false
        if (sp.getInt(key(userId, scene, "count"), 0) >= MAX_SHOW_COUNT) return false
        val lastTime = sp.getLong(key(userId, scene, "last_show_time"), 0L)
        // Zero means the hint was never shown. If it was shown at time T, a check at T+23h returns
        // false and a check at T+25h gets past this line.
        if (lastTime > 0 && System.currentTimeMillis() - lastTime < SHOW_INTERVAL_MS) return false
        // The language check runs only after every stored-state check has passed.
        return isDifferentFromCurrentAppLanguage(context, text)
    }

    /**
     * 记录一次「引导已展示」：次数 +1，并记录时间。
     */
    fun markGuideShown(userId: Long, scene: String) {
        if (userId <= 0 || scene.isBlank()) return
        val countKey = key(userId, scene, "count")
        // The count is read back and incremented. apply() updates the in-memory value at once and
        // writes to disk in the background.
        sp.edit()
            .putInt(countKey, sp.getInt(countKey, 0) + 1)
            .putLong(key(userId, scene, "last_show_time"), System.currentTimeMillis())
            .apply()
    }

    /**
     * 记录已使用翻译，此后不再显示该用户该场景的引导。
     */
    fun markTranslationUsed(userId: Long, scene: String) {
        if (userId <= 0 || scene.isBlank()) return
        sp.edit().putBoolean(key(userId, scene, "used"), true).apply()
    }

    /**
     * 是否该用户在该场景下已使用过翻译。
     */
    fun hasTranslationUsed(userId: Long, scene: String): Boolean {
        if (userId <= 0 || scene.isBlank()) return false
        return sp.getBoolean(key(userId, scene, "used"), false)
    }

    /**
     * 判断该条消息文本的语言是否与当前 App 语言一致（一致不提示，不一致可提示翻译）。
     * 例如：App 简体中文 + 英文消息 → 不一致 → 可提示；App 简体中文 + 中文消息 → 一致 → 不提示。
     */
    fun isDifferentFromCurrentAppLanguage(context: Context?, text: String?): Boolean {
        // If the app language or the message language is unknown, the result is false and no hint
        // is shown.
        val targetLanguage = LanguageHelper.getInstance().getCountryLanguage(context) ?: return false
        val detected = detectMessageLanguage(text) ?: return false
        // Any app language outside these six gives false, so the hint never shows for it.
        return when (targetLanguage) {
            LANG_EN -> detected != DETECT_EN
            LANG_KO -> detected != DETECT_KO
            LANG_AR -> detected != DETECT_AR
            LANG_VI -> detected != DETECT_VI
            // The generic zh result counts as a match for either Chinese UI. Example: app zh-CN
            // with text detected as zh_hant gives true, but with zh it gives false.
            LANG_ZH_CN -> detected != DETECT_ZH_CN && detected != DETECT_ZH
            LANG_ZH_HANT -> detected != DETECT_ZH_HANT && detected != DETECT_ZH
            else -> false
        }
    }

    /**
     * 使用 Unicode Script 做语言检测，无需第三方 SDK。
     * 返回：en / ko / ar / vi / zh_cn / zh_hant / zh，或无法确定时返回 null。
     */
    private fun detectMessageLanguage(text: String?): String? {
        if (text.isNullOrBlank()) return null
        // Links are blanked so their Latin letters are not counted. A message that is only a link
        // becomes blank and yields null.
        val cleaned = text.replace(Regex("https?://\\S+"), " ")
        if (cleaned.isBlank()) return null

        var han = 0
        var latin = 0
        var arabic = 0
        var hangul = 0
        var hasSimplifiedSpecific = false
        var hasVietnameseSpecific = false
        var hasTraditionalSpecific = false

        var i = 0
        // The loop steps by code point, so a character stored as a surrogate pair is counted once.
        while (i < cleaned.length) {
            val codePoint = cleaned.codePointAt(i)
            i += Character.charCount(codePoint)
            // Digits, punctuation, spaces and emoji are skipped here.
            if (!Character.isLetter(codePoint)) continue
            val script = Character.UnicodeScript.of(codePoint)
            when (script) {
                Character.UnicodeScript.HAN -> {
                    han++
                    val ch = String(Character.toChars(codePoint))
                    if (!hasSimplifiedSpecific && ch in SIMPLIFIED_ONLY_CHARS) {
                        hasSimplifiedSpecific = true
                    }
                    if (!hasTraditionalSpecific && ch in TRADITIONAL_ONLY_CHARS) {
                        hasTraditionalSpecific = true
                    }
                }
                Character.UnicodeScript.LATIN -> {
                    latin++
                    val ch = String(Character.toChars(codePoint))
                    val lower = String(Character.toChars(Character.toLowerCase(codePoint)))
                    // The lowercase check lets an uppercase accented letter that is not in the set
                    // still match. One such letter is enough to mark the text as vi.
                    if (!hasVietnameseSpecific && (ch in VIETNAMESE_SPECIFIC_CHARS || lower in VIETNAMESE_SPECIFIC_CHARS)) {
                        hasVietnameseSpecific = true
                    }
                }
                Character.UnicodeScript.ARABIC -> arabic++
                Character.UnicodeScript.HANGUL -> hangul++
                else -> { /* ignore other scripts */ }
            }
        }

        // 只有恰好出现一种文字时才判定语言
        val scriptCount = listOf(han, latin, arabic, hangul).count { it > 0 }
        // Example: "hello 你好" gives latin 5 and han 2, so the result is null. Text only in other
        // scripts, such as Cyrillic, gives zero counted scripts and is also null.
        if (scriptCount != 1) return null

        return when {
            // Only one counter is non-zero here, so the order of these branches only matters for
            // the two-letter threshold.
            han >= MIN_LETTER_COUNT -> when {
                hasTraditionalSpecific && !hasSimplifiedSpecific -> DETECT_ZH_HANT
                hasSimplifiedSpecific && !hasTraditionalSpecific -> DETECT_ZH_CN
                else -> DETECT_ZH
            }
            arabic >= MIN_LETTER_COUNT -> DETECT_AR
            hangul >= MIN_LETTER_COUNT -> DETECT_KO
            latin >= MIN_LETTER_COUNT -> when {
                hasVietnameseSpecific -> DETECT_VI
                else -> DETECT_EN
            }
            else -> null
        }
    }

    /**
     * Example: key(42, "chat", "count") gives "42_chat_count".
     */
    private fun key(userId: Long, scene: String, suffix: String): String = "${userId}_${scene}_$suffix"
}
