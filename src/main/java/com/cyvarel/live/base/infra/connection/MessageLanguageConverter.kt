/*
 * Rewrites localized fields of a message payload in place. For each key that holds per-language
 * JSON, the entry for the device's country language replaces the plain field that the key names.
 * LiveConnection calls this on each message's data object before dispatching it.
 */
package com.cyvarel.live.base.infra.connection

import android.content.Context
import android.text.TextUtils
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.util.json.containsKey
import org.json.JSONException
import org.json.JSONObject

object MessageLanguageConverter {

    @Throws(JSONException::class)
    fun messageConverter(context: Context, data: JSONObject?) {
        if (data != null) {
            data.keys()?.let {
                while (it.hasNext()) {
                    val key = it.next()
                    if (key.contains("i18n_")) {
                        var splitList = key.split("_")
                        // A key needs at least three underscore-separated parts, and the second
                        // part names the target: "i18n_title_x" updates "title", while
                        // "i18n_title" is skipped. The target is overwritten only if it already
                        // exists and the language has an entry. A value that is not a JSON object
                        // string throws JSONException.
                        if (splitList.size > 2) {
                            var messageKey = splitList[1]
                            var i18nJson = JSONObject(data.optString(key))
                            var globalLang = LanguageHelper.getInstance().getCountryLanguage(context)
                            if (!TextUtils.isEmpty(globalLang)) {
                                var itemContent = i18nJson.opt(globalLang)
                                if (itemContent != null && data.containsKey(messageKey)) {
                                    data.putOpt(messageKey, itemContent)
                                }
                            }
                        }
                    }

                }
            }
        }
    }


}
