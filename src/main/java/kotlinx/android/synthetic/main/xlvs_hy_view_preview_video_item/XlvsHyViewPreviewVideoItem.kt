/*
 * Gives an Activity or Fragment typed access to a preview video item's frame, surface and
 * background image. Each public getter casts the receiver to AndroidExtensionsBase and calls
 * findViewByIdCached on it, passing an id from RoomResources.id and the expected class. The
 * receiver's class must therefore implement that interface.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_preview_video_item

import android.app.Activity
import android.view.SurfaceView
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.AspectRatioFrameLayout
import com.cyvarel.live.roomsdk.room.RoomResources

private inline val AndroidExtensionsBase.video_frame: AspectRatioFrameLayout
    get() = findViewByIdCached(this, RoomResources.id.video_frame, AspectRatioFrameLayout::class.java)

public inline val Activity.video_frame: AspectRatioFrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.video_frame, AspectRatioFrameLayout::class.java)
    }

/**
 * A Fragment that does not implement AndroidExtensionsBase makes this as cast throw
 * ClassCastException on the first read.
 */
public inline val Fragment.video_frame: AspectRatioFrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.video_frame, AspectRatioFrameLayout::class.java)
    }

private inline val AndroidExtensionsBase.video_surface_view: SurfaceView
    get() = findViewByIdCached(this, RoomResources.id.video_surface_view, SurfaceView::class.java)

/**
 * Only the SurfaceView itself is returned. Its drawing surface is created and destroyed by the
 * framework on its own schedule, so drawing has to follow the surface holder's callbacks.
 */
public inline val Activity.video_surface_view: SurfaceView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.video_surface_view, SurfaceView::class.java)
    }

public inline val Fragment.video_surface_view: SurfaceView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.video_surface_view, SurfaceView::class.java)
    }

private inline val AndroidExtensionsBase.iv_video_bg: ImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_video_bg, ImageView::class.java)

public inline val Activity.iv_video_bg: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.iv_video_bg, ImageView::class.java)
    }

public inline val Fragment.iv_video_bg: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, RoomResources.id.iv_video_bg, ImageView::class.java)
    }
