/*
 * Shows a bottom sheet that lists a member's honor titles, each with an icon and a name. When the
 * member is the current user, a manage button toggles an edit mode. In that mode wearable rows get
 * a checkbox, and ticking one sends a wear request. On success the worn flag moves to that title
 * and every row is redrawn. A companion flag records whether a sheet is open; show sets it and
 * dismiss clears it.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet.helper

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvarel.live.base.biz.widget.BaseQuickAdapterCompat
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.im.biz.detail.data.isMySelf
import com.cyvarel.live.roomsdk.bean.acct.WfHonorTitle
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.WfUserHomePageHonorTitleBottomSheetBinding

/**
 * targetMemberId decides whether the wear controls are offered, and listOf supplies the titles
 * shown.
 */
class UserHomepageHonorTitleBottomSheet(
    val activity: Activity,
    val targetMemberId: Long,
    val listOf : List<WfHonorTitle>
): BaseBottomSheet(activity) {
    companion object {
        const val TAG = "UserHomepageHonorTitleBottomSheet"
        /**
         * Shared by all instances, so it reflects whichever sheet was last shown or dismissed.
         */
        var showing = false
    }

    /**
     * Flipped by the manage button. Each flip rebinds all rows, which read it to choose between
     * the checkbox and the worn label.
     */
    private var inEditMode = false

    /**
     * Set in initView. Every use goes through ?., so view setup is silently skipped while it is
     * null.
     */
    private var mBinding: WfUserHomePageHonorTitleBottomSheetBinding? = null

    init {
        initViewNow()
    }

    override fun getLayoutResId(): Int? = R.layout.wf_user_home_page_honor_title_bottom_sheet
    override fun initView(rootView: View) {
        super.initView(rootView)
        // Binds to the child with id rootView, not to the passed root view itself.
        mBinding = WfUserHomePageHonorTitleBottomSheetBinding.bind(rootView.findViewById(R.id.rootView))
    }

    fun show(
    ) {
        mBinding?.srvHonorTitle?.setLayoutManager(LinearLayoutManager(activity))
        // The list is copied into a new mutable list, but the WfHonorTitle objects are shared. The
        // wear changes made on success therefore also show in the caller's objects.
        val theAdapter =
            object :
                BaseQuickAdapterCompat<WfHonorTitle, BaseViewHolder>(
                    R.layout.wf_user_home_page_honor_title_item_rv,
                    listOf.toMutableList()
                ) {
            override fun convert(
                holder: BaseViewHolder,
                item: WfHonorTitle
            ) {
                if (item == null) return
                val ivHonorTitle = holder.getView<ImageView>(R.id.ivHonorTitle)
                if (RtlUtils.isRtl()) {
                    ivHonorTitle.scaleType = ImageView.ScaleType.FIT_END
                }
                WfGlide.load(ivHonorTitle, url = item.icon)
                holder.setText(R.id.tvHonorTitleText, item.name)
                holder.setGone(R.id.llOp, true)

                // In edit mode the worn label is switched off and the checkbox mirrors wear == 1.
                // Outside edit mode only the label depends on wear.
                if (inEditMode) {
                    holder.setGone(R.id.cbWear, item.wearable)
                    holder.setChecked(R.id.cbWear, item.wear == 1)
                    holder.setGone(R.id.tvHonorTitleWear, false)
                } else {
                    holder.setGone(R.id.tvHonorTitleWear, item.wear == 1)
                }

                // These lines set cbWear's visibility again after the setGone call above, so they
                // decide its final state. The listener is reattached on every bind, replacing the
                // one left by a recycled row.
                val cbWear = holder.getView<CheckBox>(R.id.cbWear)
                if (inEditMode && item.wearable) {
                    cbWear.visibility = View.VISIBLE
                    cbWear.setOnClickListener {
                        // isChecked has already flipped when the click handler runs, so false
                        // means the user tried to untick a worn title. That is refused and the
                        // tick is restored.
                        if (!cbWear.isChecked) {
                            ToastUtil.showShort(getToLocalString(R.string.Profile_status_wear))
                            cbWear.isChecked = true
                        } else {
                            // Sends the current room id and the title id with the action string
                            // wear.
                            yourLaunch2(
                                null,
                                ApiServiceUtil.gLiveApi.liveUpdateWear(
                                    RoomData.getRoomIdV3(),
                                    item.id,
                                    "wear"
                                ),
                                {
                                    errorMessage ->
                                    ToastUtil.showShort(errorMessage)
                                },
                                {
                                    RoomHeartManager.instance.refreshDetail()
                                    // The worn flag moves only on success: every row is reset to
                                    // 0, this one is set to 1, and then all rows are redrawn so
                                    // only this title shows as worn.
                                    data.forEach { it.wear = 0 }
                                    item.wear = 1
                                    notifyDataSetChanged()
                                }
                            )
                        }
                    }
                } else {
                    cbWear.visibility = View.GONE
                }
            }
        }

        mBinding?.srvHonorTitle?.setAdapter(theAdapter)

        mBinding?.tvWearManager?.setOnClickListener {
            inEditMode = !inEditMode
            if (inEditMode) {
                mBinding?.tvWearManager?.text = getToLocalString(R.string.xlvs_invite_finish)
            } else {
                mBinding?.tvWearManager?.text = (getToLocalString(R.string.Profile_status_putonsetting))
            }
            // A full rebind is needed because every row's checkbox and label depend on inEditMode.
            theAdapter.notifyDataSetChanged()
        }

        mBinding?.ivClose?.setOnClickListener {
            dismiss()
        }

        // Only the member's own sheet shows the manage button, so other viewers can never enter
        // edit mode.
        if (targetMemberId.isMySelf()) {
            mBinding?.tvWearManager?.visibility = View.VISIBLE
        } else {
            mBinding?.tvWearManager?.visibility = View.GONE
        }

        // Called after the adapter and listeners are attached.
        super.showOption()

        showing = true
    }

    override fun dismiss() {
        super.dismiss()
        showing = false
    }

}
