/*
 * Answers right-to-left questions from the app language or from a view's layout direction, and
 * prefixes strings with the Unicode directional embedding mark that matches the language.
 */
package com.cyvarel.live.base.infra.util.ui

import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.bean.other.LanguageJson

object RtlUtils {

    @JvmStatic
    fun isRtl(): Boolean {
        return isRtl(null)
    }

    @JvmStatic
    fun isRtl(context: Context?): Boolean {
        // Without a context it uses the current activity; with neither, it reports left-to-right
        // (false).
        val ctx = context ?: ActivityInstanceUtils.getCurrentActivity()
        return ctx?.let { LanguageHelper.getInstance().isRtlLanguage(it) } ?: false
    }

    @JvmStatic
    fun isRtl(view: View): Boolean {
        return ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL
    }

    fun getLanguage(): String? {
        return LanguageHelper.getInstance().currentLanguageCode
    }

    fun getStrByLanguage(languageJson: LanguageJson?): String? {
        // Every branch, matched code or not, returns the zh field, which is null when languageJson
        // is null.
        return when (val language = getLanguage()) {
            "tw-ZH" -> {
                languageJson?.zh
            }

            "cn-ZH" -> {
                languageJson?.zh
            }

            else -> {
                languageJson?.zh
            }
        }
    }

    @JvmStatic
    fun ensureRtlString(s: String?, cLRE: String = "\u202A", cRLE: String = "\u202B"): String {
        val cleaned = s.orEmpty().removeDirectionalityChars()
        return if (isRtl()) {
            cRLE + cleaned
        } else {
            cLRE + cleaned
        }
    }
}
