/*
 * Renders one public-screen chat message into a list row, picking its text, jump URL and highlight
 * colors for the current area key and falling back to the top-level fields. bind sets the
 * background, resolves the text, then shows either a single TextView or a FlowLayout that splits
 * the text at a marker and puts a family nameplate between the parts. Both paths style text
 * through getTextContent, which calls setTag to prepend a width-reserving span when a tag label is
 * shown. Click handlers resolve the URL when tapped, refuse jumps into the current room, and can
 * ask for confirmation first.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView

import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.family.FamilyLabelView
import com.cyvarel.live.base.biz.widget.FlowLayout
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.contentregion.AreaIdentificationHelper
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.view.context
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BasePublicScreenViewHolder
import com.cyvarel.live.roomsdk.room.biz.webview.SchemeURIWrapper
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.android.DimensionUtil

/**
 * Holds one row; bind may run many times on the same instance as rows are reused, so every view
 * property and click listener is set again on each call.
 */
class UniversalBulletTextHolder(view: View) : BasePublicScreenViewHolder(view) {

    companion object {
        const val TAG = "UniversalBulletTextHolder"
        /**
         * Marker inside the message text that picks the nameplate layout and is split on to find
         * where the nameplate goes.
         */
        const val SPECIAL_KEY = "FAMILYNAMEPLATEDATA"

        /**
         * Passing parent with attachToRoot false gives the row the parent's layout params but
         * leaves attaching it to the caller.
         */
        fun create(parent: ViewGroup): UniversalBulletTextHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    RoomResources.layout.xlvs_view_live_bullet_item_universal_text,
                    parent,
                    false
                )
            return UniversalBulletTextHolder(view)
        }
    }

    /**
     * Default text color, used for unhighlighted text and whenever a highlight color is missing or
     * cannot be parsed.
     */
    val textColor = Color.parseColor("#B3FFFFFF")
    val tvMsg: TextView = view.findViewById(RoomResources.id.tv_msg)
    val flow: FlowLayout = view.findViewById(RoomResources.id.flow)
    private val tvTag: TextView = view.findViewById(RoomResources.id.tv_tag)

    /**
     * The dp sizes are converted to pixels once, when the holder is built.
     */
    private val bgCornerR: Float = DimensionUtil.dip2px(10f).toFloat()
    private val tagCornerR: Float = DimensionUtil.dip2px(4f).toFloat()
    val strokeWidth: Int = DimensionUtil.dip2px(1f)
    private val tagStrokeWidth: Int = DimensionUtil.dip2px(0.6f)
    private val tagPadding: Int = DimensionUtil.dip2px(10f)

    override fun bind(msgJson: MsgJson) {
        // The background is applied only to tvMsg, so it is not visible behind the flow layout.
        setBg(msgJson.bg_color, msgJson.border_color)
        // An empty msgs map or the literal area key "null" selects msgJson.msg. A null msgs map
        // skips the first branch, but get then yields null and also falls back. Example: msgs =
        // {"ID": {msg: ""}} with area "ID" gives an empty entry, so msgJson.msg is used.
        val publicScreenMsg = when {
            msgJson.msgs?.isEmpty() == true -> {
                HyLog.d(TAG, "msgJson.msgs is empty, so use ${msgJson.msg}", true)
                msgJson.msg
            }
            else -> {
                val area = AreaIdentificationHelper.getKeyOfArea()
                if (area == "null") {
                    msgJson.msg
                } else {
                    var mgs = msgJson.msgs?.get(area)?.msg
                    if (mgs.isNullOrEmpty()) {
                        mgs = msgJson.msg
                        HyLog.d(TAG, "$area, but msg is null, so use $mgs", true)
                    } else
                        HyLog.d(TAG, "$area, $mgs", true)
                    mgs
                }
            }
        }

        // A null text has no marker, so it takes the plain path.
        if (publicScreenMsg?.contains(SPECIAL_KEY) == true) {
            flow.visibility = View.VISIBLE
            tvMsg.visibility = View.GONE
            showSpecialStyle(publicScreenMsg, msgJson)
        } else {
            flow.visibility = View.GONE
            tvMsg.visibility = View.VISIBLE
            showNormalStyle(publicScreenMsg, msgJson)
        }
    }

    private fun showSpecialStyle(publicScreenMsg: String?, msgJson: MsgJson) {
        // Example: "Alice FAMILYNAMEPLATEDATA Club" splits into "Alice " and " Club", each trimmed
        // below. A null text gives no parts.
        var list = publicScreenMsg?.split(SPECIAL_KEY) ?: listOf()
        // Views from the previous message bound to this reused row are dropped first.
        flow.removeAllViews()
        for (s in list) {
            val view = TextView(context)
            // Each part is styled by its own getTextContent call, so highlight numbering restarts
            // at the first color for every part.
            view.text = getTextContent(s.trim(), msgJson)
            view.layoutParams = MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT)
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            view.setTextColor(context.resources.getColor(RoomResources.color.xlvs_white_alpha_60))
            flow.addView(view)
        }
        // The family nameplate sits between the two text parts
        if (list.size == 2) {
            val familyLabelView = FamilyLabelView(context)
            familyLabelView.layoutParams = MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT)
            familyLabelView.setData(msgJson.family_nameplate_data)
            // Index 1 places the nameplate after the first text part and before the second.
            flow.addView(familyLabelView, 1)
        }

        // This listener applies the same-room check and the interception dialog used in the
        // plain style before opening the resolved URL.
        flow.setOnClickListener {
            // The URL is chosen when the row is tapped, using the same area fallback as the text.
            val jumpUrl = when {
                msgJson.msgs?.isEmpty() == true -> {
                    HyLog.d(TAG, "msgJson.msgs is empty, so use ${msgJson.jump_url}", true)
                    msgJson.jump_url
                }
                else -> {
                    val area = AreaIdentificationHelper.getKeyOfArea()
                    if (area == "null") {
                        msgJson.jump_url
                    } else {
                        var url = msgJson.msgs?.get(area)?.jump_url
                        if (url.isNullOrEmpty()) {
                            url = msgJson.jump_url
                            HyLog.d(TAG, "$area, but jumpUrl is null, so use $url", true)
                        } else
                            HyLog.d(TAG, "$area, $url", true)
                        url
                    }
                }
            }
            if (jumpUrl != null) {
                // A link whose room_id equals the room being watched shows a toast instead of
                // opening.
                if (SchemeURIWrapper.getLong(Uri.parse(jumpUrl), "room_id") == RoomData.getRoomIdV3()) {
                    ToastUtil.showShort(context.getString(RoomResources.string.xlvs_live_room_bullet_jump_fail_desc))
                } else if (msgJson.enableJumpInterception()) {
                    // The scheme URL opens only if the dialog's confirm button is pressed.
                    showJumpInterceptionDialog(msgJson) {
                        SchemeUtilsProxy.getInstance()
                            .openActivityBySchemeUrl(context, jumpUrl)
                    }
                } else {
                    SchemeUtilsProxy.getInstance()
                        .openActivityBySchemeUrl(context, jumpUrl)
                }
            }
        }
    }

    /**
     * Runs when the text has no nameplate marker; the listener is replaced on every bind, so a tap
     * acts on the latest message.
     */
    private fun showNormalStyle(publicScreenMsg: String?, msgJson: MsgJson) {

        tvMsg.text = getTextContent(publicScreenMsg, msgJson)
        tvMsg.setOnClickListener {
            val url = when {
                msgJson.msgs?.isEmpty() == true -> {
                    HyLog.d(TAG, "msgJson.msgs is empty, so use ${msgJson.jump_url}", true)
                    msgJson.jump_url
                }
                else -> {
                    val area = AreaIdentificationHelper.getKeyOfArea()
                    if (area == "null") {
                        msgJson.jump_url
                    } else {
                        var u = msgJson.msgs?.get(area)?.jump_url
                        if (u.isNullOrEmpty()) {
                            u = msgJson.jump_url
                            HyLog.d(TAG, "$area, but jumpUrl is null, so use $u", true)
                        } else
                            HyLog.d(TAG, "$area, $u", true)
                        u
                    }
                }
            }

            if (url != null) {
                // Same rules as the nameplate path: the current room shows a toast, and otherwise
                // the link opens either directly or after the confirmation dialog.
                if (SchemeURIWrapper.getLong(Uri.parse(url), "room_id") == RoomData.getRoomIdV3()) {
                    ToastUtil.showShort(context.getString(RoomResources.string.xlvs_live_room_bullet_jump_fail_desc));
                } else {
                    if (msgJson.enableJumpInterception()) {
                        showJumpInterceptionDialog(msgJson) {
                            SchemeUtilsProxy.getInstance()
                                .openActivityBySchemeUrl(context, url)
                        }
                    } else {
                        SchemeUtilsProxy.getInstance()
                            .openActivityBySchemeUrl(context, url)
                    }
                }

            }
        }
    }

    // Text inside "{...}" is colored with the matching highlight, the rest with the default color
    private fun getTextContent(publicScreenMsg: String?, msgJson: MsgJson): SpannableStringBuilder {
        // "$" signs are removed, "COIN" becomes the localized coin word, and the text is split on
        // "}". Example: "Hi {Bob} got {3} COIN" gives "Hi {Bob", " got {3" and " " plus the coin
        // word.
        val list = publicScreenMsg?.replace("\$", "")?.replace("COIN", context.getString(RoomResources.string.xlvs_hy_Coins))?.split("}")
        var textSpans = SpannableStringBuilder()
        if (list != null) {
            // Counts braced segments in order, so the nth "{" uses the nth highlight color.
            var highlightIndex = 0
            for (s in list) {
                val paramsIndex = s.indexOf("{")
                val formatText = s.replace("{", "")
                val str = SpannableString(formatText)
                if (paramsIndex >= 0) {
                    // A segment that starts with "{" has no leading plain text to color.
                    if (paramsIndex > 0)
                        str.setSpan(ForegroundColorSpan(textColor), 0, paramsIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                    // The highlight list is resolved again for each braced segment with the same
                    // area fallback, so every segment reads from the same list.
                    val highlights = when {
                        msgJson.msgs?.isEmpty() == true -> {
                            HyLog.d(TAG, "msgJson.msgs is empty, so use ${msgJson.highlights}", true)
                            msgJson.highlights
                        }
                        else -> {
                            val country = AreaIdentificationHelper.getKeyOfArea()
                            if (country == "null") {
                                msgJson.highlights
                            } else {
                                var h = msgJson.msgs?.get(country)?.highlights
                                if (h.isNullOrEmpty()) {
                                    h = msgJson.highlights
                                    HyLog.d(TAG, "$country, but highlights is null, so use $h", true)
                                } else
                                    HyLog.d(TAG, "$country, $h", true)
                                h
                            }
                        }
                    }

                    // getOrNull returns null when there are fewer colors than braces, which
                    // selects the default color.
                    val highlight = highlights?.getOrNull(highlightIndex++)
                    val finalColor = if (!TextUtils.isEmpty(highlight)) {
                        try {
                            Color.parseColor(highlight)
                        } catch (e: java.lang.IllegalArgumentException) {
                            textColor
                        }
                    } else {
                        textColor
                    }
                    // The span runs from the brace position to the segment end, because the
                    // closing "}" was consumed by the split. For "Hi {Bob", the brace is at 3, "Hi
                    // " gets the default color and "Bob" covers 3 to 6.
                    str.setSpan(ForegroundColorSpan(finalColor), paramsIndex, formatText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    textSpans.append(str)
                } else {
                    // A segment without "{", such as the text after the last "}", is colored
                    // entirely with the default color.
                    str.setSpan(ForegroundColorSpan(textColor), 0, s.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    textSpans.append(str)
                }
            }
        }
        // Shows or hides tvTag and, when a tag is shown, prepends the reserving space to the same
        // builder.
        setTag(msgJson.mark_bg_color, msgJson.mark_text, textSpans)
        return textSpans
    }

    /**
     * The cancel button is hidden when no cancel text is given. The confirm label falls back to
     * the localized "Confirm". If build returns null, nothing is shown and invoke never runs.
     */
    private fun showJumpInterceptionDialog(msgJson: MsgJson, invoke: () -> Unit) {
        NormalAlertDialog.Builder(context)
            .setTitle(msgJson.confirm_title)
            .setMessage(msgJson.confirm_text)
            .setCancel(msgJson.cancel_text ?: "", null)
            .setCancelVisibility(if (msgJson.cancel_text.isNullOrEmpty()) View.GONE else View.VISIBLE)
            .setConfirm(msgJson.submit_text ?: context.getString(RoomResources.string.xlvs_hy_Confirm)) {
                invoke()
            }
            .build()?.show()
    }

    private fun setBg(bgColor: String?, strokeColor: String?) {
        if (bgColor.isNullOrBlank()) {
            // A blank color selects the stock bullet background, and the stroke color is then
            // ignored.
            tvMsg.setBackgroundResource(RoomResources.drawable.xlvs_hy_bg_live_bullet)
        } else {
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(Color.parseColor(bgColor))
                if (!strokeColor.isNullOrBlank())
                    // A border is drawn only when a stroke color is given as well.
                    setStroke(strokeWidth, Color.parseColor(strokeColor))
                cornerRadius = bgCornerR
            }
            tvMsg.background = bg
        }
    }

    // Shows the tag view over the start of the text and reserves its width with a leading space span
    private fun setTag(bgColor: String?, tag: String?, spanBuilder: SpannableStringBuilder) {
        if (tag.isNullOrBlank()) {
            // Without tag text the label is hidden and the text gets no leading space.
            tvTag.visibility = View.GONE
        } else {
            tvTag.visibility = View.VISIBLE
            val bg = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                if (!bgColor.isNullOrBlank())
                    setColor(Color.parseColor(bgColor))
                // The border color is fixed; the fill is set only when a background color is
                // given.
                setStroke(tagStrokeWidth, Color.parseColor("#FFD94C"))
                cornerRadius = tagCornerR
            }
            tvTag.background = bg
            tvTag.text = tag
            // Example: a tag that measures 40 px at a density where tagPadding is 30 px reserves
            // 70 px.
            val width = tvTag.paint.measureText(tag).toInt() + tagPadding
            val space = SpannableString(" ")
            space.setSpan(SpaceSpan(width), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // Inserting at 0 puts the blank area under tvTag, which is shown over the start of the
            // text.
            spanBuilder.insert(0, space)
        }
    }

    /**
     * Replaces its single character with a fixed-width block, leaving room on the text line for
     * another view.
     */
    class SpaceSpan(private val width: Int, color: Int = Color.TRANSPARENT) : ReplacementSpan() {
        private val paint = Paint().apply {
            this.color = color
            style = Paint.Style.FILL
        }

        /**
         * The width is fixed whatever the font or text. fm is left untouched, so line height comes
         * from the normal font metrics.
         */
        override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            return width
        }

        /**
         * Fills the reserved area with the span's own paint, which is transparent by default, so
         * the space stays invisible.
         */
        override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            canvas.drawRect(x, top.toFloat(), (x + width), bottom.toFloat(), this.paint)
        }
    }
}
