/*
 * Shows a bottom sheet with a two-column grid of embedded games. Tapping an enabled game passes it
 * to the caller's callback and closes the sheet, while tapping a disabled one only shows a toast.
 * showOption builds the views first, then lets the base class show the sheet and records it in a
 * companion field. dismiss clears that field, so dismissShowingSheet closes the most recently
 * shown sheet. Only the CONTENT state shows the grid, and an optional valid tips object adds a
 * question icon that opens an alert dialog.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.widget.EvenlyItemDecoration
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.bean.room.GameModeTips
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.RoomEmbeddedSudGameItem
import com.cyvarel.live.roomsdk.room.biz.game.props.GamePropsPageOpener
import com.cyvarel.live.roomsdk.room.biz.home.entrance.GameLabelBinder
import com.cyvarel.live.roomsdk.room.databinding.XlvsItemLeisureGameCardBinding
import com.cyvarel.live.roomsdk.room.databinding.XlvsSheetLeisureGameSelectBinding

class LeisureGameSelectSheet(
    private val activity: Activity,
    private val gameList: List<RoomEmbeddedSudGameItem>,
    private val sheetState: LeisureGameSelectSheetState = LeisureGameSelectSheetState.CONTENT,
    private val tips: GameModeTips? = null,
    private val onGameClick: ((RoomEmbeddedSudGameItem) -> Unit)? = null,
) : BaseBottomSheet(activity) {

    private val binding = XlvsSheetLeisureGameSelectBinding.bind(this)

    /**
     * The callback runs before dismiss, so the caller gets the game while the sheet is still open.
     */
    private val gameAdapter = LeisureGameAdapter(
        onItemClick = { game ->
            if (!game.enabled) {
                ToastUtil.showShort("${game.gameName} is unavailable")
            } else {
                onGameClick?.invoke(game)
                dismiss()
            }
        }
    )

    override fun getLayoutResId(): Int? {
        return R.layout.xlvs_sheet_leisure_game_select
    }

    override fun showOption(): Boolean {
        // initView runs on every show, so its steps must be safe to repeat.
        initView()
        return super.showOption().also {
            if (it) {
                // The sheet is recorded only when the base class reports that it was shown.
                showingSheet = this
            }
        }
    }

    override fun dismiss(animate: Boolean, animationListener: Animation.AnimationListener?) {
        // This is an identity check, so dismissing an older sheet does not clear the record of a
        // newer one.
        if (showingSheet === this) {
            showingSheet = null
        }
        super.dismiss(animate, animationListener)
    }

    private fun initView() {
        binding.gameMallEntry.setOnClickListener {
            if (GamePropsPageOpener.openMall(context)) {
                dismiss()
            }
        }
        // The icon appears only when tips is non-null and isValid returns true.
        binding.ivQuestion.isVisible = tips?.isValid() == true
        binding.ivQuestion.setOnClickListener {
            showTipsDialog()
        }

        // This guard stops repeated shows from stacking a second spacing decoration.
        if (binding.rvGameSelect.itemDecorationCount == 0) {
            binding.rvGameSelect.addItemDecoration(EvenlyItemDecoration(12.getDp().toFloat(), 2, 8.getDp()))
        }
        binding.rvGameSelect.layoutManager = GridLayoutManager(context, 2)
        binding.rvGameSelect.adapter = gameAdapter
        renderState()
    }

    private fun renderState() {
        // CONTENT with an empty list becomes EMPTY. LOADING and ERROR pass through unchanged, and
        // in all three the grid is hidden.
        val state = if (sheetState == LeisureGameSelectSheetState.CONTENT && gameList.isEmpty()) {
            LeisureGameSelectSheetState.EMPTY
        } else {
            sheetState
        }
        val isContent = state == LeisureGameSelectSheetState.CONTENT
        binding.rvGameSelect.isVisible = isContent
        // Non-content states submit an empty list, so cards from an earlier show are cleared.
        gameAdapter.submitList(if (isContent) gameList else emptyList())
    }

    private fun showTipsDialog() {
        // With no tips or invalid tips, nothing happens.
        val currentTips = tips?.takeIf { it.isValid() } ?: return
        val title = currentTips.title.orEmpty().takeIf { it.isNotBlank() }
        // A blank content falls back to the title. For example, title "Rules" with content ""
        // gives the message "Rules".
        val message = currentTips.content.orEmpty().takeIf { it.isNotBlank() } ?: title.orEmpty()
        NormalAlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setUseHtmlContent(false)
            .setCancelVisibility(View.GONE)
            .setConfirm(R.string.confirm, null)
            .build()
            ?.show()
    }

    private class LeisureGameAdapter(
        private val onItemClick: (RoomEmbeddedSudGameItem) -> Unit,
    ) : RecyclerView.Adapter<LeisureGameAdapter.GameHolder>() {

        private val items = mutableListOf<RoomEmbeddedSudGameItem>()

        /**
         * There are six gradient pairs, chosen by item position.
         */
        private val styles = listOf(
            LeisureGameStyle("#018D6F", "#16D391"),
            LeisureGameStyle("#6131F1", "#D06BFF"),
            LeisureGameStyle("#316AF1", "#3CDCF1"),
            LeisureGameStyle("#FF3961", "#FFA46F"),
            LeisureGameStyle("#6E3EFF", "#83BBFF"),
            LeisureGameStyle("#D021C5", "#E986FD")
        )

        fun submitList(newItems: List<RoomEmbeddedSudGameItem>) {
            items.clear()
            items.addAll(newItems)
            // Every submit rebinds the whole grid, with no diffing.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameHolder {
            val binding = XlvsItemLeisureGameCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return GameHolder(binding, onItemClick)
        }

        override fun onBindViewHolder(holder: GameHolder, position: Int) {
            // Styles repeat every six cards. For example, position 7 gives 7 % 6 = 1, which is the
            // second style.
            holder.bind(items[position], styles[position % styles.size])
        }

        override fun getItemCount(): Int = items.size

        class GameHolder(
            private val binding: XlvsItemLeisureGameCardBinding,
            private val onItemClick: (RoomEmbeddedSudGameItem) -> Unit,
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(item: RoomEmbeddedSudGameItem, style: LeisureGameStyle) {
                GameLabelBinder.bind(
                    binding.tvGameLabel,
                    item.label?.name,
                    item.label?.bg_color
                )
                // The label shifts 5dp toward the start edge: left in left-to-right layouts and
                // right in right-to-left layouts.
                binding.tvGameLabel.translationX = if (RtlUtils.isRtl()) {
                    5.getDp().toFloat()
                } else {
                    -5.getDp().toFloat()
                }
                binding.tvName.text = item.gameName
                binding.tvDesc.text = item.description?.takeIf { it.isNotBlank() } ?: ""
                binding.tvIconLabel.text = buildGameNameMark(item.gameName)
                // The cover is preferred over the icon, and blank strings count as missing. If
                // both are missing, the text mark is shown instead.
                val imageUrl = item.coverUrl?.takeIf { it.isNotBlank() } ?: item.iconUrl?.takeIf { it.isNotBlank() }
                binding.wivCover.isVisible = imageUrl != null
                binding.tvIconLabel.isVisible = imageUrl == null
                binding.wivCover.setImageURI(imageUrl.orEmpty())
                // A new gradient drawable is built on each bind from the style passed for this
                // position.
                binding.flIconBg.background = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(Color.parseColor(style.startColor), Color.parseColor(style.endColor))
                ).apply {
                    cornerRadius = 10.getDp().toFloat()
                }
                // Disabled games are dimmed but still clickable, so the adapter callback can show
                // the toast.
                binding.root.alpha = if (item.enabled) 1f else 0.6f
                binding.root.setOnClickListener { onItemClick(item) }
            }
        }
    }

    private data class LeisureGameStyle(
        val startColor: String,
        val endColor: String,
    )

    companion object {
        /**
         * Holds the most recently shown sheet until it is dismissed.
         */
        private var showingSheet: LeisureGameSelectSheet? = null

        fun dismissShowingSheet() {
            showingSheet?.dismiss()
            showingSheet = null
        }

        // Short mark shown in place of the cover when a game has no image.
        private fun buildGameNameMark(gameName: String): String {
            // For example, "Ludo King!" becomes "LUD", and a name with no letters or digits gives
            // "GM".
            return gameName
                .filter { it.isLetterOrDigit() }
                .take(3)
                .uppercase()
                .ifEmpty { "GM" }
        }
    }
}
