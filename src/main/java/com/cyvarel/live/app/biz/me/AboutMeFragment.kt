/*
 * Shows one member's profile summary tab: grade, tags, cars, address, ID, days joined, signature
 * and an intimacy preview. newInstance puts the member id in the arguments, and onViewCreated
 * calls initView, which reads that id, wraps the view stubs and then asks AccountInfoCache for the
 * member. The cache callback hands the member to setMemberInfo, which fills each section and then
 * calls updateIntimacyView. That method requests relations asynchronously and fills up to three
 * slots. The binding is cleared in onDestroyView, so binding writes from late callbacks are
 * skipped by the safe calls.
 */
package com.cyvarel.live.app.biz.me

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.me.event.MeSelectTabEvent
import com.cyvarel.live.app.biz.user.view.UserTagLayoutView
import com.cyvarel.live.app.databinding.XlvsHyFragmentAboutMeBinding
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.intimacy.IntimacyManager
import com.cyvarel.live.base.biz.widget.ViewStubHolder
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.ui.copyTxt
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.isPrettyId
import com.cyvarel.live.roomsdk.bean.acct.nobelInfo
import com.cyvarel.live.roomsdk.bean.acct.nobleLevel
import com.cyvarel.live.roomsdk.room.biz.me.AccountInfoCache
import com.cyvarel.live.roomsdk.room.biz.me.api.IUserDetailTabFragment
import org.greenrobot.eventbus.EventBus

class AboutMeFragment : BaseFragment(), IUserDetailTabFragment, View.OnClickListener {
    /**
     * Set from the arguments in initView and passed to both the member cache lookup and the
     * intimacy request.
     */
    private var id: Long? = null

    /**
     * Non-null only between onCreateView and onDestroyView; every access goes through a safe call,
     * because async callbacks may land after the view is gone.
     */
    private var binding: XlvsHyFragmentAboutMeBinding? = null

    /**
     * Built in initView from the binding's stubs; setMemberInfo toggles each holder's visibility
     * and then looks up its child view through inflated.
     */
    private var mStubHolderGradeInfo: ViewStubHolder? = null
    private var mStubHolderUserTags: ViewStubHolder? = null
    private var mStubHolderUserCars: ViewStubHolder? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = XlvsHyFragmentAboutMeBinding.inflate(
            inflater,
            container,
            false
        )
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Both a missing key and null arguments give 0L, so id is non-null from here on.
        id = arguments?.getLong(KEY_ID, 0L) ?: 0L

        binding?.run {
            mStubHolderGradeInfo = ViewStubHolder(
                stubGradeInfo,
                null
            )
            mStubHolderUserTags = ViewStubHolder(
                stubUserTags,
                null
            )
            mStubHolderUserCars = ViewStubHolder(
                stubUserCars,
                null
            )

            // Click listeners are attached only when the intimacy block is shown, so onClick can
            // fire only in that case.
            if (ContentRegionHelper.shouldShowSocialRelation()) {
                clIntimacy.isVisible = true
                tvIntimacyNum.setOnClickListener(this@AboutMeFragment)
                ivIntimacyNum.setOnClickListener(this@AboutMeFragment)
            } else {
                clIntimacy.isVisible = false
            }
        }

