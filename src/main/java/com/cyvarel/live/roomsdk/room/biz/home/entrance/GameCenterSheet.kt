/*
 * Shows a bottom sheet with a two-column grid of games loaded from HomePageApi. Tapping a game
 * reports an event, passes the item to onGameClick and dismisses the sheet; a game with a null or
 * blank game_id only shows a toast. showOption starts the load, and requestVersion is bumped on
 * every load, dismiss and detach, so a response that arrives late is ignored. Layout and scroll
 * listeners keep the grid's height and the bottom fade in step with the content. onOpeningFinished
 * runs once, at whichever comes first of the show animation ending, dismiss or detach.
 */
package com.cyvarel.live.roomsdk.room.biz.home.entrance

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.home.api.HomePageApi
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.roomsdk.bean.home.GameCenterGameItem
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.game.props.GamePropsPageOpener
import com.cyvarel.live.roomsdk.room.databinding.WfItemGameCenterBinding
import com.cyvarel.live.roomsdk.room.databinding.WfSheetGameCenterBinding
import com.cyvarel.live.util.android.EdgeToEdgeHelper
import rx.Subscription
import rx.schedulers.Schedulers

class GameCenterSheet(
    activity: Activity,
    private val onGameClick: (GameCenterGameItem) -> Unit
) : BaseBottomSheet(activity) {

    /**
     * finishOpening clears this before invoking it, so one assigned callback runs at most once.
     */
    var onOpeningFinished: (() -> Unit)? = null

    private val binding = WfSheetGameCenterBinding.bind(this)
    private val api = HomePageApi()
    private var request: Subscription? = null
    /**
     * Each load captures this value, and its callbacks act only if it is unchanged, so bumping it
     * discards any response still in flight.
     */
    private var requestVersion = 0

    private val gameAdapter = GameAdapter { item ->
        if (isDismiss || !isAdded) return@GameAdapter
        val game = item.game_id?.takeIf { it.isNotBlank() }
        if (game == null) {
            ToastUtil.showShort("游戏暂不可用")
        } else {
            context.reportEvent(
                "game_panel",
                "mc",
                mapOf("game_name" to item.game_id)
            )
            onGameClick(item)
            // onGameClick runs before dismiss, so the caller gets the item before finishOpening
            // and the request teardown run.
            dismiss()
        }
    }

    init {
        binding.tvTitle.text = context.getString(RoomResources.string.game_center)
        binding.gameMallEntry.setOnClickListener {
            // The sheet is dismissed only if openMall reports success; otherwise it stays open.
            if (GamePropsPageOpener.openMall(context)) {
                dismiss()
            }
        }
        binding.dimView.setOnClickListener { dismiss() }
        binding.rvGames.layoutManager = GridLayoutManager(context, 2)
        binding.rvGames.adapter = gameAdapter
        binding.rvGames.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateBottomFade()
            }
        })
        // canScrollVertically depends on the laid-out size, so the fade is rechecked after each
        // layout of the grid as well as on scroll.
        binding.rvGames.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> updateBottomFade() }
        // showState sets isClickable after this listener is attached, so a tap retries only in the
        // failed state.
        binding.tvState.setOnClickListener { loadGames() }
        // updateContentHeight returns early while sizes are zero, so this listener retries it once
        // the sheet is measured.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> updateContentHeight() }
    }

    override fun getLayoutResId(): Int? = RoomResources.layout.wf_sheet_game_center

    override fun getEdgeToEdgeSpec(): EdgeToEdgeHelper.Spec? {
        return EdgeToEdgeHelper.bottomSheetSpec(
            { binding.viewNavigationBarBackground },
            listOf({ binding.layoutSheetDialog })
        )
    }

    override fun showOption(): Boolean {
        // A sheet that is already added returns false without starting a second load.
        if (isAdded) return false
        // Games load only when super reports that the sheet was shown.
        return super.showOption().also { if (it) loadGames() }
    }

    override fun onShowAnimationEnd() {
        super.onShowAnimationEnd()
        finishOpening()
        // The impression event is sent only if the sheet is still added and not dismissing.
        if (isAdded && !isDismiss) context.reportEvent("game_panel", "mv")
    }

    override fun onDetachedFromWindow() {
        finishOpening()
        // The bump stops a callback that is already queued from touching the views after detach.
        requestVersion++
        request?.unsubscribe()
        request = null
        super.onDetachedFromWindow()
    }

    override fun dismiss(animate: Boolean, listener: Animation.AnimationListener?) {
        finishOpening()
        requestVersion++
        request?.unsubscribe()
        request = null
        super.dismiss(animate, listener)
    }

    /**
     * Clearing the field before invoking it keeps a callback that itself dismisses the sheet from
     * running twice.
     */
    private fun finishOpening() {
        val callback = onOpeningFinished
        onOpeningFinished = null
        callback?.invoke()
    }

    private fun loadGames() {
        if (isDismiss || !isAdded) return
        request?.unsubscribe()
        // For example, if a retry raises the version from 3 to 4, a late result from the earlier
        // load still holds 3 and is dropped.
        val version = ++requestVersion
        showState("加载中…", retry = false)
        request = api.getGameCenterList()
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe(
                { data ->
                    if (version == requestVersion && !isDismiss && isAdded) {
                        // A null body gets the same retryable state as a network error.
                        if (data == null) {
                            showState("加载失败，点击重试", retry = true)
                            return@subscribe
                        }
                        // Null games become an empty list, which leads to the non-retryable empty
                        // state.
                        gameAdapter.submit(data.games.orEmpty())
                        if (gameAdapter.itemCount == 0) {
                            showState("暂无游戏", retry = false)
                        } else {
                            binding.tvState.visibility = GONE
                            binding.rvGames.visibility = VISIBLE
                        }
                        updateContentHeight()
                        // Posted so the fade check runs after the RecyclerView has laid out the
                        // new items.
                        binding.rvGames.post { updateBottomFade() }
                    }
                },
                {
                    if (version == requestVersion && !isDismiss && isAdded) {
                        showState("加载失败，点击重试", retry = true)
                    }
                }
            )
    }

    private fun showState(text: String, retry: Boolean) {
        // Any state message hides both the grid and the fade, so only tvState is visible.
        binding.rvGames.visibility = GONE
        binding.viewBottomFade.visibility = GONE
        binding.tvState.visibility = VISIBLE
        binding.tvState.text = text
        binding.tvState.isClickable = retry
    }

    private fun updateBottomFade() {
        binding.viewBottomFade.visibility =
            if (
                binding.rvGames.visibility == VISIBLE &&
                binding.rvGames.canScrollVertically(1)
            ) {
                VISIBLE
            } else {
                GONE
            }
    }

    // Sizes the grid area to fit all rows (two columns, 167:56 cards), clamped to the sheet's space.
    private fun updateContentHeight() {
        val contentWidth = binding.contentArea.width
        // Before the first layout the width or height is zero; the layout listeners call this
        // again later.
        if (contentWidth <= 0 || height <= 0) return

        val cardWidth = (contentWidth - 40.dp) / 2f
        // Rounds up for the odd last card: 5 games give 3 rows, and 0 games give 0 rows.
        val rows = (gameAdapter.itemCount + 1) / 2
        // With 0 rows this is only 10.dp, which the coerceIn below raises to 298.dp.
        val natural = rows * (cardWidth * 56 / 167).toInt() + rows * 8.dp + 10.dp
        val minHeight = 298.dp
        val maxHeight = 488.dp
        val sheetParams = binding.layoutSheetDialog.layoutParams as ViewGroup.MarginLayoutParams
        // The sheet's free space is applied after the min/max clamp, so on a short sheet the grid
        // can fall below 298.dp, but never below 0.
        val target = natural.coerceIn(minHeight, maxHeight).coerceAtMost(
            (height - 53.dp -
                sheetParams.topMargin -
                sheetParams.bottomMargin -
                binding.layoutSheetDialog.paddingTop -
                binding.layoutSheetDialog.paddingBottom)
                .coerceAtLeast(0)
        )
        // Layout params are reassigned only when the height changes, because setting them requests
        // a new layout that would fire the listeners again.
        if (binding.contentArea.layoutParams.height != target) {
            val contentParams = binding.contentArea.layoutParams
            contentParams.height = target
            binding.contentArea.layoutParams = contentParams
        }
    }

    private class GameAdapter(private val onClick: (GameCenterGameItem) -> Unit) :
        RecyclerView.Adapter<GameAdapter.Holder>() {

        private var items: List<GameCenterGameItem> = emptyList()

        fun submit(games: List<GameCenterGameItem>) {
            // Replaces the whole list, and every row is rebound.
            items = games
            @Suppress("NotifyDataSetChanged")
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = WfItemGameCenterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.bind(items[position], onClick)
        }

        override fun onViewRecycled(holder: Holder) {
            // Clearing the pending image load keeps a late image from landing in a recycled
            // holder.
            WfGlide.clear(holder.itemView.context, holder.binding.ivBanner)
            super.onViewRecycled(holder)
        }

        class Holder(val binding: WfItemGameCenterBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(item: GameCenterGameItem, onClick: (GameCenterGameItem) -> Unit) {
                binding.tvName.text = item.name.orEmpty()
                // Only label types 1 and 2 are shown; any other type passes a null name, which
                // hides the label.
                val label = item.label?.takeIf { it.type == 1 || it.type == 2 }
                GameLabelBinder.bind(
                    binding.tvLabel,
                    label?.name,
                    label?.bg_color,
                    useRgba = true
                )
                // Cancels the previous item's load and resets the placeholder, so a card with a
                // blank banner_url doesn't show a stale image.
                WfGlide.clear(binding.ivBanner.context, binding.ivBanner)
                binding.ivBanner.setImageResource(RoomResources.drawable.wf_game_center_card_placeholder)
                // In RTL layouts the banner is mirrored horizontally.
                binding.ivBanner.scaleX = if (RtlUtils.isRtl()) -1f else 1f
                if (!item.banner_url.isNullOrBlank()) {
                    WfGlide.load(
                        imageView = binding.ivBanner,
                        url = item.banner_url,
                        placeholder = RoomResources.drawable.wf_game_center_card_placeholder,
                        scaleType = ImageView.ScaleType.FIT_XY
                    )
                }
                itemView.setOnClickListener { onClick(item) }
            }
        }
    }
}
