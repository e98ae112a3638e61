/*
 * Binds the five views of the match-description layout as properties on Activity, on Fragment and,
 * privately, on AndroidExtensionsBase. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with the base and a RoomResources id. These
 * ids and property names are the same as the catch-up-score guide set. If both packages'
 * properties for one receiver type are imported into the same file, a name such as tv_title
 * becomes ambiguous, and one import must be aliased or removed.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_room_cross_pk_match_desc

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * This private variant takes an AndroidExtensionsBase directly, so no cast can fail here. It
 * passes itself as the first argument of findViewByIdCached.
 */
private val AndroidExtensionsBase.layout_container: CardView
    inline get() {
        return findViewByIdCached(this, RoomResources.id.layout_container, CardView::class.java)
    }

public inline val Activity.layout_container: CardView
    get() {
        // If this Activity does not implement AndroidExtensionsBase, the cast throws
        // ClassCastException before any lookup runs.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.layout_container, CardView::class.java)
    }

public inline val Fragment.layout_container: CardView
    get() {
        // The same cast rule applies to fragments. A Fragment that does not implement
        // AndroidExtensionsBase fails here at the access site, not when it is created.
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

/**
 * This is the last of the five views. Adding a view to the layout means adding all three variants
 * with its RoomResources id, so that Activity and Fragment callers can both reach it.
 */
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
