/*
 * Shows a list of feed posts, where each row has a day and month header, the trimmed post text, an
 * image block, and like and comment counts. Data comes in through submitList, which replaces the
 * whole list, or through updateItem, which merges one updated feed into the row whose post fid
 * matches. Each row holder owns a nested grid RecyclerView with its own image adapter and spacing
 * decoration, but posts with exactly three images use three fixed ImageViews instead. Every click
 * callback reports the bound feed and its adapter position at click time. Image clicks also pass
 * an ArrayList of ImageJson holding every image and its on-screen rect.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail.ui

import com.cyvarel.live.app.R
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.app.biz.post.PostUtils
import com.cyvarel.live.app.biz.post.adapter.PostHolderFactory
import com.cyvarel.live.app.biz.post.bean.FeedJson
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.bean.other.URLStruct
import com.cyvarel.live.roomsdk.room.biz.view.getContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 心意匹配详情页动态列表适配器
 */
class HeartMatchDynamicAdapter(
    private val onItemClick: ((FeedJson, Int) -> Unit)? = null,
    private val onImageClick: ((FeedJson, Int, Int, ArrayList<ImageJson>) -> Unit)? = null,
    private val onLikeClick: ((FeedJson, Int) -> Unit)? = null,
    private val onCommentClick: ((FeedJson, Int) -> Unit)? = null
) : RecyclerView.Adapter<HeartMatchDynamicAdapter.DynamicViewHolder>() {

    companion object {
        /**
         * Used both to pick the three-image layout and to cap how many images that layout takes.
         */
        private const val THREE_IMAGE_COUNT = 3
    }

    /**
     * Only the list object is copied by submitList; the FeedJson objects are shared, so updateItem
     * changes the caller's instances in place.
     */
    private val dataList = mutableListOf<FeedJson>()

    /**
     * Replaces every row and redraws the whole list with no diffing, so scroll-driven animations
     * are lost.
     */
    fun submitList(list: List<FeedJson>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * If fid is null or not positive, resolveTargetPosition returns -1, not null, so the elvis
     * does not return here. getOrNull(-1) then yields null and the update is dropped. Likes fall
     * back to the current value when the update carries none.
     */
    fun updateItem(position: Int, updateFeed: FeedJson) {
        val targetPosition = resolveTargetPosition(position, updateFeed.post?.fid) ?: return
        val target = dataList.getOrNull(targetPosition) ?: return
        PostUtils.updateFeed(target, updateFeed)
        target.likes = updateFeed.likes ?: target.likes
        notifyItemChanged(targetPosition)
    }

    /**
     * Trusts the caller's position only if it still holds the same positive fid. Otherwise it
     * searches by fid, so a stale index survives inserts: fid 42 passed with position 3 but now at
     * 4 returns 4. It gives null when the fid is not found and -1 when there is no usable fid.
     */
    private fun resolveTargetPosition(position: Int, fid: Long?): Int? {
        if (position in dataList.indices && dataList[position].post?.fid == fid && (fid ?: 0L) > 0L) {
            return position
        }

        if ((fid ?: 0L) > 0L) {
            return dataList.indexOfFirst { it.post?.fid == fid }.takeIf { it >= 0 }
        }

        return -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DynamicViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_heartmatch_dynamic, parent, false)
        return DynamicViewHolder(view)
    }

    override fun onBindViewHolder(holder: DynamicViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Adds horizontal gaps between grid columns and a top gap on every row after the first;
     * full-width cells get no side offsets.
     */
    private class DynamicImageSpacingDecoration(
        private val edgeSpacingPx: Int,
        private val middleSpacingPx: Int,
        private val rowSpacingPx: Int
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The Rect is reused across calls, so it is cleared first to avoid carrying offsets
            // over from another child.
            outRect.set(0, 0, 0, 0)

            val adapterPosition = parent.getChildAdapterPosition(view)
            // Children being removed or animated have no adapter position and get no offsets.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return
            }

            val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
            val lp = view.layoutParams as? GridLayoutManager.LayoutParams ?: return

            val spanCount = layoutManager.spanCount.coerceAtLeast(1)
            val spanIndex = lp.spanIndex
            val spanSize = lp.spanSize

            // Single-column grids and cells spanning the full width skip the side offsets
            // entirely.
            if (spanCount > 1 && spanSize < spanCount) {
                // With two columns the gap is two edge offsets, e.g. 2.6dp + 2.6dp = 5.2dp between
                // the pair.
                if (spanCount == 2) {
                    if (spanIndex == 0) {
                        outRect.right = edgeSpacingPx
                    } else {
                        outRect.left = edgeSpacingPx
                    }
                } else {
                    // With three or more columns, the first cell pads only its right side and the
                    // last cell only its left side; middle cells pad both sides. For three
                    // columns, each gap is 2.6dp + 1.4dp = 4dp, the same as the row spacing.
                    if (spanIndex == 0) {
                        outRect.right = edgeSpacingPx
                    } else if (spanIndex + spanSize >= spanCount) {
                        outRect.left = edgeSpacingPx
                    } else {
                        outRect.left = middleSpacingPx
                        outRect.right = middleSpacingPx
                    }
                }
            }

            // In three columns, position 4 falls in span group 1, so it gets the 4dp top offset
            // while positions 0 to 2 get none.
            val spanGroupIndex = layoutManager.spanSizeLookup.getSpanGroupIndex(adapterPosition, spanCount)
            if (spanGroupIndex > 0) {
                outRect.top = rowSpacingPx
            }
        }
    }

    inner class DynamicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        private val tvMonth: TextView = itemView.findViewById(R.id.tvMonth)
        private val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        private val cardThreeImages: View = itemView.findViewById(R.id.cardThreeImages)
        private val cardGridImages: View = itemView.findViewById(R.id.cardGridImages)
        private val ivThreeImageLeft: ImageView = itemView.findViewById(R.id.ivThreeImageLeft)
        private val ivThreeImageTop: ImageView = itemView.findViewById(R.id.ivThreeImageTop)
        private val ivThreeImageBottom: ImageView = itemView.findViewById(R.id.ivThreeImageBottom)
        private val rvImages: RecyclerView = itemView.findViewById(R.id.rvImages)
        private val llLikeAction: View = itemView.findViewById(R.id.llLikeAction)
        private val llCommentAction: View = itemView.findViewById(R.id.llCommentAction)
        private val ivLikeIcon: ImageView = itemView.findViewById(R.id.ivLikeIcon)
        private val tvLikeCount: TextView = itemView.findViewById(R.id.tvLikeCount)
        private val tvCommentCount: TextView = itemView.findViewById(R.id.tvCommentCount)

        /**
         * The image adapter is built once per holder and reused across binds, so clicks read
         * currentFeedJson rather than capturing a feed.
         */
        private val imageAdapter = HeartMatchDynamicImageAdapter { imagePosition, imageView ->
            currentFeedJson?.let { feed ->
                dispatchImageClick(feed, imagePosition, imageView)
            }
        }
        /**
         * The span count changes per bind in applyImageLayout; 2 is only the starting value.
         */
        private val imageLayoutManager = GridLayoutManager(itemView.context, 2)
        private var currentFeedJson: FeedJson? = null

        init {
            rvImages.layoutManager = imageLayoutManager
            rvImages.adapter = imageAdapter
            rvImages.isNestedScrollingEnabled = false
            rvImages.overScrollMode = View.OVER_SCROLL_NEVER
            // Keeps a single decoration on the nested list so offsets are not added twice.
            if (rvImages.itemDecorationCount == 0) {
                rvImages.addItemDecoration(
                    DynamicImageSpacingDecoration(
                        edgeSpacingPx = 2.6.dp.toInt(),
                        middleSpacingPx = 1.4.dp.toInt(),
                        rowSpacingPx = 4.dp.toInt()
                    )
                )
            }
        }

        /**
         * A feed without a post is skipped entirely, so nothing in the row, including
         * currentFeedJson, is rebound.
         */
        fun bind(feedJson: FeedJson) {
            val post = feedJson.post ?: return
            currentFeedJson = feedJson

            // ct is read as epoch milliseconds; a missing time shows today's date.
            val postTime = post.ct ?: System.currentTimeMillis()
            val dateFormat = SimpleDateFormat("dd", Locale.getDefault())
            val monthFormat = SimpleDateFormat("MM", Locale.getDefault())
            tvDate.text = dateFormat.format(Date(postTime))
            // The two-digit month is inserted into a string resource, e.g. "03" for March.
            tvMonth.text = getContext().getString(R.string.lover_match_month, monthFormat.format(Date(postTime)))

            tvContent.text = post.text?.trim().orEmpty()
            // Visibility checks the untrimmed text, so whitespace-only text hides the view.
            tvContent.visibility = if (post.text.isNullOrBlank()) View.GONE else View.VISIBLE

            val images = post.image_urls.orEmpty()
            val imageLayoutType = resolveImageLayoutType(feedJson)
            val displayImages = resolveDisplayImages(images, imageLayoutType)
            // POST_THREE_PIC only arises with exactly three images, so displayImages then holds
            // three and the fixed three-view card is used.
            if (imageLayoutType == PostHolderFactory.POST_THREE_PIC && displayImages.size >= THREE_IMAGE_COUNT) {
                cardThreeImages.visibility = View.VISIBLE
                cardGridImages.visibility = View.GONE
                rvImages.visibility = View.GONE
                bindThreeImages(feedJson, displayImages)
            } else {
                cardThreeImages.visibility = View.GONE
                // The card and the nested list are hidden together when there are no images, as
                // for a text-only post.
                cardGridImages.visibility = if (displayImages.isEmpty()) View.GONE else View.VISIBLE
                applyImageLayout(imageLayoutType)
                imageAdapter.submitList(displayImages)
                rvImages.visibility = if (displayImages.isEmpty()) View.GONE else View.VISIBLE
            }

            // A missing or zero count shows the label text instead of the number; NumberUtils
            // formats positive counts.
            val likeCount = post.post_ext?.like_cnt ?: 0
            tvLikeCount.text = if (likeCount > 0) {
                NumberUtils.getTwoStepStr(likeCount)
            } else {
                itemView.context.getString(R.string.lover_match_like)
            }
            tvLikeCount.visibility = View.VISIBLE
            ivLikeIcon.setImageResource(
                if (post.post_ext?.liked == true) R.drawable.lover_match_like_selected
                else R.drawable.lover_match_like_normal
            )

            val commentCount = post.post_ext?.comment_cnt ?: 0L
            tvCommentCount.text = if (commentCount > 0L) {
                NumberUtils.getTwoStepStr(commentCount)
            } else {
                itemView.context.getString(R.string.lover_match_comment)
            }
            tvCommentCount.visibility = View.VISIBLE

            // Listeners are replaced on every bind and capture this feed, but the position is read
            // at click time so moved rows report their current index.
            itemView.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    onItemClick?.invoke(feedJson, pos)
                }
            }

            llLikeAction.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    onLikeClick?.invoke(feedJson, pos)
                }
            }

            llCommentAction.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    onCommentClick?.invoke(feedJson, pos)
                }
            }
        }

        /**
         * Maps image count to a layout. For example, 1 image gives the long layout, 2 or 4 give
         * two columns (4 making a 2x2 grid), 3 gives the three-view card, 5 or more give three
         * columns, and 0 gives text only.
         */
        private fun resolveImageLayoutType(feedJson: FeedJson): Int {
            val imageCount = feedJson.post?.image_urls?.size ?: 0
            return when {
                imageCount == 1 -> PostHolderFactory.POST_LONG_PIC
                imageCount == 2 || imageCount == 4 -> PostHolderFactory.POST_TWO_PIC
                imageCount == THREE_IMAGE_COUNT -> PostHolderFactory.POST_THREE_PIC
                imageCount > 4 -> PostHolderFactory.POST_SIX_PIC
                else -> PostHolderFactory.POST_TEXT
            }
        }

        /**
         * Only POST_SIX_PIC keeps every image; a text layout shows none.
         */
        private fun resolveDisplayImages(images: List<URLStruct>, imageLayoutType: Int): List<URLStruct> {
            return when (imageLayoutType) {
                PostHolderFactory.POST_LONG_PIC -> images.take(1)
                PostHolderFactory.POST_TWO_PIC -> images.take(4)
                PostHolderFactory.POST_THREE_PIC -> images.take(THREE_IMAGE_COUNT)
                PostHolderFactory.POST_SIX_PIC -> images
                else -> emptyList()
            }
        }

        /**
         * Text posts fall into the else branch with two columns, but their grid is hidden because
         * there are no images.
         */
        private fun applyImageLayout(imageLayoutType: Int) {
            val spanCount = when (imageLayoutType) {
                PostHolderFactory.POST_LONG_PIC -> 1
                PostHolderFactory.POST_TWO_PIC -> 2
                PostHolderFactory.POST_THREE_PIC -> 2
                PostHolderFactory.POST_SIX_PIC -> 3
                else -> 2
            }
            if (imageLayoutManager.spanCount != spanCount) {
                imageLayoutManager.spanCount = spanCount
            }
        }

        private fun bindThreeImages(feedJson: FeedJson, images: List<URLStruct>) {
            bindImage(ivThreeImageLeft, images.getOrNull(0))
            bindImage(ivThreeImageTop, images.getOrNull(1))
            bindImage(ivThreeImageBottom, images.getOrNull(2))

            bindThreeImageClick(ivThreeImageLeft, feedJson, 0, images)
            bindThreeImageClick(ivThreeImageTop, feedJson, 1, images)
            bindThreeImageClick(ivThreeImageBottom, feedJson, 2, images)
        }

        private fun bindImage(targetView: ImageView, urlStruct: URLStruct?) {
            // Prefers the original URL and falls back to the low-resolution one; a null slot loads
            // a null URL.
            val imageUrl = urlStruct?.getOrigin() ?: urlStruct?.lowResolution
            WfGlide.load(targetView, url = imageUrl, scaleType = ImageView.ScaleType.CENTER_CROP)
        }

        private fun bindThreeImageClick(
            targetView: ImageView,
            feedJson: FeedJson,
            imagePosition: Int,
            images: List<URLStruct>
        ) {
            // Clears the listener for an empty slot so a recycled view cannot keep a handler from
            // an earlier post.
            if (images.getOrNull(imagePosition) == null) {
                targetView.setOnClickListener(null)
            } else {
                targetView.setOnClickListener {
                    dispatchImageClick(feedJson, imagePosition, targetView)
                }
            }
        }

        /**
         * Ignores clicks while the holder is detached or when the post has no images to browse.
         */
        private fun dispatchImageClick(feedJson: FeedJson, imagePosition: Int, anchorView: View) {
            val pos = bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) {
                return
            }
            val browseImages = buildBrowseImages(feedJson, anchorView)
            if (browseImages.isEmpty()) {
                return
            }
            onImageClick?.invoke(feedJson, pos, imagePosition, browseImages)
        }

        /**
         * Built from all of the post's image_urls, not the displayed subset, so indices match the
         * image positions reported by clicks.
         */
        private fun buildBrowseImages(feedJson: FeedJson, defaultAnchorView: View): ArrayList<ImageJson> {
            val images = feedJson.post?.image_urls.orEmpty()
            return ArrayList(images.mapIndexed { index, struct ->
                ImageJson().apply {
                    id = struct.id
                    type = 0
                    raw_url = struct.getOrigin()
                    down_url = struct.getOrigin()
                    thumb_url = struct.lowResolution
                    url = struct.getOrigin()
                    // Each image gets its own on-screen rect so the browser can map every index to
                    // a source view, not only the clicked one.
                    rect = getImageRect(index, defaultAnchorView)
                    w = struct.w
                    h = struct.h
                }
            })
        }

        /**
         * In the three-image card, indices 0 to 2 map to the fixed views. Otherwise the nested
         * grid cell at that index is used, falling back to the clicked view when the cell is not
         * laid out. The rect holds the view's visible part in root view coordinates.
         */
        private fun getImageRect(position: Int, defaultAnchorView: View): Rect {
            val anchorView = when {
                cardThreeImages.visibility == View.VISIBLE -> when (position) {
                    0 -> ivThreeImageLeft
                    1 -> ivThreeImageTop
                    2 -> ivThreeImageBottom
                    else -> defaultAnchorView
                }
                else -> rvImages.findViewHolderForAdapterPosition(position)?.itemView ?: defaultAnchorView
            }
            return Rect().also { anchorView.getGlobalVisibleRect(it) }
        }
    }

    private class HeartMatchDynamicImageAdapter(
        private val onImageClick: (Int, View) -> Unit
    ) : RecyclerView.Adapter<HeartMatchDynamicImageAdapter.ImageViewHolder>() {

        private val imageList = mutableListOf<URLStruct>()

        /**
         * Replaces all images and rebinds every cell; it is called on each parent bind.
         */
        fun submitList(list: List<URLStruct>) {
            imageList.clear()
            imageList.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_heartmatch_dynamic_image, parent, false)
            return ImageViewHolder(view)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            holder.bind(imageList[position])
        }

        override fun getItemCount(): Int {
            return imageList.size
        }

        inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val ivImage: ImageView = itemView.findViewById(R.id.ivImage)

            fun bind(urlStruct: URLStruct) {
                val imageUrl = urlStruct.getOrigin() ?: urlStruct.lowResolution
                WfGlide.load(ivImage, url = imageUrl, scaleType = ImageView.ScaleType.CENTER_CROP)

                // Reports the cell's current index and its ImageView, which the parent holder
                // turns into a browse request.
                ivImage.setOnClickListener {
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onImageClick(position, ivImage)
                    }
                }
            }
        }
    }
}
