/*
 * Inflates one reward cell, an icon and a name, into this layout and fills it from a level-up
 * gift. VipUpdateSheet creates one cell for each award.
 */
package com.cyvarel.live.base.biz.vip

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.vip.VipLevelUpData

class VipUpdateItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        inflate(context, R_2.layout.xlvs_view_vip_update_item, this)
    }

    /**
     * With a null gift, null goes to setImagePath and the name text is cleared.
     */
    fun setData(data: VipLevelUpData.VipLevelUpGift?) {
        findViewById<WebImageView>(R_2.id.iv_icon).apply {
            setImagePath(data?.picture_url)
        }

        findViewById<TextView>(R_2.id.tv_content).apply {
            text = data?.name
        }
    }

}
