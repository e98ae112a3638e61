/*
 * Exposes the rootView, banner and indicator views of the room treasure boxes layout as typed
 * properties on an Activity or Fragment. Each public property casts its receiver to
 * AndroidExtensionsBase and passes the call to a private inline property. That property asks
 * findViewByIdCached for the view by its RoomResources id and class.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_room_treasure_boxes

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.util.widget.banner.Banner
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator

private inline val AndroidExtensionsBase.`rootView`: ConstraintLayout
  get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.`RoomResources`.`id`.`rootView`, ConstraintLayout::class.java)

/**
 * The cast throws ClassCastException when this Activity does not implement AndroidExtensionsBase,
 * so only such activities can read it.
 */
public val Activity.`rootView`: ConstraintLayout
  get() = (this as AndroidExtensionsBase).`rootView`

public val Fragment.`rootView`: ConstraintLayout
  get() = (this as AndroidExtensionsBase).`rootView`

/**
 * The type uses star projections because Banner::class.java carries no type arguments, so callers
 * who need typed access must cast.
 */
private inline val AndroidExtensionsBase.`banner`: Banner<*, *>
  get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.`RoomResources`.`id`.`banner`, Banner::class.java)

public val Activity.`banner`: Banner<*, *>
  get() = (this as AndroidExtensionsBase).`banner`

public val Fragment.`banner`: Banner<*, *>
  get() = (this as AndroidExtensionsBase).`banner`

private inline val AndroidExtensionsBase.`indicator`: CircleIndicator
  get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.`RoomResources`.`id`.`indicator`, CircleIndicator::class.java)

public val Activity.`indicator`: CircleIndicator
  get() = (this as AndroidExtensionsBase).`indicator`

public val Fragment.`indicator`: CircleIndicator
  get() = (this as AndroidExtensionsBase).`indicator`
