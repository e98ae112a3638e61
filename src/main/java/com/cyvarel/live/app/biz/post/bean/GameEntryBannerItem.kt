/*
 * Describes one game entry banner; id, title and subTitle are required, while icon, link and text
 * color may be null.
 */
package com.cyvarel.live.app.biz.post.bean

import androidx.annotation.Keep

@Keep
data class GameEntryBannerItem(val id : Long,
                               val title : String, val subTitle : String, val iconUrl : String ?  = null,
                               val link : String ? = null,
                               val showGameCenter : Boolean = false,
                               val gameCenterTextColor : String ? = null)
