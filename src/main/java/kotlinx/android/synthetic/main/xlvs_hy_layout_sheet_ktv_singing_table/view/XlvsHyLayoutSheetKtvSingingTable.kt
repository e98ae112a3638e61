/*
 * Lets any View reach the six KTV singing table sheet views beneath it, with each read calling
 * KaceViewUtils.findViewById with the RoomResources id and expected class. Unlike the Activity and
 * Fragment forms, there is no AndroidExtensionsBase cast, so any View receiver is accepted.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_sheet_ktv_singing_table.view

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.HomeTabLayout

public val View.`rootView`: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.`RoomResources`.`id`.`rootView`, ConstraintLayout::class.java)

/**
 * It returns a plain View, so dim_view exposes only View methods unless the caller casts.
 */
public val View.`dim_view`: View
  get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.`RoomResources`.`id`.`dim_view`, View::class.java)

public val View.`layout_sheet_dialog`: FrameLayout
  get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.`RoomResources`.`id`.`layout_sheet_dialog`, FrameLayout::class.java)

public val View.`tab_layout`: HomeTabLayout
  get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.`RoomResources`.`id`.`tab_layout`, HomeTabLayout::class.java)

public val View.`viewpager`: ViewPager
  get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.`RoomResources`.`id`.`viewpager`, ViewPager::class.java)

/**
 * It shares its name and id with the Activity and Fragment form, so the import chosen decides
 * which receiver style applies.
 */
public val View.`flContainerFull`: FrameLayout
  get() = KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.`RoomResources`.`id`.`flContainerFull`, FrameLayout::class.java)
