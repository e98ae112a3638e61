/*
 * Gives any View getters for the three user grade items, looked up by RoomResources.id through
 * KaceViewUtils.findViewById without a cast. They reuse the names of the Activity and Fragment
 * getters, which Kotlin tells apart by receiver type.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_user_grade.view

import android.view.View

public inline val View.user_grade_item1: com.cyvarel.live.roomsdk.room.infra.widget.user.UserGradeItem
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.`user_grade_item1`, com.cyvarel.live.roomsdk.room.infra.widget.user.UserGradeItem::class.java)

public inline val View.user_grade_item2: com.cyvarel.live.roomsdk.room.infra.widget.user.UserGradeItem
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.`user_grade_item2`, com.cyvarel.live.roomsdk.room.infra.widget.user.UserGradeItem::class.java)

/**
 * Each read repeats the lookup, since an inline val keeps nothing.
 */
public inline val View.user_grade_item3: com.cyvarel.live.roomsdk.room.infra.widget.user.UserGradeItem
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, com.cyvarel.live.roomsdk.room.RoomResources.id.`user_grade_item3`, com.cyvarel.live.roomsdk.room.infra.widget.user.UserGradeItem::class.java)
