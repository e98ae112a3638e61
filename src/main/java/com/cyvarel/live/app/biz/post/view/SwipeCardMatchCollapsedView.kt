/*
 * Shows a collapsed match card with a title, a subtitle, a remaining count and a PAG animation
 * filled with cover images. bindContent sets the text and passes the images to bindPagImages.
 * bindPagImages skips rebuilding when the same list already has a player, and it waits to build
 * until the view is attached. setupPagAnimation releases any old player and builds a new one whose
 * image slots cycle through the URLs. Detaching releases the player and clears the gradient state,
 * and attaching again rebuilds the animation from the stored URLs.
 */
package com.cyvarel.live.app.biz.post.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.app.R
import com.cyvarel.live.app.databinding.ViewHeartMatchCollapsedBinding
import com.cyvarel.live.base.biz.animation.pag.PagPlayerUniView
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.gift.PagExtInfo
import com.cyvarel.live.roomsdk.bean.gift.PagImageBean

/**
 * 心动匹配折叠态视图。
 */
class SwipeCardMatchCollapsedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHeartMatchCollapsedBinding.inflate(LayoutInflater.from(context), this, true)
    private var pagPlayer: PagPlayerUniView? = null
    /**
     * Set to true only after a player's view is added to the container. clearPagAnimation resets
     * it so that onAttachedToWindow knows it must rebuild.
     */
    private var pagViewAttached = false
    /**
     * Holds the last non-blank URL list. bindPagImages compares against it to avoid rebuilding,
     * and onAttachedToWindow reuses it.
     */
    private var pagImageUrls: List<String> = emptyList()

    private var gradientPaint: Paint? = null
    private var gradientShader: LinearGradient? = null
    private var backgroundRect: RectF? = null

    init {
        // A ViewGroup skips onDraw by default, so this call is needed for the rounded gradient to
        // be painted.
        setWillNotDraw(false)
    }

    fun bindContent(title: String?, subtitle: String?, remainingCount: Long?, coverImages: List<String>?) {
        binding.tvTitle.text = title.orEmpty()
        binding.tvSubtitle.text = subtitle.orEmpty()
        // A null count is shown as "0".
        binding.tvLeftCount.text = context.getString(R.string.heart_match_collapsed_left_count, (remainingCount ?: 0L).toString())
        bindPagImages(coverImages)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val shader = gradientShader ?: return
        val rect = backgroundRect ?: return
        // The paint is created once and cached. The shader is set again on every draw so that a
        // replaced gradientShader takes effect.
        val paint = gradientPaint ?: Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.shader = shader
            gradientPaint = it
        }
        paint.shader = shader
        val radius = UIUtil.dpToPx(20f).toFloat()
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    private fun setupPagAnimation(imageUrls: List<String>) {
        // When the binding has no container, no animation is built.
        val pagContainer = binding.flPagContainer ?: return
        val resolvedImages = resolvePagImages(imageUrls)
        if (resolvedImages.isEmpty()) {
            clearPagAnimation(true)
            return
        }

        // The old player is released and its view removed first, so the container never holds two
        // PAG views.
        clearPagAnimation(true)
        val player = PagPlayerUniView(
            PagExtInfo(
                img = resolvedImages
            )
        ).apply {
            setRepeatCount(0)
            setWaitImageReadyBeforePrepare(true)
        }
        pagPlayer = player
        val pagView = player.createView(context, PAG_ASSET_FILE) ?: return
        pagContainer.addView(
            pagView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
        pagViewAttached = true
        player.play()
    }

    private fun bindPagImages(coverImages: List<String>?) {
        val normalizedImages = coverImages.orEmpty().filter { it.isNotBlank() }
        // If the list is unchanged and a player still exists, it resumes playing rather than being
        // rebuilt.
        if (pagImageUrls == normalizedImages && (pagViewAttached || pagPlayer != null)) {
            pagPlayer?.play()
            return
        }

        pagImageUrls = normalizedImages
        if (normalizedImages.isEmpty()) {
            clearPagAnimation(true)
            return
        }

        // While the view is detached, only the list is stored, and onAttachedToWindow builds the
        // animation later.
        if (isAttachedToWindow) {
            setupPagAnimation(normalizedImages)
        }
    }

    private fun resolvePagImages(coverImages: List<String>): List<PagImageBean> {
        val normalizedImages = coverImages.filter { it.isNotBlank() }
        if (normalizedImages.isEmpty()) return emptyList()

        // The slots cycle through the URLs. For example, [a, b] fills the six slots as a, b, a, b,
        // a, b, while seven URLs use only the first six.
        return List(PAG_IMAGE_COUNT) { index ->
            PagImageBean(url = normalizedImages[index % normalizedImages.size])
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs after a detach, because clearPagAnimation(false) cleared the flag.
        if (!pagViewAttached && pagImageUrls.isNotEmpty()) {
            setupPagAnimation(pagImageUrls)
        }
        pagPlayer?.play()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The old PAG view stays in the container, and setupPagAnimation removes it before adding
        // a new one.
        clearPagAnimation(false)
        gradientShader = null
        gradientPaint = null
        backgroundRect = null
    }

    private fun clearPagAnimation(detachView: Boolean) {
        pagPlayer?.onRelease()
        pagPlayer = null
        pagViewAttached = false
        if (detachView) {
            binding.flPagContainer?.removeAllViews()
        }
    }

    companion object {
        private const val PAG_ASSET_FILE = "swipe_card_enter.pag"
        private const val PAG_IMAGE_COUNT = 6
    }
}
