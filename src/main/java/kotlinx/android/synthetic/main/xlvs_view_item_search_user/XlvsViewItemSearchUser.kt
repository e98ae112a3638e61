/*
 * These extension properties expose the views of a user search item to an Activity or Fragment, in
 * three forms per view: a private one on AndroidExtensionsBase and public ones on Activity and
 * Fragment. Every getter is inline and calls findViewByIdCached on an AndroidExtensionsBase,
 * passing the owner object, an integer id and the expected class. The Activity and Fragment forms
 * cast their receiver to AndroidExtensionsBase first. Any owner that does not implement it throws
 * ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.xlvs_view_item_search_user

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.roomsdk.common.biz.pretty.UserIDView

/**
 * this@llContent refers to the extension receiver, so the same base object is both the target of
 * the call and the owner argument.
 */
private val AndroidExtensionsBase.llContent: LinearLayout
    inline get() = this.findViewByIdCached(this@llContent, 2131364821, LinearLayout::class.java)

/**
 * Because the getter is inline, the cast and the lookup are copied into each call site and do not
 * go through a shared accessor.
 */
val Activity.llContent: LinearLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364821, LinearLayout::class.java)

val Fragment.llContent: LinearLayout
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364821, LinearLayout::class.java)
/**
 * All three forms of a view must keep the same id and class, or the Activity, Fragment and base
 * lookups would resolve different views.
 */
private val AndroidExtensionsBase.userAvatarView: UserAvatarView
    inline get() = this.findViewByIdCached(this@userAvatarView, 2131367553, UserAvatarView::class.java)

val Activity.userAvatarView: UserAvatarView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367553, UserAvatarView::class.java)

val Fragment.userAvatarView: UserAvatarView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367553, UserAvatarView::class.java)
private val AndroidExtensionsBase.tvName: TextView
    inline get() = this.findViewByIdCached(this@tvName, 2131366383, TextView::class.java)

val Activity.tvName: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366383, TextView::class.java)

val Fragment.tvName: TextView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366383, TextView::class.java)
private val AndroidExtensionsBase.userGenderView: UserGenderView
    inline get() = this.findViewByIdCached(this@userGenderView, 2131367558, UserGenderView::class.java)

val Activity.userGenderView: UserGenderView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367558, UserGenderView::class.java)

val Fragment.userGenderView: UserGenderView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367558, UserGenderView::class.java)
private val AndroidExtensionsBase.tvUserId: UserIDView
    inline get() = this.findViewByIdCached(this@tvUserId, 2131366649, UserIDView::class.java)

val Activity.tvUserId: UserIDView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366649, UserIDView::class.java)

val Fragment.tvUserId: UserIDView
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131366649, UserIDView::class.java)
private val AndroidExtensionsBase.viewBlankLine: View
    inline get() = this.findViewByIdCached(this@viewBlankLine, 2131367659, View::class.java)

val Activity.viewBlankLine: View
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367659, View::class.java)

val Fragment.viewBlankLine: View
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367659, View::class.java)
