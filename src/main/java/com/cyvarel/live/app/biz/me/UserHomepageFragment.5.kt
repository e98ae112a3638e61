package com.cyvarel.live.app.biz.me

import android.content.Intent
import android.graphics.Color
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.user.UserPostActivity
import com.cyvarel.live.app.databinding.WfUserHomepageFragmentBinding
import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.intimacy.sheet.IntimacyInviteSheet
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.dpToPx
import com.cyvarel.live.base.infra.util.ui.toLocalColor
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.im.biz.detail.data.isMySelf
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.room.biz.relationship.AllRelationshipsActivity
import com.cyvarel.live.roomsdk.room.biz.relationship.RelationshipSectionKey
import com.cyvarel.live.roomsdk.room.biz.room.sheet.helper.HonorBannerImageSource
import com.cyvarel.live.roomsdk.room.biz.room.sheet.helper.HonorGiftRingBannerAdapter
import com.cyvarel.live.roomsdk.room.biz.room.sheet.helper.HonorGiftRingBannerItem
import com.cyvarel.live.roomsdk.room.biz.room.sheet.helper.MiniProfileCardHelper
import com.cyvarel.live.roomsdk.room.infra.memberchoose.MemberChooseBuilder
import com.cyvarel.live.util.log.HyLog

class UserHomepageFragment : BaseFragment() {

    internal var binding: WfUserHomepageFragmentBinding? = null

    private var pendingCloseFriendInviteTargetId: Long? = null

    internal var targetMemberId: Long = 0
    internal var targetMemberInfo: MemberJson? = null

    internal fun openCloseFriendInvite() {
        // Without a current activity nothing opens.
        val activity = ActivityInstanceUtils.getCurrentActivity() ?: return
        if (!isMySelf(targetMemberId)) {
            // For another member, the invite target is remembered and the invite sheet opens. For
            // yourself, a friend chooser opens instead, capped at 10 picks.
            pendingCloseFriendInviteTargetId = targetMemberId
            IntimacyInviteSheet(activity, targetMemberId, from = "profile").showOption()
            return
        }
        MemberChooseBuilder()
            .setFrom("intimacy_invite")
            .setTitle(activity.getString(R.string.com_choose_friend_title_v2))
            .setMaxNum(10, activity.getString(R.string.profile_rel_close_max, 10))
            .setRequestCode(102)
            .setActivityType(2)
            .setCallback { HyLog.d("UserHomepageFragment", "openCloseFriendInvite choose result [$it]") }
            .build(activity)
    }


    internal fun openAllRelationships(targetSection: RelationshipSectionKey? = null) {
        context?.let { AllRelationshipsActivity.open(it, targetMemberId, targetSection) }
    }

    private fun renderMyDynamics() {
        // The grid stays hidden until the feed loads, and it stays hidden if the request fails.
        binding?.wfSubMyDynamics?.srvMyDynamics?.isVisible = false

        val o = getPostApi().userHomePageFeedList(targetMemberId, "simple")
            .mainThread()
            .compose(bindUntilEvent())

        o.progressSubscribe({
            HyLog.d("UserHomepageFragment", "renderMyDynamics userFeedList success [$it]")

            // At most 3 recent images, one row of the 3-column grid.
            val list = it?.recent_img?.take(3)
            binding?.wfSubMyDynamics?.srvMyDynamics?.isVisible = true
            binding?.wfSubMyDynamics?.srvMyDynamics?.layoutManager = GridLayoutManager(context, 3)
            binding?.wfSubMyDynamics?.srvMyDynamics?.addItemDecoration(SpacingItemDecorator(15.dpToPx(resources).toInt()))
            binding?.wfSubMyDynamics?.srvMyDynamics?.isNestedScrollingEnabled = false
            binding?.wfSubMyDynamics?.srvMyDynamics?.adapter = UserHomepageMyDynamicsAdapter(this, list?.toMutableList())
            // A missing total counts as 0. With 0 and another member's profile, the label text is
            // left unchanged.
            if (it?.total ?: 0 > 0) {
                binding?.wfSubMyDynamics?.tvMyDynamicsNum?.text =
                    R.string.profile_otherprofile_dynamic_morenum.toLocalString(it?.total)
            } else if (isMySelf(targetMemberId)){
                binding?.wfSubMyDynamics?.tvMyDynamicsNum?.text = R.string.profile_selfprofile_label_share.toLocalString
            }
            binding?.wfSubMyDynamics?.llMyDynamicsNum?.setOnClickListener {
                gotoUserPostActivity()
            }
        }) {
            HyLog.d("UserHomepageFragment", "renderMyDynamics userFeedList error [$it]")
        }
    }

