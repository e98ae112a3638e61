/*
 * Drives a banner carousel of floating red-envelope and game entries, and keeps the red-envelope
 * animations in step with the page that is showing. The adapter tracks holders bound to red
 * envelopes through weak references. It pushes data refreshes straight into them and stops their
 * pulse when they stop being the current page. A first-appearance animation requested before a
 * matching holder is current is remembered in a pending flag, then played later from binding or a
 * page change. Each holder owns its pulse and first-animation state and resets it when rebound to
 * a game entry or hidden.
 */
package com.cyvarel.live.roomsdk.room.biz.family

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.bean.family.RedPacketRecvRecord
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.XlvsItemFamilyFloatEntryBinding
import com.cyvarel.live.util.widget.banner.adapter.BannerAdapter
import java.lang.ref.WeakReference

class FamilyFloatEntryAdapter(
    entries: List<FamilyFloatEntryItem> = emptyList(),
    private val gameClickListener: FamilyFloatGameClickListener? = null,
    private val onRedEnvClick: () -> Unit,
) : BannerAdapter<FamilyFloatEntryItem, FamilyFloatEntryAdapter.EntryViewHolder>(entries) {

    /**
     * Weak references let a recycled or detached holder be collected; cleared references are
     * pruned around each pass over the list.
     */
    private val redEnvHolders = mutableListOf<WeakReference<EntryViewHolder>>()
    /**
     * Set when showRedEnvFirstAnim finds no current red-envelope holder; cleared once the
     * animation starts or by endRedEnvAnim.
     */
    private var redEnvFirstAnimPending = false
    /**
     * Starts at -1, the value of RecyclerView.NO_POSITION, so no holder matches by position until
     * onCurrentItemChanged is called.
     */
    private var currentAdapterPosition = -1

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): EntryViewHolder {
        val binding = XlvsItemFamilyFloatEntryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EntryViewHolder(binding)
    }

    override fun onBindView(
        holder: EntryViewHolder,
        data: FamilyFloatEntryItem,
        position: Int,
        size: Int
    ) {
        when (data) {
            is FamilyFloatEntryItem.RedEnv -> {
                pruneRedEnvHolders()
                // The identity check keeps a holder that is rebound to a red envelope from being
                // tracked twice.
                if (redEnvHolders.none { it.get() === holder }) {
                    redEnvHolders.add(WeakReference(holder))
                }
                holder.bindRedEnv(data, onRedEnvClick)
                if (redEnvFirstAnimPending) {
                    // Runs from the view's message queue, so the current-holder check happens
                    // after this bind has finished.
                    showPendingFirstAnimIfCurrent(holder)
                }
            }

            is FamilyFloatEntryItem.Game -> {
                holder.bindGame(data.action, gameClickListener)
            }
        }
        // 该 holder 已绑定为游戏入口，不再作为红包 holder 跟踪
        if (data is FamilyFloatEntryItem.Game) {
            // The same pass also drops references whose holder has been collected.
            redEnvHolders.removeAll { it.get() == null || it.get() === holder }
        }
    }

    fun updateEntries(entries: List<FamilyFloatEntryItem>) {
        setDatas(entries)
        // A full refresh, so every visible holder is rebound and re-registered through onBindView.
        notifyDataSetChanged()
    }

    fun updateRedEnv(
        record: RedPacketRecvRecord?,
        count: Int,
        timeText: String,
        robEnabled: Boolean
    ) {
        // Only the first red-envelope item is replaced; if the list has none, any running
        // animation is stopped instead.
        val index = mDatas.indexOfFirst { it is FamilyFloatEntryItem.RedEnv }
        if (index < 0) {
            endRedEnvAnim()
            return
        }

        val item = FamilyFloatEntryItem.RedEnv(record, count, timeText, robEnabled)
        // Swaps the item in a copy of the list, with no notify call; the visible holders are
        // updated directly below instead of being rebound.
        setDatas(mDatas.toMutableList().also { it[index] = item })
        // A holder rebound to a game entry ignores the item, because its own updateRedEnv checks
        // boundToRedEnv first.
        redEnvHolders.forEach { ref ->
            ref.get()?.updateRedEnv(item)
        }
        pruneRedEnvHolders()
    }

    fun endRedEnvAnim() {
        redEnvFirstAnimPending = false
        redEnvHolders.forEach { ref ->
            ref.get()?.endRedEnvAnim()
        }
        pruneRedEnvHolders()
    }

    /**
     * Plays at once on the current red-envelope holder; otherwise the request is deferred through
     * the pending flag.
     */
    fun showRedEnvFirstAnim() {
        pruneRedEnvHolders()
        val holder = findCurrentRedEnvHolder()
        if (holder == null) {
            redEnvFirstAnimPending = true
            return
        }
        redEnvFirstAnimPending = false
        holder.showFirstAnim()
    }

    /**
     * Stops every tracked holder that is no longer current, then retries a pending first animation
     * on the holder that now is.
     */
    fun onCurrentItemChanged(adapterPosition: Int) {
        currentAdapterPosition = adapterPosition
        redEnvHolders.forEach { ref ->
            val holder = ref.get() ?: return@forEach
            if (!holder.isCurrentHolder()) {
                holder.endRedEnvAnim()
            }
        }
        if (redEnvFirstAnimPending) {
            val holder = findCurrentRedEnvHolder()
            if (holder != null) {
                redEnvFirstAnimPending = false
                holder.showFirstAnim()
            }
        }
        pruneRedEnvHolders()
    }

    private fun pruneRedEnvHolders() {
        redEnvHolders.removeAll { it.get() == null }
    }

    private fun findCurrentRedEnvHolder(): EntryViewHolder? {
        return redEnvHolders.firstNotNullOfOrNull { ref ->
            val holder = ref.get()
            holder?.takeIf { it.isBoundToRedEnv() && it.isCurrentHolder() }
        }
    }

    private fun showPendingFirstAnimIfCurrent(holder: EntryViewHolder) {
        holder.itemView.post {
            if (redEnvFirstAnimPending && holder.isBoundToRedEnv() && holder.isCurrentHolder()) {
                redEnvFirstAnimPending = false
                holder.showFirstAnim()
            }
        }
    }

    /**
     * With a realCount of 1 or less, any red-envelope holder counts as current. Otherwise its
     * binding position must equal the stored one: with realCount 3 and position 2, only the holder
     * bound at 2 matches.
     */
    private fun EntryViewHolder.isCurrentHolder(): Boolean {
        if (realCount <= 1) return isBoundToRedEnv()
        return isCurrentAdapterPosition(currentAdapterPosition)
    }

    class EntryViewHolder(
        private val binding: XlvsItemFamilyFloatEntryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Gates the pulse loop; clearing it stops animateRedEnvPulse from scheduling its next
         * step.
         */
        private var redEnvPulsing = false
        /**
         * True while the reminder animation is on screen; it blocks a second start and tells the
         * end callback whether to shrink or reset.
         */
        private var firstAnimShowing = false
        /**
         * Set by bindRedEnv and cleared by bindGame and clear; it guards every red-envelope update
         * and animation.
         */
        private var boundToRedEnv = false

        fun bindRedEnv(
            item: FamilyFloatEntryItem.RedEnv,
            onRedEnvClick: () -> Unit,
        ) {
            boundToRedEnv = true
            binding.clRedEnvEntry.isVisible = true
            binding.ivGameEntry.isVisible = false
            binding.root.setOnSingleClickListener { onRedEnvClick() }
            updateRedEnv(item)
        }

        fun updateRedEnv(item: FamilyFloatEntryItem.RedEnv) {
            if (!boundToRedEnv) return

            // Mirrors the tilt for right-to-left layouts, since 315 degrees equals -45.
            binding.ivRedPack.rotation = if (RtlUtils.isRtl()) 315f else 45f
            WfGlide.load(
                binding.ivHeader,
                url = item.record?.rp_info?.send_mid?.avatar
            )
            // The badge shows only for two or more envelopes, and its text is capped: 5 shows "5",
            // 150 shows "99+".
            binding.tvCount.isVisible = item.count > 1
            binding.tvCount.text = if (item.count > 99) "99+" else item.count.toString()
            binding.tvTime.text = item.timeText

            // The pulse restarts from rest on every update while robbing is enabled.
            if (item.robEnabled) {
                startRedEnvPulse()
            } else {
                endRedEnvAnim()
            }
        }

        fun bindGame(action: FamilyFloatGameAction, listener: FamilyFloatGameClickListener?) {
            // HIDDEN blanks the whole entry rather than showing a game image.
            if (action == FamilyFloatGameAction.HIDDEN) {
                clear()
                return
            }

            boundToRedEnv = false
            endRedEnvAnim()
            binding.clRedEnvEntry.isVisible = false
            binding.ivGameEntry.isVisible = true
            binding.ivGameEntry.setImageResource(
                if (action == FamilyFloatGameAction.END) {
                    RoomResources.drawable.wf_img_game_mode_pendant_end
                } else {
                    RoomResources.drawable.wf_img_game_mode_pendant_play
                }
            )
            binding.root.setOnSingleClickListener {
                when (action) {
                    FamilyFloatGameAction.PLAY -> listener?.onPlayClick()
                    FamilyFloatGameAction.END -> listener?.onEndClick()
                    FamilyFloatGameAction.RETURN_TO_GAME -> listener?.onReturnToGameClick()
                    FamilyFloatGameAction.HIDDEN -> Unit
                }
            }
        }

        fun clear() {
            boundToRedEnv = false
            endRedEnvAnim()
            binding.clRedEnvEntry.isVisible = false
            binding.ivGameEntry.isVisible = false
            // Removes the click handling that either bind method installed.
            binding.root.setOnClickListener(null)
        }

        /**
         * Returns the pulse and the reminder to rest values; the envelope container comes back
         * only while the holder is still bound to a red envelope.
         */
        fun endRedEnvAnim() {
            redEnvPulsing = false
            firstAnimShowing = false
            binding.clRedEnv.animate().cancel()
            binding.clRedEnv.scaleX = 1f
            binding.clRedEnv.scaleY = 1f
            binding.ivRedEnvRemind.isVisible = false
            binding.ivRedEnvRemind.scaleX = 1f
            binding.ivRedEnvRemind.scaleY = 1f
            binding.ivRedEnvRemind.translationX = 0f
            binding.ivRedEnvRemind.translationY = 0f
            binding.clRedEnvEntry.isVisible = boundToRedEnv
        }

        fun showFirstAnim() {
            // Does nothing when the holder is not a red envelope or the animation is already
            // running.
            if (!boundToRedEnv || firstAnimShowing) return
            binding.clRedEnvEntry.isVisible = false
            binding.ivRedEnvRemind.isVisible = true
            firstAnimShowing = true

            // Plays the reminder drawable for three loops. When it ends, it shrinks away if still
            // wanted, or resets at once if the holder was rebound or stopped meanwhile.
            WfGlide.load(
                binding.ivRedEnvRemind,
                theResId = RoomResources.drawable.xlvs_anim_send_red_env,
                loopCount = 3,
                scaleType = ImageView.ScaleType.FIT_XY,
                onAnimationStartCallback = { },
                onAnimationEndCallback = {
                    if (boundToRedEnv && firstAnimShowing) {
                        shrinkFirstAnim()
                    } else {
                        resetFirstAnim()
                    }
                }
            )
        }

        private fun startRedEnvPulse() {
            // Stops any earlier loop first, so only one pulse chain runs on the view.
            endRedEnvAnim()
            redEnvPulsing = true
            // Deferred until the view is measured, because the pivot needs its size: the
            // bottom-left corner in left-to-right layouts, the bottom-right in right-to-left ones.
            binding.clRedEnv.post {
                binding.clRedEnv.pivotX = if (
                    RtlUtils.isRtl()
                ) binding.clRedEnv.width.toFloat() else 0f
                binding.clRedEnv.pivotY = binding.clRedEnv.height.toFloat()
                animateRedEnvPulse(0.86f)
            }
        }

        /**
         * Alternates scale every 450 ms, from 0.86 to 1 to 0.86 and onward, each end action
         * starting the next step until redEnvPulsing is cleared.
         */
        private fun animateRedEnvPulse(targetScale: Float) {
            if (!redEnvPulsing) return
            binding.clRedEnv.animate()
                .scaleX(targetScale)
                .scaleY(targetScale)
                .setDuration(450L)
                .withEndAction {
                    animateRedEnvPulse(
                        if (targetScale < 1f) 1f else 0.86f
                    )
                }
                .start()
        }

        private fun shrinkFirstAnim() {
            // Covers a stop or rebind that happened while the reminder loop was still playing.
            if (!boundToRedEnv || !firstAnimShowing) {
                resetFirstAnim()
                return
            }

            val scaleX = ObjectAnimator.ofFloat(binding.ivRedEnvRemind, "scaleX", 1f, 0f)
            val scaleY = ObjectAnimator.ofFloat(binding.ivRedEnvRemind, "scaleY", 1f, 0f)
            AnimatorSet().apply {
                play(scaleX).with(scaleY)
                duration = 500L
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        resetFirstAnim()
                    }
                })
                // Shrinks toward the bottom corner opposite the pulse pivot, over 500 ms, then
                // resets.
                binding.ivRedEnvRemind.pivotX = if (
                    RtlUtils.isRtl()
                ) 0f else binding.ivRedEnvRemind.width.toFloat()
                binding.ivRedEnvRemind.pivotY = binding.ivRedEnvRemind.height.toFloat()
                start()
            }
        }

        /**
         * Hides the reminder at its original geometry and shows the envelope container again if
         * still bound.
         */
        private fun resetFirstAnim() {
            binding.ivRedEnvRemind.isVisible = false
            binding.ivRedEnvRemind.scaleX = 1f
            binding.ivRedEnvRemind.scaleY = 1f
            binding.ivRedEnvRemind.translationX = 0f
            binding.ivRedEnvRemind.translationY = 0f
            firstAnimShowing = false
            binding.clRedEnvEntry.isVisible = boundToRedEnv
        }

        fun isBoundToRedEnv(): Boolean = boundToRedEnv

        /**
         * True only when both the given position and the holder's binding position are real
         * positions and they are equal.
         */
        fun isCurrentAdapterPosition(adapterPosition: Int): Boolean {
            if (adapterPosition == RecyclerView.NO_POSITION) return false
            return bindingAdapterPosition.let { it != RecyclerView.NO_POSITION && it == adapterPosition }
        }
    }
}
