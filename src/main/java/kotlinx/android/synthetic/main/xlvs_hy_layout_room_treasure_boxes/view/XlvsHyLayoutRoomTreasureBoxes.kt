/*
 * Gives any View the same three treasure boxes views. Each one is looked up beneath that view
 * through KaceViewUtils.findViewById, using its RoomResources id and expected class.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_room_treasure_boxes.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.util.widget.banner.Banner
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator

/**
 * No cast is needed here, so any View receiver works, and each read makes the lookup call again.
 */
public val View.`rootView`: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.`RoomResources`.`id`.`rootView`, ConstraintLayout::class.java)

public val View.`banner`: Banner<*, *>
  get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.`RoomResources`.`id`.`banner`, Banner::class.java)

public val View.`indicator`: CircleIndicator
  get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.`RoomResources`.`id`.`indicator`, CircleIndicator::class.java)
