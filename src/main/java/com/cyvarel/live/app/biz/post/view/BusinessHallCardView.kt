/*
 * A card that shows a background image, a title, a description and a row of overlapping round
 * avatars, with the first avatar drawn larger than the rest. When there are more avatar URLs than
 * the four visible slots, a loop runs one step a second: the front avatar fades out, the others
 * slide toward the start, the next one grows to the larger size, and a new avatar slides in. New
 * avatars are taken from the URL list in order, wrapping back to the start. The loop runs only
 * while the view is attached and the host has reported resume, and syncLoopState matches the loop
 * to those flags. Avatar views that leave the row go into a pool, and createAvatarImageView reuses
 * them before it creates new ones.
 */
package com.cyvarel.live.app.biz.post.view

import com.cyvarel.live.app.R
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.util.widget.banner.util.BannerUtils
import kotlin.collections.ArrayDeque
import kotlin.math.min

class BusinessHallCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var backgroundImageView: ImageView
    private lateinit var titleTextView: TextView
    private lateinit var descTextView: TextView
    private lateinit var avatarContainer: FrameLayout

    /**
     * All avatar URLs. The first ones fill the visible slots, and the loop brings in the others in
     * turn.
     */
    private var avatarUrls: List<String> = emptyList()
    /**
     * Index in avatarUrls of the URL the next slide-in will load. It wraps around using the list
     * size.
     */
    private var nextAvatarIndex = 0
    /**
     * The combined animation of the current step, kept so it can be cancelled. It is null between
     * steps.
     */
    private var avatarAnimator: Animator? = null
    /**
     * Avatar views now in the container, in order from the start edge. The view at index 0 is the
     * enlarged one.
     */
    private val visibleAvatarViews: MutableList<ImageView> = mutableListOf()
    private val avatarViewPool = ArrayDeque<ShapeableImageView>()
    /**
     * Each avatar is 20dp and sits 14dp further along than the one before it, so neighbours
     * overlap by 6dp.
     */
    private val avatarBaseSizePx by lazy { BannerUtils.dp2px(20f).toInt() }
    private val avatarShiftPx by lazy { BannerUtils.dp2px(14f) }
    private val avatarAnimDuration = 300L
    private val avatarMaxVisible = 4
    private val avatarLoopInterval = 1000L
    // Scale that enlarges the first avatar from the base size to 24dp.
    private val avatarFocusedScale by lazy { BannerUtils.dp2px(24f) / avatarBaseSizePx }
    private val avatarInterpolator = FastOutSlowInInterpolator()
    private var isHostResumed = false
    private var isAttachedToHostWindow = false
    /**
     * True between a startAvatarLoop from syncLoopState and the matching stop, so a second resume
     * or attach does not post another step.
     */
    private var isLooping = false

    init {
        setupViews()
    }

    private fun setupViews() {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.zn_layout_card_business_hall, this, true)
        backgroundImageView = rootView.findViewById(R.id.background_image_view)
        titleTextView = rootView.findViewById(R.id.title_text_view)
        descTextView = rootView.findViewById(R.id.desc_text_view)
        avatarContainer = rootView.findViewById(R.id.avatar_container)
        avatarContainer.setPadding(1.dp, 0, 20.dp, 0)
    }

    fun setTitle(title: String) {
        titleTextView.text = title
    }

    fun setDescription(desc: String) {
        descTextView.text = desc
    }

    fun resetPlaceholder() {
        titleTextView.text = ""
        descTextView.text = ""
        setAvatars(emptyList())
    }

    fun setBackgroundUrl(url: String?) {
        // A null or empty URL keeps the background that is already there.
        if (url.isNullOrEmpty()) return
        // Mirrors the background image horizontally in right-to-left layouts.
        backgroundImageView.scaleX = if(RtlUtils.isRtl()) -1f else 1f
        backgroundImageView.load(url = url, scaleType = ImageView.ScaleType.CENTER_CROP)
    }

    fun setAvatars(urls: List<String>) {
        // Stops the current step while the old views are still in place, because the end callback
        // of the cancelled animation works on them.
        stopAvatarLoop()
        isLooping = false
        avatarUrls = urls
        nextAvatarIndex = 0
        // Puts the outgoing views back in the pool. Every view made by createAvatarImageView is a
        // ShapeableImageView.
        visibleAvatarViews.forEach {
            if (it is ShapeableImageView) {
                avatarViewPool.addLast(it)
            }
        }
        avatarContainer.removeAllViews()
        visibleAvatarViews.clear()

        if (avatarUrls.isEmpty()) {
            avatarContainer.visibility = View.GONE
            return
        }
        avatarContainer.visibility = View.VISIBLE

        // Example: with 6 URLs, views for URLs 0 to 3 are shown and nextAvatarIndex becomes 4.
        // With 3 URLs, all three are shown, the index wraps to 0 and canLoop is false.
        val count = min(avatarMaxVisible, avatarUrls.size)
        for (i in 0 until count) {
            val url = avatarUrls[i]
            val child = createAvatarImageView(i)
            child.load(url = url)
            avatarContainer.addView(child)
            visibleAvatarViews.add(child)
        }
        applyAvatarLayoutAndScale()
        nextAvatarIndex = count % avatarUrls.size
        syncLoopState()
    }

    fun onHostResume() {
        isHostResumed = true
        syncLoopState()
    }

    fun onHostPause() {
        isHostResumed = false
        syncLoopState()
    }

    /**
     * Exactly four URLs shows every avatar, so nothing needs to cycle and the row stays still.
     */
    private val canLoop: Boolean
        get() = avatarUrls.size > avatarMaxVisible && visibleAvatarViews.isNotEmpty()

    private fun syncLoopState() {
        val shouldLoop = isAttachedToHostWindow && isHostResumed && canLoop
        if (shouldLoop) {
            if (!isLooping) {
                startAvatarLoop()
                isLooping = true
            }
        } else {
            if (isLooping) {
                stopAvatarLoop()
                isLooping = false
            } else {
                stopAvatarLoop()
            }
        }
    }

    private fun createAvatarImageView(position: Int): ShapeableImageView {
        val baseSize = avatarBaseSizePx
        val startMargin = (position * avatarShiftPx).toInt()
        // A pooled view keeps the shape, stroke and padding it was given when created, so only its
        // layout and transform are reset below.
        val child = if (avatarViewPool.isNotEmpty()) {
            avatarViewPool.removeFirst()
        } else {
            ShapeableImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                BannerUtils.dp2px(1f).toInt().let {
                    setPadding(it, it, it, it)
                }
                shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setAllCornerSizes(RelativeCornerSize(0.5f))
                    .build()
                strokeColor = ColorStateList.valueOf(Color.WHITE)
                strokeWidth = BannerUtils.dp2px(1f)
            }
        }
        val params = (child.layoutParams as? FrameLayout.LayoutParams)
            ?: FrameLayout.LayoutParams(baseSize, baseSize)
        params.width = baseSize
        params.height = baseSize
        params.gravity = Gravity.START or Gravity.BOTTOM
        params.marginStart = startMargin
        child.layoutParams = params
        child.alpha = 1f
        child.translationX = 0f
        child.scaleX = 1f
        child.scaleY = 1f
        // With the pivot at the bottom-start corner, scaling by 24/20 = 1.2 grows the avatar 4dp
        // upward and toward the end while that corner stays fixed.
        child.pivotX = 0f
        child.pivotY = baseSize.toFloat()
        return child
    }

    private fun startAvatarLoop() {
        // Removing first keeps at most one pending step in the queue.
        removeCallbacks(avatarLoopRunnable)
        postDelayed(avatarLoopRunnable, avatarLoopInterval)
    }

    private fun stopAvatarLoop() {
        // Cancelling runs onAnimationEnd, which posts the next step; drop it afterwards.
        avatarAnimator?.cancel()
        avatarAnimator = null
        removeCallbacks(avatarLoopRunnable)
    }

    private val avatarLoopRunnable = Runnable {
        playNextAvatarAnimation()
    }

    private fun playNextAvatarAnimation() {
        // This checks the View's own attached state, not the host flag. The checks repeat canLoop
        // because a step can already be queued when they change.
        if (!isAttachedToWindow || avatarUrls.size <= avatarMaxVisible) return
        if (visibleAvatarViews.isEmpty()) return
        if (avatarAnimator?.isRunning == true) return

        val leftView = visibleAvatarViews.first()
        val rightViews = visibleAvatarViews.drop(1)
        val newSpeaker = rightViews.firstOrNull()
        val animators = mutableListOf<Animator>()

        animators += AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(leftView, View.ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(leftView, View.SCALE_X, avatarFocusedScale, 1f),
                ObjectAnimator.ofFloat(leftView, View.SCALE_Y, avatarFocusedScale, 1f),
            )
        }

        rightViews.forEachIndexed { index, view ->
            animators += ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, -avatarShiftPx)
            // Only the view next to the front grows to the enlarged scale, since it becomes the
            // front once the old front is removed.
            if (index == 0 && view == newSpeaker) {
                animators += ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, avatarFocusedScale)
                animators += ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, avatarFocusedScale)
            }
        }

        // Example with 6 URLs: after setAvatars shows 0 to 3, the steps load 4, then 5, then 0,
        // and so on.
        val newUrl = avatarUrls[nextAvatarIndex]
        nextAvatarIndex = (nextAvatarIndex + 1) % avatarUrls.size

        // With four views shown this gives slot 3. The new view starts 14dp further along and
        // slides into slot 3 while every other view moves back one slot, so five views are in the
        // list during the step.
        val newChildIndex = min(visibleAvatarViews.size, avatarMaxVisible - 1)
        val newChild = createAvatarImageView(newChildIndex).apply {
            alpha = 0f
            translationX = avatarShiftPx
            scaleX = 1f
            scaleY = 1f
            load(url = newUrl)
        }
        avatarContainer.addView(newChild)
        visibleAvatarViews.add(newChild)

        animators += AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(newChild, View.TRANSLATION_X, avatarShiftPx, 0f),
                ObjectAnimator.ofFloat(newChild, View.ALPHA, 0f, 1f),
            )
        }

        avatarAnimator = AnimatorSet().apply {
            duration = avatarAnimDuration
            interpolator = avatarInterpolator
            playTogether(animators)
            addListener(object : AnimatorListenerAdapter() {
                // This also runs when the animation is cancelled. The faded front view leaves the
                // list and goes to the pool, then the layout is rebuilt from the remaining order.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    avatarContainer.removeView(leftView)
                    visibleAvatarViews.remove(leftView)
                    (leftView as? ShapeableImageView)?.let { avatarViewPool.addLast(it) }
                    applyAvatarLayoutAndScale()
                    avatarAnimator = null
                    // Each step schedules the next one a second after it ends, so the loop goes on
                    // by chaining calls rather than by a repeating timer.
                    if (avatarUrls.size > avatarMaxVisible) {
                        startAvatarLoop()
                    }
                }
            })
        }
        avatarAnimator?.start()
    }

    /**
     * Sets margins from list positions and clears the animation offsets. After a step, each view's
     * new margin equals its old margin plus its −14dp translation, so nothing visibly jumps.
     */
    private fun applyAvatarLayoutAndScale() {
        visibleAvatarViews.forEachIndexed { index, view ->
            val lp = view.layoutParams as FrameLayout.LayoutParams
            lp.width = avatarBaseSizePx
            lp.height = avatarBaseSizePx
            lp.marginStart = (index * avatarShiftPx).toInt()
            lp.gravity = Gravity.START or Gravity.BOTTOM
            view.layoutParams = lp
            view.translationX = 0f
            view.alpha = 1f
            view.pivotX = 0f
            view.pivotY = avatarBaseSizePx.toFloat()
            if (index == 0) {
                view.scaleX = avatarFocusedScale
                view.scaleY = avatarFocusedScale
            } else {
                view.scaleX = 1f
                view.scaleY = 1f
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attach and detach update only the host flag. syncLoopState then decides whether the loop
        // starts or stops.
        isAttachedToHostWindow = true
        syncLoopState()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isAttachedToHostWindow = false
        syncLoopState()
    }
}
