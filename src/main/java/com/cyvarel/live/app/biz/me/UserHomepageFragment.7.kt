package com.cyvarel.live.app.biz.me

import android.app.Activity
import android.graphics.Color
import android.graphics.Outline
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.cyvarel.live.app.R
import com.cyvarel.live.app.databinding.WfUserHomepageFragmentBinding
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.base.infra.util.ui.dpToPx
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.im.biz.detail.data.isMySelf
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.WfHonorTypeConstant
import com.cyvarel.live.roomsdk.bean.acct.WfHonorUiBean
import com.cyvarel.live.roomsdk.bean.acct.getNobleLevel
import com.cyvarel.live.roomsdk.bean.acct.isPrettyId
import com.cyvarel.live.roomsdk.room.biz.room.sheet.helper.MiniProfileCardHelper
import com.cyvarel.live.roomsdk.room.biz.room.sheet.helper.UserHomepageHonorTitleBottomSheet
import com.cyvarel.live.roomsdk.room.biz.vip.VipManager
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.statusbar.StatusBarCompat
import com.xl.basic.coreutils.android.ScreenUtil
import com.xl.basic.coreutils.concurrent.XLThreadPool
import kotlinx.coroutines.launch

/**
 * Homepage for the member in targetMemberId. The binding is nullable and always reached through
 * ?., so render calls made while it is null change nothing.
 */
class UserHomepageFragment : BaseFragment() {

    companion object {
        private const val TAG = "UserHomepageFragment"
    }

    private var binding: WfUserHomepageFragmentBinding? = null

    var targetMemberId = 0L

    var targetMemberInfo: MemberJson? = null

    var topHeight = 0

    private var hasBeenDisplayedDressUp = false

    private var dressUpShowUrl: String? = null

    private var from = "-1"

