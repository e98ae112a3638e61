/*
 * Binds HonorGiftRingBannerItem pages in a banner: the background, the title and progress texts
 * with their colors, a new tag, and up to three images. The banner calls onCreateHolder to inflate
 * a page, whose view holder looks up its views once, then calls onBindView to fill it. Images are
 * placed in the same order as the data list. Each image's look is reset on every bind because
 * holders are reused.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.util.widget.banner.adapter.BannerAdapter

class HonorGiftRingBannerAdapter(data: List<HonorGiftRingBannerItem>) : BannerAdapter<HonorGiftRingBannerItem, HonorGiftRingBannerAdapter.HonorGiftRingBannerVH>(data) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): HonorGiftRingBannerVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.wf_honor_gift_ring_banner_item, parent, false)
        return HonorGiftRingBannerVH(view)
    }

    override fun onBindView(holder: HonorGiftRingBannerVH, data: HonorGiftRingBannerItem, position: Int, size: Int) {
        holder.itemView.setBackgroundResource(data.backgroundRes)
        holder.title.text = data.title
        holder.progress.text = data.progress
        holder.title.setTextColor(data.titleColor)
        holder.progress.setTextColor(data.progressColor)
        holder.newTag.isVisible = data.showNewTag
        bindImagesRightToLeft(holder.images, data.images)
    }

    private fun bindImagesRightToLeft(
        imageViews: List<FilletImageView>,
        imageSources: List<HonorBannerImageSource>
    ) {
        // Hide every slot first, since a reused holder may still show images from another page;
        // going from three sources to one leaves slots two and three hidden.
        imageViews.forEach { it.isVisible = false }
        // Sources beyond the three slots are dropped, so five sources show only the first three,
        // and source i goes into imageViews[i].
        val arrangedSources = imageSources.take(imageViews.size)
        arrangedSources.forEachIndexed { sourceIndex, imageSource ->
            val imageView = imageViews[sourceIndex]
            imageView.isVisible = true
            when (imageSource) {
                is HonorBannerImageSource.Res -> {
                    imageView.setImageResource(imageSource.resId)
                    // Filter and alpha are set in every branch, so a view reused from a dimmed
                    // image does not keep its faded look.
                    imageView.colorFilter = ColorUtil.colorFilterSaturation1()
                    imageView.alpha = 1f
                }
                is HonorBannerImageSource.Url -> {
                    WfGlide.load(imageView, url = imageSource.url)
                    // Dimmed images get the saturation-0 filter and 70% opacity; undimmed ones
                    // look the same as resource images.
                    if (imageSource.dimmed) {
                        imageView.colorFilter = ColorUtil.colorFilterSaturation0()
                        imageView.alpha = 0.7f
                    } else {
                        imageView.colorFilter = ColorUtil.colorFilterSaturation1()
                        imageView.alpha = 1f
                    }
                }
            }
        }
    }

    class HonorGiftRingBannerVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tvHonorBannerTitle)
        val progress: TextView = itemView.findViewById(R.id.tvHonorBannerNum)
        val newTag: TextView = itemView.findViewById(R.id.tvHonorBannerNewTag)
        /**
         * List order defines slot order: the first image source goes to ivHonorBannerImage1.
         */
        val images: List<FilletImageView> = listOf(
            itemView.findViewById(R.id.ivHonorBannerImage1),
            itemView.findViewById(R.id.ivHonorBannerImage2),
            itemView.findViewById(R.id.ivHonorBannerImage3),
        )
    }
}
