/*
 * Inflates a verify layout into a ConstraintLayout. fillData sets its bgDominating image to a
 * nine-patch drawable from DanmakuBitmapManager for one fixed image address, or to the bundled
 * xlvs_dominating_bg when the manager returns null.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.annual

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.roomsdk.common.biz.pretty.DanmakuBitmapManager
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.XlvsViewLiveDominatingVerifyBinding

class DominatingVerifyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    var binding: XlvsViewLiveDominatingVerifyBinding

    init {
        // This two-argument inflate attaches the layout directly to this view; ViewBinding
        // generates it for a layout rooted at merge.
        binding = XlvsViewLiveDominatingVerifyBinding.inflate(LayoutInflater.from(context), this)
    }

    fun fillData(data:String) {
        val drawable = DanmakuBitmapManager.getInstance().getOrDownloadNineDrawable(context, "https://cdn.example/app/tool/1459894817957937200QnF5Fp4mHe_w233_h146.png",null)
        if (drawable != null) {
            binding.bgDominating.setImageDrawable(drawable)
        } else {
            binding.bgDominating.setImageResource(RoomResources.drawable.xlvs_dominating_bg)
        }
    }

    fun destroy() {

    }
}