    private class HonorMedalAdapter(
        val honorList: List<WfHonorUiBean?>?,
        val singleItemWidth: Float,
        val honorUiHelper: MiniProfileCardHelper.Companion,
        val honorTypeConstant: WfHonorTypeConstant,
        val nobleBean: WfHonorUiBean?,
        val userHomepageFragment: UserHomepageFragment,
        val targetUserInfo: MemberJson?,
        val currentActivity: Activity,
    ) :
        RecyclerView.Adapter<HonorMedalAdapter.WfHonorMedalVH>() {

        class WfHonorMedalVH(
            val vMedalContainer: ViewGroup,
            val ivMedalIcon: ImageView,
            val tvMedalName: TextView,
        ) : RecyclerView.ViewHolder(vMedalContainer) {

            init {
                vMedalContainer.apply {
                    // Each medal cell is 100dp wide with a 12dp gap after it. The name text below
                    // takes its width from singleItemWidth instead.
                    layoutParams = RecyclerView.LayoutParams(100.dp, RecyclerView.LayoutParams.WRAP_CONTENT).apply {
                        marginEnd = 12.dp
                        topMargin = 8.dp
                        bottomMargin = 8.dp
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return honorList?.size ?: 0
        }

        override fun getItemViewType(position: Int): Int {
            // A null entry maps to type 0. A null list never reaches here because the item count
            // is then 0.
            return honorList?.get(position)?.type ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WfHonorMedalVH {
            val vMedalContainer = LinearLayout(parent.context)
            vMedalContainer.orientation = LinearLayout.VERTICAL
            vMedalContainer.gravity = Gravity.CENTER

            val ivMedalIcon = ImageView(parent.context)
            val ivLayoutParams = LinearLayout.LayoutParams(28.dp, 28.dp)
            vMedalContainer.addView(ivMedalIcon, ivLayoutParams)

            val tvMedalName = TextView(parent.context)
            tvMedalName.setTextColor(Color.WHITE)
            tvMedalName.textSize = 11f
            // Long names stay on one line so all cells keep the same height.
            tvMedalName.setSingleLine()
            val tvLayoutParams = LinearLayout.LayoutParams(
                singleItemWidth.toInt(),
                RecyclerView.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = 8.dp
            }
            vMedalContainer.addView(tvMedalName, tvLayoutParams)

            val wfHonorMedalVH = WfHonorMedalVH(vMedalContainer, ivMedalIcon, tvMedalName)

            return wfHonorMedalVH
        }

        override fun onBindViewHolder(holder: WfHonorMedalVH, position: Int) {
            val itemViewType = getItemViewType(position)
            val showUrl = honorList?.get(position)?.showUrl ?: ""
            // Computed once per bind and captured by the noble click listener below.
            val nobleLevel = honorUiHelper.getNobleLevel(targetUserInfo)
            with(holder) {
                tvMedalName.text = honorList?.get(position)?.showName
                when (itemViewType) {
                    honorTypeConstant.TYPE_NOBLE -> {
                        WfGlide.load(ivMedalIcon, url = showUrl)
                        // Listeners are set on every bind so that a recycled holder's click acts
                        // on the item now bound to it.
                        vMedalContainer.setOnClickListener {
                            honorUiHelper.onNobleItemClick(
                                nobleBean?.level,
                                nobleLevel,
                                honorTypeConstant.NOBLE_SOURCE_TYPE_MY_HOMEPAGE,
                                currentActivity,
                            )
                        }
                    }

                    honorTypeConstant.TYPE_VIP -> {
                        WfGlide.load(ivMedalIcon, url = showUrl)
                        vMedalContainer.setOnClickListener {
                            honorUiHelper.onVipItemClick()
                            VipManager.showVipEvent(vMedalContainer.context, 13, "moleculemine")
                        }
                    }

                    honorTypeConstant.TYPE_FAMILY -> {
                        honorUiHelper.showFamilyAvatar(ivMedalIcon, targetUserInfo, 26)
                        vMedalContainer.setOnClickListener {
                            honorUiHelper.onFamilyItemClick()
                        }
                    }

                    honorTypeConstant.TYPE_VFX -> {
                        WfGlide.load(ivMedalIcon, url = showUrl)
                        vMedalContainer.setOnClickListener {
                            val info = targetUserInfo
                            // The VFX and premium-car branches differ only in isOpenVip.
                            honorUiHelper.onVfxItemClick2(
                                context = vMedalContainer.context,
                                isOpenVip = false,
                                vfxPrivilegeInfo = info?.vfx_privilege_list,
                                vfxListFrom = honorUiHelper.VFX_LIST_LAUNCH_FROM_USER_PAGE,
                                vfxson = targetUserInfo?.live_privilege?.vfx,
                            )
                        }
                    }

                    honorTypeConstant.TYPE_PREMIUM_CAR -> {
                        WfGlide.load(ivMedalIcon, url = showUrl)
                        vMedalContainer.setOnClickListener {
                            val info = targetUserInfo
                            honorUiHelper.onVfxItemClick2(
                                context = vMedalContainer.context,
                                isOpenVip = true,
                                vfxPrivilegeInfo = info?.vfx_privilege_list,
                                vfxListFrom = honorUiHelper.VFX_LIST_LAUNCH_FROM_USER_PAGE,
                                vfxson = targetUserInfo?.live_privilege?.vfx,
                            )
                        }
                    }

                    // Common and placeholder vehicles both open the purchase sheet. The
                    // placeholder shows a bundled drawable instead of a URL.
                    honorTypeConstant.TYPE_COMMON_CAR -> {
                        WfGlide.load(ivMedalIcon, url = showUrl)
                        vMedalContainer.setOnClickListener {
                            userHomepageFragment.tryShowBuyVfxBottomSheet()
                        }
                    }

                    honorTypeConstant.TYPE_PLACEHOLDER_CAR -> {
                        ivMedalIcon.setImageResource(R.drawable.lv_general_icon_pretty_user_name)
                        vMedalContainer.setOnClickListener {
                            userHomepageFragment.tryShowBuyVfxBottomSheet()
                        }
                    }
                }
            }
        }
    }

    private fun renderWfHonorMedalPart1() {
        // Medals appear in insertion order: noble, VIP, family, then vehicle. VIP and family are
        // added only when the content region allows them. Beans may be null and are still added,
        // and the adapter tolerates null entries.
        val medalDataList = mutableListOf<WfHonorUiBean?>()
        val targetUserInfo = targetMemberInfo
        val nobleBean = MiniProfileCardHelper.genUiBeanForNoble(targetUserInfo)
        val vipBean = MiniProfileCardHelper.genUiBeanForVip(targetUserInfo?.vip_info)
        val vfxBean = MiniProfileCardHelper.genUiBeanForCar(
            targetUserInfo?.live_privilege?.vfx,
            targetUserInfo?.vfx_privilege_list,
        )
        val familyBean = MiniProfileCardHelper.genUiBeanForFamily(targetUserInfo?.family_info)
        medalDataList.add(nobleBean)
        if (ContentRegionHelper.shouldShowVipCard()) {
            medalDataList.add(vipBean)
            // The VIP event fires only when the VIP card is actually added and a context is
            // attached.
            context?.let { VipManager.showVipEvent(it, 0, "profile") }
        }
        if (ContentRegionHelper.shouldShowFamily()) {
            medalDataList.add(familyBean)
        }
        medalDataList.add(vfxBean)
        ActivityInstanceUtils.getCurrentActivity()?.apply {
            // Three items fit across the screen after 32dp and 16dp of horizontal space. For
            // example, a 1080px screen at density 3 gives (1080 - 96 - 48) / 3 = 312px. If there
            // is no current activity, the list is not bound at all.
            val itemWidth =
                (ScreenUtil.getScreenWidth(this).toFloat() - 32.dpToPx(resources) - 16.dpToPx(resources)) / 3
            HyLog.d(TAG, "itemWidth[$itemWidth]")
            binding?.wfSubMyHonor?.srvWfHonor?.let { srv ->
                srv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                srv.adapter = HonorMedalAdapter(
                    medalDataList,
                    itemWidth,
                    MiniProfileCardHelper,
                    WfHonorTypeConstant,
                    nobleBean,
                    this@UserHomepageFragment,
                    targetUserInfo,
                    this
                )
            }
        }
    }

    private fun setViewOutline(view: View) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Rounds the view into a pill, with a radius of half the measured height. The
                // measured size is read when the outline is requested, so it tracks re-layout.
                outline.setRoundRect(
                    0, 0, view.measuredWidth, view.measuredHeight, view.measuredHeight / 2f
                )
            }
        }
        // Without this, the outline would only shape the shadow and the content would not be
        // clipped.
        view.clipToOutline = true
    }

    private fun renderWfHonorTitle() {
        val userMedalListResponse = ApiServiceUtil.gLiveApi.getUserMedalHistory(targetMemberId)
        yourLaunch2(null, userMedalListResponse, {
            HyLog.d(TAG, "getUserMedalHistory failed, cuz [$it]")
        }, { json ->
            HyLog.d(TAG, "getUserMedalHistory success, cuz [$json]")
            val wearList = json?.list
            val allList = json?.all
            // Entries in the full list are flagged as wearable when their id matches a worn entry.
            // The full list, with these flags, is what the bottom sheet receives. Each pair is
            // compared, so cost grows with the product of both sizes.
            allList?.forEach { honor ->
                wearList?.forEach { wear ->
                    if (honor.id == wear.id) {
                        honor.wearable = true
                    }
                }
            }
            // Cleared first so a repeated response does not append a second set of titles.
            binding?.flWfTitle?.removeAllViews()
            wearList?.forEach { honor ->
                context?.also {
                    val itemView = LayoutInflater.from(it).inflate(
                        R.layout.wf_user_homepage_honor_title_item,
                        null,
                    )
                    val ivIcon = itemView.findViewById<ImageView>(R.id.iv_title_icon)
                    WfGlide.load(ivIcon, url = honor.icon)
                    val layoutParams = ivIcon.layoutParams
                    val marginLayoutParam = layoutParams as? ViewGroup.MarginLayoutParams
                    // The cast is safe-call, so if the icon's params are not margin params, the
                    // margins are simply not applied.
                    marginLayoutParam?.bottomMargin = 6.dp
                    marginLayoutParam?.marginEnd = 12.dp
                    itemView.setOnClickListener {
                        // Any worn title opens the sheet showing the full list, not just the
                        // tapped title.
                        UserHomepageHonorTitleBottomSheet(
                            requireActivity(),
                            targetMemberId,
                            allList ?: emptyList(),
                        ).show()
                    }
                    binding?.flWfTitle?.addView(itemView)
                }
            }
        })
    }

    private fun renderUserLocation() {
        binding?.wfSubTopPersonalInfo?.tvUserLocation?.text =
            targetMemberInfo?.virtual_address ?: R.string.community_Share_address.toLocalString
        binding?.wfSubTopPersonalInfo?.llUserLocation?.setOnClickListener {

        }
    }

    private fun renderMemberId() {
        val zyidValue = targetMemberId.toString()

        // Fall back to the numeric member id when no display id is set
        val zyid = targetMemberInfo?.zyid
        val showId = if (!TextUtils.isEmpty(zyid)) zyid!! else zyidValue
        binding?.wfSubTopPersonalInfo?.userIdView?.setUserId(showId, 2131100128)

        binding?.wfSubTopPersonalInfo?.userIdView?.let { tv ->
            tv.setPretty(
                isPrettyId = targetMemberInfo?.isPrettyId() ?: false,
                specialIconUrl = targetMemberInfo?.special_icon,
                prettyIdTextColor = 2131100131,
                nobleLevel = targetMemberInfo?.getNobleLevel()?.toInt() ?: 0,
                isUserMember = true,
                colors = targetMemberInfo?.live_privilege?.profile?.nobel_id_colors,
                iconBg = targetMemberInfo?.special_icon_bg,
                useDefaultBackground = targetMemberInfo?.special_icon_animation
            )
        }
    }

    private fun initScroll() {
        binding?.let { binding ->
            binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                // The collapsed title fades in over the last 20% of the header height
                val startScrollHeight = 0.8f * topHeight
                // AppBarLayout reports offsets at or below 0 while collapsing, so the value is
                // negated before comparing.
                if (-verticalOffset > startScrollHeight) {
                    // With topHeight = 500 the fade starts at 400. An offset of -450 gives (450 -
                    // 400) / (500 - 400) = 0.5. At -500 or beyond, alpha stays at 1. If topHeight
                    // is 0, any scroll takes the else branch, so there is no division by zero.
                    val alpha = if (-verticalOffset < topHeight) {
                        (-verticalOffset - startScrollHeight) / (topHeight - startScrollHeight)
                    } else {
                        1f
                    }
                    binding.wfTopPageTitle.collapseFlTitle.alpha = alpha
                    binding.wfTopPageTitle.expandClNavEdit.visibility = View.GONE
                    binding.wfTopPageTitle.expandIvMore.visibility = View.GONE
                    // Your own page shows the edit button and other pages show the more button, in
                    // both the collapsed and the expanded state. Each branch hides the pair
                    // belonging to the other state.
                    if (isMySelf(targetMemberId)) {
                        binding.wfTopPageTitle.collapseIvNavEdit.visibility = View.VISIBLE
                    } else {
                        binding.wfTopPageTitle.collapseIvMore.visibility = View.VISIBLE
                    }
                    StatusBarCompat.setStatusTextBlack(activity)
                } else {
                    binding.wfTopPageTitle.collapseFlTitle.alpha = 0f
                    if (isMySelf(targetMemberId)) {
                        binding.wfTopPageTitle.expandClNavEdit.visibility = View.VISIBLE
                    } else {
                        binding.wfTopPageTitle.expandIvMore.visibility = View.VISIBLE
                    }
                    binding.wfTopPageTitle.collapseIvNavEdit.visibility = View.GONE
                    binding.wfTopPageTitle.collapseIvMore.visibility = View.GONE
                    StatusBarCompat.setStatusTextWhite(activity)
                }
            })
        }
    }

    private fun loadChatUserBannerInfo(cid: Long?) {
        // A null or non-positive id loads nothing.
        val targetId = cid ?: 0L
        if (targetId > 0L) {
            // Banners load only when the banner view exists and the page belongs to someone else.
            if (binding?.banner3 != null && !isMySelf(targetMemberId)) {
                context.getLifecycleCoroutineScope()?.launch {
                    ChatUserBannerLoader(cid, this@UserHomepageFragment)
                }
            }
        }
    }

    private fun tryShowDressUpAnim() {
        if (hasBeenDisplayedDressUp) {
            return
        }
        // The flag is set before posting, so calls made before the UI task runs do not queue a
        // second animation. It is never reset, so this shows at most once per fragment instance.
        hasBeenDisplayedDressUp = true
        XLThreadPool.executeOnUiThread {
            val pagePrivi = targetMemberInfo?.live_privilege?.personal_page_bg
            // Plays once, not looped. A missing background leaves every field null.
            val animBean = AnimBean(
                animType = pagePrivi?.type,
                showUrl = pagePrivi?.show_url,
                showName = pagePrivi?.name,
                isLoop = false,
            )
            getAnimDressUpHelper()?.tryShow(animBean)
            // Recorded after the show attempt, whether or not any animation was shown.
            dressUpShowUrl = pagePrivi?.show_url
        }
    }

}
