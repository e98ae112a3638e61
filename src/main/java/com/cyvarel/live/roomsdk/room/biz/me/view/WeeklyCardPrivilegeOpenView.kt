/*
 * Shows a weekly-card banner whose visibility, texts and tap target all come from a
 * VisitorWeeklyCardPrivilegeJson passed in by the host. The view starts hidden. setPrivilegeData
 * stores the data and redraws the banner, while onResume redraws only once data has been set. A
 * tap reports a click and then opens the data's jump URL through the scheme router, tagged with a
 * visitor_log source.
 */
package com.cyvarel.live.roomsdk.room.biz.me.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.infra.analytics.WeeklyCardReportHelper
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.weeklycard.VisitorWeeklyCardPrivilegeJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyWeeklyCardPrivilegeOpenViewBinding

class WeeklyCardPrivilegeOpenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), View.OnClickListener {

    private var binding: XlvsHyWeeklyCardPrivilegeOpenViewBinding =
        XlvsHyWeeklyCardPrivilegeOpenViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        /**
         * Holds the last value passed to setPrivilegeData. It is null until then, and passing null
         * again hides the banner.
         */
        private var privilegeData: VisitorWeeklyCardPrivilegeJson? = null

        init {
            initView()
        }
    
        private fun initView() {
            binding.clOpenPrivilege.setOnClickListener(this)
            // Stays hidden until data arrives, so nothing shows before setPrivilegeData is called.
            binding.root.visibility = View.GONE
        }
    
        fun setPrivilegeData(data: VisitorWeeklyCardPrivilegeJson?) {
            privilegeData = data
            updateView()
        }
    
        private fun updateView() {
            // A null object or a null flag counts as false and hides the banner.
            val isShow = privilegeData?.is_show_bottom_banner ?: false
            if (isShow) {
                binding.root.visibility = View.VISIBLE
                val hintText = privilegeData?.bottom_banner_text ?: ""
                // A missing button text falls back to the localized go string, and a missing hint
                // becomes empty.
                binding.tvOpenPrivilege.text = privilegeData?.button_text ?: RoomResources.string.xlvs_hy_go.toLocalString
                binding.tvOpenPrivilegeHint.text = hintText
            } else {
                binding.root.visibility = View.GONE
            }
        }

    override fun onClick(v: View?) {
        if (v == binding.clOpenPrivilege) {
            // The click is reported before the URL is checked, so it is counted even when there is
            // no jump URL.
            WeeklyCardReportHelper.reportClick(context, "visitor_log")
            
            val jumpUrl = privilegeData?.jump_url
            if (!jumpUrl.isNullOrEmpty()) {
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                    context, 
                    jumpUrl, 
                    "visitor_log",
                    SchemeOpenUrlExtras(extMap = hashMapOf<String, Any>("from" to "visitor_log"))
                )
            }
        }
    }

    fun setBgColor(@ColorInt color: Int) {
        binding.root.setBackgroundColor(color)
    }

    /**
     * Does nothing while no data has been set, which keeps the initial hidden state.
     */
    fun onResume() {
        if (privilegeData != null) {
            updateView()
        }
    }

    companion object {
        private const val TAG: String = "WeeklyCardPrivilegeOpenView"
    }
}
