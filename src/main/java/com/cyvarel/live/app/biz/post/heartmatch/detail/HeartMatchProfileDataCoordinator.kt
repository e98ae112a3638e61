/*
 * Loads a member's profile for the heart-match profile screen and renders it into the activity's
 * view binding. loadProfileInfo resolves the target id and fetches account info. On success it
 * renders the result; on failure or when there is no usable id, it renders null so fallbacks show.
 * renderProfileInfo fills the header views and notifies the two host callbacks, then starts the
 * voice-card and feed requests, which update the views on their own. The binding and adapter are
 * read through providers, so success callbacks first check that the activity is still alive and
 * the binding still exists.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

import androidx.core.view.isVisible
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.post.PostUtils
import com.cyvarel.live.app.biz.post.api.PostApi
import com.cyvarel.live.app.biz.post.heartmatch.HeartMatchAutoPlayPreference
import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchProfileArgs
import com.cyvarel.live.app.biz.post.heartmatch.detail.ui.HeartMatchDynamicAdapter
import com.cyvarel.live.app.databinding.ActivityHeartMatchProfileBinding
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.voicecard.VoiceCardApi
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.acct.MemberJson

/**
 * The providers return null once the views are gone, and the two callbacks let the host keep the
 * member and bind the album itself.
 */
