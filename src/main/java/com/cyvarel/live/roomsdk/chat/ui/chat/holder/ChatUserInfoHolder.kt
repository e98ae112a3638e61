/*
 * Renders a user profile card inside a chat detail list: avatar, nickname, photo strip, signature,
 * gender and age, voice card, skills, tags, gift wish entry and a follow or profile button.
 * bindNew takes the member from the item's data and a cached follow relation from its custom tags,
 * bumps a revision counter, then calls render, which runs every render step once per binding. The
 * follow button uses the cached relation when present, otherwise an async attentionHad query whose
 * result is dropped if the revision or bound user changed meanwhile. updateFollowRelation bumps
 * the revision and redraws the button, so it wins over any query still in flight.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.LayoutRes
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.cyvarel.live.base.biz.account.event.UserFollowEvent
import com.cyvarel.live.base.biz.utils.DspUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.notification.NotificationDialogUtils
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.LiveSheetProxy
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.base.infra.util.ui.getToLocalDrawable
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.util.ui.toJSONObject
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.util.NimReport
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.NicknameCache
import com.cyvarel.live.roomsdk.bean.acct.getAge
import com.cyvarel.live.roomsdk.bean.acct.isOfficial
import com.cyvarel.live.roomsdk.bean.attention.event.AttentionAdjustReportEvent
import com.cyvarel.live.roomsdk.bean.attention.event.FollowSuccessEvent
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.databinding.XlvsHyViewChatUserCardBinding
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.roomsdk.chat.push.event.ActionViewAlbumEvent
import com.cyvarel.live.roomsdk.chat.push.event.ActionViewProfileEvent
import com.cyvarel.live.roomsdk.chat.ui.chat.external.MediaBrowseActivityProxy
import com.cyvarel.live.roomsdk.chat.ui.chat.external.UserDetailsActivityProxy
import com.cyvarel.live.roomsdk.chat.ui.chat.utils.ProfileTagDisplayHelper
import com.cyvarel.live.util.json.obtainInt

import org.greenrobot.eventbus.EventBus

import rx.schedulers.Schedulers

/**
 * Recycled view holder: every field below is reset or overwritten in bindNew, so state from the
 * previous item must not be relied on.
 */
