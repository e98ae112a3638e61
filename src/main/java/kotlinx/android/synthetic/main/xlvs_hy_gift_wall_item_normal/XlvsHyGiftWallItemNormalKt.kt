/*
 * Exposes one set of view lookups on both Activity and Fragment receivers, each returning a
 * nullable view found by a RoomResources.id value through
 * AndroidExtensionsBase.findViewByIdCached. Every public getter first casts its receiver to
 * AndroidExtensionsBase, then calls the lookup with that object as both receiver and first
 * argument. The lookup therefore works only for Activity or Fragment classes that also have that
 * type. The private AndroidExtensionsBase variants make the same call directly on a receiver that
 * already has the base type.
 */
package kotlinx.android.synthetic.main.xlvs_hy_gift_wall_item_normal

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Private, so it can be reached only from this file, and it needs no cast.
 */
private val AndroidExtensionsBase.fl_gift: ConstraintLayout?
    get() = findViewByIdCached(this, RoomResources.id.fl_gift, ConstraintLayout::class.java)

/**
 * Callers must handle null. The cast below throws ClassCastException when the Activity is not an
 * AndroidExtensionsBase.
 */
public val Activity.fl_gift: ConstraintLayout?
    @JvmName(name = "getFl_gift")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.fl_gift, ConstraintLayout::class.java)
    }

/**
 * Shares the JVM name getFl_gift with the Activity version; both compile to static methods with
 * different receiver parameter types, so they do not clash.
 */
public val Fragment.fl_gift: ConstraintLayout?
    @JvmName(name = "getFl_gift")
    get() {
        // Casts the Fragment itself, not its host Activity, so the Fragment class must have the
        // base type.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.fl_gift, ConstraintLayout::class.java)
    }

private val AndroidExtensionsBase.iv_bg: ShapeableImageView?
    get() = findViewByIdCached(this, RoomResources.id.iv_bg, ShapeableImageView::class.java)

public val Activity.iv_bg: ShapeableImageView?
    @JvmName(name = "getIv_bg")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.iv_bg, ShapeableImageView::class.java)
    }

public val Fragment.iv_bg: ShapeableImageView?
    @JvmName(name = "getIv_bg")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.iv_bg, ShapeableImageView::class.java)
    }

/**
 * Each later trio follows the fl_gift pattern with another id and view class; when adding one,
 * keep the id, the Class argument and the declared type matched.
 */
private val AndroidExtensionsBase.iv_gift_icon: ImageView?
    get() = findViewByIdCached(this, RoomResources.id.iv_gift_icon, ImageView::class.java)

public val Activity.iv_gift_icon: ImageView?
    @JvmName(name = "getIv_gift_icon")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.iv_gift_icon, ImageView::class.java)
    }

public val Fragment.iv_gift_icon: ImageView?
    @JvmName(name = "getIv_gift_icon")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.iv_gift_icon, ImageView::class.java)
    }

private val AndroidExtensionsBase.tv_gift_count: TextView?
    get() = findViewByIdCached(this, RoomResources.id.tv_gift_count, TextView::class.java)

public val Activity.tv_gift_count: TextView?
    @JvmName(name = "getTv_gift_count")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tv_gift_count, TextView::class.java)
    }

public val Fragment.tv_gift_count: TextView?
    @JvmName(name = "getTv_gift_count")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tv_gift_count, TextView::class.java)
    }

private val AndroidExtensionsBase.ivGold: ImageView?
    get() = findViewByIdCached(this, RoomResources.id.ivGold, ImageView::class.java)

public val Activity.ivGold: ImageView?
    @JvmName(name = "getIvGold")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.ivGold, ImageView::class.java)
    }

public val Fragment.ivGold: ImageView?
    @JvmName(name = "getIvGold")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.ivGold, ImageView::class.java)
    }

private val AndroidExtensionsBase.tvGiftValue: TextView?
    get() = findViewByIdCached(this, RoomResources.id.tvGiftValue, TextView::class.java)

public val Activity.tvGiftValue: TextView?
    @JvmName(name = "getTvGiftValue")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tvGiftValue, TextView::class.java)
    }

/**
 * Like every getter here it holds no state, so what it returns is whatever findViewByIdCached
 * gives at the moment of the read.
 */
public val Fragment.tvGiftValue: TextView?
    @JvmName(name = "getTvGiftValue")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tvGiftValue, TextView::class.java)
    }