class HeartMatchProfileDataCoordinator(
    private val activity: BaseActivity,
    private val bindingProvider: () -> ActivityHeartMatchProfileBinding?,
    private val dynamicAdapterProvider: () -> HeartMatchDynamicAdapter?,
    private val onMemberInfoChanged: (MemberJson?) -> Unit,
    private val onAlbumBindRequested: (MemberJson?) -> Unit
) {

    companion object {
        /**
         * Caps how many feed entries are shown: a response of 8 posts displays only the first 5.
         */
        private const val MAX_DYNAMIC_COUNT = 5
    }

    /**
     * Both API clients are created on first use, so a profile with no valid id never builds them.
     */
    private val postApi by lazy { PostApi() }
    private val voiceCardApi by lazy { VoiceCardApi() }

    fun loadProfileInfo(profileArgs: HeartMatchProfileArgs) {
        val targetMemberId = profileArgs.resolveTargetMemberId()
        // A null, zero or negative id skips the network and renders the fallback profile directly.
        if (targetMemberId == null || targetMemberId <= 0L) {
            renderProfileInfo(null, profileArgs)
            return
        }
        ApiServiceUtil.gAccountApi.accountInit(id = targetMemberId, source = "slide_card_function_joinroom")
            .mainThread()
            .progressSubscribe(
                onNext = { memberInfo ->
                    if (activity.isFinishing || activity.isDestroyed || bindingProvider() == null) {
                        // Drops the result if the screen closed while the request was in flight.
                        return@progressSubscribe
                    }
                    renderProfileInfo(memberInfo, profileArgs)
                },
                context = activity,
                onError = {
                    if (activity.isFinishing || activity.isDestroyed || bindingProvider() == null) {
                        return@progressSubscribe
                    }
                    renderProfileInfo(null, profileArgs)
                }
            )
    }

    fun onDestroy() {
        // Lets the voice card view release its resources; nothing happens if the binding is
        // already gone.
        bindingProvider()?.voiceCardEntryView?.release()
    }

    private fun renderProfileInfo(memberInfo: MemberJson?, profileArgs: HeartMatchProfileArgs) {
        val binding = bindingProvider() ?: return

        // Notifies the host first, so its copy of the member matches what is about to be shown.
        onMemberInfoChanged(memberInfo)

        // A blank name such as "  " falls back to the entry card id from the args.
        val displayNickname = memberInfo?.name?.takeIf { it.isNotBlank() } ?: profileArgs.entryTopCardId
        binding.tvNickname.text = displayNickname
        binding.heartMatchProfileTopBar.tvTitle.text = displayNickname

        binding.userGenderView.setData(
            memberInfo?.gender,
            memberInfo?.age,
            memberInfo?.constellation?.trim()
        )
        // The sizes are given in pixels converted from dp, while the text size stays in sp.
        binding.userGenderView.setContentHeightPx(getDp(29))
        binding.userGenderView.setContentHorizontalPaddingPx(getDp(10))
        binding.userGenderView.setGenderIconSizePx(getDp(14))
        binding.userGenderView.setTextSizeSp(12f)

        binding.userLocationTagView.setLocationFromMember(memberInfo)
        binding.tvSignature.text = buildSignatureText(memberInfo)
        // A missing joined_days shows as 0 in the formatted string.
        binding.tvDaysOnWefun.text = buildJoinedDaysText(memberInfo)

        // Album, voice card and feed are handled after the header, and each works with a possibly
        // null member.
        onAlbumBindRequested(memberInfo)
        loadVoiceCard(memberInfo)
        loadDynamicList(memberInfo)
    }

    private fun buildSignatureText(memberInfo: MemberJson?): String {
        // A whitespace-only signature is trimmed to empty and replaced by the no-sign string.
        val signature = memberInfo?.sign?.trim().orEmpty()
        return if (signature.isNotEmpty()) {
            signature
        } else {
            activity.getString(R.string.common_no_sign)
        }
    }

    private fun buildJoinedDaysText(memberInfo: MemberJson?): String {
        val joinedDays = memberInfo?.joined_days ?: 0L
        return toLocalString(R.string.mine_days_on_wefun, joinedDays.toString())
    }

    private fun loadVoiceCard(memberInfo: MemberJson?) {
        val binding = bindingProvider() ?: return
        // Without a member or a positive id there is no card to request, so the entry is hidden.
        if (memberInfo == null || memberInfo.id <= 0L) {
            binding.voiceCardEntryView.isVisible = false
            return
        }

        voiceCardApi.getVoiceCard(targetMid = memberInfo.id).mainThread()
            .progressSubscribe(
                onNext = { response ->
                    if (activity.isFinishing || activity.isDestroyed || bindingProvider() == null) {
                        return@progressSubscribe
                    }

                    val voiceCardInfo = response.voice_cards?.get("pass")?.toVoiceCardInfo()
                    binding.voiceCardEntryView.setVoiceCardInfo(
                        info = voiceCardInfo,
                        gender = memberInfo.gender ?: 0,
                        autoPlay = !HeartMatchAutoPlayPreference.isAudioMuted()
                    )
                    // Only an approved card with a playable audio url is shown
                    binding.voiceCardEntryView.isVisible =
                        voiceCardInfo != null && voiceCardInfo.isApproved && !voiceCardInfo.audioUrl.isNullOrBlank()
                },
                context = activity,
                onError = {
                    binding.voiceCardEntryView.isVisible = false
                }
            )
    }

    private fun loadDynamicList(memberInfo: MemberJson?) {
        val binding = bindingProvider() ?: return
        // A null member leaves the feed list and title as they were, while an id of 0 or less
        // clears them.
        if (memberInfo == null) {
            return
        }
        if (memberInfo.id <= 0L) {
            binding.tvDynamicTitle.isVisible = false
            dynamicAdapterProvider()?.submitList(emptyList())
            return
        }

        postApi.userFeedList(target_mid = memberInfo.id, offset = null)
            .mainThread()
            .progressSubscribe(
                onNext = { response ->
                    if (activity.isFinishing || activity.isDestroyed || bindingProvider() == null) {
                        return@progressSubscribe
                    }

                    val feeds = response.list.orEmpty().take(MAX_DYNAMIC_COUNT).toMutableList()
                    binding.tvDynamicTitle.isVisible = feeds.isNotEmpty()
                    PostUtils.initPostData(feeds)
                    dynamicAdapterProvider()?.submitList(feeds)
                },
                context = activity,
                onError = {
                    binding.tvDynamicTitle.isVisible = false
                    dynamicAdapterProvider()?.submitList(emptyList())
                }
            )
    }
}
