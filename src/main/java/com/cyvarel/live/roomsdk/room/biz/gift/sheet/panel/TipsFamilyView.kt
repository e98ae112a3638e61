/*
 * Shows a family gift tip stating the family level the gift needs, with a button that leads either
 * to the family square or to the user's own family page. setData hides the view when the gift has
 * no family info. Otherwise it fills the view through setDataTpView, which also picks the button
 * text and target by whether the current account belongs to a family.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.family.FamilyGiftTipsInfo
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.databinding.XlvsViewTipsFamilyBinding

class TipsFamilyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private lateinit var binding: XlvsViewTipsFamilyBinding

    init {
        // Inflates the layout and attaches it to this view at construction, so setData can be
        // called any time afterwards.
        binding = XlvsViewTipsFamilyBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * 设置数据
     */
    fun setData(giftJson: GiftJson) {
        val data = giftJson.family_gift_info
        if (data == null) {
            visibility = View.GONE
            return
        }

        setDataTpView(data)
    }


    /**
     * 设置数据到视图
     */
    private fun setDataTpView(data: FamilyGiftTipsInfo) {
        binding.ivIcon.setImagePath(data.level_icon)

        binding.tvContent.text = context.getString(R.string.family_sup_note107)
        // The gift level is converted to text and passed as the string's format argument.
        binding.tvContent2.text = context.getString(R.string.family_sup_note108,  data.gift_level.toString())

        //前往详情类型 0-跳转家族详情 1-跳转家族广场
        var goType = 0

        // Membership is judged by a non-null family id on the current account, read at the moment
        // the data is set.
        if (AccountManager.getInstance().userInfo.family_info?.id == null) {
            binding.tvGo.text = context.getString(R.string.family_packet_op12)
            goType = 1
        } else {
            binding.tvGo.text = context.getString(R.string.xlvs_hy_goto_detail)
            goType = 0
        }

        // goType is fixed when the data is set, but the family id is read again when the button is
        // tapped. If it has become null by then, the tap does nothing.
        binding.tvGo.setOnClickListener {
            if (goType == 1) {
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, ConfigManager.webUrlConfigContentJson?.family_square)
                return@setOnClickListener
            }

            val familyId = AccountManager.getInstance().userInfo.family_info?.id ?: return@setOnClickListener
            val extra = hashMapOf<String, Any>()
            extra["family_id"] = familyId
            // Both the extras and the source argument give mini_profile as the entry point.
            extra["from"] = "mini_profile"
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                context,
                ConfigManager.webUrlConfigContentJson?.family,
                "mini_profile",
                SchemeOpenUrlExtras(
                    extMap = extra
                )
            )
        }
    }
}
