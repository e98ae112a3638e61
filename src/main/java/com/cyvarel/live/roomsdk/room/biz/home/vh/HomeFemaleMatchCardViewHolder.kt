/*
 * Renders a home-list card with up to four selectable options and an action button, and plays a
 * voice sample for the chosen option when the card is a voice card. bind reads the card, restores
 * the selection from the shared preview state, loads images and redraws the option slots; each
 * option tap updates selectedIndex, starts or stops a preview, then redraws. One MediaPlayer, its
 * VoicePreviewState and a weak reference to the owning holder live in the companion object, so
 * only one preview plays across all holders. The action button passes the card and chosen option
 * to onFindClick with a callback that restores the button text. The card's height follows its
 * width to line up with room items.
 */
package com.cyvarel.live.roomsdk.room.biz.home.vh

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.api.bridging.liveroom.api.RoomInstanceProxy
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.bean.home.HomeFemaleMatchCardJson
import com.cyvarel.live.roomsdk.bean.home.HomeFemaleMatchOptionJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.home.HomeFemaleMatchCardReporter
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyItemHomeFemaleMatchCardBinding
import java.lang.ref.WeakReference

/**
 * onFindClick receives the card, the selected option and a callback that must be invoked to put
 * the action button text back.
 */
class HomeFemaleMatchCardViewHolder(
    private val binding: XlvsHyItemHomeFemaleMatchCardBinding,
    private val onFindClick: ((HomeFemaleMatchCardJson, HomeFemaleMatchOptionJson, () -> Unit) -> Unit)?
) : BaseViewHolder<RoomListViewData>(binding.root) {
    /**
     * Groups the views of one option slot so renderOptions can treat the four slots alike.
     */
    private data class OptionView(
        val root: View,
        val label: TextView,
        val voiceIcon: ImageView,
        val personaIcon: ImageView
    )

    /**
     * Null when the bound item's data is not a match card; the click handlers and renderOptions
     * then do nothing.
     */
    private var card: HomeFemaleMatchCardJson? = null
    /**
     * Slot i shows options[i]; the four entries match MAX_OPTION_SIZE, so no option is left
     * without a slot.
     */
    private val optionViews by lazy {
        listOf(
            OptionView(binding.llOption1, binding.tvOption1, binding.ivOptionPlay1, binding.ivOptionIcon1),
            OptionView(binding.llOption2, binding.tvOption2, binding.ivOptionPlay2, binding.ivOptionIcon2),
            OptionView(binding.llOption3, binding.tvOption3, binding.ivOptionPlay3, binding.ivOptionIcon3),
            OptionView(binding.llOption4, binding.tvOption4, binding.ivOptionPlay4, binding.ivOptionIcon4)
        )
    }
    /**
     * The card's options cut to at most four; a null list becomes empty.
     */
    private var options: List<HomeFemaleMatchOptionJson> = emptyList()
    /**
     * -1 means nothing is selected; getOrNull turns -1 or any stale index into null.
     */
    private var selectedIndex: Int = -1

    init {
        binding.root.background = createCardBackground()
        // Width is still zero at bind time, so the height is recomputed from the new width on
        // every layout pass.
        binding.root.addOnLayoutChangeListener { _, left, _, right, _, _, _, _, _ ->
            syncHeightWithRoomItem(right - left)
        }
        binding.tvAction.apply {
            background = createActionBackground()
            setOnSingleClickListener {
                val currentCard = card ?: return@setOnSingleClickListener
                // Reads selectedIndex before clearSelection resets it to -1.
                val selectedOption = options.getOrNull(selectedIndex)
                if (selectedOption == null) {
                    ToastUtil.showShort(unselectedToast(currentCard))
                    return@setOnSingleClickListener
                }
                binding.tvAction.text = searchingText(currentCard)
                // Clearing the selection stops any voice preview before the find request starts.
                clearSelection()
                // Without a handler the button text is restored right away
                onFindClick?.invoke(currentCard, selectedOption) {
                    resetActionText()
                } ?: resetActionText()
            }
        }
    }

    override fun bind(item: RoomListViewData, position: Int) {
        // Drops this holder's claim on the preview first, so a reused holder does not keep the
        // previous item's claim.
        detachPlayingHolderIfSelf()
        val currentCard = item.data as? HomeFemaleMatchCardJson
        card = currentCard
        if (currentCard == null) return
        options = currentCard.options.orEmpty().take(MAX_OPTION_SIZE)
        // Restores the selection from the playing preview: if index 2 matches playingState by
        // index, tab_key, tag_key and voice_url, selectedIndex becomes 2; otherwise it is -1, so a
        // selection without a preview is lost on rebind.
        selectedIndex = currentPlayingOptionIndex(options)
        // Takes back ownership of the preview when the restored selection shows it is still
        // active.
        attachPlayingHolderIfNeeded()
        bindCardResources(currentCard)
        binding.tvAction.text = actionText(currentCard)
        renderOptions()
        // Returns early until the view has a width; the layout listener covers that case.
        syncHeightWithRoomItem()
    }

    /**
     * Stops the shared preview even when another holder started it.
     */
    fun release() {
        stopPlayingIfAny()
    }

    fun onRecycled() {
        detachPlayingHolderIfSelf()
    }

    /**
     * stopPlayingIfAny redraws only the owning holder, so this one is redrawn as well in case it
     * did not own the preview.
     */
    fun stopVoicePreview() {
        release()
        renderOptions()
    }

    private fun resetActionText() {
        binding.tvAction.text = card?.let { actionText(it) }
            ?: binding.root.context.getString(R.string.quick_start_search_action)
    }

    /**
     * Redraws all four slots from options, selectedIndex and the shared playback state.
     */
    private fun renderOptions() {
        val currentCard = card ?: return
        optionViews.forEachIndexed { index, optionView ->
            val option = options.getOrNull(index)
            if (option == null) {
                // INVISIBLE keeps the empty slot's space in the layout, and its listener is
                // removed so it ignores taps.
                optionView.root.visibility = View.INVISIBLE
                optionView.root.setOnClickListener(null)
                optionView.label.text = ""
                bindVoiceIcon(optionView.voiceIcon, isVoiceType = false, isPlaying = false)
                optionView.personaIcon.visibility = View.GONE
                optionView.personaIcon.setImageDrawable(null)
                return@forEachIndexed
            }
            optionView.root.visibility = View.VISIBLE
            val selected = index == selectedIndex
            val isPersonaType = currentCard.isPersonaType()
            optionView.root.background = createOptionBackground(selected)
            optionView.label.text = option.displayLabel()
            optionView.label.setTextColor(if (selected) COLOR_OPTION_SELECTED_TEXT else COLOR_OPTION_TEXT)
            bindVoiceIcon(
                iconView = optionView.voiceIcon,
                isVoiceType = currentCard.isVoiceType,
                isPlaying = isPlayingOption(index, option)
            )
            bindPersonaIcon(optionView.personaIcon, option, selected, isPersonaType)
            // The handler captures selected from this render, so the report gets the state from
            // before the tap.
            optionView.root.setOnClickListener {
                HomeFemaleMatchCardReporter.reportOptionClick(binding.root.context, currentCard, option, selected)
                // Tapping the selected option deselects it, which also stops its preview.
                if (selectedIndex == index) {
                    clearSelection()
                    return@setOnClickListener
                }
                selectedIndex = index
                // Voice cards start or stop this option's preview; other cards stop any preview
                // that another card is playing.
                if (currentCard.isVoiceType) {
                    toggleVoicePreview(index, option)
                } else {
                    release()
                }
                // Preparation is asynchronous, so the icon shows the idle state until onPrepared
                // redraws the owning holder.
                renderOptions()
            }
        }
    }

    private fun clearSelection() {
        selectedIndex = -1
        stopVoicePreview()
        renderOptions()
    }

    /**
     * Non-voice cards hide the icon; voice cards show it dimmed to 0.7 alpha unless it is playing.
     */
    private fun bindVoiceIcon(iconView: ImageView, isVoiceType: Boolean, isPlaying: Boolean) {
        if (!isVoiceType) {
            WfGlide.clear(iconView.context, iconView)
            iconView.isSelected = false
            iconView.visibility = View.GONE
            iconView.setImageDrawable(null)
            return
        }
        iconView.visibility = View.VISIBLE
        iconView.alpha = if (isPlaying) 1f else 0.7f
        // Skip reloading when the icon already shows the current state
        if (iconView.isSelected == isPlaying && iconView.drawable != null) {
            return
        }
        iconView.isSelected = isPlaying
        if (isPlaying) {
            WfGlide.load(iconView, R.drawable.xlvs_hy_ic_female_match_wave_playing, scaleType = ImageView.ScaleType.FIT_XY)
        } else {
            // The loader's request on the view is cleared first so a late animated load cannot
            // replace the static image.
            WfGlide.clear(iconView.context, iconView)
            iconView.setImageResource(R.drawable.xlvs_hy_ic_female_match_wave_pause)
        }
    }

    /**
     * Only shown on persona cards, which are card_type 2.
     */
    private fun bindPersonaIcon(
        iconView: ImageView,
        option: HomeFemaleMatchOptionJson,
        selected: Boolean,
        isPersonaType: Boolean
    ) {
        if (!isPersonaType) {
            iconView.visibility = View.GONE
            iconView.setImageDrawable(null)
            return
        }
        // A selected option uses selected_icon_url and falls back to icon_url; a blank URL counts
        // as missing, so a selected option with a blank selected_icon_url and a set icon_url shows
        // icon_url.
        val iconUrl = if (selected) {
            option.selected_icon_url?.takeIf { it.isNotBlank() }
                ?: option.icon_url?.takeIf { it.isNotBlank() }
        } else {
            option.icon_url?.takeIf { it.isNotBlank() }
        }
        if (iconUrl == null) {
            iconView.visibility = View.GONE
            iconView.setImageDrawable(null)
            return
        }
        iconView.visibility = View.VISIBLE
        // Clears the old image so a reused view does not show the previous option's icon while
        // loading.
        iconView.setImageDrawable(null)
        WfGlide.load(
            imageView = iconView,
            url = iconUrl,
            scaleType = ImageView.ScaleType.FIT_CENTER,
            onLoadFailedCallback = { iconView.visibility = View.GONE }
        )
    }

    /**
     * The background image is fixed; the title image is shown only when card_type's title URL is
     * non-blank and hides again if loading fails.
     */
    private fun bindCardResources(currentCard: HomeFemaleMatchCardJson) {
        binding.ivCardBg.setImageResource(R.drawable.xlvs_hy_ic_female_item_bg)
        bindCardTypeIcon(currentCard)
        val titleUrl = currentCard.card_title_url?.takeIf { it.isNotBlank() }
        if (titleUrl == null) {
            binding.ivTitle.visibility = View.GONE
            return
        }
        binding.ivTitle.visibility = View.VISIBLE
        binding.ivTitle.setImageDrawable(null)
        WfGlide.load(
            imageView = binding.ivTitle,
            url = titleUrl,
            onLoadFailedCallback = { binding.ivTitle.visibility = View.GONE }
        )
    }

    private fun bindCardTypeIcon(currentCard: HomeFemaleMatchCardJson) {
        // Type 1 and type 2 each get a fixed icon; any other value yields 0, which hides the view.
        val iconRes = when (currentCard.card_type) {
            1 ->
                R.drawable.xlvs_hy_ic_female_match_music
            2 ->
                R.drawable.xlvs_hy_ic_female_match_hi
            else -> 0
        }
        if (iconRes == 0) {
            binding.ivCardType.visibility = View.GONE
            binding.ivCardType.setImageDrawable(null)
        } else {
            binding.ivCardType.visibility = View.VISIBLE
            binding.ivCardType.setImageResource(iconRes)
        }
    }

    /**
     * Without a non-blank voice_url, any running preview is stopped instead of starting one.
     */
    private fun toggleVoicePreview(index: Int, option: HomeFemaleMatchOptionJson) {
        val url = option.voice_url?.takeIf { it.isNotBlank() }
        if (url == null) {
            release()
            return
        }
        // A second request for the option that is already playing stops it.
        if (isPlayingOption(index, option)) {
            release()
            return
        }
        startVoicePreview(this, index, option, url)
    }

    private fun attachPlayingHolderIfNeeded() {
        if (selectedIndex >= 0) {
            playingHolderRef = WeakReference(this)
        }
    }

    private fun detachPlayingHolderIfSelf() {
        if (playingHolderRef?.get() === this) {
            playingHolderRef = null
        }
    }

    /**
     * Called on the holder whose preview was stopped or taken over so its icons go back to idle.
     */
    private fun onVoicePreviewStopped() {
        renderOptions()
    }

    private fun unselectedToast(card: HomeFemaleMatchCardJson): String {
        // Only null falls back to the built-in text, which differs for voice and other cards; an
        // empty server string is shown as it is.
        return card.unselected_toast ?: if (card.isVoiceType) {
            "请先选择你的意向声音"
        } else {
            "请先选择你的意向搭子"
        }
    }

    private fun actionText(card: HomeFemaleMatchCardJson): String {
        return card.button_text ?: binding.root.context.getString(R.string.quick_start_search_action)
    }

    private fun searchingText(card: HomeFemaleMatchCardJson): String {
        return card.searching_text ?: binding.root.context.getString(R.string.matching_now_progress_tip)
    }

    // Matches the height of a normal room item: square cover plus title line
    private fun syncHeightWithRoomItem(measuredWidth: Int = binding.root.width) {
        // Zero width means the view has not been laid out yet.
        if (measuredWidth <= 0) return
        // Example at density 2 with a 32px title line: width 400 gives 400 + 12 + 32 = 444, above
        // the 358px minimum, so the height is 444.
        val height = maxOf(
            measuredWidth + NORMAL_ROOM_TITLE_TOP_MARGIN + normalRoomTitleHeight,
            MATCH_CARD_MIN_CONTENT_HEIGHT
        )
        val lp = binding.root.layoutParams ?: return
        // Setting layoutParams triggers another layout and the listener, so the unchanged case
        // must return to avoid a loop.
        if (lp.height == height) return
        lp.height = height
        binding.root.layoutParams = lp
    }

    /**
     * Measured once per holder, on first use.
     */
    private val normalRoomTitleHeight: Int by lazy {
        measureNormalRoomTitleHeight()
    }

    /**
     * Measures one line of text in the WfFontLabel2 style with unspecified specs, so the height
     * depends only on the text appearance.
     */
    private fun measureNormalRoomTitleHeight(): Int {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val textView = TextView(binding.root.context).apply {
            setTextAppearance(R.style.WfFontLabel2)
            text = "A"
            maxLines = 1
        }
        textView.measure(widthSpec, widthSpec)
        return textView.measuredHeight
    }

    private fun createCardBackground(): GradientDrawable {
        return GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(COLOR_CARD_START, COLOR_CARD_END)
        ).apply {
            cornerRadius = 16.getDp().toFloat()
            setStroke(1.getDp(), COLOR_CARD_STROKE)
        }
    }

    private fun createActionBackground(): GradientDrawable {
        return GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(COLOR_ACTION_START, COLOR_ACTION_END)
        ).apply {
            cornerRadius = 99.getDp().toFloat()
        }
    }

    private fun createOptionBackground(selected: Boolean): GradientDrawable {
        return GradientDrawable(
            GradientDrawable.Orientation.RIGHT_LEFT,
            if (selected) {
                intArrayOf(COLOR_OPTION_SELECTED_BG, COLOR_OPTION_SELECTED_BG)
            } else {
                intArrayOf(COLOR_OPTION_NORMAL_START, COLOR_OPTION_NORMAL_END)
            }
        ).apply {
            // Radii are given as x/y pairs for top-left, top-right, bottom-right and bottom-left:
            // 16dp top-left, 10dp elsewhere.
            cornerRadii = floatArrayOf(
                16.getDp().toFloat(), 16.getDp().toFloat(),
                10.getDp().toFloat(), 10.getDp().toFloat(),
                10.getDp().toFloat(), 10.getDp().toFloat(),
                10.getDp().toFloat(), 10.getDp().toFloat()
            )
            setStroke(1.getDp(), if (selected) COLOR_OPTION_SELECTED_STROKE else COLOR_OPTION_NORMAL_STROKE)
        }
    }

    private fun HomeFemaleMatchCardJson.isPersonaType(): Boolean {
        return card_type == 2
    }

    private fun updateEndMargin(textView: TextView, endMargin: Int) {
        val lp = textView.layoutParams as? ConstraintLayout.LayoutParams ?: return
        if (lp.marginEnd == endMargin) return
        lp.marginEnd = endMargin
        textView.layoutParams = lp
    }

    /**
     * State shared by all holders: at most one preview plays in the whole list.
     */
    companion object {
        private const val MAX_OPTION_SIZE = 4

        private val VOICE_LABEL_END_MARGIN = 21.getDp()
        private val PERSONA_LABEL_END_MARGIN = 34.getDp()
        private val NORMAL_ROOM_TITLE_TOP_MARGIN = 6.getDp()
        private val MATCH_CARD_MIN_CONTENT_HEIGHT = 179.getDp()

        private val COLOR_CARD_START = Color.parseColor("#A16BFF")
        private val COLOR_CARD_END = Color.parseColor("#7C3BFF")
        private val COLOR_CARD_STROKE = Color.parseColor("#E3D3FF")
        private val COLOR_ACTION_START = Color.parseColor("#7434FF")
        private val COLOR_ACTION_END = Color.parseColor("#BA85FF")
        private val COLOR_OPTION_NORMAL_START = Color.parseColor("#F3EDFF")
        private val COLOR_OPTION_NORMAL_END = Color.parseColor("#EFEEFF")
        private val COLOR_OPTION_NORMAL_STROKE = Color.parseColor("#99FFFFFF")
        private val COLOR_OPTION_SELECTED_BG = Color.parseColor("#F0FF8A")
        private val COLOR_OPTION_SELECTED_STROKE = Color.parseColor("#4DECFF73")
        private val COLOR_OPTION_TEXT = Color.parseColor("#6440F7")
        private val COLOR_OPTION_SELECTED_TEXT = Color.parseColor("#2E2940")

        /**
         * The binding is inflated without attaching it, since the list attaches item views itself.
         */
        fun create(
            parent: ViewGroup,
            onFindClick: ((HomeFemaleMatchCardJson, HomeFemaleMatchOptionJson, () -> Unit) -> Unit)?
        ): HomeFemaleMatchCardViewHolder {
            val binding = XlvsHyItemHomeFemaleMatchCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return HomeFemaleMatchCardViewHolder(binding, onFindClick)
        }

        /**
         * Identifies the playing option by slot index, keys and URL, so a rebind with changed data
         * at the same index does not match.
         */
        private data class VoicePreviewState(
            val optionIndex: Int,
            val tabKey: String?,
            val tagKey: String?,
            val voiceUrl: String
        ) {
            fun matches(index: Int, option: HomeFemaleMatchOptionJson): Boolean {
                return optionIndex == index &&
                    tabKey == option.tab_key &&
                    tagKey == option.tag_key &&
                    voiceUrl == option.voice_url
            }
        }

        /**
         * Weak, so a holder that is gone can still be collected while a preview plays.
         */
        private var playingHolderRef: WeakReference<HomeFemaleMatchCardViewHolder>? = null
        private var playingState: VoicePreviewState? = null
        private var player: MediaPlayer? = null
        /**
         * Makes sure resetshieldRoomMute runs once for each shieldRoomMute.
         */
        private var audioShielded: Boolean = false

        /**
         * The holder is read before the reference is cleared so it can still be told to redraw.
         */
        fun stopPlayingIfAny() {
            val holder = playingHolderRef?.get()
            releasePlayer()
            playingState = null
            playingHolderRef = null
            holder?.onVoicePreviewStopped()
        }

        private fun startVoicePreview(
            holder: HomeFemaleMatchCardViewHolder,
            index: Int,
            option: HomeFemaleMatchOptionJson,
            url: String
        ) {
            val oldHolder = playingHolderRef?.get()
            // Any earlier player is released before the new state is set, so its callbacks fail
            // the identity checks below.
            releasePlayer()

            val nextState = VoicePreviewState(index, option.tab_key, option.tag_key, url)
            playingState = nextState
            playingHolderRef = WeakReference(holder)
            // The new holder redraws itself after the tap, so only a different old holder is
            // notified.
            oldHolder?.takeIf { it !== holder }?.onVoicePreviewStopped()

            try {
                val mp = MediaPlayer()
                mp.setDataSource(url)
                mp.setOnPreparedListener {
                    // A newer preview replaced this one while it was preparing
                    if (player !== it || playingState != nextState) {
                        try {
                            it.release()
                        } catch (e: Exception) {
                        }
                        return@setOnPreparedListener
                    }
                    try {
                        // The flag is set before the call so releasePlayer undoes the shield even
                        // if start throws.
                        audioShielded = true
                        RoomInstanceProxy.getInstance().shieldRoomMute()
                        it.start()
                        // Redraws whichever holder owns the preview now, which shows the playing
                        // icon.
                        playingHolderRef?.get()?.renderOptions()
                    } catch (e: Exception) {
                        stopPlayingIfAny()
                    }
                }
                mp.setOnCompletionListener {
                    // Callbacks from a replaced player are ignored by the identity check.
                    if (player === it) stopPlayingIfAny()
                }
                mp.setOnErrorListener { errorPlayer, _, _ ->
                    if (player === errorPlayer) stopPlayingIfAny()
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    true
                }
                mp.prepareAsync()
                // Assigned after prepareAsync; the prepared callback compares against this field,
                // so it must be set before that callback runs.
                player = mp
            } catch (e: Exception) {
                stopPlayingIfAny()
            }
        }

        /**
         * Returns the first slot that matches the playing state, or -1 when nothing plays or no
         * slot matches.
         */
        private fun currentPlayingOptionIndex(options: List<HomeFemaleMatchOptionJson>): Int {
            val state = playingState ?: return -1
            return options.indices.firstOrNull { state.matches(it, options[it]) } ?: -1
        }

        private fun isPlayingOption(index: Int, option: HomeFemaleMatchOptionJson): Boolean {
            val state = playingState ?: return false
            // False while the player is still preparing, since isPlaying is only true after start.
            return state.matches(index, option) && isPlaying()
        }

        private fun isPlaying(): Boolean {
            return try {
                // isPlaying throws IllegalStateException in some player states, which counts as
                // not playing here.
                player?.isPlaying == true
            } catch (e: IllegalStateException) {
                false
            }
        }

        /**
         * stop and release are each wrapped on their own so a failing stop still lets release run,
         * and the shield is reset only if it was set.
         */
        private fun releasePlayer() {
            try {
                player?.stop()
            } catch (e: Exception) {
            }
            try {
                player?.release()
            } catch (e: Exception) {
            }
            player = null
            if (audioShielded) {
                audioShielded = false
                RoomInstanceProxy.getInstance().resetshieldRoomMute()
            }
        }
    }
}