class ChatUserInfoHolder(val parent: ViewGroup, @LayoutRes layout: Int) :
    BaseChatViewHolder(parent, layout) {
    /**
     * Bound once on first access and reused for every later binding of this item view.
     */
    val binding by lazyFast {
        XlvsHyViewChatUserCardBinding.bind(itemView)
    }
    private var mMemberJson: MemberJson? = null

    /**
     * Cleared at the start of bindNew and bind, and set by render, so repeated render calls within
     * one binding do nothing.
     */
    private var hasRender = false

    private var popup: BasePopupView? = null

    /**
     * Written by renderGenderLayout and read by initFollow and renderFollowRelation, which is why
     * render calls renderGenderLayout before initFollow.
     */
    private var isHiyaOfficial = false
    /**
     * Each query captures this value; incrementing it makes every callback from an earlier query
     * ignore its result.
     */
    private var followQueryRevision = 0L
    /**
     * Null means the relation is unknown and must be fetched; a non-null value skips the network
     * query.
     */
    private var knownFollowRelation: Int? = null

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        hasRender = false
        mMemberJson = item.data as? MemberJson
        // Invalidates follow queries started for the item this holder showed before.
        followQueryRevision++
        knownFollowRelation = item.customTags[FOLLOW_RELATION_PAYLOAD] as? Int
        render()
    }

    /**
     * Ignores both arguments and redraws from the member stored by the last bindNew.
     */
    override fun bind(chat: Chat?, position: Int) {
        hasRender = false
        render()
    }

    /**
     * 渲染整张卡片，hasRender 防止同一次绑定内重复渲染。
     * */
    private fun render() {
        if (hasRender) {
            return
        }
        hasRender = true
        renderAvatar()
        renderNickname()
        renderGallery()
        renderPersonalizedSignature()

        renderGenderLayout()
        renderVoiceCard()
        binding.profileSkills.bind(mMemberJson)
        renderTag()
        renderGiftWish()
        // Must follow renderGenderLayout, since it reads isHiyaOfficial to decide whether the
        // button appears at all.
        initFollow()
        reportShow()
    }

    private fun renderTag() {
        // Clears tags from the previous binding before adding the current ones.
        binding.llTag.removeAllViews()
        val displayTags = ProfileTagDisplayHelper.collectDisplayTags(mMemberJson?.profile_tag)
        // The whole tag row is hidden when the helper returns no tags.
        binding.scrollViewTag.isVisible = displayTags.isNotEmpty()
        for (tag in displayTags) {
            val textView = FilletTextView(binding.llTag.context)
            textView.text = tag.name ?: ""
            textView.setTextAppearance(R_2.style.WfFontLabel2)

            // 设置背景颜色
            tag.arbg_bg_color?.let {
                // Color.parseColor throws on strings it cannot parse, so a bad server color falls
                // back to the same default as a missing one.
                try {
                    textView.filletViewModel.setFillColor(Color.parseColor(it))
                } catch (e: Exception) {
                    textView.filletViewModel.setFillColor(textView.context.getColor(R_2.color.xlvs_background_2))
                }
            } ?: run {
                textView.filletViewModel.setFillColor(textView.context.getColor(R_2.color.xlvs_background_2))
            }

            // 设置文字颜色
            tag.text_color?.let {
                try {
                    textView.setTextColor(Color.parseColor(it))
                } catch (e: Exception) {
                    textView.setTextColor(textView.context.getColor(R_2.color.xlvs_font_grey_100))
                }
            } ?: run {
                textView.setTextColor(textView.context.getColor(R_2.color.xlvs_font_grey_100))
            }
            textView.filletViewModel.setRadius(6.dp)
            textView.setPadding(6.dp, 3.dp, 6.dp, 3.dp)
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = 6.dp
            }
            textView.layoutParams = lp
            binding.llTag.addView(textView)
        }
    }


    /**
     * 礼物愿望: the user's wish entry; a tap opens their wish list, where a wished gift is sent.
     */
    private fun renderGiftWish() {
        // Without a member id the entry is neither given a user nor a click listener.
        val mid = mMemberJson?.id ?: return
        binding.viewGiftWishEntry.setUserId(mid)
        binding.viewGiftWishEntry.setOnClickListener {
            val activity = itemView.context as? Activity ?: return@setOnClickListener
            // The id is captured at render time, while the name is read from the currently bound
            // member when the tap happens.
            LiveSheetProxy.showGiftWishSheetForChat(activity, mid, mMemberJson?.name, binding.viewGiftWishEntry.wishGiftDetailJson, null)
        }
    }

    /**
     * 音色卡片
     */
    private fun renderVoiceCard() {
        binding.voiceCard.setupVoiceCardData(mMemberJson)
    }

    private fun reportShow() {
        // Reports id 0 when no member is bound.
        NimReport.showPrivateChatCard(parent.context, mMemberJson?.id ?: 0L)
    }

    /**
     * 个性签名
     */
    private fun renderPersonalizedSignature() {
        val sign = mMemberJson?.sign
        // Both null and empty signatures hide the text view.
        if (sign.isNullOrEmpty()) {
            binding.tvPersonalizedSignature.letGone()
            return
        }
        binding.tvPersonalizedSignature.letVisible()

        binding.tvPersonalizedSignature.text = mMemberJson?.sign ?: ""
    }

    /**
     * 用户昵称
     */
    private fun renderNickname() {
        // A cached nickname for the id takes precedence over the name in the member data.
        binding.userNickLayout.setNick(
            NicknameCache.getNickName(mMemberJson?.id) ?: mMemberJson?.name,
            mMemberJson?.live_privilege?.profile, R_2.color.xlvs_font_grey_100
        )
    }

    /**
     * 性别文案
     */
    private fun renderGenderLayout() {
        // Official accounts skip the gender and age badge; the flag also hides the follow button
        // later.
        isHiyaOfficial = mMemberJson?.isOfficial == true
        if (!isHiyaOfficial) {
            binding.genderLayout.setData(mMemberJson?.gender, mMemberJson?.getAge())
        }
    }

    /**
     * 图片，头像
     */
    private fun renderAvatar() {
        binding.userAvatar.apply {
            requestNoFrameMode()
            setAvatar(mMemberJson?.avatar_urls?.lowResolution)
               // The online dot is shown only when online_status is exactly 1.
               setOnLineVisible(if (mMemberJson?.online_status == 1) View.VISIBLE else View.GONE)
            setOnClickListener {
                UserDetailsActivityProxy.open(context, mMemberJson?.id ?: 0L, "20")
                EventBus.getDefault().post(ActionViewProfileEvent())
                NimReport.clickPrivateChatCard(
                    context,
                    mMemberJson?.id ?: 0L,
                    "head_sculpture"
                )
            }
        }
    }

    private fun getGenderBasedLabel(): String {
        val gender = mMemberJson?.gender
        // Gender 2 maps to the he string, 1 to the she string, and anything else, including null,
        // to the ta string.
        val pronounKey = when (gender) {
            2 -> R_2.string.xlvs_hy_he
            1 -> R_2.string.xlvs_hy_she
            else -> R_2.string.xlvs_hy_ta
        }
        return itemView.context.getString(R_2.string.xlvs_hy_about_her, getToLocalString(pronounKey))
    }

    /**
     * 图库
     */
    private fun renderGallery() {
        // Hidden when the member has no photos or the list is null.
        binding.llAlbumArea.isGone = (mMemberJson?.arty_photos?.size ?: 0) <= 0
        // Posted so the album row has been laid out and its width is known when tile sizes are
        // computed.
        binding.llAlbumArea.post {
            setUserGallery(mMemberJson)
        }
    }

    private fun setUserGallery(memberJson: MemberJson?) {
        if ((memberJson?.arty_photos?.size ?: 0) == 0) {
            binding.llAlbum.isGone = true
            return
        }
        val mediaDetailMedias = arrayListOf<ImageJson>()
        binding.llAlbum.isVisible = true
        // At most 4 tiles in right-to-left layouts and 5 otherwise.
        val maxShow = if (RtlUtils.isRtl()) 4 else 5
        val size =
            (binding.llAlbum.width - 4 * UIUtil.dpToPx(4f)) / 5
        // Row height is set to one tile size so the squares fit in a single line.
        binding.llAlbum.layoutParams.height = size
        binding.llAlbum.removeAllViews()


        for ((index,photo) in memberJson?.arty_photos.orEmpty().withIndex()) {
            if (index >= maxShow) break
            // Index into the browse list, not into the photos: a photo with no usable URL gets a
            // tile but no browse entry, so if photo 0 has no URL, photo 1 opens at 0.
            val browseIndex = mediaDetailMedias.size
            // Prefers the original image and falls back to the low resolution one when it is
            // empty.
            var uri = photo.getOrigin()
            if (TextUtils.isEmpty(uri)) {
                uri = photo.lowResolution
            }
            if (!TextUtils.isEmpty(uri)) {
                val imageJson = ImageJson()
                imageJson.raw_url = uri
                val rect = Rect()
                // The rect is that of the whole card at render time, shared by every browse entry.
                itemView.getGlobalVisibleRect(rect)
                imageJson.rect = rect
                mediaDetailMedias.add(imageJson)
            }

            val imageView = WebImageView(binding.llAlbum.context)
            val layoutParams = LinearLayout.LayoutParams(size, size)
            // Only the tile at index 4 gets no trailing 4dp gap.
            if (index != 4) {
                layoutParams.setMargins(0, 0, UIUtil.dpToPx(4f), 0)
            }
            imageView.layoutParams = layoutParams
            imageView.builder.setImageUrl(photo.lowResolution)
                .setRadius(UIUtil.dpToPx(8f)).build()
            imageView.setOnClickListener {
                EventBus.getDefault().post(ActionViewAlbumEvent())
                MediaBrowseActivityProxy.open(
                    binding.llAlbum.context, mediaDetailMedias,
                    browseIndex.coerceAtMost(mediaDetailMedias.lastIndex).coerceAtLeast(0)
                )
                NimReport.clickPrivateChatCard(
                    binding.tvFollow.context,
                    mMemberJson?.id ?: 0L,
                    "photo"
                )
            }
            binding.llAlbum.addView(imageView)
        }
    }

    private fun initFollow() {
        // Official accounts never show the follow button.
        if (isHiyaOfficial) {
            binding.tvFollow.letGone()
            return
        }
        // A cached relation is rendered directly and no request is made.
        knownFollowRelation?.let {
            renderFollowRelation(it)
            return
        }

        mMemberJson?.let { member ->
            val userId = member.id
            // Captured so the callback can tell whether the holder has been rebound since the
            // request started.
            val revision = followQueryRevision
            ApiServiceUtil.gUserApi.attentionHad(userId)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({
                    // Drops the result if the holder was rebound, updated, or now shows another
                    // user, or the response is null.
                    if (revision != followQueryRevision ||
                        mMemberJson?.id != userId ||
                        it == null
                    ) {
                        return@subscribe
                    }

                    // A missing key yields -1; values outside 0 to 2 leave the button as it was.
                    val relation = it.optInt("isFollow", -1)
                    if (relation in 0..2) {
                        renderFollowRelation(relation)
                    }
                }, {
                    // A failed query for the currently bound user hides the button instead of
                    // leaving a previous state on it.
                    if (revision == followQueryRevision && mMemberJson?.id == userId) {
                        binding.tvFollow.letGone()
                    }
                })
        }
    }

    /**
     * Public entry for a known relation: caches it, writes it into the member's atted field, and
     * bumps the revision so pending queries cannot overwrite it.
     */
    fun updateFollowRelation(relation: Int) {
        followQueryRevision++
        knownFollowRelation = relation
        mMemberJson?.atted = relation
        renderFollowRelation(relation)
    }

    private fun renderFollowRelation(relation: Int) {
        if (isHiyaOfficial) {
            binding.tvFollow.letGone()
            return
        }
        binding.tvFollow.letVisible()
        // Relation 1 or 2 counts as followed and turns the button into a profile link; 0 shows the
        // follow action.
        if (relation > 0) {
            // 已关注
            renderGotoHomepage()
        } else {
            // 未关注
            renderGotoFollow()
        }
    }

    private fun renderGotoFollow() {
        // Shows the one-time hint popup before the follow button is drawn.
        tryShowPopupIfNeed()
        binding.tvFollow.text = R_2.string.xlvs_hy_follow.toLocalString()
        binding.tvFollow.background =
            getToLocalDrawable(R_2.drawable.bg_radius10_main_disable_color)
        binding.tvFollow.setOnClickListener {
            mMemberJson?.let { member ->
                val userId = member.id
                EventBus.getDefault().post(AttentionAdjustReportEvent())
                ApiServiceUtil.gUserApi.attentionAdd(userId, "message_detail")
                    .subscribeOn(Schedulers.io())
                    .mainThread()
                    .subscribe({
                        NotificationDialogUtils.openNotificationPermissionDialog(itemView.context as Activity)
                        // A null response becomes relation 0, which skips the state update.
                        val relation =
                            it?.toString()?.toJSONObject()?.obtainInt("isFollow") ?: 0
                        if (relation > 0) {
                            // 更新关注状态
                            EventBus.getDefault().post(UserFollowEvent(userId, relation))
                            // Only updates this holder if it still shows the user that was
                            // followed.
                            if (mMemberJson?.id == userId) {
                                updateFollowRelation(relation)
                            }
                        }
                        // Posted after every successful response, whatever relation it returned.
                        EventBus.getDefault().post(FollowSuccessEvent())
                    }, {
                        ToastUtil.showLong(it)
                    })
            }
            // Reported on each tap, before and regardless of the request's outcome.
            NimReport.clickPrivateChatCard(binding.tvFollow.context, mMemberJson?.id ?: 0L, "follow")
        }
    }

    private fun renderGotoHomepage() {
        binding.tvFollow.text = R_2.string.chat_entrance3.toLocalString()
        binding.tvFollow.background = getToLocalDrawable(R_2.drawable.bg_radius10_bg2_color)
        binding.tvFollow.setOnClickListener {
            UserDetailsActivityProxy.open(itemView.context, mMemberJson?.id ?: 0L, "20")
            EventBus.getDefault().post(ActionViewProfileEvent())
            NimReport.clickPrivateChatCard(binding.tvFollow.context, mMemberJson?.id ?: 0L, "profile")
        }
    }


    private fun tryShowPopupIfNeed() {
        // The flag is persisted, so the hint appears at most once, not once per card.
        if (DspUtils.getBoolean(parent.context, "KEY_POPUP_HAS_BEEN_DISPLAYED")) {
            return
        }
        // Avoids stacking a second popup while one is already on screen.
        if (popup?.isShow == true) {
            return
        }

        // Anchored above the follow button, lets touches pass through, has no dim background and
        // is destroyed when dismissed.
        popup =
            XPopup.Builder(parent.context)
                .isTouchThrough(true)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .atView(binding.tvFollow)
                .popupPosition(PopupPosition.Top)
                .isCenterHorizontal(true)
                .offsetX(34.dp)
                .offsetY(4.dp)
                .asCustom(VipChatDetailGameCardPointsPopup(parent.context) {
                })
        popup?.show()
        // Saved right after showing, so later renders return at the first check.
        DspUtils.saveBoolean(parent.context, "KEY_POPUP_HAS_BEEN_DISPLAYED", true)
    }

    companion object {
        /**
         * Key in a chat item's custom tags that holds an already known follow relation.
         */
        const val FOLLOW_RELATION_PAYLOAD = "user_follow_relation"
    }
}
