/*
 * Fills a rounded relation token with an icon, a name, an amount and the gold currency icon. The
 * view tree comes from a layout inflated in init. Each setData looks its child views up by id on
 * every call. One overload reads a rank object, and the other takes the three values as plain
 * strings.
 */
package com.cyvarel.live.base.biz.widget.intimacy

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRuleData

class IntimacyRelationTokenLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FilletConstraintLayout(context, attrs){
    init {
        inflate(context, R_2.layout.xlvs_view_intimacy_relation_token, this)
    }

    fun setData(data: IntimacyRuleData.Relations.Ranks?) {
        // A null rank leaves whatever the views showed before unchanged.
        if (data != null) {
            findViewById<WebImageView>(R_2.id.iv_icon).setImagePath(data.picture_url)
            findViewById<TextView>(R_2.id.tv_name).text = data.name
            findViewById<TextView>(R_2.id.tv_money).text = data.value
            CurrencyWorker.setGoldIcon(findViewById(R_2.id.iv_gold_icon))
        }
    }

    /**
     * There is no null check here; null icon, name or money values go straight to the views.
     */
    fun setData(icon:String?, name:String?, money:String?){
        findViewById<WebImageView>(R_2.id.iv_icon).setImagePath(icon)
        findViewById<TextView>(R_2.id.tv_name).text = name
        findViewById<TextView>(R_2.id.tv_money).text = money
        CurrencyWorker.setGoldIcon(findViewById(R_2.id.iv_gold_icon))
    }


}
