/*
 * Exposes the close friend summary's background image and three UserHomepageCloseFriendCardView
 * slots as properties on Activity and Fragment, each routed through findViewByIdCached on an
 * AndroidExtensionsBase. Every public getter first casts its receiver, which throws
 * ClassCastException when the owner does not implement AndroidExtensionsBase. It then passes that
 * same object both as receiver and as the first argument. The numeric ids are the same literals
 * used by the View-receiver properties in the view package, so an id change has to be made in both
 * places.
 */
package kotlinx.android.synthetic.main.wf_view_user_homepage_close_friend_summary

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.biz.me.UserHomepageCloseFriendCardView

/**
 * Private variant for a receiver already typed as AndroidExtensionsBase, so it needs no cast and
 * uses the same id as the public getters below.
 */
private val `AndroidExtensionsBase`.user_homepage_close_friend_background: ImageView
    get() = findViewByIdCached(this, 2131367587, ImageView::class.java)

// Activity and Fragment owners are expected to implement AndroidExtensionsBase for the view cache.
val Activity.user_homepage_close_friend_background: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131367587, ImageView::class.java)
    }

/**
 * The cast applies to the Fragment object itself, not to its host Activity, so the Fragment class
 * must implement AndroidExtensionsBase on its own.
 */
val Fragment.user_homepage_close_friend_background: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131367587, ImageView::class.java)
    }

/**
 * The first, second and third slots share one view class and differ only in id, so swapping two
 * ids still compiles and silently swaps the slots.
 */
private val `AndroidExtensionsBase`.user_homepage_close_friend_first: UserHomepageCloseFriendCardView
    get() = findViewByIdCached(this, 2131367598, UserHomepageCloseFriendCardView::class.java)

val Activity.user_homepage_close_friend_first: UserHomepageCloseFriendCardView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131367598, UserHomepageCloseFriendCardView::class.java)
    }

val Fragment.user_homepage_close_friend_first: UserHomepageCloseFriendCardView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131367598, UserHomepageCloseFriendCardView::class.java)
    }

private val `AndroidExtensionsBase`.user_homepage_close_friend_second: UserHomepageCloseFriendCardView
    get() = findViewByIdCached(this, 2131367599, UserHomepageCloseFriendCardView::class.java)

val Activity.user_homepage_close_friend_second: UserHomepageCloseFriendCardView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131367599, UserHomepageCloseFriendCardView::class.java)
    }

val Fragment.user_homepage_close_friend_second: UserHomepageCloseFriendCardView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131367599, UserHomepageCloseFriendCardView::class.java)
    }

private val `AndroidExtensionsBase`.user_homepage_close_friend_third: UserHomepageCloseFriendCardView
    get() = findViewByIdCached(this, 2131367600, UserHomepageCloseFriendCardView::class.java)

val Activity.user_homepage_close_friend_third: UserHomepageCloseFriendCardView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131367600, UserHomepageCloseFriendCardView::class.java)
    }

val Fragment.user_homepage_close_friend_third: UserHomepageCloseFriendCardView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, 2131367600, UserHomepageCloseFriendCardView::class.java)
    }
