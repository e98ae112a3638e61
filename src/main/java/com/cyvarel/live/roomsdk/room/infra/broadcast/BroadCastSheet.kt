/*
 * A non-cancelable center sheet shows an existing broadcast's content and how long remains before
 * it can be modified. expires_in is turned into whole minutes, rounded up, and the number and the
 * unit word are drawn in the main color through a span.
 */
package com.cyvarel.live.roomsdk.room.infra.broadcast

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.infra.common.BroadCastJson
import com.cyvarel.live.roomsdk.room.R

class BroadCastSheet(val activity: Activity, broadCastJson: BroadCastJson?) : BaseCenterSheet(activity), View.OnClickListener {
    init {
        setCancelable(false)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_content).text = broadCastJson?.content
        // Rounds up: expires_in 125 gives 2 with a remainder of 5, so m becomes 3. A null value
        // gives 0.
        var m = (broadCastJson?.expires_in?:0) / 60
        if((broadCastJson?.expires_in?:0) % 60 >0) {
            m++
        }
        val s = resources.getString(R.string.xlvs_hy_It_can_be_modified) + " " + m + " " + resources.getString(R.string.xlvs_hy_minutes)
        val string = SpannableString(s)
        // The span starts right after the prefix and its space, and covers the number, the space
        // and the minutes label through to the end.
        string.setSpan(ColorSpan(resources.getColor(R.color.xlvs_main_normal)), (resources.getString(R.string.xlvs_hy_It_can_be_modified)+" ").length, s.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        findViewById<TextView>(R.id.tv_time).text =string
    }

    override fun getLayoutResId(): Int? {
        return R.layout.xlvs_sheet_broadcast
    }

    override fun onClick(v: View?) {
    }

    /**
     * A ClickableSpan used only for its drawing: updateDrawState sets the color and removes the
     * underline, and onClick does nothing.
     */
    inner class ColorSpan(val color: Int) : ClickableSpan() {

        override fun updateDrawState(paint: TextPaint) {
            super.updateDrawState(paint)
            paint.isUnderlineText = false //取消下划线
            paint.color = color //设置文字颜色
        }

        override fun onClick(widget: View) {

        }
    }


}
