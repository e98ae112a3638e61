/*
 * Gives Activities and Fragments typed access to the cross PK period item's progress view, rounded
 * icon container and rounded web image. Every public property casts its receiver to
 * AndroidExtensionsBase and reads a private inline getter. That getter passes an id from the room
 * module's R_2, together with the expected class, to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_room_cross_pk_period

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.pk.view.RoomCrossPkProgressView

/**
 * The class literal sets the return type, so callers get RoomCrossPkProgressView directly, without
 * a cast of their own.
 */
private inline val AndroidExtensionsBase.vProgress: RoomCrossPkProgressView get() = findViewByIdCached(this, R_2.id.vProgress, RoomCrossPkProgressView::class.java)

val Activity.vProgress: RoomCrossPkProgressView get() = (this as AndroidExtensionsBase).vProgress

/**
 * Fragment hosts must implement AndroidExtensionsBase too, or this cast throws ClassCastException.
 */
val Fragment.vProgress: RoomCrossPkProgressView get() = (this as AndroidExtensionsBase).vProgress

private inline val AndroidExtensionsBase.fclPeriodIcon: FilletConstraintLayout get() = findViewByIdCached(this, R_2.id.fclPeriodIcon, FilletConstraintLayout::class.java)

val Activity.fclPeriodIcon: FilletConstraintLayout get() = (this as AndroidExtensionsBase).fclPeriodIcon

val Fragment.fclPeriodIcon: FilletConstraintLayout get() = (this as AndroidExtensionsBase).fclPeriodIcon

/**
 * The container and the image have separate ids, so each is looked up on its own.
 */
private inline val AndroidExtensionsBase.wivPeriodIcon: FilletWebImageView get() = findViewByIdCached(this, R_2.id.wivPeriodIcon, FilletWebImageView::class.java)

val Activity.wivPeriodIcon: FilletWebImageView get() = (this as AndroidExtensionsBase).wivPeriodIcon

val Fragment.wivPeriodIcon: FilletWebImageView get() = (this as AndroidExtensionsBase).wivPeriodIcon
