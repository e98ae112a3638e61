/*
 * Exposes the views of the gift wish entry layout as typed properties on an Activity or Fragment.
 * Each view has a private getter on AndroidExtensionsBase that passes the receiver, a base R_2 id
 * and the expected class to findViewByIdCached. Each view also has two public getters that cast
 * the Activity or Fragment to AndroidExtensionsBase and delegate to that private getter. That cast
 * is the precondition for every public property here: a host that is not an AndroidExtensionsBase
 * fails with ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.xlvs_hy_gift_wish_entry_view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView

/**
 * Being private and inline, this getter is visible only in this file and is expanded into the
 * public getters below; the class argument fixes the type the lookup returns.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.`iv_gift`: ImageView
    get()=findViewByIdCached(this, com.cyvarel.live.roomsdk.base.R_2.id.iv_gift, ImageView::class.java)

/**
 * The cast throws ClassCastException if this Activity is not an AndroidExtensionsBase.
 */
val android.app.Activity.`iv_gift`: ImageView
    get()=(this as com.cytavel.kace.AndroidExtensionsBase).`iv_gift`

val androidx.fragment.app.Fragment.`iv_gift`: ImageView
    get()=(this as com.cytavel.kace.AndroidExtensionsBase).`iv_gift`

private inline val com.cytavel.kace.AndroidExtensionsBase.`card_view`: CardView
    get()=findViewByIdCached(this, com.cyvarel.live.roomsdk.base.R_2.id.card_view, CardView::class.java)

val android.app.Activity.`card_view`: CardView
    get()=(this as com.cytavel.kace.AndroidExtensionsBase).`card_view`

val androidx.fragment.app.Fragment.`card_view`: CardView
    get()=(this as com.cytavel.kace.AndroidExtensionsBase).`card_view`

/**
 * Banner is generic, so the property uses star projections; callers get no type arguments and need
 * a cast to use typed members.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.`banner`: com.cyvarel.live.util.widget.banner.Banner<*, *>
    get()=findViewByIdCached(this, com.cyvarel.live.roomsdk.base.R_2.id.banner, com.cyvarel.live.util.widget.banner.Banner::class.java)

val android.app.Activity.`banner`: com.cyvarel.live.util.widget.banner.Banner<*, *>
    get()=(this as com.cytavel.kace.AndroidExtensionsBase).`banner`

val androidx.fragment.app.Fragment.`banner`: com.cyvarel.live.util.widget.banner.Banner<*, *>
    get()=(this as com.cytavel.kace.AndroidExtensionsBase).`banner`

/**
 * Typed as plain View, so widget-specific members need a cast.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.`view_red_dot`: View
    get()=findViewByIdCached(this, com.cyvarel.live.roomsdk.base.R_2.id.view_red_dot, View::class.java)

val android.app.Activity.`view_red_dot`: View
    get()=(this as com.cytavel.kace.AndroidExtensionsBase).`view_red_dot`

val androidx.fragment.app.Fragment.`view_red_dot`: View
    get()=(this as com.cytavel.kace.AndroidExtensionsBase).`view_red_dot`

private inline val com.cytavel.kace.AndroidExtensionsBase.`tv_wish_gift`: TextView
    get()=findViewByIdCached(this, com.cyvarel.live.roomsdk.base.R_2.id.tv_wish_gift, TextView::class.java)

val android.app.Activity.`tv_wish_gift`: TextView
    get()=(this as com.cytavel.kace.AndroidExtensionsBase).`tv_wish_gift`

val androidx.fragment.app.Fragment.`tv_wish_gift`: TextView
    get()=(this as com.cytavel.kace.AndroidExtensionsBase).`tv_wish_gift`

private inline val com.cytavel.kace.AndroidExtensionsBase.`tv_wish`: TextView
    get()=findViewByIdCached(this, com.cyvarel.live.roomsdk.base.R_2.id.tv_wish, TextView::class.java)

val android.app.Activity.`tv_wish`: TextView
    get()=(this as com.cytavel.kace.AndroidExtensionsBase).`tv_wish`

val androidx.fragment.app.Fragment.`tv_wish`: TextView
    get()=(this as com.cytavel.kace.AndroidExtensionsBase).`tv_wish`

private inline val com.cytavel.kace.AndroidExtensionsBase.`iv_arrow`: ImageView
    get()=findViewByIdCached(this, com.cyvarel.live.roomsdk.base.R_2.id.iv_arrow, ImageView::class.java)

val android.app.Activity.`iv_arrow`: ImageView
    get()=(this as com.cytavel.kace.AndroidExtensionsBase).`iv_arrow`

val androidx.fragment.app.Fragment.`iv_arrow`: ImageView
    get()=(this as com.cytavel.kace.AndroidExtensionsBase).`iv_arrow`
