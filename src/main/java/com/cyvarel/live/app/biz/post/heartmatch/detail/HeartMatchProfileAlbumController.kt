/*
 * Runs the profile photo album: a banner showing the full image, plus a horizontal thumbnail strip
 * that selects and follows the banner page. bindAlbum resolves the member's list and picks a start
 * index. It then creates or rebuilds the banner adapter lazily, and the thumbnail adapter when
 * there are at least two images, and finally posts the initial selection. Banner page changes move
 * the thumbnail highlight, and thumbnail taps move the banner, mapped to the nearest copy when the
 * banner loops. Bind-once flags stop the lifecycle observer and page listener from being added
 * twice, and onDestroy clears these flags together with the adapters.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.app.biz.post.heartmatch.detail.ui.HeartMatchProfileAlbumBannerAdapter
import com.cyvarel.live.app.biz.post.heartmatch.detail.ui.HeartMatchProfileAlbumThumbnailAdapter
import com.cyvarel.live.app.databinding.ActivityHeartMatchProfileBinding
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.other.URLStruct
import com.cyvarel.live.util.widget.banner.listener.OnPageChangeListener
import kotlin.math.abs

class HeartMatchProfileAlbumController(
    private val activity: BaseActivity,
    private val bindingProvider: () -> ActivityHeartMatchProfileBinding?,
    private val resolveAlbumList: (MemberJson) -> List<URLStruct>,
    private val onAlbumListPrepared: (List<URLStruct>) -> Unit,
    private val onAlbumReadyForHeroDismiss: () -> Unit
) {
    private var albumBannerAdapter: HeartMatchProfileAlbumBannerAdapter? = null
    /**
     * Loop mode the current banner adapter was installed with; null means no adapter yet, so the
     * first bind always creates one.
     */
    private var albumBannerInfiniteLoop: Boolean? = null
    private var albumThumbnailAdapter: HeartMatchProfileAlbumThumbnailAdapter? = null
    /**
     * Set once the banner observes the activity lifecycle; reset only by onDestroy.
     */
    private var isAlbumBannerLifecycleBound = false
    private var isAlbumPageListenerBound = false

    fun bindAlbum(
        memberInfo: MemberJson,
        initialAlbumIndex: Int = 0,
        initialAlbumCoverUrl: String? = null
    ) {
        // With no binding the whole bind is skipped, including the list callbacks.
        val binding = bindingProvider() ?: return
        val albumList = resolveAlbumList(memberInfo)
        val targetInitialAlbumIndex = resolveInitialAlbumIndex(
            albumList = albumList,
            initialAlbumIndex = initialAlbumIndex,
            initialAlbumCoverUrl = initialAlbumCoverUrl
        )
        // Called before the empty check, so listeners also receive an empty list.
        onAlbumListPrepared(albumList)
        if (albumList.isEmpty()) {
            binding.albumBanner.visibility = View.GONE
            binding.rvAlbumThumbs.visibility = View.GONE
            // Clears the banner data so images from a previous bind do not stay behind the hidden
            // view; the hero-dismiss callback then fires at once, because no image load will
            // report readiness.
            binding.albumBanner.setDatas(emptyList<URLStruct>())
            albumThumbnailAdapter?.submitList(emptyList())
            onAlbumReadyForHeroDismiss()
            return
        }

        // The adapter must exist with the right loop mode before setDatas below.
        ensureAlbumBannerAdapter(albumCount = albumList.size)
        binding.albumBanner.visibility = View.VISIBLE
        // A single image gets no thumbnail strip, and an existing thumbnail adapter is emptied
        // rather than dropped.
        if (albumList.size > 1) {
            ensureAlbumThumbnailAdapter()
            binding.rvAlbumThumbs.visibility = View.VISIBLE
            albumThumbnailAdapter?.submitList(albumList, targetInitialAlbumIndex)
        } else {
            binding.rvAlbumThumbs.visibility = View.GONE
            albumThumbnailAdapter?.submitList(emptyList())
        }
        // Reset before the new data is set, so the first-image callback can fire again for this
        // list.
        albumBannerAdapter?.resetFirstImageReadyState()
        binding.albumBanner.setDatas(albumList)
        // Runs after setDatas so the banner already holds the list it is positioned in.
        syncInitialAlbumSelection(
            initialAlbumIndex = targetInitialAlbumIndex,
            albumCount = albumList.size
        )
    }

    /**
     * Clearing the flags lets a later bindAlbum add the lifecycle observer and page listener
     * again.
     */
    fun onDestroy() {
        bindingProvider()?.rvAlbumThumbs?.adapter = null
        bindingProvider()?.albumBanner?.destroy()
        albumBannerAdapter = null
        albumThumbnailAdapter = null
        albumBannerInfiniteLoop = null
        isAlbumBannerLifecycleBound = false
        isAlbumPageListenerBound = false
    }

    private fun ensureAlbumBannerAdapter(albumCount: Int) {
        val binding = bindingProvider() ?: return
        // Loops only with more than two images: 3 images loop, 2 do not.
        val shouldUseInfiniteLoop = albumCount > ALBUM_INFINITE_LOOP_MIN_COUNT
        // The loop flag is passed only through setAdapter, so a change in mode needs a new
        // adapter.
        if (albumBannerAdapter == null || albumBannerInfiniteLoop != shouldUseInfiniteLoop) {
            albumBannerAdapter = HeartMatchProfileAlbumBannerAdapter(
                onFirstImageReady = {
                    if (activity.isFinishing || activity.isDestroyed) return@HeartMatchProfileAlbumBannerAdapter
                    if (bindingProvider() == null) return@HeartMatchProfileAlbumBannerAdapter
                    onAlbumReadyForHeroDismiss()
                }
            )
            binding.albumBanner.setAdapter(albumBannerAdapter, shouldUseInfiniteLoop)
            if (!isAlbumBannerLifecycleBound) {
                binding.albumBanner.addBannerLifecycleObserver(activity)
                isAlbumBannerLifecycleBound = true
            }
            albumBannerInfiniteLoop = shouldUseInfiniteLoop
        }
        // Auto-scroll and swiping are turned off on every bind; pages change only through
        // thumbnail taps and the initial sync.
        binding.albumBanner.isAutoLoop(false)
        binding.albumBanner.setUserInputEnabled(false)
        // The listener reads albumThumbnailAdapter at call time, so one registration keeps working
        // after the thumbnail adapter is replaced.
        if (isAlbumPageListenerBound) return
        isAlbumPageListenerBound = true
        binding.albumBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            override fun onPageSelected(position: Int) {
                albumThumbnailAdapter?.updateSelectedPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })
    }

    private fun ensureAlbumThumbnailAdapter() {
        val binding = bindingProvider() ?: return
        // Built once; its tap lambda keeps the binding that was current at creation.
        if (albumThumbnailAdapter != null) return

        albumThumbnailAdapter = HeartMatchProfileAlbumThumbnailAdapter { position ->
            binding.albumBanner.setCurrentItem(resolveBannerTargetPosition(position), true)
        }
        binding.rvAlbumThumbs.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvAlbumThumbs.adapter = albumThumbnailAdapter
        // The guard keeps repeat calls from stacking decorations and doubling the spacing.
        if (binding.rvAlbumThumbs.itemDecorationCount == 0) {
            binding.rvAlbumThumbs.addItemDecoration(
                AlbumThumbnailSpaceDecoration(
                    edgeSpacingPx = ALBUM_THUMB_EDGE_SPACING_DP.getDp(),
                    innerSpacingPx = ALBUM_THUMB_INNER_SPACING_DP.getDp()
                )
            )
        }
    }

    // In an infinite-loop banner, picks the copy of the real position closest to the current item.
    private fun resolveBannerTargetPosition(realPosition: Int): Int {
        val binding = bindingProvider() ?: return realPosition
        val banner = binding.albumBanner
        if (!banner.isInfiniteLoop) return realPosition

        val realCount = banner.realCount
        if (realCount <= 0) return realPosition

        val currentPosition = banner.currentItem
        // Example with realCount 4 and currentItem 9: cycle start is 8; realPosition 0 gives
        // target 8, candidates 4, 8 and 12, and 8 wins. realPosition 3 gives 7, 11 and 15 at
        // distances 2, 2 and 6; minByOrNull keeps the first tie, so 7.
        val currentCycle = currentPosition - (currentPosition % realCount)
        val target = currentCycle + realPosition
        return listOf(target - realCount, target, target + realCount).minByOrNull { candidate ->
            abs(candidate - currentPosition)
        } ?: target
    }

    private fun resolveInitialAlbumIndex(
        albumList: List<URLStruct>,
        initialAlbumIndex: Int,
        initialAlbumCoverUrl: String?
    ): Int {
        // An in-range explicit index wins; -1 or an index at or past the size falls through to URL
        // matching, and with an empty list no index is in range.
        if (initialAlbumIndex in albumList.indices) {
            return initialAlbumIndex
        }

        // A null or blank URL yields 0; otherwise the first item whose origin or low-resolution
        // URL equals it, or 0 if none does.
        val targetCoverUrl = initialAlbumCoverUrl?.trim()?.takeIf { it.isNotEmpty() } ?: return 0
        return albumList.indexOfFirst { struct ->
            struct.getOrigin() == targetCoverUrl || struct.lowResolution == targetCoverUrl
        }.takeIf { it >= 0 } ?: 0
    }

    private fun syncInitialAlbumSelection(initialAlbumIndex: Int, albumCount: Int) {
        if (albumCount <= 0) return
        val binding = bindingProvider() ?: return
        // Clamped so the posted work never addresses a page outside the list.
        val safeIndex = initialAlbumIndex.coerceIn(0, albumCount - 1)
        // Posted so it runs after the banner takes the new data; the activity and binding are
        // checked again because teardown may happen first.
        binding.albumBanner.post {
            if (activity.isFinishing || activity.isDestroyed || bindingProvider() == null) return@post
            val currentBinding = bindingProvider() ?: return@post
            albumThumbnailAdapter?.updateSelectedPosition(safeIndex)
            val targetPosition = resolveBannerTargetPosition(safeIndex)
            // Jumps without animation, and only when the banner is not already on that page.
            if (currentBinding.albumBanner.currentItem != targetPosition) {
                currentBinding.albumBanner.setCurrentItem(targetPosition, false)
            }
        }
    }

    companion object {
        /**
         * Looping needs strictly more images than this.
         */
        private const val ALBUM_INFINITE_LOOP_MIN_COUNT = 2
        private const val ALBUM_THUMB_EDGE_SPACING_DP = 16
        private const val ALBUM_THUMB_INNER_SPACING_DP = 8
    }

    /**
     * Gives the thumbnail row an edge gap at both ends and an inner gap between items.
     */
    private class AlbumThumbnailSpaceDecoration(
        private val edgeSpacingPx: Int,
        private val innerSpacingPx: Int
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // Views without an adapter position, such as items being removed, get no offsets.
            if (position == RecyclerView.NO_POSITION) return
            val itemCount = state.itemCount
            // With three items the left offsets are edge, inner, inner and the right offsets 0, 0,
            // edge; a single item gets the edge gap on both sides.
            outRect.left = if (position == 0) edgeSpacingPx else innerSpacingPx
            outRect.right = if (position == itemCount - 1) edgeSpacingPx else 0
        }
    }
}
