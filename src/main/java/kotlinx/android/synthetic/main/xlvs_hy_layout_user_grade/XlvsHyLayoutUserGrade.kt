/*
 * Exposes the three UserGradeItem views of the user grade layout as Activity and Fragment
 * properties. As in the gender layout, each item has a file-private getter on
 * AndroidExtensionsBase plus public Activity and Fragment getters. The public getters cast the
 * receiver and call findViewByIdCached with it as both receiver and first argument. The items
 * differ only in their numeric suffix, so adding a fourth means copying all three getters with a
 * new id.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_user_grade

import com.cyvarel.live.R

/**
 * Ids here come from RoomResources.id rather than from com.cyvarel.live.roomsdk.base.R.id, which the
 * gender layout uses.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.`user_grade_item1`: com.cyvarel.live.roomsdk.room.infra.widget.user.UserGradeItem
    get() = this.findViewByIdCached(this, com.cyvarel.live.roomsdk.room.RoomResources.id.`user_grade_item1`, com.cyvarel.live.roomsdk.room.infra.widget.user.UserGradeItem::class.java)

/**
 * Throws ClassCastException on access if the Activity does not implement AndroidExtensionsBase,
 * and the id must exist in RoomResources.id for this to compile.
 */
public inline val android.app.Activity.`user_grade_item1`: com.cyvarel.live.roomsdk.room.infra.widget.user.UserGradeItem
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.RoomResources.id.`user_grade_item1`, com.cyvarel.live.roomsdk.room.infra.widget.user.UserGradeItem::class.java)

/**
 * Passes the Fragment itself as the lookup root argument, under the same cast rule as the Activity
 * getter.
 */
public inline val androidx.fragment.app.Fragment.`user_grade_item1`: com.cyvarel.live.roomsdk.room.infra.widget.user.UserGradeItem
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.RoomResources.id.`user_grade_item1`, com.cyvarel.live.roomsdk.room.infra.widget.user.UserGradeItem::class.java)

/**
 * The second item's getters mirror the first's, changing only the id, so a change to the lookup
 * has to be made in all nine getters here.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.`user_grade_item2`: com.cyvarel.live.roomsdk.room.infra.widget.user.UserGradeItem
    get() = this.findViewByIdCached(this, com.cyvarel.live.roomsdk.room.RoomResources.id.`user_grade_item2`, com.cyvarel.live.roomsdk.room.infra.widget.user.UserGradeItem::class.java)

public inline val android.app.Activity.`user_grade_item2`: com.cyvarel.live.roomsdk.room.infra.widget.user.UserGradeItem
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.RoomResources.id.`user_grade_item2`, com.cyvarel.live.roomsdk.room.infra.widget.user.UserGradeItem::class.java)

public inline val androidx.fragment.app.Fragment.`user_grade_item2`: com.cyvarel.live.roomsdk.room.infra.widget.user.UserGradeItem
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.RoomResources.id.`user_grade_item2`, com.cyvarel.live.roomsdk.room.infra.widget.user.UserGradeItem::class.java)

private inline val com.cytavel.kace.AndroidExtensionsBase.`user_grade_item3`: com.cyvarel.live.roomsdk.room.infra.widget.user.UserGradeItem
    get() = this.findViewByIdCached(this, com.cyvarel.live.roomsdk.room.RoomResources.id.`user_grade_item3`, com.cyvarel.live.roomsdk.room.infra.widget.user.UserGradeItem::class.java)

public inline val android.app.Activity.`user_grade_item3`: com.cyvarel.live.roomsdk.room.infra.widget.user.UserGradeItem
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.RoomResources.id.`user_grade_item3`, com.cyvarel.live.roomsdk.room.infra.widget.user.UserGradeItem::class.java)

/**
 * No backing field: each read of this inline val repeats the cast and the lookup at the call site.
 */
public inline val androidx.fragment.app.Fragment.`user_grade_item3`: com.cyvarel.live.roomsdk.room.infra.widget.user.UserGradeItem
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, com.cyvarel.live.roomsdk.room.RoomResources.id.`user_grade_item3`, com.cyvarel.live.roomsdk.room.infra.widget.user.UserGradeItem::class.java)
