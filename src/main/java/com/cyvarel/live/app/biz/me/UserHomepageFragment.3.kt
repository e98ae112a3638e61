package com.cyvarel.live.app.biz.me

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieDrawable
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.main.adapter.UserAlbumBannerAdapter
import com.cyvarel.live.app.biz.me.guide.VoiceCardEntryGuidePopup
import com.cyvarel.live.app.databinding.WfUserHomepageFragmentBinding
import com.cyvarel.live.base.biz.account.OfficialAccountConfigUtils
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.privilege.StealthAccessHelper
import com.cyvarel.live.base.biz.push.PushPermissionGuideActionHelper
import com.cyvarel.live.base.biz.utils.DspUtils
import com.cyvarel.live.base.biz.voicecard.VoiceCardApi
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.base.infra.util.ui.toLocalColor
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.im.biz.detail.data.isMySelf
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.setting.VoiceCardInfo
import com.cyvarel.live.roomsdk.bean.setting.VoiceCardResponse
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.widget.banner.listener.OnPageChangeListener
import rx.schedulers.Schedulers

class UserHomepageFragment : BaseFragment() {
    internal var binding: WfUserHomepageFragmentBinding? = null
    internal var targetMemberId: Long = 0
    internal var targetMemberInfo: MemberJson? = null
    private var isVoiceCardUiReady = false
    private var voiceCardInfo: VoiceCardInfo? = null
    private lateinit var voiceCardApi: VoiceCardApi
    private var voiceCardGuidePopup: BasePopupView? = null
    private lateinit var voiceCardGuideDismissRunnable: Runnable
    var mAlbumBannerAdapter: UserAlbumBannerAdapter? = null

    private fun initEmptyClick() {
        getEmptyView()?.setOnRefreshClick { fetchUserData() }
    }

    private fun renderSubTopPersonInfo() {
        renderBasicUserInfo()
        renderMemberId()
        renderUserLocation()
        renderWfHonorTitle()
        renderAlbumImages()
        tryShowDressUpAnim()
        // The stealth access toast applies only when viewing another member's profile.
        if (!isMySelf(targetMemberId)) {
            StealthAccessHelper.checkAndShowStealthAccessToastInProfile()
        }
    }

