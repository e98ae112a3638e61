/*
 * Maps seven views of the visitor member item layout onto Activity and Fragment as typed
 * properties. Each id appears three times: a file-private getter on AndroidExtensionsBase, plus
 * public Activity and Fragment getters. The public getters cast their receiver to
 * AndroidExtensionsBase and pass it, the id and the widget class to findViewByIdCached. Because
 * the getters are inline, each body is copied into its callers, and each property read makes a
 * fresh findViewByIdCached call.
 */
package kotlinx.android.synthetic.main.item_visitors_member

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView

/**
 * Only reachable inside this file because it is private; the public getters below repeat the same
 * call instead of using it.
 */
private val AndroidExtensionsBase.llTopBaseInfo: LinearLayout
    inline get() = findViewByIdCached(this, R.id.llTopBaseInfo, LinearLayout::class.java)

public val Activity.llTopBaseInfo: LinearLayout
    inline get() {
        // The cast is checked at run time. An Activity that does not implement
        // AndroidExtensionsBase makes this getter throw ClassCastException on first access.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.llTopBaseInfo, LinearLayout::class.java)
    }

public val Fragment.llTopBaseInfo: LinearLayout
    inline get() {
        // Fragment receivers need the same interface; a Fragment without it fails this cast just
        // as an Activity would above.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.llTopBaseInfo, LinearLayout::class.java)
    }

/**
 * The class passed in matches the declared return type. Changing this widget's type means updating
 * all three getters for the id together.
 */
private val AndroidExtensionsBase.iv_avatar: AvatarView
    inline get() = findViewByIdCached(this, R.id.iv_avatar, AvatarView::class.java)

public val Activity.iv_avatar: AvatarView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_avatar, AvatarView::class.java)
    }

public val Fragment.iv_avatar: AvatarView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_avatar, AvatarView::class.java)
    }

/**
 * Kept apart from iv_avatar under its own id, so the two views are looked up by separate calls.
 */
private val AndroidExtensionsBase.wiv_avatar_ext: WebImageView
    inline get() = findViewByIdCached(this, R.id.wiv_avatar_ext, WebImageView::class.java)

public val Activity.wiv_avatar_ext: WebImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.wiv_avatar_ext, WebImageView::class.java)
    }

public val Fragment.wiv_avatar_ext: WebImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.wiv_avatar_ext, WebImageView::class.java)
    }

/**
 * Exposed as a single UserGradeTextLayout container; this file gives no properties for any views
 * inside it.
 */
private val AndroidExtensionsBase.user_nick_layout: UserGradeTextLayout
    inline get() = findViewByIdCached(this, R.id.user_nick_layout, UserGradeTextLayout::class.java)

public val Activity.user_nick_layout: UserGradeTextLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.user_nick_layout, UserGradeTextLayout::class.java)
    }

public val Fragment.user_nick_layout: UserGradeTextLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.user_nick_layout, UserGradeTextLayout::class.java)
    }

/**
 * The declared type is LabelView, and that is the type callers receive, whatever the name
 * suggests.
 */
private val AndroidExtensionsBase.userGenderAndVipLayout: LabelView
    inline get() = findViewByIdCached(this, R.id.userGenderAndVipLayout, LabelView::class.java)

public val Activity.userGenderAndVipLayout: LabelView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.userGenderAndVipLayout, LabelView::class.java)
    }

public val Fragment.userGenderAndVipLayout: LabelView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.userGenderAndVipLayout, LabelView::class.java)
    }

/**
 * tvTimes and tv_visitors_time are both plain TextView properties under different ids. The types
 * would not catch the two being swapped, so check the ids when editing either one.
 */
private val AndroidExtensionsBase.tvTimes: TextView
    inline get() = findViewByIdCached(this, R.id.tvTimes, TextView::class.java)

public val Activity.tvTimes: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTimes, TextView::class.java)
    }

public val Fragment.tvTimes: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTimes, TextView::class.java)
    }

private val AndroidExtensionsBase.tv_visitors_time: TextView
    inline get() = findViewByIdCached(this, R.id.tv_visitors_time, TextView::class.java)

public val Activity.tv_visitors_time: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_visitors_time, TextView::class.java)
    }

public val Fragment.tv_visitors_time: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_visitors_time, TextView::class.java)
    }