        // A null member is ignored, leaving every section at its layout defaults.
        AccountInfoCache.getMemberInfoPriorityCache(id) {
            it ?: return@getMemberInfoPriorityCache
            setMemberInfo(it)
        }
    }

    /**
     * A null info skips every section, but the intimacy preview is still refreshed.
     */
    override fun setMemberInfo(info: MemberJson?) {
        info?.run {
            // Any one of the three values is enough; for example, a member with only charm_level
            // set still gets the grade section.
            if (wealth_level != null || charm_level != null || nobelInfo != null) {
                mStubHolderGradeInfo?.visibility = View.VISIBLE
                val gradeInfoView: UserDetailGradeView? =
                    mStubHolderGradeInfo?.inflated?.findViewById(R.id.detail_grade_view)
                gradeInfoView?.setMemberInfo(info)
            } else {
                mStubHolderGradeInfo?.visibility = View.GONE
            }

            // Tags always show on one's own profile; other members' tags show only when they have
            // impressions.
            if (AccountManager.getInstance().isSelf(info.id) || !impressions.isNullOrEmpty()) {
                mStubHolderUserTags?.visibility = View.VISIBLE
                val userTagLayoutView: UserTagLayoutView? =
                    mStubHolderUserTags?.inflated?.findViewById(R.id.userTagLayoutView)
                userTagLayoutView?.setTags(info)
            } else {
                mStubHolderUserTags?.visibility = View.GONE
            }

            // The cars section is shown whenever info is non-null, with no condition on its
            // content.
            mStubHolderUserCars?.visibility = View.VISIBLE
            val userCars: UserDetailCarsView? =
                mStubHolderUserCars?.inflated?.findViewById(R.id.userDetailCarsView)
            userCars?.setMemberInfo(info)

            // A null or empty address falls back to the area_secrecy string.
            binding?.tvAddress?.text = if (TextUtils.isEmpty(virtual_address)) {
                context?.getString(R.string.area_secrecy)
            } else {
                virtual_address
            }

            // zyid is preferred over id, and the same expression feeds both the copy action and
            // the displayed text, so the copied value matches what is shown.
            binding?.tvId?.run {
                setTextSize(14f)
                setOnClickListener {
                    (info.zyid ?: info.id).toString().copyTxt(2131952337)
                    requireContext().reportEvent("copy", "my_id")
                }
                setUserId((info.zyid ?: info.id).toString(), R.color.xlvs_ffffff, false)
                setPretty(
                    info.isPrettyId,
                    info.special_icon,
                    R.color.xlvs_ffffff,
                    false,
                    nobleLevel = info.nobleLevel.toInt(),
                    showCopyIcon = true,
                    nobleIdColors = info.live_privilege?.profile?.nobel_id_colors,
                    specialIconBg = info.special_icon_bg,
                    specialIconAnim = info.special_icon_animation
                )
            }
            // joined_days is converted to text and inserted into the about_me_zego_days resource.
            binding?.tvBirthday?.text = R.string.about_me_zego_days.toLocalString(joined_days.toString())

            // A null or empty signature falls back to the default signature string.
            binding?.tvSign?.text = if (TextUtils.isEmpty(sign)) {
                context?.getString(R.string.about_me_sign_defaule)
            } else {
                sign
            }
        }

        updateIntimacyView()
    }

    /**
     * Returns at once where the intimacy block is hidden. Otherwise all three slots are hidden
     * first, so slots from an earlier call do not linger when fewer relations come back.
     */
    private fun updateIntimacyView() {
        if (!ContentRegionHelper.shouldShowSocialRelation()) return

        binding?.intimacyLeft?.isVisible = false
        binding?.intimacyCenter?.isVisible = false
        binding?.intimacyRight?.isVisible = false

        IntimacyManager.requestNormalRelationPreview(id) { data ->
            if ((data?.relations?.size ?: 0) < 1) {
                if (id == AccountManager.getInstance().currentUserId) {
                    binding?.tvIntimacyNum?.text = ""
                } else {
                    binding?.tvIntimacyNum?.text = context?.getString(R.string.intimacy_no_item)
                }
            }

            // Only indexes 0 to 2 have slots; with five relations, items 0, 1 and 2 fill left,
            // center and right, and the rest are dropped.
            data?.relations?.forEachIndexed { index, intimacyRelationInfo ->
                when (index) {
                    0 -> {
                        binding?.intimacyLeft?.isVisible = true
                        binding?.intimacyLeft?.setData(intimacyRelationInfo)
                    }

                    1 -> {
                        binding?.intimacyCenter?.isVisible = true
                        binding?.intimacyCenter?.setData(intimacyRelationInfo)
                    }

                    2 -> {
                        binding?.intimacyRight?.isVisible = true
                        binding?.intimacyRight?.setData(intimacyRelationInfo)
                    }
                }
            }
        }
    }

    /**
     * Both intimacy views post the same tab-select event.
     */
    override fun onClick(v: View?) {
        if (v == binding?.tvIntimacyNum || v == binding?.ivIntimacyNum) {
            EventBus.getDefault().post(MeSelectTabEvent(5))
        }
    }

    companion object {
        private const val KEY_ID = "id"

        /**
         * Stores the id in the arguments rather than a field, so it is still there when the system
         * recreates the fragment.
         */
        fun newInstance(id: Long): AboutMeFragment {
            return AboutMeFragment().apply {
                arguments = Bundle().apply {
                    putLong(KEY_ID, id)
                }
            }
        }
    }
}
