/*
 * A bottom sheet with two paged sections: a grid of activity options and a strip of game entries.
 * addItems splits the options into pages of 16 for RocketUnlitAdapter, builds one dot per page in
 * indicator_container, and each page binds its own ActivityAdapter in a four-column grid whose
 * clicks go to the sheet's listener. Game entries are requested once, during construction, in the
 * lifecycle coroutine scope, filtered by GameTabHalfWebSheet.canOpen, paged four at a time and
 * tied to a CircleIndicator. Tapping an entry dismisses the sheet and opens GameTabLauncher only
 * after the exit animation ends.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.game.GameApi
import com.cyvarel.live.base.biz.widget.AutoResizeTextView
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseSelectBottomSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.fillet.RatioImageView
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.bean.game.GameEntryItem
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.game.GameEntryItemView
import com.cyvarel.live.roomsdk.room.biz.webview.GameTabHalfWebSheet
import com.cyvarel.live.roomsdk.room.biz.webview.GameTabLauncher
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator
import kotlinx.coroutines.launch
import org.json.JSONObject

class LiveBottomActivitySheet(activity: Activity, l: BaseSelectBottomSheet.OnSheetItemClickListener?) :
    BaseSelectBottomSheet(activity, l) {
    /**
     * Items per activity page; with the four-column grid this gives four rows per page.
     */
    private val LIMIT = 4 * 4
    /**
     * Set in init before any addItems call, so addItems and notifyDataSetChanged can use it
     * safely.
     */
    lateinit var adapter: RocketUnlitAdapter
    /**
     * Only the entries that passed the canOpen filter in the last render; openGameSheet hands this
     * list to the launcher.
     */
    private var gameEntries: List<GameEntryItem> = emptyList()
    private var gameEntryAdapter: GameEntryPageAdapter? = null

    /**
     * The activity pager gets an adapter with an empty list so it is usable before addItems; the
     * page callback keeps the dots in step with swipes, and initRecyclerView starts the game
     * request.
     */
    init {
        adapter = RocketUnlitAdapter(getContext())
        adapter.setData(ArrayList())
        findViewById<ViewPager2>(RoomResources.id.rv_activity_viewpager).adapter = adapter
        findViewById<ViewPager2>(RoomResources.id.rv_activity_viewpager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    changeIndicator(position)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        initRecyclerView()
    }

    override fun getLayoutResId(): Int? {
        return RoomResources.layout.xlvs_sheet_live_bottom_activity
    }

    /**
     * Splits the options into pages of [LIMIT] items, adding one indicator dot per page.
     */
    fun addItems(options: List<SelectItem>) {
        // Pages and dots are cleared first, so a second call replaces the content instead of
        // appending to it.
        adapter.clear()
        findViewById<LinearLayout>(RoomResources.id.indicator_container).removeAllViews()
        var temp: ArrayList<SelectItem>? = null
        // Each index that is a multiple of LIMIT flushes the previous page and adds a dot. With 20
        // options, index 0 opens page one, index 16 flushes 16 items and opens page two, and the
        // loop ends with 4 items still pending.
        options.forEachIndexed { index, selectItem ->
            if (index % LIMIT == 0) {
                if (temp != null) {
                    adapter.addData(temp!!)
                }
                val view = FilletTextView(getMActivity())
                view.filletViewModel.radiusMatch = 1
                // 设置宽度和高度
                val textViewParams = LinearLayout.LayoutParams(
                    getDp(6), getDp(6)
                )
                textViewParams.marginStart = getDp(3)
                textViewParams.marginEnd = getDp(3)
                findViewById<LinearLayout>(RoomResources.id.indicator_container).addView(view, textViewParams)
                temp = arrayListOf();
            }
            // temp is never null here, because index 0 always creates it before the first add.
            if (temp != null) {
                temp!!.add(selectItem)
            }
        }
        // Flushes the last, possibly partial page. With an empty list temp stays null, so there
        // are no pages and no dots.
        if (temp != null) {
            if (temp!!.isNotEmpty()) {
                adapter.addData(temp!!)
            }
        }
        // Dots are shown only when the adapter reports more than one item; a single page hides
        // them.
        findViewById<LinearLayout>(RoomResources.id.indicator_container).isVisible =
            (adapter.getItemCount() > 1)
        // Highlights the first dot; with no dots the childCount guard in changeIndicator skips all
        // work.
        changeIndicator(0)
    }

    /**
     * Rebinding each page builds a fresh ActivityAdapter from that page's list, so edits made to
     * SelectItem objects show up.
     */
    fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }

    private fun initRecyclerView() {
        initGameEntryPager()
    }

    private fun initGameEntryPager() {
        gameEntryAdapter = GameEntryPageAdapter(context)
        findViewById<ViewPager2>(RoomResources.id.rv_game)?.adapter = gameEntryAdapter
        configureGameIndicator()
        findViewById<ViewPager2>(RoomResources.id.rv_game)
            ?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    findViewById<CircleIndicator>(RoomResources.id.game_indicator)
                        ?.onPageSelected(position)
                }

            })
        // Renders an empty list first, so the game section stays hidden until the request returns.
        renderGameEntries(emptyList())
        // If no lifecycle scope is available, nothing is requested and the game section stays
        // hidden.
        getLifecycleCoroutineScope()?.launch {
            GameApi().gameEntryList(GAME_ENTRY_FROM).getResult()
                .onSuccess {
                    // The result can arrive after the sheet was dismissed or the activity began
                    // finishing; in that case the views are left alone.
                    if (isDismiss || mActivity.isFinishing || mActivity.isDestroyed) {
                        return@onSuccess
                    }
                    renderGameEntries(it.orEmpty())
                }
                .onError {
                    if (isDismiss || mActivity.isFinishing || mActivity.isDestroyed) {
                        return@onError
                    }
                    // On failure the empty render hides the game section, the same as when no
                    // entries are returned.
                    renderGameEntries(emptyList())
                }
        }
    }

    private fun configureGameIndicator() {
        // One dp value sets the normal width, the selected width and the gap, so every dot is the
        // same size.
        val indicatorSize = getDp(INDICATOR_SIZE_DP)
        findViewById<CircleIndicator>(RoomResources.id.game_indicator)?.indicatorConfig
            ?.setNormalWidth(indicatorSize)
            ?.setSelectedWidth(indicatorSize)
            ?.setIndicatorSpace(indicatorSize)
            ?.setNormalColor(ContextCompat.getColor(context, RoomResources.color.xlvs_white_alpha_50))
            ?.setSelectedColor(Color.WHITE)
    }

    private fun renderGameEntries(entries: List<GameEntryItem>) {
        // Entries that canOpen rejects are dropped before paging. For example, 9 openable entries
        // give pages of 4, 4 and 1, so there are three pages and the indicator is shown.
        gameEntries = entries.filter { GameTabHalfWebSheet.canOpen(it) }
        val pages = gameEntries.chunked(GAME_PAGE_SIZE)
        gameEntryAdapter?.submitPages(pages)
        // Each render jumps back to the first page with no animation, and the indicator is reset
        // to page 0 to match.
        findViewById<ViewPager2>(RoomResources.id.rv_game)?.setCurrentItem(0, false)
        findViewById<CircleIndicator>(RoomResources.id.game_indicator)?.onPageChanged(pages.size, 0)
        findViewById<CircleIndicator>(RoomResources.id.game_indicator)?.isVisible = pages.size > 1
        // The content, the title and the divider share one visibility, so the whole section
        // disappears when no openable entry is left.
        val gameVisibility = if (gameEntries.isEmpty()) View.GONE else View.VISIBLE
        findViewById<LinearLayout>(RoomResources.id.layout_game_content).visibility = gameVisibility
        findViewById<TextView>(RoomResources.id.tv_game_title).visibility = gameVisibility
        findViewById<View>(RoomResources.id.line_game).visibility = gameVisibility
    }

    /**
     * Ignores taps once the sheet is already dismissed.
     */
    private fun openGameSheet(item: GameEntryItem) {
        if (isDismiss) {
            return
        }
        // Keeps the list reference from the moment of the tap, so the launcher gets the entries
        // the user actually saw.
        val entriesForSheet = gameEntries
        dismiss(true, object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) = Unit

            override fun onAnimationRepeat(animation: Animation) = Unit

            // The launcher is opened only after the exit animation ends, and only if the activity
            // is still alive.
            override fun onAnimationEnd(animation: Animation) {
                if (mActivity.isFinishing || mActivity.isDestroyed) {
                    return
                }
                GameTabLauncher.open(mActivity, entriesForSheet, item.game_id)
            }
        })
    }

    companion object {
        /**
         * Passed to gameEntryList as its argument.
         */
        private const val GAME_ENTRY_FROM = "clover"
        /**
         * Used both for splitting the entries into pages and for the number of slots built on each
         * page.
         */
        private const val GAME_PAGE_SIZE = 4
        private const val INDICATOR_SIZE_DP = 5
    }

    /**
     * Adapter for the game pager; each page is a horizontal row of GAME_PAGE_SIZE slots.
     */
    private inner class GameEntryPageAdapter(
        private val adapterContext: Context,
    ) : RecyclerView.Adapter<GameEntryPageAdapter.PageHolder>() {

        private val pages = mutableListOf<List<GameEntryItem>>()

        /**
         * Replaces every page and redraws everything; there is no diffing.
         */
        fun submitPages(newPages: List<List<GameEntryItem>>) {
            pages.clear()
            pages.addAll(newPages)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = pages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            // The page is built in code and set to match parent on both axes, because ViewPager2
            // requires its pages to fill it.
            val page = LinearLayout(adapterContext).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.TOP or Gravity.START
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
            }
            return PageHolder(page)
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            // Holders are reused, so the old slots are removed before the new ones are added.
            holder.page.removeAllViews()
            val pageItems = pages[position]
            // There are always GAME_PAGE_SIZE slots, each width 0 with weight 1. A page with one
            // entry gets one item view and three Space views, so the entry keeps a quarter of the
            // width and sits at the start.
            repeat(GAME_PAGE_SIZE) { index ->
                val item = pageItems.getOrNull(index)
                val view = if (item == null) {
                    Space(adapterContext)
                } else {
                    GameEntryItemView(adapterContext).apply {
                        // A tap on an entry goes to openGameSheet of the outer sheet.
                        bind(item, ::openGameSheet)
                    }
                }
                holder.page.addView(
                    view,
                    LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1f,
                    ),
                )
            }
        }

        inner class PageHolder(val page: LinearLayout) : RecyclerView.ViewHolder(page)
    }

    /**
     * Binds the options of a single activity page. Each row view uses the sheet itself as its
     * click listener.
     */
    inner class ActivityAdapter(context: Context) :
        HeaderAdapter<SelectItem>(context) {
        inner class Holder(itemView: View) :
            BaseViewHolder<SelectItem>(itemView) {
            init {
                // bind stores the item's tag and extra on this view, so the view handed to the
                // click listener carries them.
                itemView.setOnClickListener(this@LiveBottomActivitySheet)
                // Long names shrink down to 5 before they stop fitting.
                itemView.findViewById<AutoResizeTextView>(RoomResources.id.tvName)
                    .setMinTextSize(5f)
            }

            override fun bind(item: SelectItem?, position: Int) {
                if (item == null) return
                with(itemView) {
                    tag = item.tag
                    setTag(RoomResources.id.sheet_extra, item.extra)
                    findViewById<AutoResizeTextView>(RoomResources.id.tvName).text = item.itemTxt
                    // color is used as a drawable resource id for the icon; when it is null the
                    // icon is not set.
                    item.color?.let {
                        findViewById<RatioImageView>(RoomResources.id.iv_activity_icon)
                            .setImageResource(it)
                    }
                    // A null isSeletch hides the marker. Otherwise the marker is shown, and its
                    // enabled state follows the boolean.
                    if (item.isSeletch == null) {
                        findViewById<RatioImageView>(RoomResources.id.iv_seletch)
                            .visibility = View.GONE
                    } else {
                        findViewById<RatioImageView>(RoomResources.id.iv_seletch)
                            .visibility = View.VISIBLE
                        findViewById<RatioImageView>(RoomResources.id.iv_seletch).isEnabled =
                            item.isSeletch ?: false

                    }

                    // Only an explicit true shows the red mark; false and null both hide it.
                    if (item.isShowRed == true) {
                        findViewById<FilletTextView>(RoomResources.id.iv_red).visibility =
                            View.VISIBLE
                    } else {
                        findViewById<FilletTextView>(RoomResources.id.iv_red).visibility =
                            View.GONE
                    }

                    // Only an explicit false dims the row to half alpha.
                    if (item.isEnable == false) {
                        itemView.alpha = 0.5f
                    }
                }
            }
        }

        override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SelectItem> {
            val v = LayoutInflater.from(parent.context).inflate(
                RoomResources.layout.xlvs_layout_live_activity_option_view,
                parent,
                false
            )
            return Holder(v)
        }

        override fun onBindAdapterViewHolder(holder: BaseViewHolder<SelectItem>, position: Int) {
            holder.bind(mDataList[position], position)
        }

        /**
         * There is a single view type, so every row inflates the same layout.
         */
        override fun getViewType(position: Int): Int {
            return 0
        }
    }

    /**
     * Each item is one page, a list of up to LIMIT SelectItems shown as a grid.
     */
    inner class RocketUnlitAdapter(context: Context) :
        HeaderAdapter<List<SelectItem>>(context) {
        inner class Holder(itemView: View) :
            BaseViewHolder<List<SelectItem>>(itemView) {
            override fun bind(item: List<SelectItem>?, position: Int) {
                if (item == null) return
                with(itemView) {
                    // Every bind creates a new four-column GridLayoutManager and ActivityAdapter
                    // for the page's RecyclerView.
                    val linearLayoutManager = GridLayoutManager(context, 4)
                    val adapter = ActivityAdapter(mActivity)
                    adapter.setData(item)
                    findViewById<RecyclerView>(RoomResources.id.recyclerView).layoutManager = linearLayoutManager
                    findViewById<RecyclerView>(RoomResources.id.recyclerView)?.let {
                        it.adapter = adapter
                        // Overscroll and nested scrolling are turned off, so the inner grid does
                        // not compete with the pager's swipe.
                        it.overScrollMode = View.OVER_SCROLL_NEVER
                        it.isNestedScrollingEnabled = false
                    }
                }
            }
        }

        override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<List<SelectItem>> {
            val v = LayoutInflater.from(parent.context).inflate(
                RoomResources.layout.xlvs_item_bottom_activity_re,
                parent,
                false
            )
            // The inflated params are replaced with match parent on both axes, because ViewPager2
            // requires full-size pages.
            v.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return Holder(v)
        }

        override fun onBindAdapterViewHolder(holder: BaseViewHolder<List<SelectItem>>, position: Int) {
            holder.bind(mDataList[position], position)
        }

        override fun getViewType(position: Int): Int {
            return 0
        }
    }

    /**
     * Does nothing unless there is a dot at position. Otherwise the dot at position becomes
     * selected and white, and every other dot gets the 50% white colour.
     */
    private fun changeIndicator(position: Int) {
        if (findViewById<LinearLayout>(RoomResources.id.indicator_container) != null
            && findViewById<LinearLayout>(RoomResources.id.indicator_container).childCount > position
        ) {
            val childCount = findViewById<LinearLayout>(RoomResources.id.indicator_container).childCount
            var i = 0
            while (i < childCount) {
                findViewById<LinearLayout>(RoomResources.id.indicator_container).getChildAt(i)
                    .isSelected = i == position
                (findViewById<LinearLayout>(RoomResources.id.indicator_container).getChildAt(i) as FilletTextView).also {
                    if (i == position) it.filletViewModel.fillColor = Color.WHITE
                    else it.filletViewModel.fillColor =
                        ContextCompat.getColor(mActivity, RoomResources.color.xlvs_white_alpha_50)
                    // requestLayout makes the changed fill colour show up.
                    it.requestLayout()
                }
                i++
            }
        }
    }

    class SelectItem(
        @JvmField var itemTxt: String?,
        @JvmField var tag: Int?,
        @JvmField var color: Int?,
        @JvmField var isSeletch: Boolean? = null,
        isShowRed: Boolean = false,
        isEnable: Boolean = true
    ) {
        @JvmField
        var extra: JSONObject? = null

        @JvmField
        var isShowRed: Boolean? = isShowRed

        @JvmField
        var isEnable: Boolean? = isEnable
    }
}
