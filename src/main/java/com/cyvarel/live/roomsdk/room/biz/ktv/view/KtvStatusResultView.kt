/*
 * Shows the result card after a KTV song ends, reading singer avatars, song name, score, level
 * badge, honor title and comment bubbles from the shared KtvData.ktvDetailJson. onAttachedToWindow
 * fills the static fields. tryShow posts the share button and comment bubble setup. Tapping share
 * renders a hidden KtvScoreShareView into the current activity's content view and shares it 2000
 * ms later. Detaching cancels the slide animator, hides the share button and clears the score
 * factor in KtvData.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.ktv.KtvSongComment
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.ktv.KtvReportHelper
import com.cyvarel.live.roomsdk.room.biz.ktv.agora.BaseKtvView
import com.cyvarel.live.roomsdk.room.biz.ktv.data.KtvData
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewKtvStatusSingingOverBinding
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.concurrent.XLThreadPool

class KtvStatusResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), BaseKtvView {

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child.
     */
    private val binding = XlvsHyViewKtvStatusSingingOverBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Held so release can cancel the slide-in if the view goes away while it runs.
     */
    private var animX: ObjectAnimator? = null

    private fun initShareBtn() {
        // Share is offered only while KtvData reports singing. INVISIBLE keeps the button's layout
        // space.
        if (!KtvData.isSingingNow()) {
            binding.clKtvStatusResultShare.visibility = View.INVISIBLE
            return
        }
        binding.clKtvStatusResultShare.setOnClickListener {
            KtvReportHelper.doReportShareSongResult(context)
            onShareToPostClick()
        }
        // Slide the share button in from the right
        XLThreadPool.executeOnUiThreadDelayed({
            binding.clKtvStatusResultShare.visibility = View.VISIBLE
            // The button appears 500 ms after the call and then moves from translationX 500 to 0
            // over 500 ms, so it settles about 1 s in.
            animX = ObjectAnimator.ofFloat(binding.clKtvStatusResultShare, "translationX", 500f, 0f)
            animX?.duration = 500
            animX?.start()
        }, 500)
    }

    private fun onShareToPostClick() {
        // The tap needs both the song detail and a current activity. If either is null, nothing
        // happens.
        val ktvDetail = KtvData.ktvDetailJson ?: return
        val activity = ActivityInstanceUtils.getCurrentActivity() ?: return
        val renderView = KtvScoreShareView(context)
        // The render view is attached to the activity's android.R.id.content, outside this view's
        // hierarchy, and stays INVISIBLE so it can lay out unseen.
        renderView.visibility = View.INVISIBLE
        renderView.startRender(ktvDetail)
        activity.window.findViewById<ViewGroup>(android.R.id.content).addView(renderView)
        ToastUtil.showShort(this.context.getString(RoomResources.string.xlvs_generating_picture))
        // Sharing runs a fixed 2000 ms after startRender. No completion callback is awaited, and
        // the toast covers the wait.
        XLThreadPool.executeOnUiThreadDelayed({
            renderView.shareToPostCreate()
        }, 2000)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val ktv = KtvData.ktvDetailJson
        // Children copy this view's own visibility instead of VISIBLE, so a result view attached
        // while hidden keeps them hidden.
        binding.clLeadSinger.visibility = this.visibility
        binding.ivLeadSinger.setImageURI(ktv?.singer?.avatar_urls?.lowResolution)
        binding.tvSinger.text = context.getString(RoomResources.string.xlvs_hy_ktv_status_result_singer_desc, ktv?.singer?.name)
        val otherSingers = ktv?.chorus_singers
        // Only the first chorus singer's avatar is shown. A null or empty list hides both that
        // avatar and the lead label.
        if (otherSingers.orEmpty().isNotEmpty()) {
            binding.tvLeadSingerLabel.visibility = this.visibility
            binding.clOtherSinger.visibility = this.visibility
            binding.ivOtherSinger.setImageURI(otherSingers?.getOrNull(0)?.avatar_urls?.lowResolution)
        } else {
            binding.clOtherSinger.visibility = View.GONE
            binding.tvLeadSingerLabel.visibility = View.GONE
        }
        binding.tvSongName.text = ktv?.song_info?.name
        // A level without a drawable, including null, hides the badge.
        val levelBg = getResultLevelBg(ktv?.score_info?.level)
        if (levelBg != null) {
            binding.ivSingResultLevelBg.visibility = this.visibility
            binding.ivSingResultLevelBg.setImageResource(levelBg)
        } else {
            binding.ivSingResultLevelBg.visibility = View.GONE
        }
        val honor = ktv?.score_info?.honor ?: ""
        if (honor.isEmpty()) {
            binding.clHonoraryTitle.visibility = View.GONE
        } else {
            binding.clHonoraryTitle.visibility = View.VISIBLE
            binding.tvHonoraryTitle.text = honor
        }
        // A null score hides both the number and its unit. A score of 87 shows "87".
        val score = ktv?.score_info?.score
        if (score != null) {
            binding.tvSingResultScore.visibility = View.VISIBLE
            binding.tvSingResultScoreUnit.visibility = View.VISIBLE
            binding.tvSingResultScore.text = "$score"
        } else {
            binding.tvSingResultScore.visibility = View.GONE
            binding.tvSingResultScoreUnit.visibility = View.GONE
        }
    }

    private fun showDanmuAtmosphere(commens: List<KtvSongComment>? = null) {
        // The area stays hidden while bubbles are added and becomes visible 500 ms later.
        binding.flAtmosphereArea.visibility = View.INVISIBLE
        commens.orEmpty().forEach {
            HyLog.d("KtvStatusResultView", "comment [$it]")
            // Inflated with a null parent, so the bubble takes FrameLayout default params when
            // added below.
            val danmuItem = LayoutInflater.from(context).inflate(RoomResources.layout.xlvs_hy_view_ktv_status_singing_over_atmosphere_danmu, null)
            val commentTv = danmuItem.findViewById<TextView>(RoomResources.id.tv_ktv_status_idle_song_name)
            val emojiIv = danmuItem.findViewById<AppCompatImageView>(RoomResources.id.iv_ktv_over_atmosphere_emoji)
            commentTv.text = it.text
            WfGlide.load(emojiIv, url = it.emoji)
            binding.flAtmosphereArea.addView(danmuItem)
        }
        postDelayed({
            binding.flAtmosphereArea.visibility = View.VISIBLE
        }, 500)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
        binding.clKtvStatusResultShare.visibility = View.INVISIBLE
        // Runs on every detach, after the animator is cancelled.
        KtvData.updateScoreFactor(null)
    }

    /**
     * post defers the setup until after messages already queued on this view, such as pending
     * layout.
     */
    fun tryShow() {
        post {
            initShareBtn()
            val commens = KtvData.ktvDetailJson?.score_info?.comments
            showDanmuAtmosphere(commens)
        }
    }

    companion object {

        /**
         * Matching is exact and case-sensitive. "S" maps to a drawable, while "s" or "SS" returns
         * null.
         */
        fun getResultLevelBg(level: String?): Int? = when (level) {
            "S" -> RoomResources.drawable.xlvs_hy_sing_result_level_s
            "A" -> RoomResources.drawable.xlvs_hy_sing_result_level_a
            "B" -> RoomResources.drawable.xlvs_hy_sing_result_level_b
            "C" -> RoomResources.drawable.xlvs_hy_sing_result_level_c
            else -> null
        }
    }

    override fun release() {
        super.release()
        // Cancel stops the slide where it is, leaving translationX at its current value.
        animX?.cancel()
    }
}
