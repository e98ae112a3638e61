/*
 * Renders a member's album row in a visitor list: up to five square thumbnails in a horizontal
 * layout, or hides the row and its title when there are no photos. bind defers the work to a post
 * on the album layout so that its measured width is available for sizing. setUserGallery builds
 * the thumbnails and, alongside them, a list of browsable images that a thumbnail click opens at
 * that photo's index. create inflates the item binding for a parent.
 */
package com.cyvarel.live.roomsdk.room.biz.me.adapter.holder

import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.room.biz.me.json.VisitorListViewData
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyUserGalleryItemBinding
import com.cyvarel.live.roomsdk.room.infra.mediabrowse.MediaBrowseForVisitedPrivilegeActivity

class UserGalleryHolder(var binding: XlvsHyUserGalleryItemBinding) : BaseViewHolder<VisitorListViewData>(binding.root) {
    /**
     * Unchecked cast: data must be a MemberJson or null, otherwise the posted block throws.
     */
    override fun bind(item: VisitorListViewData?, position: Int) {
        binding.llAlbum.post {
            setUserGallery(item?.data as MemberJson?)
        }
    }

    private fun setUserGallery(memberJson: MemberJson?) {
        val size = memberJson?.arty_photos?.size ?: 0
        if (size == 0) {
            binding.llAlbum.visibility = View.GONE
            binding.tvTitleAlbum.visibility = View.GONE
            return
        }
        val list = arrayListOf<ImageJson>()
        binding.llAlbum.visibility = View.VISIBLE
        binding.tvTitleAlbum.visibility = View.VISIBLE

        // five square thumbnails per row, separated by 4dp gaps
        val childHeight = (binding.llAlbum.width - UIUtil.dpToPx(4f) * 4) / 5
        // Clears thumbnails left from a previous bind of this recycled holder.
        binding.llAlbum.removeAllViews()
        binding.llAlbum.layoutParams.height = childHeight
        memberJson?.arty_photos?.forEachIndexed { index, it ->
            if (index >= 5) {
                // A non-local return from the inline forEachIndexed that ends setUserGallery after
                // the fifth photo.
                return
            }
            // Prefers the origin URL for browsing and falls back to the low-resolution one.
            var url = it.getOrigin()
            if (TextUtils.isEmpty(url)) {
                url = it.lowResolution
            }

            // Position of this photo in the browse list, or -1 when it has no URL to browse.
            val browseIndex = if (TextUtils.isEmpty(url)) -1 else list.size
            if (!TextUtils.isEmpty(url)) {
                val imageJson = ImageJson()
                imageJson.raw_url = url
                val rect = Rect()
                // Every image records the whole item's visible rect, not that of its own
                // thumbnail.
                itemView.getGlobalVisibleRect(rect)
                imageJson.rect = rect
                imageJson.showBlur = memberJson.showBlur ?: false
                list.add(imageJson)
            }
            binding.llAlbum.context?.let { context ->
                val imageView = WebImageView(context)
                val params = LinearLayout.LayoutParams(childHeight, childHeight)
                // Index 4 is the last of at most five thumbnails, so it needs no trailing gap.
                if (index != 4) {
                    params.setMargins(0, 0, UIUtil.dpToPx(4f), 0)
                }
                imageView.layoutParams = params
                // The thumbnail always loads the low-resolution URL, even when the browse entry
                // uses the origin.
                imageView.builder.setImageUrl(it.lowResolution).setRadius(UIUtil.dpToPx(8f))
                        .setBlur(memberJson.showBlur ?: false, 15, 3)
                        .setAnimAutoPlay(false).build()
                imageView.setOnClickListener {
                    // The click reads the shared list, which is already complete because the loop
                    // finishes before any click can happen; photos with no URL stay unclickable.
                    if (browseIndex >= 0) {
                        MediaBrowseForVisitedPrivilegeActivity.open(itemView.context, list, browseIndex)
                    }
                }
                binding.llAlbum.addView(imageView)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): UserGalleryHolder {
            // Inflates with attachToRoot false, as RecyclerView expects.
            val binding = XlvsHyUserGalleryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return UserGalleryHolder(binding)
        }
    }
}