    internal fun gotoUserPostActivity() {
        // Does nothing once the fragment has no context.
        val ctx = context ?: return
        val intent = Intent(ctx, UserPostActivity::class.java)
        // UserPostActivity reads the member under the "id" extra.
        intent.putExtra("id", targetMemberId)
        startActivity(intent)
    }

    private fun renderWfHonorMedal() {
        binding?.wfSubMyHonor?.tvWfHonor?.text = if (isMySelf(targetMemberId as Long?)) {
            R.string.profile_my_label_honor.toLocalString
        } else {
            R.string.profile_homepage_label_honor.toLocalString
        }

        renderWfHonorMedalPart1()
        renderWfHonorMedalPart2()
    }

    private fun renderWfHonorMedalPart2() {
        binding?.wfSubMyHonor?.clWfHonor2?.isVisible = true

        renderGiftSeries()
        renderGiftRingBanner()
    }


	private fun renderGiftRingBanner() {
			val bannerView = binding?.wfSubMyHonor?.bannerWfHonorGiftRing ?: return

			val bannerItems = buildGiftRingBannerItems(buildGiftWallBannerItem())

			val adapter = HonorGiftRingBannerAdapter(bannerItems)
			// Auto-loop runs only with two or more items; a lone gift wall entry stays still.
			bannerView.isAutoLoop(bannerItems.size > 1)
			bannerView.setAdapter(adapter)
			bannerView.setDatas(bannerItems)
			bannerView.setOnBannerListener { data, _ ->
					when ((data as? HonorGiftRingBannerItem)?.type) {
							1 -> {
									// The new tag is marked shown before the refresh, so the
									// refreshed banner reads it as already shown.
									MiniProfileCardHelper.markRingWallNewTagShown()
									refreshGiftRingBanner()
									MiniProfileCardHelper.onClickMyHonorRingWall(targetMemberInfo)
							}
							2 -> MiniProfileCardHelper.onClickMyHonorGiftWall(targetMemberInfo)
					}
			}
	}

	// The ring wall entry, when shown, comes before the gift wall entry
	private fun buildGiftRingBannerItems(giftItem: HonorGiftRingBannerItem): List<HonorGiftRingBannerItem> {
			if (MiniProfileCardHelper.shouldShowRingWallEntry(targetMemberInfo)) {
					return listOf(buildRingWallBannerItem(), giftItem)
			}
			return listOf(giftItem)
	}

	private fun buildGiftWallBannerItem(): HonorGiftRingBannerItem {
			val target = targetMemberInfo
			val receivedCount = target?.received_gift_total ?: 0
			// A missing member counts as 0 received, which selects the empty styling and single
			// placeholder image.
			val firstColor = if (receivedCount <= 0) {
					R.color.c_1F1447.toLocalColor
			} else {
					Color.parseColor("#855AFD")
			}
			val secondColor = if (receivedCount <= 0) {
					R.color.c_190E3E.toLocalColor
			} else {
					Color.parseColor("#99855AFD")
			}
			val images = if (receivedCount <= 0) {
					listOf(
							HonorBannerImageSource.Url(
									"https://cdn.app.example/tool/1290145586967769000-kW3LC_jZwYSdAXrMCxOLN_w72_h72.png"
							)
					)
			} else {
					// Keeps at most 3 non-empty thumbnails; with no usable thumbnails the item has
					// an empty image list.
					val thumbUrls = targetMemberInfo?.gifts
							.orEmpty()
							.mapNotNull { gift -> gift.thumb_url?.takeIf { url -> url.isNotEmpty() } }
							.take(3)

					thumbUrls.map { HonorBannerImageSource.Url(it) }
			}

			return HonorGiftRingBannerItem(
					2,
					R.string.profile_gift_wall.toLocalString,
					"$receivedCount/${targetMemberInfo?.gift_total}",
					R.drawable.wf_icon_user_homepage_arrow,
					firstColor,
					secondColor,
					images
			)
	}

	private fun buildRingWallBannerItem(): HonorGiftRingBannerItem {
			return MiniProfileCardHelper.buildRingWallBannerItem(
					targetMemberInfo,
					1,
					3,
					MiniProfileCardHelper.shouldShowRingWallNewTag(targetMemberInfo)
			)
	}

}
