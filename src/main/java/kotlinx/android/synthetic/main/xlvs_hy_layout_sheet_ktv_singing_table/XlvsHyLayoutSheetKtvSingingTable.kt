/*
 * Exposes the six views of the KTV singing table sheet layout, from the root ConstraintLayout to
 * the full-size container, as typed properties on an Activity or Fragment. Every public getter
 * casts its receiver to AndroidExtensionsBase and forwards to a private inline getter. That getter
 * calls findViewByIdCached with the view's RoomResources id and class, so both receiver kinds
 * share one lookup path. The property names match those in the treasure boxes package, so a file
 * that imports both packages' properties for the same receiver type must qualify or alias them.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_sheet_ktv_singing_table

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.HomeTabLayout

private inline val AndroidExtensionsBase.`rootView`: ConstraintLayout
  get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.`RoomResources`.`id`.`rootView`, ConstraintLayout::class.java)

/**
 * Reading this from an Activity that does not implement AndroidExtensionsBase fails with
 * ClassCastException before any lookup runs.
 */
public val Activity.`rootView`: ConstraintLayout
  get() = (this as AndroidExtensionsBase).`rootView`

public val Fragment.`rootView`: ConstraintLayout
  get() = (this as AndroidExtensionsBase).`rootView`

/**
 * It is typed as a plain View, so callers get only View methods unless they cast.
 */
private inline val AndroidExtensionsBase.`dim_view`: View
  get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.`RoomResources`.`id`.`dim_view`, View::class.java)

public val Activity.`dim_view`: View
  get() = (this as AndroidExtensionsBase).`dim_view`

public val Fragment.`dim_view`: View
  get() = (this as AndroidExtensionsBase).`dim_view`

private inline val AndroidExtensionsBase.`layout_sheet_dialog`: FrameLayout
  get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.`RoomResources`.`id`.`layout_sheet_dialog`, FrameLayout::class.java)

public val Activity.`layout_sheet_dialog`: FrameLayout
  get() = (this as AndroidExtensionsBase).`layout_sheet_dialog`

public val Fragment.`layout_sheet_dialog`: FrameLayout
  get() = (this as AndroidExtensionsBase).`layout_sheet_dialog`

private inline val AndroidExtensionsBase.`tab_layout`: HomeTabLayout
  get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.`RoomResources`.`id`.`tab_layout`, HomeTabLayout::class.java)

public val Activity.`tab_layout`: HomeTabLayout
  get() = (this as AndroidExtensionsBase).`tab_layout`

public val Fragment.`tab_layout`: HomeTabLayout
  get() = (this as AndroidExtensionsBase).`tab_layout`

private inline val AndroidExtensionsBase.`viewpager`: ViewPager
  get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.`RoomResources`.`id`.`viewpager`, ViewPager::class.java)

public val Activity.`viewpager`: ViewPager
  get() = (this as AndroidExtensionsBase).`viewpager`

public val Fragment.`viewpager`: ViewPager
  get() = (this as AndroidExtensionsBase).`viewpager`

/**
 * Like the others, this getter calls findViewByIdCached on every read, and the Fragment form below
 * reaches the same private getter.
 */
private inline val AndroidExtensionsBase.`flContainerFull`: FrameLayout
  get() = findViewByIdCached(this, com.cyvarel.live.roomsdk.room.`RoomResources`.`id`.`flContainerFull`, FrameLayout::class.java)

public val Activity.`flContainerFull`: FrameLayout
  get() = (this as AndroidExtensionsBase).`flContainerFull`

public val Fragment.`flContainerFull`: FrameLayout
  get() = (this as AndroidExtensionsBase).`flContainerFull`
