/*
 * Fills a KTV song result card from a status detail, then snapshots the card into an image and
 * opens the post creation screen with that image attached. The card shows the singer name, song
 * title, score, a level background, a random score comment, an optional first chorus singer avatar
 * and, for S and A levels, an honor title. Call startRender before shareToPostCreate so that the
 * snapshot holds the filled views. The card stays invisible on screen, and it removes itself from
 * its parent once sharing finishes or the snapshot fails.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.roomsdk.bean.ktv.KtvStatusDetailJson
import com.cyvarel.live.roomsdk.bean.media.LocalMedia
import com.cyvarel.live.roomsdk.bean.post.PostCreateParams
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewKtvScoreShareBinding
import com.cyvarel.live.base.infra.util.ui.ViewUtils
import com.cyvarel.live.util.img.BitmapUtil
import com.cyvarel.live.util.storage.PathManager

/**
 * 唱歌播放完毕结算页面分享内容
 * */
class KtvScoreShareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: XlvsHyViewKtvScoreShareBinding

    init {
        binding = XlvsHyViewKtvScoreShareBinding.inflate(LayoutInflater.from(context),this, true)
    }

    fun startRender(detailJson: KtvStatusDetailJson) {
        binding.tvDesc.text = detailJson.singer?.name
        binding.tvSongName.text = context.getString(
            R.string.xlvs_hy_ktv_result_share_song_name,
            detailJson.song_info?.name
        )
        // When the level has no background resource, the background view is hidden rather than
        // left showing an old image.
        val resultLevelBg = KtvStatusResultView.getResultLevelBg(detailJson.score_info?.level)
        if (resultLevelBg != null) {
            binding.ivLevelBg.isVisible = true
            binding.ivLevelBg.setImageResource(resultLevelBg)
        } else {
            binding.ivLevelBg.isVisible = false
        }
        // One comment is picked at random on each render, and its text and emoji are shown
        // together; an empty or null comment list gives null for both.
        val comment = detailJson.score_info?.comments?.randomOrNull()
        binding.tvResultComment.text = comment?.text
        binding.ivResultComment.setImageURI(comment?.emoji)
        binding.tvScore.text = context.getString(
            R.string.xlvs_hy_score_num,
            detailJson.score_info?.score
        )
        // Only the first chorus singer's avatar is shown, however many chorus singers there are.
        if (detailJson.chorus_singers != null && detailJson.chorus_singers?.isNotEmpty() == true) {
            binding.wivSubSinger.isVisible = true
            binding.wivSubSinger.setImageURI(detailJson.chorus_singers?.getOrNull(0)?.avatar_urls?.lowResolution)
        } else {
            binding.wivSubSinger.isVisible = false
        }
        binding.wivMainSinger.setImageURI(detailJson.singer?.avatar_urls?.lowResolution)
        // Any level other than S, A, B or C, including null, matches no branch and leaves the
        // honor views as they were.
        when (detailJson.score_info?.level) {
            "S", "A" -> {
                binding.ivHonorBg.isVisible = true
                binding.tvHonorTitle.isVisible = true
                binding.tvHonorTitle.text = detailJson.score_info?.honor
            }
            "B", "C" -> {
                binding.ivHonorBg.isVisible = false
                binding.tvHonorTitle.isVisible = false
            }
        }
        // INVISIBLE, unlike GONE, keeps the card measured and laid out for the snapshot while it
        // is not shown.
        binding.root.visibility = INVISIBLE
    }

    fun shareToPostCreate() {
        // Posting defers the capture until after the current message, so layout from startRender
        // has a chance to run first.
        binding.root.post {
            val bitmap = ViewUtils.loadBitmapFromView(binding.root)
            // Without a bitmap nothing is shared, but the view is still removed.
            if (bitmap == null) {
                onRemoveSelf()
                return@post
            }
            val localMedias = ArrayList<LocalMedia>()
            val media = LocalMedia()
            val tempPath = PathManager.getInstance().pictureShareTempPath()
            BitmapUtil.saveToFile(bitmap, tempPath)
            media.path = tempPath
            media.width = bitmap.width
            media.height = bitmap.height
            media.type = 2
            localMedias.add(media)
            SchemeUtilsProxy.getInstance()
                .openPostCreateActivity(context, "ktv_share", PostCreateParams(medias = localMedias))
            // Removal comes after the post creation screen has been asked to open, on both the
            // success and failure paths.
            onRemoveSelf()
        }
    }

    private fun onRemoveSelf() {
        // Hiding first makes the view disappear at once, even if the removal itself is deferred.
        visibility = GONE
        ViewUtils.postRemoveViewSafe(this)
    }
}
