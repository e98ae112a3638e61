/*
 * Typed view accessors for the album visitor item layout, exposed as extension properties on
 * Activity and Fragment. Each public getter casts its receiver to AndroidExtensionsBase and asks
 * that base, through findViewByIdCached, for the view with the matching R_2 id and expected class.
 * A screen must therefore implement AndroidExtensionsBase before any of these properties is read.
 * The private AndroidExtensionsBase getters make the same call directly on a receiver that already
 * has that type. No state is held here; anything the lookup keeps belongs to the base object.
 */
package kotlinx.android.synthetic.main.xlvs_item_album_visitor

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The base is passed both as the receiver and as the first argument, and the class argument fixes
 * the returned type as UserAvatarView.
 */
private val AndroidExtensionsBase.iv_avatar: UserAvatarView
    get() = findViewByIdCached(this, R_2.id.iv_avatar, UserAvatarView::class.java)

public val Activity.iv_avatar: UserAvatarView
    get() {
        // The as cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase; there is no fallback lookup.
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R_2.id.iv_avatar, UserAvatarView::class.java)
    }

public val Fragment.iv_avatar: UserAvatarView
    get() {
        // The same rule holds for Fragment: one that is not an AndroidExtensionsBase fails here
        // with ClassCastException instead of returning null.
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R_2.id.iv_avatar, UserAvatarView::class.java)
    }

private val AndroidExtensionsBase.user_nick_layout: UserGradeTextLayout
    get() = findViewByIdCached(this, R_2.id.user_nick_layout, UserGradeTextLayout::class.java)

public val Activity.user_nick_layout: UserGradeTextLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R_2.id.user_nick_layout, UserGradeTextLayout::class.java)
    }

public val Fragment.user_nick_layout: UserGradeTextLayout
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R_2.id.user_nick_layout, UserGradeTextLayout::class.java)
    }

/**
 * The id userGenderAndVipLayout is typed as LabelView, and the declared property type must match
 * the class passed to the lookup.
 */
private val AndroidExtensionsBase.userGenderAndVipLayout: LabelView
    get() = findViewByIdCached(this, R_2.id.userGenderAndVipLayout, LabelView::class.java)

public val Activity.userGenderAndVipLayout: LabelView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R_2.id.userGenderAndVipLayout, LabelView::class.java)
    }

public val Fragment.userGenderAndVipLayout: LabelView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R_2.id.userGenderAndVipLayout, LabelView::class.java)
    }

private val AndroidExtensionsBase.tv_operate_time: TextView
    get() = findViewByIdCached(this, R_2.id.tv_operate_time, TextView::class.java)

public val Activity.tv_operate_time: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R_2.id.tv_operate_time, TextView::class.java)
    }

public val Fragment.tv_operate_time: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R_2.id.tv_operate_time, TextView::class.java)
    }

/**
 * The operate time and operate button views are both plain TextViews read the same way; only the
 * id differs.
 */
private val AndroidExtensionsBase.tv_operate_btn: TextView
    get() = findViewByIdCached(this, R_2.id.tv_operate_btn, TextView::class.java)

public val Activity.tv_operate_btn: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R_2.id.tv_operate_btn, TextView::class.java)
    }

public val Fragment.tv_operate_btn: TextView
    get() {
        val _base = this as AndroidExtensionsBase
        return _base.findViewByIdCached(_base, R_2.id.tv_operate_btn, TextView::class.java)
    }
