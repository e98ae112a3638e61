/*
 * Shows a match-success chat item that plays a one-shot PAG animation filled with the other user's
 * avatar and the current user's avatar. Both bind paths set the congratulation text and call
 * bindPag. bindPag rebuilds the player only when the joined avatar URL list changes; otherwise it
 * replays the existing player. Avatar URLs come from the session, the hosting activity and a
 * member cache. When none is found, the member is fetched and bindPag runs again once the item is
 * still attached. Window attach and detach start and stop whichever player is current.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.cyvarel.live.base.biz.animation.pag.PagPlayerUniView
import com.cyvarel.live.im.biz.conversation.cache.ChatMemberCache
import com.cyvarel.live.im.biz.detail.ChatDetailActivity
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.PagExtInfo
import com.cyvarel.live.roomsdk.bean.gift.PagImageBean
import com.cyvarel.live.roomsdk.bean.other.URLStruct
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.util.log.HyLog
import org.libpag.PAGView

class ChatHeartMatchSuccessHolder(
    parent: ViewGroup,
    layout: Int,
) : BaseChatViewHolder(parent, layout) {

    private val content = getView().findViewById<TextView>(R_2.id.content)
    private val pagContainer = getView().findViewById<FrameLayout>(R_2.id.fl_pag_container)
    /**
     * Current player; null before the first bindPag and after releasePag.
     */
    private var pagPlayer: PagPlayerUniView? = null
    /**
     * "|"-joined URLs the current player was built with, compared on each bind to decide whether a
     * rebuild is needed.
     */
    private var lastPagImageSignature: String = ""
    /**
     * Last uid a member fetch was started for, so repeated binds for the same user start at most
     * one fetch from this holder.
     */
    private var requestedTargetAvatarUid: Long = 0L

    init {
        // Ties playback to window attachment, so a scrolled-off or recycled row stops and resumes
        // when shown again.
        getView().addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                pagPlayer?.play()
            }

            override fun onViewDetachedFromWindow(v: View) {
                pagPlayer?.stop()
            }
        })
    }

    override fun bindNew(item: ChatDetailItem, position: Int) {
        super.bindNew(item, position)
        render()
    }

    override fun bind(item: Chat?, position: Int) {
        render()
    }

    private fun render() {
        content.setText(R_2.string.congrats_connect1)
        bindPag()
    }

    private fun bindPag() {
        // Target avatar comes first and self second, and blank URLs are dropped, so the list holds
        // 0, 1 or 2 images; if only self is found, the self image becomes the first and only
        // entry.
        val imageBeans = listOf(
            resolveTargetAvatarUrl()?.takeIf { it.isNotBlank() }?.let { PagImageBean(it) },
            resolveSelfAvatarUrl().takeIf { it.isNotBlank() }?.let { PagImageBean(it) }
        ).filterNotNull()
        // Example: URLs a.png and b.png give "a.png|b.png"; with no target avatar it is just
        // "b.png", and an empty list gives "".
        val imageSignature = imageBeans.joinToString("|") { it.url.orEmpty() }

        HyLog.d(
            TAG,
            "bindPag imageSize=${imageBeans.size} imageUrls=${imageBeans.map { it.url.orEmpty() }} imageSignature=$imageSignature lastPagImageSignature=$lastPagImageSignature"
        )
        // Reuse requires a non-blank matching signature, a live player and a view still in the
        // container, so an empty image list always rebuilds.
        if (imageSignature.isNotBlank() &&
            imageSignature == lastPagImageSignature &&
            pagPlayer != null &&
            pagContainer.childCount > 0
        ) {
            HyLog.d(TAG, "bindPag skip recreate because image signature not changed")
            if (itemView.isAttachedToWindow) {
                pagPlayer?.play()
            }
            return
        }

        // The signature is stored before building, so the next bind with the same URLs takes the
        // reuse path.
        lastPagImageSignature = imageSignature
        releasePag()
        val player = PagPlayerUniView(
            PagExtInfo(img = imageBeans)
        ).apply {
            // Plays once; onAnimationEnd then holds the final frame instead of looping.
            setRepeatCount(1)
            setWaitImageReadyBeforePrepare(true)
        }
        pagPlayer = player
        // If no view is created, the container stays empty after releasePag, so the childCount
        // check forces a rebuild on the next bind.
        val pagView = player.createView(itemView.context, PAG_ASSET_FILE) ?: return
        pagView.addListener(object : PAGView.PAGViewListener {
            override fun onAnimationStart(pagView: PAGView?) = Unit

            override fun onAnimationCancel(pagView: PAGView?) = Unit

            override fun onAnimationRepeat(pagView: PAGView?) = Unit

            // Keep the last frame visible once the animation has finished.
            override fun onAnimationEnd(pagView: PAGView?) {
                pagView?.setProgress(1.0)
                pagView?.flush()
                pagView?.pause()
            }

            override fun onAnimationUpdate(pagView: PAGView?) = Unit
        })
        pagContainer.removeAllViews()
        pagContainer.addView(
            pagView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        // When not yet attached, the attach listener starts playback later.
        if (itemView.isAttachedToWindow) {
            player.play()
        }
    }

    /**
     * Frees the current player and empties the container; called before every rebuild so only one
     * player is live.
     */
    private fun releasePag() {
        pagPlayer?.onRelease()
        pagPlayer = null
        pagContainer.removeAllViews()
    }

    // Session user, then activity member, then cached member; otherwise fetches the member asynchronously.
    private fun resolveTargetAvatarUrl(): String? {
        // If the context is not a ChatDetailActivity, the activity sources are skipped and the uid
        // can only come from the session.
        val activity = itemView.context as? ChatDetailActivity
        val sessionOther = activity?.mSession?.x_other
        // First source: the session's other user, using its avatar_urls and then its plain avatar;
        // a non-blank result returns at once.
        resolveAvatarUrl(sessionOther?.avatar_urls).ifBlank {
            sessionOther?.avatar.orEmpty()
        }.takeIf { it.isNotBlank() }?.let { return it }

        val activityMemberUrl = resolveMemberAvatarUrl(activity?.memberJson)
            .takeIf { it.isNotBlank() }
        if (activityMemberUrl != null) {
            return activityMemberUrl
        }

        val targetUid = resolveTargetUserId(activity)
        if (targetUid <= 0L) {
            return null
        }

        // A cached member with a non-blank avatar returns without any fetch.
        ChatMemberCache.cacheMap[targetUid]?.data?.let { cachedMember ->
            resolveMemberAvatarUrl(cachedMember).takeIf { it.isNotBlank() }?.let { return it }
        }

        // Returns null for now; the image is added when the fetch callback triggers another
        // bindPag.
        requestTargetAvatarIfNeeded(targetUid)
        return null
    }

    /**
     * Falls back from the session x_mask avatar_urls to the account's low-resolution URL and then
     * to the x_mask avatar; the result can be "".
     */
    private fun resolveSelfAvatarUrl(): String {
        val selfUser = getSession()?.x_mask
        return resolveAvatarUrl(selfUser?.avatar_urls).ifBlank {
            AccountManager.getInstance().userInfo?.avatar_urls?.getLowResolution().orEmpty()
        }.ifBlank {
            selfUser?.avatar.orEmpty()
        }
    }

    /**
     * Tries the low-resolution URL, then the first origin URL, low-resolution list and origins
     * list in turn, and gives "" for a null struct or when every one is null.
     */
    private fun resolveAvatarUrl(urlStruct: URLStruct?): String {
        return urlStruct?.getLowResolution()
            ?: urlStruct?.origin?.urls?.firstOrNull()
            ?: urlStruct?.lowResolutions?.firstOrNull()
            ?: urlStruct?.origins?.firstOrNull()
            ?: ""
    }

    private fun resolveMemberAvatarUrl(memberJson: MemberJson?): String {
        return resolveAvatarUrl(memberJson?.avatar_urls).ifBlank {
            memberJson?.avatar.orEmpty()
        }
    }

    /**
     * Uses the session's other-user id when positive, otherwise the "targetUid" intent extra when
     * positive, otherwise 0, which callers treat as unknown.
     */
    private fun resolveTargetUserId(activity: ChatDetailActivity?): Long {
        val session = getSession()
        return session?.x_other?.id?.takeIf { it > 0L }
            ?: activity?.intent?.getLongExtra("targetUid", 0L)
                ?.takeIf { it > 0L }
            ?: 0L
    }

    private fun requestTargetAvatarIfNeeded(targetUid: Long) {
        if (requestedTargetAvatarUid == targetUid) {
            return
        }
        requestedTargetAvatarUid = targetUid
        // Only a result with a usable avatar causes a rebind, posted to the view and skipped if
        // the item has been detached meanwhile; bindPag then resolves URLs again from the same
        // sources.
        ChatMemberCache.getMemberInfo(targetUid) { memberJson ->
            if (resolveMemberAvatarUrl(memberJson).isNotBlank()) {
                itemView.post {
                    if (itemView.isAttachedToWindow) {
                        bindPag()
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "ChatHeartMatchSuccess"
        private const val PAG_ASSET_FILE = "swipe_card_match_succ.pag"
    }
}
