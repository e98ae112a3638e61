/*
 * Shows a small pill that cycles between a room-ranking entry and an online-count entry, or shows
 * only the online count when the room detail does not mark a business room. Each setter rebuilds
 * the item list and keeps the previously shown type selected if it still exists. It then renders
 * that item at once and reschedules a main-thread task that switches every three seconds. A switch
 * slides a second row up from below while the current row slides out, then copies the new item
 * back into the current row. onPause and release stop the task and reset both rows, and onResume
 * restarts it.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.room.R
import java.util.Locale

class LiveRoomRankingCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class ItemType {
        RANK,
        ONLINE
    }

    private data class CarouselItem(
        val type: ItemType,
        val iconRes: Int,
        val text: String
    )

    /**
     * One row's container with its icon and label; two instances exist so the outgoing and
     * incoming entries can animate at the same time.
     */
    private data class RowViews(
        val row: LinearLayout,
        val icon: ImageView,
        val text: TextView
    )

    companion object {
        private const val SWITCH_INTERVAL_MS = 3000L
        private const val ANIM_DURATION_MS = 180L
        /**
         * Cycling runs only with at least this many items, so a lone online entry stays static.
         */
        private const val MIN_CAROUSEL_SIZE = 2

        /**
         * A match on either of these values in the room detail marks a business room and adds the
         * rank entry.
         */
        private const val BUSINESS_ROOM_TYPE = 1
        private const val BUSINESS_ROOM = "business_room"
    }

    /**
     * Bound to the main looper, so switchTask and the view changes it makes run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * currentRow is the visible row at rest; nextRow is visible only while a slide runs.
     */
    private val currentRow = createRow()
    private val nextRow = createRow()
    private val items = mutableListOf<CarouselItem>()

    private val maxContainerWidth = UIUtil.dpToPx(86f)
    private var roomDetailJson: RoomDetailJson? = null
    /**
     * Index into items of the shown entry; changed only by rebuildItems or when a slide finishes.
     */
    private var currentIndex: Int = 0
    private var onlineCount: Int = 0
    /**
     * Set by onPause and cleared by onResume; it blocks scheduling, and switchTask stops at its
     * next run while it is set.
     */
    private var isPaused: Boolean = false

    init {
        background = context.getDrawable(R.drawable.xlvs_hy_live_room_announcement_bg)
        clipChildren = true
        clipToPadding = true
        isClickable = true
        setPadding(UIUtil.dpToPx(6f), UIUtil.dpToPx(4f), UIUtil.dpToPx(6f), UIUtil.dpToPx(4f))

        addRow(currentRow, isCurrent = true)
        addRow(nextRow, isCurrent = false)
    }

    fun setOnlineCount(count: Int) {
        // Negative counts are shown as 0.
        onlineCount = count.coerceAtLeast(0)
        rebuildItems()
    }

    fun setRoomDetail(roomDetail: RoomDetailJson?) {
        roomDetailJson = roomDetail
        rebuildItems()
    }

    /**
     * Returns null before any setter has built the items.
     */
    fun currentItemType(): ItemType? = items.getOrNull(currentIndex)?.type

    fun onResume() {
        isPaused = false
        startCarouselIfNeed()
    }

    fun onPause() {
        isPaused = true
        handler.removeCallbacks(switchTask)
        cancelRowAnimations()
    }

    /**
     * Unlike onPause it leaves isPaused unchanged, so a later setter call schedules the carousel
     * again.
     */
    fun release() {
        handler.removeCallbacks(switchTask)
        cancelRowAnimations()
    }

    /**
     * The width is capped at 86dp while the mode is kept: EXACTLY 120dp becomes EXACTLY 86dp,
     * AT_MOST 60dp stays as it is, and UNSPECIFIED becomes AT_MOST 86dp.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        val specSize = MeasureSpec.getSize(widthMeasureSpec)
        val targetSpec = if (mode == MeasureSpec.UNSPECIFIED) {
            MeasureSpec.makeMeasureSpec(maxContainerWidth, MeasureSpec.AT_MOST)
        } else {
            MeasureSpec.makeMeasureSpec(specSize.coerceAtMost(maxContainerWidth), mode)
        }
        super.onMeasure(targetSpec, heightMeasureSpec)
    }

    private fun rebuildItems() {
        // Read before clearing, because currentItemType looks into the list that is about to be
        // replaced.
        val previousType = currentItemType()

        items.clear()
        if (isBusinessRoom(roomDetailJson)) {
            items.add(CarouselItem(ItemType.RANK, R.drawable.xlvs_hy_live_room_ranking_trophy, rankText()))
            items.add(CarouselItem(ItemType.ONLINE, R.drawable.xlvs_hy_live_room_ranking_people, onlineCount.toString()))
        } else {
            items.add(CarouselItem(ItemType.ONLINE, R.drawable.xlvs_hy_live_room_ranking_people, onlineCount.toString()))
        }

        // Example: ONLINE shown at index 1 of a business room, and the room stops being business;
        // ONLINE is found at index 0, so the same entry stays up. With no match, the index falls
        // back to 0.
        val preserveIndex = items.indexOfFirst { it.type == previousType }.takeIf { it >= 0 }
        currentIndex = preserveIndex ?: 0

        renderCurrentItem()
        startCarouselIfNeed()
    }

    private fun renderCurrentItem() {
        // A cancelled ViewPropertyAnimator skips its withEndAction, so an in-flight slide cannot
        // later overwrite currentIndex or the current row.
        cancelRowAnimations()
        val item = items.getOrNull(currentIndex)
        if (item == null) {
            // Items are empty only before the first setter call, so the view stays hidden until
            // then.
            visibility = GONE
            return
        }
        visibility = VISIBLE
        bindRow(currentRow, item)
        currentRow.row.translationY = 0f
        currentRow.row.alpha = 1f
        nextRow.row.visibility = GONE
    }

    private val switchTask = object : Runnable {
        override fun run() {
            // Returning without reposting ends the loop until startCarouselIfNeed schedules it
            // again.
            if (items.size < MIN_CAROUSEL_SIZE || isPaused) return
            // Wraps around: with two items the index goes 0, 1, 0.
            val nextIndex = (currentIndex + 1) % items.size
            switchTo(nextIndex)
            // The delay counts from the start of each slide; at 3000ms against a 180ms animation,
            // slides never overlap.
            handler.postDelayed(this, SWITCH_INTERVAL_MS)
        }
    }

    private fun switchTo(nextIndex: Int) {
        val nextItem = items.getOrNull(nextIndex) ?: return
        // Uses the laid-out row height; before layout it falls back to this view's inner height,
        // floored at 14dp. Example: height 20px with 8px of vertical padding gives 12px, raised to
        // 14dp.
        val rowHeight = currentRow.row.height.takeIf { it > 0 } ?: (height - paddingTop - paddingBottom)
            .coerceAtLeast(UIUtil.dpToPx(14f))

        bindRow(nextRow, nextItem)
        nextRow.row.visibility = VISIBLE
        currentRow.row.translationY = 0f
        // Parks the incoming row one row-height below, where clipChildren hides it until it slides
        // in.
        nextRow.row.translationY = rowHeight.toFloat()

        currentRow.row.animate()
            .translationY(-rowHeight.toFloat())
            .setDuration(ANIM_DURATION_MS)
            .start()

        nextRow.row.animate()
            .translationY(0f)
            .setDuration(ANIM_DURATION_MS)
            .withEndAction {
                // The index is committed only when the slide ends, so currentItemType still
                // reports the old item during the animation.
                currentIndex = nextIndex
                // Puts the new item back in currentRow and hides nextRow, so each switch starts
                // from the same layout.
                bindRow(currentRow, nextItem)
                currentRow.row.translationY = 0f
                nextRow.row.translationY = 0f
                nextRow.row.visibility = GONE
            }
            .start()
    }

    private fun startCarouselIfNeed() {
        // Removing first keeps at most one pending task, however often this is called.
        handler.removeCallbacks(switchTask)
        if (!isPaused && items.size >= MIN_CAROUSEL_SIZE) {
            handler.postDelayed(switchTask, SWITCH_INTERVAL_MS)
        }
    }

    private fun rankText(): String {
        val rank = roomDetailJson?.business_room_rank ?: 0L
        // A missing or non-positive rank shows "No.99+".
        return if (rank > 0L) "No.$rank" else "No.99+"
    }

    /**
     * Any one of the three fields is enough; room_type is lowercased with Locale.US, so its case
     * does not matter.
     */
    private fun isBusinessRoom(roomDetail: RoomDetailJson?): Boolean {
        return roomDetail?.user_room_type == BUSINESS_ROOM_TYPE
                || roomDetail?.room_info?.user_room_type == BUSINESS_ROOM_TYPE
                || roomDetail?.room_info?.room_type?.lowercase(Locale.US) == BUSINESS_ROOM
    }

    private fun createRow(): RowViews {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            clipChildren = false
            isClickable = false
        }
        val icon = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(UIUtil.dpToPx(14f), UIUtil.dpToPx(14f))
        }
        val text = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginStart = UIUtil.dpToPx(2f)
            }
            setTextAppearance(R.style.WfFontLabel3Bold)
            gravity = Gravity.CENTER
            includeFontPadding = false
            setSingleLine(true)
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(resources.getColor(android.R.color.white))
            // Long labels are cut at 68dp and end with an ellipsis.
            maxWidth = UIUtil.dpToPx(68f)
        }
        row.addView(icon)
        row.addView(text)
        return RowViews(row, icon, text)
    }

    private fun addRow(rowViews: RowViews, isCurrent: Boolean) {
        rowViews.row.visibility = if (isCurrent) VISIBLE else GONE
        // Both rows sit at the same vertically centred spot, so the slide swaps one for the other
        // in place.
        addView(rowViews.row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))
    }

    private fun bindRow(rowViews: RowViews, item: CarouselItem) {
        rowViews.icon.setImageResource(item.iconRes)
        rowViews.text.text = item.text
    }

    /**
     * Returns both rows to rest: no offset, with nextRow hidden.
     */
    private fun cancelRowAnimations() {
        currentRow.row.animate().cancel()
        nextRow.row.animate().cancel()
        currentRow.row.translationY = 0f
        nextRow.row.translationY = 0f
        nextRow.row.visibility = GONE
    }
}
