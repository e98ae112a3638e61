/*
 * Gives typed access to four widgets (an avatar, a nickname layout, a label view and a text view)
 * by R.id. Each one is returned as its concrete widget class through findViewByIdCached. Every
 * accessor exists for Activity and Fragment receivers, which are first cast to
 * AndroidExtensionsBase, and as a private variant on AndroidExtensionsBase itself. None keeps a
 * backing field, so each property read runs the lookup again.
 */
package kotlinx.android.synthetic.main.item_likes_member

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.roomsdk.common.biz.label.LabelView

/**
 * Calls findViewByIdCached on the receiver and passes that same receiver as the first argument,
 * which is the call the public getters below make after their cast.
 */
private val AndroidExtensionsBase.user_avatar: UserAvatarView
    get() = findViewByIdCached(this, R.id.user_avatar, UserAvatarView::class.java)

public val Activity.user_avatar: UserAvatarView
    get() {
        // This cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase, so only Activities that do can use this accessor.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.user_avatar, UserAvatarView::class.java)
    }

public val Fragment.user_avatar: UserAvatarView
    get() {
        // This is the same cast as for Activity: a Fragment that is not an AndroidExtensionsBase
        // fails here before any lookup happens.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.user_avatar, UserAvatarView::class.java)
    }

private val AndroidExtensionsBase.user_nick_layout: UserGradeTextLayout
    get() = findViewByIdCached(this, R.id.user_nick_layout, UserGradeTextLayout::class.java)

public val Activity.user_nick_layout: UserGradeTextLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.user_nick_layout, UserGradeTextLayout::class.java)
    }

public val Fragment.user_nick_layout: UserGradeTextLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.user_nick_layout, UserGradeTextLayout::class.java)
    }

private val AndroidExtensionsBase.user_gender_and_vip: LabelView
    get() = findViewByIdCached(this, R.id.user_gender_and_vip, LabelView::class.java)

public val Activity.user_gender_and_vip: LabelView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.user_gender_and_vip, LabelView::class.java)
    }

public val Fragment.user_gender_and_vip: LabelView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.user_gender_and_vip, LabelView::class.java)
    }

/**
 * tv_like_time asks for the platform TextView class but otherwise follows the same three-receiver
 * pattern as the widgets above.
 */
private val AndroidExtensionsBase.tv_like_time: TextView
    get() = findViewByIdCached(this, R.id.tv_like_time, TextView::class.java)

public val Activity.tv_like_time: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_like_time, TextView::class.java)
    }

public val Fragment.tv_like_time: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_like_time, TextView::class.java)
    }
