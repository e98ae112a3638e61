/*
 * Provides Activity and Fragment extension properties for the image, text, progress and list views
 * of one layout. Each property is looked up by its RoomResources.id value through
 * AndroidExtensionsBase.findViewByIdCached. Public getters cast the receiver to
 * AndroidExtensionsBase before calling the lookup, while the private variants call it directly on
 * a receiver that already has that type. Results are nullable, so callers must handle a view that
 * is not found.
 */
package kotlinx.android.synthetic.main.xlvs_hy_gift_wall_item_series

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.imageview.WfImageView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * iv_bg is also declared in other packages under the same JVM name getIv_bg. Each sits in its own
 * file class, so the one a caller gets depends on which package it imports.
 */
private val AndroidExtensionsBase.iv_bg: ShapeableImageView?
    get() = findViewByIdCached(this, RoomResources.id.iv_bg, ShapeableImageView::class.java)

/**
 * Throws ClassCastException, rather than returning null, when the Activity is not an
 * AndroidExtensionsBase.
 */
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
 * The Class argument is WfImageView, so if the layout changes this view's class, the declared type
 * and the Class argument must change together.
 */
private val AndroidExtensionsBase.iv_decorate: WfImageView?
    get() = findViewByIdCached(this, RoomResources.id.iv_decorate, WfImageView::class.java)

public val Activity.iv_decorate: WfImageView?
    @JvmName(name = "getIv_decorate")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.iv_decorate, WfImageView::class.java)
    }

public val Fragment.iv_decorate: WfImageView?
    @JvmName(name = "getIv_decorate")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.iv_decorate, WfImageView::class.java)
    }

private val AndroidExtensionsBase.iv_light_up: ImageView?
    get() = findViewByIdCached(this, RoomResources.id.iv_light_up, ImageView::class.java)

public val Activity.iv_light_up: ImageView?
    @JvmName(name = "getIv_light_up")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.iv_light_up, ImageView::class.java)
    }

public val Fragment.iv_light_up: ImageView?
    @JvmName(name = "getIv_light_up")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.iv_light_up, ImageView::class.java)
    }

/**
 * Each pair repeats the same cast-and-lookup; to add a view, copy a pair and keep the id, the
 * Class argument and the declared type matched.
 */
private val AndroidExtensionsBase.tv_gift_wall_series_title: TextView?
    get() = findViewByIdCached(this, RoomResources.id.tv_gift_wall_series_title, TextView::class.java)

public val Activity.tv_gift_wall_series_title: TextView?
    @JvmName(name = "getTv_gift_wall_series_title")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tv_gift_wall_series_title, TextView::class.java)
    }

public val Fragment.tv_gift_wall_series_title: TextView?
    @JvmName(name = "getTv_gift_wall_series_title")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tv_gift_wall_series_title, TextView::class.java)
    }

/**
 * Returns a plain ProgressBar; nothing here sets its progress or range.
 */
private val AndroidExtensionsBase.pb_gift_wall_series: ProgressBar?
    get() = findViewByIdCached(this, RoomResources.id.pb_gift_wall_series, ProgressBar::class.java)

public val Activity.pb_gift_wall_series: ProgressBar?
    @JvmName(name = "getPb_gift_wall_series")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.pb_gift_wall_series, ProgressBar::class.java)
    }

public val Fragment.pb_gift_wall_series: ProgressBar?
    @JvmName(name = "getPb_gift_wall_series")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.pb_gift_wall_series, ProgressBar::class.java)
    }

private val AndroidExtensionsBase.tv_collect_desc: TextView?
    get() = findViewByIdCached(this, RoomResources.id.tv_collect_desc, TextView::class.java)

public val Activity.tv_collect_desc: TextView?
    @JvmName(name = "getTv_collect_desc")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tv_collect_desc, TextView::class.java)
    }

public val Fragment.tv_collect_desc: TextView?
    @JvmName(name = "getTv_collect_desc")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.tv_collect_desc, TextView::class.java)
    }

/**
 * The RecyclerView is returned as found; nothing here sets an adapter or layout manager on it.
 */
private val AndroidExtensionsBase.rv_gift_wall_series_sub: RecyclerView?
    get() = findViewByIdCached(this, RoomResources.id.rv_gift_wall_series_sub, RecyclerView::class.java)

public val Activity.rv_gift_wall_series_sub: RecyclerView?
    @JvmName(name = "getRv_gift_wall_series_sub")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.rv_gift_wall_series_sub, RecyclerView::class.java)
    }

/**
 * Like every Fragment getter here, it casts the Fragment itself, so the Fragment class must
 * implement AndroidExtensionsBase even when its host Activity does.
 */
public val Fragment.rv_gift_wall_series_sub: RecyclerView?
    @JvmName(name = "getRv_gift_wall_series_sub")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.rv_gift_wall_series_sub, RecyclerView::class.java)
    }
