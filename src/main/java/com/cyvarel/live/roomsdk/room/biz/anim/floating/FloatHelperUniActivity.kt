/*
 * Shows an activity floating banner inside a container that FloatContainerView owns, and handles
 * taps on it. Each tryShow call drops the old views and inflates one of two layouts. It then
 * starts a looping background animation. Only when that animation reports a start, and the owner
 * allows it, does it fill in the avatar, title, gift and count, and ask the owner to play the
 * entry animation. The title is either brace-marked text colored piece by piece, or, in the new
 * style, parsed segments built into a row of text and image views that can scroll as a marquee.
 * The view references and renderingNewStyle are set at inflate time and read by later render,
 * marquee and release calls.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.floating

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.BidiFormatter
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.DefaultUniAnimListener
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.util.contentregion.AreaIdentificationHelper
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.lifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.bean.animation.FloatUniversalActivityMsgJson
import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.anim.core.req.ReqFloat
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch

/**
 * Uni 版小浮层
 */
class FloatHelperUniActivity(
    val owner: FloatContainerView,
    val floatContainer: FrameLayout
) {

    /**
     * View references are looked up again on each inflate. Every use goes through a null-safe
     * call, so a view the inflated layout lacks is simply skipped.
     */
    private var activityFloatClAvatarReceive: ConstraintLayout? = null
    private var imgAvatarReceive: LiveAvatarView? = null
    private var imgAvatarReceiveFrame: ImageView? = null
    private var imgAvatarStroke: ImageView? = null
    private var tvTitle: TextView? = null
    private var ivGift: WebImageView? = null
    private var clGift: ConstraintLayout? = null
    private var tvGiftCount: TextView? = null
    private var animBg: WfAnimView? = null
    /**
     * Set in initActivityFloatView. It picks the layout, the background URL, the render path, and
     * marquee versus selected-title scrolling. onFloatRemoved clears it.
     */
    private var renderingNewStyle = false
    private var newStyleContentClip: FrameLayout? = null
    private var newStyleContent: LinearLayout? = null
    private var newStyleRightIcon: ImageView? = null
    /**
     * At most one marquee animator is kept. startNewStyleMarquee replaces it, and
     * cancelNewStyleMarquee stops it and drops the reference.
     */
    private var newStyleMarquee: ObjectAnimator? = null

    /**
     * The order matters: inflating comes first, so animBg exists before its flag is set and
     * playback starts. The click listener is bound last. A null msg returns early and leaves the
     * current banner untouched.
     */
    fun tryShow(msg: FloatUniversalActivityMsgJson?, playTimeMs: Int? = null, req: ReqFloat? = null) {
        if (msg == null) {
            return
        }
        initActivityFloatView(msg)
        // Local WebP release is enabled only when a request object is passed in.
        animBg?.useLocalWebpRelease = req != null
        startRenderActivityBg(msg, playTimeMs, req)
        initActivityClick(msg)
    }

    /**
     * 初始化活动浮层View
     */
    private fun initActivityFloatView(msg: FloatUniversalActivityMsgJson) {
        // Stops the previous background animation and marquee before the old views are removed
        // from the container.
        animBg?.release()
        cancelNewStyleMarquee()
        floatContainer.removeAllViews()
        // New style needs both the flag and a non-blank new_style.msg. For example,
        // is_new_style=true with a msg of only spaces falls back to the old layout.
        renderingNewStyle = msg.is_new_style == true && !msg.new_style?.msg.isNullOrBlank()
        val view = FrameLayout.inflate(
            floatContainer.context,
            if (renderingNewStyle) R_2.layout.wf_live_room_float_activity_new_style
            else R_2.layout.xlvs_hy_live_room_float_for_activity,
            null
        ) as ConstraintLayout

        animBg = view.findViewById(R_2.id.activity_float_anim_bg)

        activityFloatClAvatarReceive = view.findViewById(R_2.id.activity_float_cl_avatar_receive)
        imgAvatarReceive = view.findViewById(R_2.id.activity_float_img_avatar_receive)
        imgAvatarStroke = view.findViewById(R_2.id.iv_avatar_stroke)
        imgAvatarReceiveFrame = view.findViewById(R_2.id.activity_float_img_avatar_receive_frame)
        tvTitle = view.findViewById(R_2.id.activity_float_tv_title)
        ivGift = view.findViewById(R_2.id.activity_float_iv_gift)
        clGift = view.findViewById(R_2.id.cl_gift)
        tvGiftCount = view.findViewById(R_2.id.activity_float_tv_gift_count)
        newStyleContentClip = view.findViewById(R_2.id.activity_float_new_style_content_clip)
        newStyleContent = view.findViewById(R_2.id.activity_float_new_style_content)
        newStyleRightIcon = view.findViewById(R_2.id.activity_float_new_style_right_icon)

        floatContainer.addView(view)
    }

    private fun startRenderActivityBg(msg: FloatUniversalActivityMsgJson, playTimeMs: Int? = null, req: ReqFloat? = null) {
        // The guard is local to this call, so each tryShow gets a fresh one. If canPrepare refuses
        // on one start, a later start can still render.
        var rendered = false
        animBg?.animCallback = object : DefaultUniAnimListener() {
            override fun onAnimStart() {
                // Render the content only once, when the owner allows it
                if (!rendered && owner.canPrepare(req)) {
                    rendered = true
                    startRenderActivity(msg, playTimeMs, req)
                }
            }
        }
        // In new style, a non-blank new_style.animation_url wins; otherwise msg.animation_url is
        // used. repeatNum of Int.MAX_VALUE keeps the background looping.
        val animBean = AnimBean(
            animType = 3,
            showUrl = if (renderingNewStyle) msg.new_style?.animation_url?.takeIf { it.isNotBlank() } ?: msg.animation_url else msg.animation_url,
            alias = "ActivityFloat",
            repeatNum = Int.MAX_VALUE,
            model = 110
        )
        animBg?.tryPlayAnim(animBean)
    }

    private fun initActivityClick(theMsg: FloatUniversalActivityMsgJson) {
        // The listener captures the msg from this tryShow. If the interceptor claims jump_url,
        // onClickUni runs only through handleIntercept's callback; otherwise it runs at once.
        floatContainer.setOnClickListener {
            floatContainer.context?.let { ctx ->
                if (FloatInterceptorHelper.isIntercept(theMsg.jump_url)) {
                    FloatInterceptorHelper.handleIntercept(floatContainer.context) {
                        onClickUni(theMsg, ctx)
                    }
                    return@setOnClickListener
                }
                onClickUni(theMsg, ctx)
            }
        }
    }

    private fun onClickUni(theMsg: FloatUniversalActivityMsgJson, ctx: Context) {
        // Gift extras come from msg.giftJson, with type defaulting to 0 when giftJson is absent.
        val giftJson = theMsg.giftJson
        val giftMsgJson = GiftMsgJson(
            type = giftJson?.type ?: 0,
            gift_id = theMsg.gift_id,
            show_url = giftJson?.show_url
        )

        // Only an empty map takes the default path. A null msgs map goes to the region branch,
        // where msgs?.get gives null and the default jump_url is used. The region key "null" means
        // no region. Example: area "xx" whose entry has an empty jump_url also falls back to the
        // default.
        val jumpUrl = if (theMsg.msgs?.isEmpty() == true) {
            HyLog.d(TAG, "msgs empty, use default jumpUrl. roomId=${theMsg.room_id}", false)
            theMsg.jump_url
        } else {
            val area = AreaIdentificationHelper.getKeyOfArea()
            val specialRegion = area != "null"
            if (specialRegion) {
                val text = theMsg.msgs?.get(area)?.jump_url
                if (text.isNullOrEmpty()) {
                    HyLog.d(TAG, "area=$area jumpUrl missing, use default. roomId=${theMsg.room_id}", true)
                    theMsg.jump_url
                } else {
                    text
                }
            } else {
                theMsg.jump_url
            }
        }

        // URLs containing HOST_ROOM open with the "we_floating_screen" source and the gift extras.
        // Any other URL, including null, takes the plain call.
        if (jumpUrl?.contains(HOST_ROOM) == true) {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                ctx, jumpUrl, "we_floating_screen", SchemeOpenUrlExtras(
                    giftMsgJson = giftMsgJson
                )
            )
        } else {
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(ctx, jumpUrl)
        }
        // The open source is reported in the context's lifecycle scope. Nothing is sent if the
        // context has no such scope.
        ctx.lifecycleCoroutineScope?.launch {
            ApiServiceUtil.gLiveApi.changeOpenFrom("big_floating_screen").getResult()
        }
    }

    private fun startRenderActivity(theMsg: FloatUniversalActivityMsgJson, playTimeMs: Int? = null, req: ReqFloat? = null) {
        // The container's tag carries the room id of the banner now shown.
        floatContainer.tag = theMsg.room_id

        // With no left icon, the whole avatar group is hidden. With an icon, a frame URL shows the
        // frame and hides the stroke; without a frame URL, the stroke shows instead.
        if (TextUtils.isEmpty(theMsg.left_icon)) {
            activityFloatClAvatarReceive?.visibility = View.GONE
            imgAvatarReceive?.visibility = View.GONE
            imgAvatarReceiveFrame?.visibility = View.GONE
        } else {
            activityFloatClAvatarReceive?.visibility = View.VISIBLE
            imgAvatarReceive?.visibility = View.VISIBLE
            imgAvatarReceive?.setAvatarImageUri(theMsg.left_icon)

            if (TextUtils.isEmpty(theMsg.left_icon_frame)) {
                imgAvatarStroke?.visibility = View.VISIBLE
                imgAvatarReceiveFrame?.visibility = View.GONE
            } else {
                imgAvatarReceiveFrame?.visibility = View.VISIBLE
                imgAvatarStroke?.visibility = View.GONE
                WfGlide.load(
                    imgAvatarReceiveFrame!!,
                    url = theMsg.left_icon_frame
                )
            }
        }

        // New style returns here and skips the title, gift and count code below. Both paths end
        // with showEntryAnim.
        if (renderingNewStyle) {
            renderNewStyle(theMsg)
            owner.showEntryAnim(playTimeMs, req)
            return
        }

        // The title text is chosen with the same region rules as the jump URL.
        val title = if (theMsg.msgs?.isEmpty() == true) {
            HyLog.d(
                TAG,
                "msgs empty, use default msg. roomId=${theMsg.room_id}, defaultMsgLen=${theMsg.msg?.length ?: 0}",
                false
            )
            theMsg.msg
        } else {
            val area = AreaIdentificationHelper.getKeyOfArea()
            val specialRegion = area != "null"
            if (specialRegion) {
                val msg = theMsg.msgs?.get(area)?.msg
                if (msg.isNullOrEmpty()) {
                    HyLog.d(
                        TAG,
                        "area=$area msg missing, use default. roomId=${theMsg.room_id}, defaultMsgLen=${theMsg.msg?.length ?: 0}",
                        true
                    )
                    theMsg.msg
                } else {
                    msg
                }
            } else {
                theMsg.msg
            }
        }
        // Segments end with "}", the highlighted part of each starts after "{"
        val titleMsgList = title?.replace("$", "")
            ?.replace("COIN", floatContainer.context?.getString(R_2.string.xlvs_hy_Coins) ?: "")?.split("}")
        // Example: "A {B} C {D}" splits into "A {B", " C {D" and "". Each piece has its part
        // before "{" in the default color and the part after it in a highlight color. The trailing
        // empty piece adds a zero-length span.
        val style = SpannableStringBuilder()
        // A null or unparsable text_color gives -1, which as a color int is opaque white.
        val defaultColor = try {
            val themeColor = theMsg.text_color
            themeColor?.let { Color.parseColor(it) } ?: -1
        } catch (e: Exception) {
            -1
        }
        // index counts only pieces that contain "{", so the nth brace gets the nth highlight. When
        // highlights run out, "" gives -1.
        var index = 0
        titleMsgList?.forEach {
            val startI = it.indexOf("{")
            val colorMsg = it.replace("{", "")
            val spannableString = SpannableString(colorMsg)
            if (startI >= 0) {
                if (startI > 0) {
                    spannableString.setSpan(ForegroundColorSpan(defaultColor), 0, startI, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
                // The highlight list is resolved again for every braced piece, using the same
                // region fallback rules as the title.
                val themeColor = (if (theMsg.msgs?.isEmpty() == true) {
                    HyLog.d(
                        TAG,
                        "msgs empty, use default highlights. roomId=${theMsg.room_id}, defaultHighlightsSize=${theMsg.highlights?.size ?: 0}",
                        false
                    )
                    theMsg.highlights
                } else {
                    val area = AreaIdentificationHelper.getKeyOfArea()
                    val specialRegion = area != "null"
                    if (specialRegion) {
                        val highlights = theMsg.msgs?.get(area)?.highlights
                        if (highlights.isNullOrEmpty()) {
                            HyLog.d(
                                TAG,
                                "area=$area highlights missing, use default. roomId=${theMsg.room_id}, defaultHighlightsSize=${theMsg.highlights?.size ?: 0}",
                                true
                            )
                            theMsg.highlights
                        } else {
                            highlights
                        }
                    } else {
                        theMsg.highlights
                    }
                })?.let { list -> list.getOrNull(index).also { index++ } } ?: ""
                val result = try {
                    if (themeColor.isEmpty()) -1 else Color.parseColor(themeColor)
                } catch (ex: IllegalArgumentException) {
                    -1
                }
                // Positions refer to the text after "{" is removed. For "A {B", colorMsg is "A B"
                // and startI is 2, so the default color covers 0..2 and the highlight covers 2..3.
                spannableString.setSpan(ForegroundColorSpan(result), startI, colorMsg.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                style.append(spannableString)
            } else {
                spannableString.setSpan(ForegroundColorSpan(defaultColor), 0, it.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                style.append(spannableString)
            }
        }
        tvTitle?.text = style

        if (TextUtils.isEmpty(theMsg.right_icon)) {
            clGift?.visibility = View.GONE
            ivGift?.visibility = View.GONE
        } else {
            clGift?.visibility = View.VISIBLE
            ivGift?.visibility = View.VISIBLE
            ivGift?.setImageURI(theMsg.right_icon)
        }

        // A null or zero count hides the label. RTL puts the x after the number, as in "5x ", and
        // LTR before it, as in "x5 ".
        if (theMsg.count == null || theMsg.count == 0) {
            tvGiftCount?.visibility = View.GONE
        } else {
            tvGiftCount?.visibility = View.VISIBLE
            tvGiftCount?.text = if (RtlUtils.isRtl()) "${theMsg.count}x " else "x${theMsg.count} "
        }
        owner.showEntryAnim(playTimeMs, req)
    }

    private fun renderNewStyle(theMsg: FloatUniversalActivityMsgJson) {
        // Returns silently if new_style or the content row is missing. The caller still plays the
        // entry animation.
        val style = theMsg.new_style ?: return
        val content = newStyleContent ?: return
        // Clears the previous segments and any leftover marquee offset before rebuilding.
        content.removeAllViews()
        content.translationX = 0f
        val rtl = RtlUtils.isRtl()
        content.layoutDirection = if (rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        val bidiFormatter = BidiFormatter.getInstance(rtl)
        val defaultColor = parseColor(theMsg.text_color, -1)

        FloatActivityNewStyleMessageParser.parse(
            message = style.msg.orEmpty(),
            highlightMap = style.highlight_map,
            imageMap = style.image_map
        ).forEach { segment ->
            when (segment) {
                is FloatActivityNewStyleSegment.Text -> {
                    // Blank text such as spaces is added unchanged. Non-blank text is wrapped by
                    // BidiFormatter so its direction stays isolated from the row's direction.
                    val text = segment.value.takeIf { it.isBlank() } ?: bidiFormatter.unicodeWrap(segment.value)
                    content.addView(
                        createNewStyleTextView(
                            text = text,
                            color = parseColor(segment.color, defaultColor)
                        )
                    )
                }
                is FloatActivityNewStyleSegment.Image -> content.addView(createNewStyleImageView(segment.url))
            }
        }
        // The icon is hidden when the URL is blank. Otherwise the placeholder is set first and
        // then replaced when the load finishes.
        newStyleRightIcon?.let { iv ->
            iv.visibility = if (style.right_icon.isNullOrBlank()) View.GONE else View.VISIBLE
            iv.setImageResource(R_2.drawable.xlvs_ic_live_gift_placeholder)
            if (!style.right_icon.isNullOrBlank()) {
                WfGlide.load(iv, url = style.right_icon, placeholder = R_2.drawable.xlvs_ic_live_gift_placeholder)
            }
        }
    }

    /**
     * Builds one single-line, wrap-content label in the WfFontLabel2 appearance. Its text
     * direction follows the first strong character.
     */
    private fun createNewStyleTextView(text: String, color: Int): TextView {
        return TextView(floatContainer.context).apply {
            setTextAppearance(R_2.style.WfFontLabel2)
            setTextColor(color)
            includeFontPadding = false
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            textDirection = View.TEXT_DIRECTION_FIRST_STRONG
            maxLines = 1
            this.text = text
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Builds a 20dp square image that shows the placeholder until a non-blank URL loads.
     */
    private fun createNewStyleImageView(url: String?): ImageView {
        return ImageView(floatContainer.context).apply {
            layoutParams = LinearLayout.LayoutParams(getDp(20), getDp(20))
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setImageResource(R_2.drawable.xlvs_ic_live_gift_placeholder)
            if (!url.isNullOrBlank()) {
                WfGlide.load(this, url = url, placeholder = R_2.drawable.xlvs_ic_live_gift_placeholder)
            }
        }
    }

    /**
     * Null, blank or unparsable values give the fallback. For example, "#zz" returns fallback.
     */
    private fun parseColor(value: String?, fallback: Int): Int {
        return value?.takeIf { it.isNotBlank() }?.let { runCatching { Color.parseColor(it) }.getOrDefault(fallback) } ?: fallback
    }

    /**
     * The callback is cleared first, so a start arriving later cannot render into this banner.
     * Marquee state is then reset and the animation released.
     */
    fun release() {
        animBg?.animCallback = null
        onFloatRemoved()
        animBg?.release()
    }

    /**
     * Unselecting the title stops the TextView's own scrolling. The new-style marquee is cancelled
     * with its offset reset.
     */
    fun onFloatRemoved() {
        tvTitle?.isSelected = false
        cancelNewStyleMarquee()
        renderingNewStyle = false
    }

    /**
     * In new style, the marquee starts only if the content is attached and still a child of the
     * clip; otherwise nothing happens. In the old style, selecting tvTitle turns on its scrolling.
     */
    fun startTitleMove() {
        val content = newStyleContent
        if (renderingNewStyle && content?.isAttachedToWindow == true && content.parent == newStyleContentClip) {
            startNewStyleMarquee()
        } else if (!renderingNewStyle) {
            tvTitle?.isSelected = true
        }
    }

    private fun startNewStyleMarquee() {
        val clip = newStyleContentClip ?: return
        val content = newStyleContent ?: return
        // The offset is not reset here because the new animator starts from 0.
        cancelNewStyleMarquee(false)

        // Measures the row with unbounded width and the clip's exact height to get its full
        // natural width.
        content.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(clip.height, View.MeasureSpec.EXACTLY)
        )
        val metrics = FloatActivityNewStyleMarqueeMetrics.calculate(
            clipWidth = clip.width,
            contentWidth = content.measuredWidth
        )
        // An overflow of zero or less means the row fits, so it stays still.
        val distance = metrics.overflow
        if (distance <= 0) {
            content.translationX = 0f
            return
        }
        // Widens the row's layout to the measured width, so children past the clip edge are laid
        // out rather than squeezed.
        if (content.layoutParams.width != metrics.contentWidth) {
            content.layoutParams = content.layoutParams.apply {
                width = metrics.contentWidth
            }
            content.requestLayout()
        }
        // LTR scrolls left by the overflow; RTL scrolls right.
        val end = if (RtlUtils.isRtl()) distance.toFloat() else -distance.toFloat()
        // Pixels are converted to dp and divided by 50 dp per second. Example: 300px overflow at
        // 3px per dp is 100dp, which gives 2000 ms. Results under 1000 ms are raised to 1000.
        val duration = (distance.toFloat() / getDp(1) / NEW_STYLE_MARQUEE_SPEED_DP_PER_SECOND * 1000f)
            .toLong()
            .coerceAtLeast(1000L)
        // Waits 600 ms before the first pass, then restarts from 0 forever until cancelled.
        newStyleMarquee = ObjectAnimator.ofFloat(content, View.TRANSLATION_X, 0f, end).apply {
            this.duration = duration
            startDelay = 600L
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            start()
        }
    }

    /**
     * resetTranslation is false only when a new marquee is about to replace this one.
     */
    private fun cancelNewStyleMarquee(resetTranslation: Boolean = true) {
        newStyleMarquee?.cancel()
        newStyleMarquee = null
        if (resetTranslation) {
            newStyleContent?.translationX = 0f
        }
    }

    companion object {
        const val TAG = "FloatHelperUniActivity"
        /**
         * Jump URLs containing this text get the floating-screen source and gift extras when
         * opened.
         */
        const val HOST_ROOM = "openRoom"
        private const val NEW_STYLE_MARQUEE_SPEED_DP_PER_SECOND = 50f
    }
}
