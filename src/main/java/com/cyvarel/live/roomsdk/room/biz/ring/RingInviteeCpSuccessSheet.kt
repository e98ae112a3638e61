/*
 * Shows a centred, non-cancelable sheet built from a RingUseCpResp. It fills in a highlighted
 * title, the ring name, two outlined avatars, the ring animation, the link images and a corner
 * image. A null response dismisses the sheet during init; otherwise setupView fills the binding
 * once. The title builder splits the text at ${...} placeholders, shortens each placeholder's
 * content and colours it by its position in the colors list. The confirm button dismisses the
 * sheet and then opens jump_url as a scheme on the host activity.
 */
package com.cyvarel.live.roomsdk.room.biz.ring

import android.app.Activity
import android.text.SpannableStringBuilder
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterViewBindingSheet
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.util.ui.highlightTextByColor
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.bean.ring.RingUseCpResp
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.RingInviteeCpSuccessSheetBinding
import com.cyvarel.live.util.android.UnicodeTextEllipsizer

class RingInviteeCpSuccessSheet(
    activity: Activity,
    private val resp: RingUseCpResp?
) : BaseCenterViewBindingSheet<RingInviteeCpSuccessSheetBinding>(activity) {

    override fun getLayoutResId(): Int? = RoomResources.layout.ring_invitee_cp_success_sheet

    /**
     * Bound lazily from clRootView, so the first access happens in setupView while init is
     * running.
     */
    override val binding by lazyFast { RingInviteeCpSuccessSheetBinding.bind(rootView.findViewById(RoomResources.id.clRootView)) }

    /**
     * Keeps the constructor activity so the confirm handler can still reach it after init has
     * finished.
     */
    private val hostActivity = activity

    init {
        if (resp == null) {
            dismiss()
        } else {
            // Back presses and outside taps do nothing, so the sheet closes only through the close
            // icon or the confirm button.
            setCancelable(false)
            setupView()
        }
    }

    private fun setupView() {
        val data = resp ?: return
        binding.tvInviteeTitle.text = buildInviteeTitleText(data.title, data.colors)
        binding.tvInviteeRingName.text = data.ring_name.orEmpty()
        binding.uavInviteeLeft.setAvatarNew(data.left_avatar)
        binding.uavInviteeLeft.setAvatarFrame(null)
        binding.uavInviteeLeft.setStrokeWithFrame(false)
        binding.uavInviteeLeft.setStrokeWithNoFrame(true, COLOR_RING_INVITEE_BORDER)
        binding.uavInviteeRight.setAvatarNew(data.right_avatar)
        binding.uavInviteeRight.setAvatarFrame(null)
        binding.uavInviteeRight.setStrokeWithFrame(false)
        binding.uavInviteeRight.setStrokeWithNoFrame(true, COLOR_RING_INVITEE_BORDER)
        binding.ringAnimView.bindUrls(data.ring_entrance_animation_url, data.ring_loop_animation_url)
        // Passes true only when an entrance animation URL is present.
        binding.ringAnimView.play(!data.ring_entrance_animation_url.isNullOrBlank())
        val lineUrl = data.line_image_url
        // Both link images use one URL, so they are shown or hidden together.
        if (lineUrl.isNullOrEmpty()) {
            binding.ivInviteeLinkLeft.visibility = android.view.View.GONE
            binding.ivInviteeLinkRight.visibility = android.view.View.GONE
        } else {
            binding.ivInviteeLinkLeft.visibility = android.view.View.VISIBLE
            binding.ivInviteeLinkRight.visibility = android.view.View.VISIBLE
            WfGlide.load(binding.ivInviteeLinkLeft, url = lineUrl)
            WfGlide.load(binding.ivInviteeLinkRight, url = lineUrl)
        }
        // With no corner URL, the level image keeps whatever its layout gives it.
        if (!data.corner_url.isNullOrEmpty()) {
            WfGlide.load(binding.ivInviteeLevel, url = data.corner_url)
        }
        binding.ivInviteeClose.setOnClickListener { dismiss() }
        binding.tvInviteeConfirm.setOnSingleClickListener {
            val jumpUrl = data.jump_url
            // Captured before dismiss() so the posted task still holds the activity that owned the
            // sheet.
            val activity = hostActivity
            dismiss()
            if (jumpUrl.isNullOrBlank()) {
                ToastUtil.showShort("jump url error")
                return@setOnSingleClickListener
            }
            // Posting defers the scheme launch to a later message on the decor view, after the
            // dismiss call has returned.
            activity.window?.decorView?.post {
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(activity, jumpUrl)
            }
        }
    }

    private fun buildInviteeTitleText(title: String?, colors: List<String>?): CharSequence {
        // A null or empty title gives empty text.
        if (title.isNullOrEmpty()) return ""
        val builder = SpannableStringBuilder()
        val matches = TITLE_HIGHLIGHT_REGEX.findAll(title).toList()
        if (matches.isEmpty()) {
            // With no placeholders, the whole title is returned with any stray "${" or "}"
            // removed.
            return sanitizeTitleSegment(title)
        }
        val defaultColor = binding.tvInviteeTitle.currentTextColor
        var lastIndex = 0
        var index = 0
        // Example: the title "Hi ${Ann} & ${Bob}!" with colors ["#FF0000"] gives "Hi " plain,
        // "Ann" red, " & " plain, "Bob" in the default colour because there is no colour at index
        // 1, and "!" plain.
        for (match in matches) {
            if (match.range.first > lastIndex) {
                val segment = title.substring(lastIndex, match.range.first)
                builder.append(sanitizeTitleSegment(segment))
            }
            val content = match.groupValues.getOrNull(1).orEmpty()
            // An empty "${}" adds nothing, but index still advances, so it uses up a colour slot.
            if (content.isNotEmpty()) {
                val ellipsizedContent = UnicodeTextEllipsizer.ellipsize(content, TITLE_NICKNAME_MAX_WEIGHTED_LENGTH)
                val colorValue = colors?.getOrNull(index)?.takeIf { it.isNotBlank() }
                // A blank entry, or one that parseColor cannot read, falls back to the TextView's
                // current colour.
                val color = colorValue?.let { ColorUtil.parseColor(it, defaultColor) } ?: defaultColor
                builder.append(highlightTextByColor(ellipsizedContent, listOf(ellipsizedContent), color))
            }
            // range.last is inclusive, so adding 1 skips past the closing brace.
            lastIndex = match.range.last + 1
            index++
        }
        if (lastIndex < title.length) {
            val segment = title.substring(lastIndex)
            builder.append(sanitizeTitleSegment(segment))
        }
        // The builder stays empty only when every placeholder is empty and there is no text around
        // them; the sanitized title is then used instead.
        return if (builder.isNotEmpty()) builder else sanitizeTitleSegment(title)
    }

    private fun sanitizeTitleSegment(text: String): String {
        if (text.isEmpty()) return text
        // Removes every occurrence of the markers, not just the first.
        return text.replace(TITLE_HIGHLIGHT_PREFIX, "").replace(TITLE_HIGHLIGHT_SUFFIX, "")
    }

    companion object {
        private const val COLOR_RING_INVITEE_BORDER = "#C2B9FF"
        private const val TITLE_HIGHLIGHT_PREFIX = "\${"
        private const val TITLE_HIGHLIGHT_SUFFIX = "}"
        // Matches ${...} placeholders whose content is highlighted in the title
        private val TITLE_HIGHLIGHT_REGEX = Regex("""\$\{(.*?)\}""")
        /**
         * The weighted-length limit given to UnicodeTextEllipsizer for each placeholder's content.
         */
        private const val TITLE_NICKNAME_MAX_WEIGHTED_LENGTH = 10
    }

}
