/*
 * A ConstraintLayout that shows a user's ID with a pretty-ID or noble icon, an optional special
 * background and animation, and an optional copy icon. A tap copies the stored ID to the
 * clipboard. bindMemberData is the usual entry point: it works out the ID, calls setUserId to
 * store and draw it, then calls setPretty to restyle the text and choose the icons. setPretty
 * builds its text from the stored mIdString, so setUserId must run first, and setPretty's text
 * replaces the text that setUserId drew.
 */
package com.cyvarel.live.roomsdk.common.biz.pretty

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsHyUserIdLayoutBinding
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.NickColorJson
import com.cyvarel.live.roomsdk.bean.acct.getNobleLevel
import com.cyvarel.live.roomsdk.bean.acct.isPrettyId
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication

/**
 * 用户ID展示，点击可复制ID
 */
class UserIDView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Holds the raw ID without the "ID: " prefix; both the click handler and setPretty read it.
     */
    private var mIdString: String? = ""

    private val binding: XlvsHyUserIdLayoutBinding =
        XlvsHyUserIdLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The event is reported on every tap, even when an empty ID means nothing is copied.
        setOnClickListener {
            onCopy(mIdString)
            reportEvent(context, "copy", "my_id")
        }
    }

    /**
     * With the hint on, a null mid is rendered as "ID: null" by the string template; with the hint
     * off, null is passed through as the text.
     */
    fun setUserId(
        mid: String?,
        defaultColor: Int = R_2.color.xlvs_font_grey_60,
        isNeedIdHint: Boolean = true
    ) {
        mIdString = mid
        val txt = if (isNeedIdHint) "ID: $mid" else mid
        binding.tvUserId.setNick(txt, null, defaultColor, isNeedIdHint)
    }

    fun setPretty(
        pretty: Boolean,
        prettyIcon: String?,
        defaultColor: Int = R_2.color.xlvs_font_grey_100,
        isNeedIdHint: Boolean = true,
        nobleLevel: Int = 0,
        showCopyIcon: Boolean = false,
        nobleIdColors: NickColorJson? = null,
        specialIconBg: String? = null,
        specialIconAnim: String? = null
    ) {
        // The prefix is dropped whenever a special background exists: with ID 123 and the hint on,
        // the text is "ID: 123" without a background but just "123" with one.
        val txt =
            if (isNeedIdHint) (if (specialIconBg.isNullOrEmpty()) "ID: $mIdString" else mIdString) else mIdString
        // Pretty IDs always get a fixed four-colour style 3, and nobleIdColors is ignored for
        // them.
        if (pretty) {
            val nickColorJson = NickColorJson()
            nickColorJson.style = 3
            nickColorJson.colors = listOf("#FF8D8D", "#FFF387", "#9DFF95", "#D7C5FF")
            binding.tvUserId.setNickV2(txt, nickColorJson, defaultColor)
        } else {
            binding.tvUserId.setNickV2(txt, nobleIdColors, defaultColor)
        }
        // Both views are reset first so that an earlier call's background or animation does not
        // linger; only the pretty case with a special background shows them again.
        binding.ivPrettyBg.visibility = View.GONE
        binding.ivPrettyAnim.visibility = View.GONE
        if (pretty) {
            binding.ivNobleIcon.letVisible()
            if (!TextUtils.isEmpty(specialIconBg)) {
                binding.ivPrettyBg.visibility = View.VISIBLE
                binding.ivPrettyAnim.visibility = View.VISIBLE
                // If no drawable comes back, ivPrettyBg keeps its previous image until the
                // download fills it in.
                DanmakuBitmapManager.getInstance()
                    .getOrDownloadNineDrawable(context, specialIconBg, binding.ivPrettyBg)?.run {
                        binding.ivPrettyBg.setImageDrawable(this)
                    }
                WfGlide.load(binding.ivNobleIcon, 0, null, prettyIcon)
                WfGlide.load(binding.ivPrettyAnim, 0, null, specialIconAnim)
            } else {
                // If no icon URL is given, a fixed remote default icon is loaded instead.
                if (prettyIcon.isNullOrEmpty()) {
                    WfGlide.load(
                        binding.ivNobleIcon, 0, null,
                        "https://cdn.live-assets.example/tool/pretty_id_icon_w48_h48.png"
                    )
                } else {
                    WfGlide.load(binding.ivNobleIcon, 0, null, prettyIcon)
                }
            }
        } else {
            // The noble drawable is loaded into the view even when it is hidden, and both Glide
            // caches are skipped for it.
            binding.ivNobleIcon.visibility = if (nobleLevel > 0) View.VISIBLE else View.GONE
            Glide.with(this)
                .load(R_2.drawable.xlvs_hy_noble_id_icon)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.ivNobleIcon)
        }
        binding.ivCopy.visibility = if (showCopyIcon) View.VISIBLE else View.GONE
    }

    /**
     * Null or empty text is ignored; otherwise the text goes onto the clipboard through the
     * application context and a "copied" toast is shown.
     */
    private fun onCopy(txt: String?) {
        if (!txt.isNullOrEmpty()) {
            val clipboardManager =
                BaseApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("text_label", txt)
            clipboardManager.setPrimaryClip(clipData)
            ToastUtil.showLong(getToLocalString(R_2.string.xlvs_copied))
        }
    }

    /**
     * The size is taken in sp and converted to pixels with the current display metrics before it
     * is assigned.
     */
    fun setTextSize(size: Float) {
        binding.tvUserId.textSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, resources.displayMetrics)
    }

    /**
     * A null member returns at once, which leaves the previous ID and icons on screen.
     */
    fun bindMemberData(
        memberJson: MemberJson?,
        idDefaultColor: Int = R_2.color.xlvs_font_grey_100,
        prettyDefaultColor: Int = R_2.color.xlvs_font_grey_60,
        isNeedIdHint: Boolean = true,
        showCopyIcon: Boolean = false
    ) {
        if (memberJson == null) return
        // The numeric id is used as a string whenever zyid is null or empty.
        val id = if (TextUtils.isEmpty(memberJson.zyid)) {
            memberJson.id.toString()
        } else {
            memberJson.zyid
        }
        setUserId(id, idDefaultColor, isNeedIdHint)
        val isPrettyId = memberJson.isPrettyId
        val prettyUrl = memberJson.special_icon
        val nobelLevel = memberJson.getNobleLevel().toInt()
        var nobelIdColors: NickColorJson? = null
        // The noble colours stay null unless both live_privilege and its profile are present.
        memberJson.live_privilege?.run {
            profile?.nobel_id_colors?.run {
                nobelIdColors = this
            }
        }
        setPretty(
            pretty = isPrettyId,
            prettyIcon = prettyUrl,
            defaultColor = prettyDefaultColor,
            isNeedIdHint = isNeedIdHint,
            nobleLevel = nobelLevel,
            showCopyIcon = showCopyIcon,
            nobleIdColors = nobelIdColors,
            specialIconBg = memberJson.special_icon_bg,
            specialIconAnim = memberJson.special_icon_animation
        )
    }
}
