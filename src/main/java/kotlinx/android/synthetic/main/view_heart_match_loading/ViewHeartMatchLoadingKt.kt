/*
 * Gives Activity and Fragment receivers typed access to the loading layout's views. Each public
 * getter casts its receiver to AndroidExtensionsBase and then reads a private inline property.
 * That property calls findViewByIdCached with a fixed id and widget class.
 */
package kotlinx.android.synthetic.main.view_heart_match_loading

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView

/**
 * 匹配等待态 View
 */
private inline val AndroidExtensionsBase.flLoadingRippleContainer: FrameLayout
    get() = findViewByIdCached(this, 2131363154, FrameLayout::class.java)

val Activity.flLoadingRippleContainer: FrameLayout
    get() {
        // Precondition: the Activity must implement AndroidExtensionsBase, or this cast throws
        // ClassCastException.
        return (this as AndroidExtensionsBase).flLoadingRippleContainer
    }

val Fragment.flLoadingRippleContainer: FrameLayout
    get() {
        return (this as AndroidExtensionsBase).flLoadingRippleContainer
    }

private inline val AndroidExtensionsBase.ivLoadingAvatar: UserAvatarView
    get() = findViewByIdCached(this, 2131363802, UserAvatarView::class.java)

val Activity.ivLoadingAvatar: UserAvatarView
    get() {
        return (this as AndroidExtensionsBase).ivLoadingAvatar
    }

val Fragment.ivLoadingAvatar: UserAvatarView
    get() {
        return (this as AndroidExtensionsBase).ivLoadingAvatar
    }
