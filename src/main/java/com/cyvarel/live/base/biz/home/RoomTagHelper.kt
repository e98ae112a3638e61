/*
 * Converts a room tag name into the current language's translation, using the tag lists from
 * LiveConfig.
 */
package com.cyvarel.live.base.biz.home

import android.content.Context
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.config.LiveConfig

object RoomTagHelper {

    /**
     * 按当前系统语言转换标签名。
     * 遍历所有分类，找到值等于 tagName 且有多语言翻译的标签，返回当前语言的翻译值。
     */
    fun convertByLanguage(context: Context, tagName: String?): String? {
        // tagName is returned unchanged when no tag matches.
        var result = tagName
        LiveConfig.getLiveConfig().room_tag?.forEach { roomTag ->
            roomTag.tag_list.forEach { detail ->
                detail.tag_name_i18n?.entries?.forEach { entry ->
                    if (entry.value == tagName) {
                        val language = LanguageHelper.getInstance().getCountryLanguage(context)
                        if (detail.tag_name_i18n?.containsKey(language) == true) {
                            result = detail.tag_name_i18n?.get(language) ?: result
                        }
                    }
                }
            }
        }
        return result
    }
}
