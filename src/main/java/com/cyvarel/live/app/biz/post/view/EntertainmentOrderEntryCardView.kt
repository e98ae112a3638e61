/*
 * Shows an entry card with a background image and a vertical stack of host rows. Each row is an
 * avatar overlapping a pill that holds a service icon and a name. bind loads the background and
 * rebuilds the rows: no hosts give no rows, one host gives one static row, and more give three
 * rows that are reused in turn. While animation is enabled, the view is attached and system
 * animators are on, a posted Runnable waits out a dwell. An AnimatorSet then fades the top row,
 * shrinks the focused row into the top slot and slides the incoming row into focus. When it ends,
 * the roles rotate and the faded row gets the next host and is parked below.
 */
package com.cyvarel.live.app.biz.post.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Property
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.core.view.isVisible
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.cyvarel.live.app.R
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.bean.home.QuickTemplateItemSubV2
import com.cyvarel.live.roomsdk.bean.home.QuickTemplateUserService

class EntertainmentOrderEntryCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private companion object {
        const val HOST_VIEW_COUNT = 3
        const val HOST_DWELL_DURATION_MS = 1_500L
        const val MOVE_DURATION_MS = 500L
        const val FADE_DURATION_MS = 300L
        const val HOST_VIEW_HEIGHT_DP = 26
        const val HOST_VIEW_HORIZONTAL_MARGIN_DP = 12
        const val HOST_BOTTOM_MARGIN_DP = 10
        /**
         * Slot spacing equals row height, so the top, focus and bottom slots touch with no gap
         * between rows.
         */
        const val HOST_SLOT_SPACING_DP = HOST_VIEW_HEIGHT_DP
        const val SMALL_HOST_ALPHA = 0.5f
        const val SMALL_HOST_SCALE = 0.8f
        const val SERVICE_HEIGHT_DP = 20
        const val SERVICE_START_DP = 7
        const val SERVICE_TOP_DP = 2
        const val AVATAR_SIZE_DP = 24
        const val AVATAR_STROKE_DP = 1
        /**
         * Example: 7 + 24 - 13 = 18dp, so the text starts 7 + 18 = 25dp from the row start, just
         * past the 24dp avatar that overlaps the pill.
         */
        const val SERVICE_PADDING_START_DP = SERVICE_START_DP + AVATAR_SIZE_DP - 13
        const val SERVICE_PADDING_END_DP = 4
        const val SERVICE_TEXT_SIZE_SP = 8f
        /**
         * Fades use EASE_OUT; every translation, scale and move-phase alpha uses EASE_IN_OUT.
         */
        val EASE_OUT: Interpolator = PathInterpolatorCompat.create(0f, 0f, 0.58f, 1f)
        val EASE_IN_OUT: Interpolator = PathInterpolatorCompat.create(0.42f, 0f, 0.58f, 1f)
    }

    private val backgroundView: ImageView
    private val hostContainer: FrameLayout
    /**
     * Holds 0, 1 or HOST_VIEW_COUNT rows in creation order; after a reset index 0 is focused and
     * index 1 is incoming.
     */
    private val hostViews = mutableListOf<HostItemView>()
    private var hosts: List<QuickTemplateUserService> = emptyList()

    /**
     * Rotating roles: top stays null until the first step completes, and each step shifts incoming
     * to focus and focus to top.
     */
    private var topHostView: HostItemView? = null
    private var focusHostView: HostItemView? = null
    private var incomingHostView: HostItemView? = null
    /**
     * Index into hosts of the next host to bind to a recycled row; it wraps modulo hosts.size.
     */
    private var nextHostIndex = 0
    private var hostAnimator: AnimatorSet? = null
    /**
     * True while nextHostStep is posted but not yet run, so syncAnimationState does not post a
     * second loop.
     */
    private var hostStepScheduled = false
    private var hostAnimationEnabled = false
    private var attachedToWindow = false
    private val nextHostStep = Runnable {
        hostStepScheduled = false
        playNextHostStep()
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.biz_post_view_entertainment_entry_card, this, true)
        backgroundView = findViewById(R.id.iv_entry_bg)
        hostContainer = findViewById(R.id.fl_entry_host_container)
    }

    // Y offset of the focused host slot, anchored to the bottom of the card.
    private val focusHostY: Float
        get() = (height - AVATAR_SIZE_DP.getDp() - HOST_BOTTOM_MARGIN_DP.getDp()).coerceAtLeast(0).toFloat()

    /**
     * Example: with a 60dp card, focus = 60 - 24 - 10 = 26dp, top = 0dp and bottom = 52dp; top is
     * clamped so it never goes negative.
     */
    private val topHostY: Float
        get() = (focusHostY - HOST_SLOT_SPACING_DP.getDp()).coerceAtLeast(0f)

    /**
     * Not clamped, so on a short card the bottom slot can fall below the card; rows parked there
     * have alpha 0.
     */
    private val bottomHostY: Float
        get() = focusHostY + HOST_SLOT_SPACING_DP.getDp()

    fun bind(item: QuickTemplateItemSubV2) {
        bindImage(backgroundView, item.tpl_bg, ScaleType.FIT_XY)
        bindHosts(item.user_service_list.orEmpty().filterNotNull())
    }

    /**
     * Clears any pending load and the old drawable first, so a reused view shows nothing rather
     * than a previous image when the new url is blank.
     */
    private fun bindImage(view: ImageView, url: String?, scaleType: ScaleType) {
        WfGlide.clear(context, view)
        view.setImageDrawable(null)
        if (url.isNullOrBlank()) return
        WfGlide.load(
            imageView = view,
            url = url,
            scaleType = scaleType,
        )
    }

    fun setHostAnimationEnabled(enabled: Boolean) {
        hostAnimationEnabled = enabled
        syncAnimationState()
    }

    private fun bindHosts(hosts: List<QuickTemplateUserService>) {
        // Stops without a reset because the rows are rebuilt below and resetHostQueue runs after
        // that.
        stopHostAnimation(resetQueue = false)
        this.hosts = hosts.toList()
        hostViews.forEach {
            WfGlide.clear(context, it.avatarView)
            WfGlide.clear(context, it.serviceIconView)
        }
        hostViews.clear()
        hostContainer.removeAllViews()
        // A single host gets one static row, since shouldAnimateHosts needs more than one host.
        // Two hosts still get three rows, and the third repeats the first host.
        val hostViewCount = when (hosts.size) {
            0 -> 0
            1 -> 1
            else -> HOST_VIEW_COUNT
        }
        repeat(hostViewCount) {
            val itemView = createHostView()
            hostContainer.addView(itemView.root)
            hostViews.add(itemView)
        }
        // Positions come from the current height, which may be 0 before layout; onSizeChanged
        // resets them once the height is known.
        resetHostQueue()
        syncAnimationState()
    }

    private fun createHostView(): HostItemView {
        val root = FrameLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                HOST_VIEW_HEIGHT_DP.getDp(),
            ).apply {
                gravity = Gravity.TOP or Gravity.START
                marginStart = HOST_VIEW_HORIZONTAL_MARGIN_DP.getDp()
                marginEnd = HOST_VIEW_HORIZONTAL_MARGIN_DP.getDp()
            }
        }
        val serviceContainer = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                SERVICE_HEIGHT_DP.getDp(),
            ).apply {
                gravity = Gravity.TOP or Gravity.START
                marginStart = SERVICE_START_DP.getDp()
                topMargin = SERVICE_TOP_DP.getDp()
            }
            // Renders the pill background behind the icon and name.
            background = ContextCompat.getDrawable(context, R.drawable.bg_entertainment_entry_host_service)
            // Start padding leaves room for the avatar overlapping the service pill.
            setPaddingRelative(
                SERVICE_PADDING_START_DP.getDp(),
                0,
                SERVICE_PADDING_END_DP.getDp(),
                0,
            )
        }
        val serviceIconView = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(12.getDp(), 12.getDp()).apply {
                marginEnd = 2.getDp()
            }
        }
        val serviceView = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
            )
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            textAlignment = TEXT_ALIGNMENT_VIEW_START
            includeFontPadding = false
            maxLines = 1
            setTextColor(Color.WHITE)
            setTextSize(SERVICE_TEXT_SIZE_SP)
        }
        serviceContainer.addView(serviceIconView)
        serviceContainer.addView(serviceView)
        // Circular avatar; padding equal to the stroke width keeps the image inside the white
        // ring.
        val avatarView = ShapeableImageView(context).apply {
            layoutParams = LayoutParams(
                AVATAR_SIZE_DP.getDp(),
                AVATAR_SIZE_DP.getDp(),
            ).apply {
                gravity = Gravity.TOP or Gravity.START
            }
            scaleType = ScaleType.CENTER_CROP
            shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCornerSizes(RelativeCornerSize(0.5f))
                .build()
            strokeColor = ColorStateList.valueOf(Color.WHITE)
            strokeWidth = AVATAR_STROKE_DP.getDp().toFloat()
            val avatarStroke = AVATAR_STROKE_DP.getDp()
            setPaddingRelative(
                avatarStroke,
                avatarStroke,
                avatarStroke,
                avatarStroke,
            )
        }
        root.addView(serviceContainer)
        root.addView(avatarView)
        // Scale around the start edge so shrinking hosts stay aligned with the avatar side.
        root.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            view.pivotX = if (ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL) {
                view.width.toFloat()
            } else {
                0f
            }
            view.pivotY = view.height / 2f
        }
        return HostItemView(
            root = root,
            serviceView = serviceView,
            avatarView = avatarView,
            serviceIconView = serviceIconView,
        )
    }

    private fun bindHostView(itemView: HostItemView, host: QuickTemplateUserService) {
        itemView.serviceView.text = host.service_name.orEmpty()
        // Color.parseColor throws on an empty or malformed string, and runCatching turns that into
        // white.
        val serviceTextColor = runCatching {
            Color.parseColor(host.service_name_color.orEmpty())
        }.getOrDefault(Color.WHITE)
        itemView.serviceView.setTextColor(serviceTextColor)
        // The icon is hidden when there is no URL, so the name moves to the pill's start padding.
        itemView.serviceIconView.isVisible = !host.service_icon.isNullOrBlank()
        bindImage(itemView.serviceIconView, host.service_icon, ScaleType.CENTER_INSIDE)
        bindImage(itemView.avatarView, host.avatar, ScaleType.CENTER_CROP)
    }

    private fun syncAnimationState() {
        if (shouldAnimateHosts()) {
            // Starts only when nothing is running or pending, so repeated calls never restart a
            // cycle partway through.
            if (hostAnimator == null && !hostStepScheduled) {
                startHostAnimation()
            }
        } else {
            stopHostAnimation(resetQueue = true)
        }
    }

    /**
     * Needs exactly three rows, which bindHosts creates only for two or more hosts.
     */
    private fun shouldAnimateHosts(): Boolean {
        return hostAnimationEnabled &&
                attachedToWindow &&
                hosts.size > 1 &&
                hostViews.size == HOST_VIEW_COUNT &&
                ValueAnimator.areAnimatorsEnabled()
    }

    private fun startHostAnimation() {
        stopHostAnimation(resetQueue = false)
        resetHostQueue()
        scheduleNextHostStep()
    }

    private fun scheduleNextHostStep() {
        hostStepScheduled = true
        postDelayed(nextHostStep, HOST_DWELL_DURATION_MS)
    }

    // Fades out the top host, shrinks the focused host into the top slot and brings the incoming host into focus.
    private fun playNextHostStep() {
        // Conditions can change during the dwell; re-syncing then stops the loop and resets the
        // rows.
        if (!shouldAnimateHosts()) {
            syncAnimationState()
            return
        }
        // Returns without rescheduling if a role is missing, which ends the loop.
        val focus = focusHostView ?: return
        val incoming = incomingHostView ?: return
        // Null on the first step after a reset, when no row holds the top slot yet.
        val outgoing = topHostView
        val animators = mutableListOf<Animator>().apply {
            outgoing?.let {
                add(createAnimator(it.root, View.ALPHA, 0f, FADE_DURATION_MS, EASE_OUT))
            }
            // The focused row moves, dims and shrinks over 500ms, while the incoming row fades in
            // over 300ms as it rises.
            add(createAnimator(focus.root, View.TRANSLATION_Y, topHostY, MOVE_DURATION_MS, EASE_IN_OUT))
            add(createAnimator(focus.root, View.ALPHA, SMALL_HOST_ALPHA, MOVE_DURATION_MS, EASE_IN_OUT))
            add(createAnimator(focus.root, View.SCALE_X, SMALL_HOST_SCALE, MOVE_DURATION_MS, EASE_IN_OUT))
            add(createAnimator(focus.root, View.SCALE_Y, SMALL_HOST_SCALE, MOVE_DURATION_MS, EASE_IN_OUT))
            add(createAnimator(incoming.root, View.TRANSLATION_Y, focusHostY, MOVE_DURATION_MS, EASE_IN_OUT))
            add(createAnimator(incoming.root, View.ALPHA, 1f, FADE_DURATION_MS, EASE_OUT))
        }
        hostAnimator = AnimatorSet().apply {
            playTogether(animators)
            // stopHostAnimation removes this listener before cancelling, so a cancel never rotates
            // roles or schedules another step.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    hostAnimator = null
                    completeHostStep(
                        outgoing = outgoing,
                        focus = focus,
                        incoming = incoming,
                    )
                    if (shouldAnimateHosts()) {
                        scheduleNextHostStep()
                    }
                }
            })
            start()
        }
    }

    /**
     * Example with hosts A–D: after a reset, rows r0/r1/r2 hold A/B/C and nextHostIndex = 3. Step
     * one rotates to top r0, focus r1, incoming r2. Step two rebinds r0 to D, sets the index to 0
     * and parks r0 below as incoming.
     */
    private fun completeHostStep(
        outgoing: HostItemView?,
        focus: HostItemView,
        incoming: HostItemView,
    ) {
        topHostView = focus
        focusHostView = incoming
        // The host that left the top slot is recycled with the next host and parked below.
        incomingHostView = if (outgoing == null) {
            // On the first step the third row is already bound and parked at the bottom by
            // resetHostQueue.
            hostViews.getOrNull(2)
        } else {
            bindHostView(outgoing, hosts[nextHostIndex])
            nextHostIndex = (nextHostIndex + 1) % hosts.size
            placeAtBottom(outgoing)
            outgoing
        }
    }

    private fun createAnimator(
        view: View,
        property: Property<View, Float>,
        value: Float,
        duration: Long,
        interpolator: TimeInterpolator,
    ): ObjectAnimator {
        // With a single value, ObjectAnimator animates from the property's current value, so each
        // step continues from where the last one left the view.
        return ObjectAnimator.ofFloat(view, property, value).apply {
            this.duration = duration
            this.interpolator = interpolator
        }
    }

    private fun stopHostAnimation(resetQueue: Boolean) {
        removeCallbacks(nextHostStep)
        hostStepScheduled = false
        // Listeners go first because cancel fires onAnimationEnd; this way a stopped set leaves
        // the roles unchanged.
        hostAnimator?.removeAllListeners()
        hostAnimator?.cancel()
        hostAnimator = null
        if (resetQueue) {
            resetHostQueue()
        }
    }

    /**
     * Example with two hosts: the rows bind A, B, A and nextHostIndex = 3 % 2 = 1, so the first
     * reused row gets B.
     */
    private fun resetHostQueue() {
        topHostView = null
        focusHostView = hostViews.getOrNull(0)
        incomingHostView = hostViews.getOrNull(1)
        // Returns before the modulo below, which would divide by zero for an empty list.
        if (hosts.isEmpty()) {
            nextHostIndex = 0
            return
        }
        hostViews.forEachIndexed { index, itemView ->
            bindHostView(itemView, hosts[index % hosts.size])
            // Only row 0 is visible, in the focus slot; the others wait invisible at the bottom at
            // full scale.
            itemView.root.translationY = if (index == 0) focusHostY else bottomHostY
            itemView.root.scaleX = 1f
            itemView.root.scaleY = 1f
            itemView.root.alpha = if (index == 0) 1f else 0f
        }
        nextHostIndex = hostViews.size % hosts.size
    }

    /**
     * Restores full scale and hides the row, so a row leaving the shrunken top slot comes back at
     * normal size.
     */
    private fun placeAtBottom(itemView: HostItemView) {
        itemView.root.translationY = bottomHostY
        itemView.root.scaleX = 1f
        itemView.root.scaleY = 1f
        itemView.root.alpha = 0f
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only height changes matter, because the slot offsets depend only on height; the rows are
        // repositioned from scratch.
        if (h == oldh) return
        stopHostAnimation(resetQueue = true)
        syncAnimationState()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachedToWindow = true
        syncAnimationState()
    }

    override fun onDetachedFromWindow() {
        // The flag is cleared first so no sync during detach can restart the loop.
        attachedToWindow = false
        stopHostAnimation(resetQueue = true)
        super.onDetachedFromWindow()
    }

    /**
     * Groups one host row's root with the child views that bindHostView fills and that are cleared
     * on rebind.
     */
    private data class HostItemView(
        val root: View,
        val serviceView: TextView,
        val avatarView: ShapeableImageView,
        val serviceIconView: ImageView,
    )
}
