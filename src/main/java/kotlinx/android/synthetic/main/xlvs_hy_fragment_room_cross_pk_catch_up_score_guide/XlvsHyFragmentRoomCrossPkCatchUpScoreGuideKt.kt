/*
 * Lets an Activity or Fragment reach the views of the catch-up-score guide layout as properties,
 * for example activity.tv_title. Each public getter casts its receiver to AndroidExtensionsBase.
 * It then calls that base's findViewByIdCached, passing the base itself, an id from
 * RoomResources.id and the target class. The getters are inline, so this cast and call are copied
 * into every call site. Each view has a private AndroidExtensionsBase variant plus Activity and
 * Fragment variants that make the same call.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_room_cross_pk_catch_up_score_guide

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * This variant is private and declared on the base type itself, so it needs no cast. The receiver
 * is both the object the call runs on and its first argument.
 */
private val AndroidExtensionsBase.layout_container: CardView
    inline get() {
        return findViewByIdCached(this, RoomResources.id.layout_container, CardView::class.java)
    }

public inline val Activity.layout_container: CardView
    get() {
        // The as cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase. Only activities that implement it can use these properties.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.layout_container, CardView::class.java)
    }

public inline val Fragment.layout_container: CardView
    get() {
        // Fragments have the same precondition: if a Fragment does not implement
        // AndroidExtensionsBase, this cast throws at the point of access.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.layout_container, CardView::class.java)
    }

private val AndroidExtensionsBase.iv_img: ImageView
    inline get() {
        return findViewByIdCached(this, RoomResources.id.iv_img, ImageView::class.java)
    }

public inline val Activity.iv_img: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.iv_img, ImageView::class.java)
    }

public inline val Fragment.iv_img: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.iv_img, ImageView::class.java)
    }

/**
 * The call passes tv_title's id and class, but not the layout this package is named after. Any
 * view carrying that RoomResources id can therefore be returned, whichever layout inflated it.
 */
private val AndroidExtensionsBase.tv_title: TextView
    inline get() {
        return findViewByIdCached(this, RoomResources.id.tv_title, TextView::class.java)
    }

public inline val Activity.tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tv_title, TextView::class.java)
    }

public inline val Fragment.tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tv_title, TextView::class.java)
    }

private val AndroidExtensionsBase.tv_desc: TextView
    inline get() {
        return findViewByIdCached(this, RoomResources.id.tv_desc, TextView::class.java)
    }

public inline val Activity.tv_desc: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tv_desc, TextView::class.java)
    }

public inline val Fragment.tv_desc: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tv_desc, TextView::class.java)
    }

private val AndroidExtensionsBase.tv_confirm: TextView
    inline get() {
        return findViewByIdCached(this, RoomResources.id.tv_confirm, TextView::class.java)
    }

public inline val Activity.tv_confirm: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tv_confirm, TextView::class.java)
    }

public inline val Fragment.tv_confirm: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tv_confirm, TextView::class.java)
    }
