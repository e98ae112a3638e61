package com.cyvarel.live.app.biz.me

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.main.adapter.UserAlbumBannerAdapter
import com.cyvarel.live.app.databinding.WfUserHomepageFragmentBinding
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.lifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.attention.event.AttentionAdjustReportEvent
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.room.infra.mediabrowse.MediaBrowseActivity
import com.cyvarel.live.roomsdk.room.infra.memberchoose.user.event.UpdateMemberEvent
import com.cyvarel.live.roomsdk.room.infra.utils.MemberUtils
import com.cyvarel.live.roomsdk.room.infra.utils.StringUtil
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class UserHomepageFragment : BaseFragment() {

  internal var binding: WfUserHomepageFragmentBinding? = null
  internal var mAlbumBannerAdapter: UserAlbumBannerAdapter? = null

  internal var targetMemberInfo: MemberJson? = null
  internal var targetMemberId = 0L
  private var position: Int? = -1

  private var from = "-1"

  companion object {
    const val ID = "id"
    const val IS_TAB = "is_tab"
    const val EXTRAS = "extras"

    /**
     * The id defaults to the signed-in user.
     */
    fun newInstance(
      id: Long = AccountManager.getInstance().currentUserId,
      isTab: Boolean = false,
      extras: UserDetailExtras? = null
    ): UserHomepageFragment =
      UserHomepageFragment().apply {
        arguments = Bundle().apply {
          putLong(ID, id)
          putBoolean(IS_TAB, isTab)
          putParcelable(EXTRAS, extras as Parcelable?)
        }
      }
  }

  private fun openAvatarPreview(
    avatarView: View?,
    imageUrl: String?,
    thumbUrl: String?
  ) {
    // Repeated taps are ignored, as is a missing avatar view or image url.
    if (!FastClickUtils.isNotFastClick() || avatarView == null) return
    if (imageUrl.isNullOrEmpty()) return

    val images = ArrayList<ImageJson>()
    val rect = Rect()
    val imageJson = ImageJson()
    imageJson.type = 0
    imageJson.raw_url = imageUrl
    imageJson.down_url = imageUrl
    // Falls back to the full image when there is no thumbnail.
    imageJson.thumb_url = thumbUrl ?: imageUrl
    // Saves the avatar's on-screen bounds along with the image.
    avatarView.getGlobalVisibleRect(rect)
    imageJson.rect = rect
    images.add(imageJson)
    context?.let { MediaBrowseActivity.open(it, images) }
  }

  private fun playRingAnimation(
    ringAnimView: RingEntranceLoopAnimView,
    entranceUrl: String?,
    loopUrl: String?
  ) {
    // The entrance animation is sized as a 108 dp square.
    val px = UIUtil.dpToPx(108f)
    ringAnimView.setEntranceSizePx(px, px)
    ringAnimView.bindUrls(entranceUrl, loopUrl)
    // The entrance animation plays only when it has a url.
    val hasEntrance = !entranceUrl.isNullOrEmpty()
    ringAnimView.play(hasEntrance)
  }

  // Copies the jump url's query, replacing any "mid" parameter with the profile's id.
  private fun buildProfileRingJumpUrl(rawJumpUrl: String?, targetMemberId: Long): String? {
    // Non-positive ids, opaque URIs such as "mailto:x", and parse failures (a null rawJumpUrl
    // included, via runCatching) all give null.
    if (targetMemberId <= 0L) return null
    return runCatching {
      val parsedUri = Uri.parse(rawJumpUrl)
      val builder = (if (parsedUri.isOpaque) {
        null
      } else {
        parsedUri
      })?.buildUpon()?.clearQuery() ?: return null
      parsedUri.queryParameterNames.forEach { name ->
        if (name == "mid") return@forEach
        parsedUri.getQueryParameters(name).forEach { value ->
          builder.appendQueryParameter(name, value)
        }
      }
      builder.appendQueryParameter("mid", targetMemberId.toString())
      builder.build().toString()
    }.getOrNull()
  }

  private fun setAlbumBanner() {
    loadAlbumLikeCount()

    val albumBanner = targetMemberInfo?.arty_photos
    // Without album photos the banner shows the avatar, or nothing when there is none.
    val bannerData = if (albumBanner.isNullOrEmpty()) {
      targetMemberInfo?.avatar_urls?.let { avatar ->
        ArrayList<Any>().apply { add(avatar) }
      }
    } else {
      albumBanner
    }
    // The adapter gets the member before the banner gets its data.
    mAlbumBannerAdapter?.setMemberJson(targetMemberInfo)
    binding?.wfSubTopPersonalInfo?.albumBanner?.apply {
      visibility = View.VISIBLE
      setDatas(bannerData)
    }
  }

  private fun loadAlbumLikeCount() {
    val ids = ArrayList<Long>()
    targetMemberInfo?.arty_photos?.let { list ->
      list.forEach { struct -> ids.add(struct.id) }
    }

    // Without album photos there is nothing to query.
    if (ids.size == 0) return

    context.lifecycleCoroutineScope?.launch {
      albumApi
        .getAlbumLikeCount(targetMemberInfo?.id ?: 0L, ids)
        .getResult()
        .onSuccess {
          // The view may have been destroyed before the request finished.
          if (binding == null) return@onSuccess
          it.target?.let { ring ->
            if (ring.art?.id == targetMemberInfo?.id) {
              ring.art?.let { struct ->
                val map = HashMap<Long, Long>()
                ring.photos?.let { photoList ->
                  photoList.forEach { photoCount ->
                    photoCount.photo_id?.let { id ->
                      val count = photoCount.like_count ?: 0L
                      map[id] = count
                    }
                  }
                }

                mAlbumBannerAdapter?.updateAlbumLike(struct, map)
              }
            }
          }
        }
        .onError { }
    }
  }

  private fun initHeaderHeight() {
    binding?.wfSubTopPersonalInfo?.flIndicator?.run {
      viewTreeObserver.addOnGlobalLayoutListener(HeaderHeightListener(this, this@UserHomepageFragment))
    }
  }

  private fun onFollow() {
    // A null or 0 atted means not followed; the same test is in setFollow.
    val isFollowed = targetMemberInfo?.atted != null && targetMemberInfo?.atted != 0

    val call = if (isFollowed) {
      ApiServiceUtil.gUserApi.attentionCancel(targetMemberId)
    } else {
      // Posted only when following, before the request is sent, so it fires even if the request
      // fails.
      EventBus.getDefault().post(AttentionAdjustReportEvent())
      ApiServiceUtil.gUserApi.attentionAdd(targetMemberId, "other_profile")
    }

    context.lifecycleCoroutineScope?.launch {
      call.getResult()
        .onSuccess { setFollow() }
        .onError { }
    }
  }

  internal fun updateMember() {
    val pos = position
    val memberJson = targetMemberInfo
    // Position starts at -1, so nothing is posted until a non-negative position is set.
    if (pos == null || pos < 0) return
    if (memberJson == null) return

    // The update is a fresh MemberJson with this profile's id, filled from the current info.
    val update = MemberJson(targetMemberId)
    MemberUtils.updateMember(update, memberJson)
    EventBus.getDefault().post(UpdateMemberEvent(pos, update))
  }

  internal fun setFollow() {
    val isFollowed = targetMemberInfo?.atted != null && targetMemberInfo?.atted != 0

    binding?.wfSubBottomArea?.flFollow?.visibility = if (isFollowed) View.GONE else View.VISIBLE
  }

  internal fun setTopData() {
    targetMemberInfo?.let { memberJson ->
      StringUtil.setText(binding?.wfSubTopPersonalInfo?.tvFollowing, memberJson.follow_num?.let {
        NumberUtils.getOneStepStr(it)
      }
        , "0")
      StringUtil.setText(binding?.wfSubTopPersonalInfo?.tvFollowers, memberJson.fans_num?.let {
        NumberUtils.getOneStepStr(it)
      }
        , "0")
    }
  }

  private fun reportProfileShowEvent() {
    val fromPostId = arguments?.getLong("from_post_id", 0L) ?: 0L
    if (AccountManager.getInstance().isSelf(targetMemberId)) {
      val data = HashMap<String, Any>()
      data["from"] = from
      // The post id is reported only when it is positive.
      if (fromPostId > 0L) {
        data["from_post_id"] = fromPostId
      }
      context?.reportEvent("show", "my_profile", data)
    } else {
      val data = HashMap<String, Any>()
      data["from"] = from
      if (fromPostId > 0L) {
        data["from_post_id"] = fromPostId
      }
      context?.reportEvent("show", "other_profile", data)
    }
  }

  private class HeaderHeightListener(
    private val indicatorLayout: ConstraintLayout,
    private val fragment: UserHomepageFragment
  ) : OnGlobalLayoutListener {

    override fun onGlobalLayout() {
      // Removes itself only while attached; otherwise it stays registered and runs again on the
      // next layout pass.
      indicatorLayout.takeIf { it.isAttachedToWindow }
        ?.viewTreeObserver
        ?.removeOnGlobalLayoutListener(this)
      val view = fragment.view ?: return
      // Status bar height plus the measured indicator height, e.g. 24 + 48 = 72 px, sets the
      // transparent spacer's height.
      val paddingTop = fragment.run { getStatusBarHeight() + indicatorLayout.measuredHeight }

      view.findViewById<View>(R.id.wf_top_transparent)?.updateLayoutParams<LinearLayout.LayoutParams> {
        height = paddingTop
      }
    }
  }

}