    private fun queryVoiceCardStatus() {
        voiceCardApi.getVoiceCard(memberId = targetMemberId).mainThread()
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent<VoiceCardResponse>())
            .progressSubscribe(onNext = { response: VoiceCardResponse ->
                // A card under review takes precedence over an approved one
                voiceCardInfo = (
                    response.voice_cards?.get("review")
                        ?: response.voice_cards?.get("pass")
                    )?.toVoiceCardInfo()
                updateVoiceCardUI(voiceCardInfo)
            }, onError = {
                updateVoiceCardUI(null)
            })
    }

    private fun updateVoiceCardUI(voiceCardInfo: VoiceCardInfo?) {
        binding?.wfSubTopPersonalInfo?.voiceCardEntry?.bindActivity(requireActivity(), 1001)
        // Gender falls back to 0 when member info has not loaded.
        binding?.wfSubTopPersonalInfo?.voiceCardEntry?.setVoiceCardInfo(voiceCardInfo, targetMemberInfo?.gender ?: 0, AccountManager.getInstance().isSelf(targetMemberId))
        isVoiceCardUiReady = true
        updateOnlineStatusTopMargin()
        renderOnlineStatus()
        tryShowVoiceCardEntryGuide(voiceCardInfo)
    }

    private fun updateOnlineStatusTopMargin() {
        val infoBinding = binding?.wfSubTopPersonalInfo ?: return
        // The margin is 30dp when the voice card entry is visible and 86dp otherwise. Layout
        // params are reassigned only when the value changes, so repeated calls request no extra
        // layout.
        val expectedTopMargin = (if (infoBinding.voiceCardEntry.isVisible) 30 else 86).dp
        listOf(infoBinding.tvOnlineStatus, infoBinding.flLottieLiveRoom).forEach { targetView ->
            val layoutParams = targetView.layoutParams as? ViewGroup.MarginLayoutParams ?: return@forEach
            if (layoutParams.topMargin != expectedTopMargin) {
                layoutParams.topMargin = expectedTopMargin
                targetView.layoutParams = layoutParams
            }
        }
    }

    private fun renderOnlineStatus() {
        val infoBinding = binding?.wfSubTopPersonalInfo ?: return
        infoBinding.tvOnlineStatus.isVisible = false
        infoBinding.flLottieLiveRoom.isVisible = false
        // Online status and live-room badge stay hidden until the voice card result arrives,
        // because their top margin depends on whether the voice card entry is shown.
        if (!isVoiceCardUiReady) {
            infoBinding.ivLottieLiveRoom.cancelAnimation()
            return
        }

        targetMemberInfo?.show_room?.let {

            infoBinding.flLottieLiveRoom.isVisible = true
            // This check keeps repeated renders from restarting an animation that is already
            // looping.
            if (!infoBinding.ivLottieLiveRoom.isAnimating) {
                infoBinding.ivLottieLiveRoom.repeatCount = LottieDrawable.INFINITE
                infoBinding.ivLottieLiveRoom.playAnimation()
            }
            infoBinding.tvOnline.setTextColor(R.color.hyf_ffffff.toLocalColor)
            infoBinding.tvOnline.text = getString(R.string.active_now)
            return
        }
        // isVisible = false above made this GONE. INVISIBLE hides the badge but keeps its space in
        // the layout.
        infoBinding.flLottieLiveRoom.visibility = View.INVISIBLE
        infoBinding.ivLottieLiveRoom.cancelAnimation()
        infoBinding.tvOnlineStatus.visibility = if (targetMemberInfo?.online_status == 1) View.VISIBLE else View.GONE
    }

    private fun tryShowVoiceCardEntryGuide(voiceCardInfo: VoiceCardInfo?) {
        val context = context ?: return
        if (!AccountManager.getInstance().isSelf(targetMemberId)) {
            // The guide is only for the user's own profile, so any guide still showing is removed
            // here.
            dismissVoiceCardGuidePopup()
            return
        }
        // A missing card counts as status 0. Any other status removes a guide that is still
        // showing.
        if ((voiceCardInfo?.status ?: 0) != 0) {
            dismissVoiceCardGuidePopup()
            return
        }
        if (DspUtils.getBoolean(context, "voice_card_entry_guide_shown")) {
            return
        }
        val guideBinding = binding ?: return
        val guideTarget = guideBinding.wfSubTopPersonalInfo.voiceCardEntry
        if (!guideTarget.isVisible) {
            return
        }

        // The guide is posted so it anchors to the entry after layout. The fragment may have been
        // detached, or the entry hidden, by the time the post runs.
        guideTarget.post {
            val guideActivity = activity
            if (guideActivity == null || !isAdded || !guideTarget.isShown) {
                return@post
            }
            if (voiceCardGuidePopup?.isShow == true) {
                return@post
            }
            // The flag is checked again because an earlier posted run may have shown the guide and
            // set it.
            if (!DspUtils.getBoolean(guideActivity, "voice_card_entry_guide_shown")) {
                voiceCardGuidePopup = XPopup.Builder(guideActivity)
                    .hasShadowBg(false)
                    .isDestroyOnDismiss(true)
                    .atView(guideTarget)
                    .popupPosition(PopupPosition.Top)
                    .isCenterHorizontal(false)
                    .offsetY(-10.dp)
                    .asCustom(VoiceCardEntryGuidePopup(guideActivity))
                    .show()
                // Once this flag is set, later calls return at the flag check before posting.
                DspUtils.saveBoolean(guideActivity, "voice_card_entry_guide_shown", true)
                // The guide dismisses itself after a while
                UiHandler.removeCallbacks(voiceCardGuideDismissRunnable)
                UiHandler.postActionDelay(8_000, voiceCardGuideDismissRunnable)
            }
        }
    }

    private fun dismissVoiceCardGuidePopup() {
        UiHandler.removeCallbacks(voiceCardGuideDismissRunnable)
        voiceCardGuidePopup?.dismiss()
        voiceCardGuidePopup = null
    }

    private fun renderAlbumImages() {
        // A null photo list is treated as empty.
        val albumList = (targetMemberInfo?.arty_photos ?: arrayListOf())
        HyLog.d("UserHomepageFragment", "photoList ${albumList.size}")
        mAlbumBannerAdapter = UserAlbumBannerAdapter(targetMemberId, albumList)
        mAlbumBannerAdapter?.setMemberJson(targetMemberInfo)
        val size = albumList.size
        val tvPage = binding?.wfTopPageTitle?.expandTvAlbumIndex
        // The index only shows with two or more photos. With 3 photos it starts at "1/3".
        if (size > 1) {
            tvPage?.isVisible = true
            tvPage?.text = "1/$size"
        } else {
            tvPage?.isVisible = false
        }
        with(binding?.wfSubTopPersonalInfo?.albumBanner) {
            this?.setAdapter(mAlbumBannerAdapter)
            this?.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(currentPosition: Int) {
                    // Positions are zero-based. Selecting position 2 of 3 shows "3/3".
                    tvPage?.text = "${currentPosition + 1}/$size"
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // Album clicks are reported only when the gesture callback reports isRight.
            this?.setBannerGestureSlidingCallback { _, isRight ->
                if (isRight) {
                    PushPermissionGuideActionHelper.clickAlbum(targetMemberId)
                }
            }
        }
        // Official accounts never load the chat user banner info.
        if (!OfficialAccountConfigUtils.isOfficial(targetMemberId)) {
            loadChatUserBannerInfo(targetMemberId)
        }
    }


}
