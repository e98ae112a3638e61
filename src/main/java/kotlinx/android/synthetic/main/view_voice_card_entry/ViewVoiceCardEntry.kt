/*
 * Binds five widgets of a voice card entry to Activity and Fragment extension properties: a
 * background RtlImageView, an icon, a text label, a play arrow and a line View. Every public
 * getter follows one pattern. It casts the receiver to AndroidExtensionsBase, then calls
 * findViewByIdCached with that same object as the first argument, an R_2.id constant and the
 * expected class. No getter stores a field, so each read repeats the call, and ids come from R_2
 * instead of literal numbers.
 */
package kotlinx.android.synthetic.main.view_voice_card_entry

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.roomsdk.common.biz.R_2

/**
 * This runs the same lookup as the public background getters below, but it can be reached only
 * from inside this file.
 */
private val AndroidExtensionsBase.iv_voice_card_bg: RtlImageView
    get() = findViewByIdCached(this, R_2.id.iv_voice_card_bg, RtlImageView::class.java)
/**
 * Precondition: the Activity must implement AndroidExtensionsBase. Otherwise the as cast throws
 * ClassCastException before findViewByIdCached is reached.
 */
val Activity.iv_voice_card_bg: RtlImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_voice_card_bg, RtlImageView::class.java)
    }
/**
 * A Fragment host carries the same requirement: it must implement AndroidExtensionsBase, or the
 * cast fails.
 */
val Fragment.iv_voice_card_bg: RtlImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_voice_card_bg, RtlImageView::class.java)
    }
private val AndroidExtensionsBase.iv_voice_card_icon: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_voice_card_icon, ImageView::class.java)
/**
 * The icon is typed as a plain ImageView, unlike the background, which uses RtlImageView.
 */
val Activity.iv_voice_card_icon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_voice_card_icon, ImageView::class.java)
    }
val Fragment.iv_voice_card_icon: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_voice_card_icon, ImageView::class.java)
    }
private val AndroidExtensionsBase.tv_voice_card_text: TextView
    get() = findViewByIdCached(this, R_2.id.tv_voice_card_text, TextView::class.java)
/**
 * The label is returned as a TextView, so callers can set its text without casting it themselves.
 */
val Activity.tv_voice_card_text: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_voice_card_text, TextView::class.java)
    }
val Fragment.tv_voice_card_text: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_voice_card_text, TextView::class.java)
    }
private val AndroidExtensionsBase.iv_voice_card_play_arrow: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_voice_card_play_arrow, ImageView::class.java)
/**
 * The play arrow shares the ImageView type with the icon; only the R_2.id constant tells the two
 * lookups apart.
 */
val Activity.iv_voice_card_play_arrow: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_voice_card_play_arrow, ImageView::class.java)
    }
val Fragment.iv_voice_card_play_arrow: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_voice_card_play_arrow, ImageView::class.java)
    }
/**
 * The line is typed as a plain View, the widest class requested anywhere in this file.
 */
private val AndroidExtensionsBase.v_voice_card_line: View
    get() = findViewByIdCached(this, R_2.id.v_voice_card_line, View::class.java)
val Activity.v_voice_card_line: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.v_voice_card_line, View::class.java)
    }
val Fragment.v_voice_card_line: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.v_voice_card_line, View::class.java)
    }
