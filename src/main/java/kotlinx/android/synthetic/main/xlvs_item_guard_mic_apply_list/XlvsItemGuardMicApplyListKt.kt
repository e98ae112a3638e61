/*
 * Exposes the child views of the guard mic apply list item as properties on Activity and Fragment.
 * Each id has one private inline getter on AndroidExtensionsBase that calls findViewByIdCached
 * with the receiver, the RoomResources id and the widget class. It also has two public getters
 * that cast their Activity or Fragment to AndroidExtensionsBase and read that private getter.
 * Because the private getter is inline, its body is copied into each public getter. The Activity
 * or Fragment must implement AndroidExtensionsBase, or Kotlin's as cast throws ClassCastException
 * on the first read.
 */
package kotlinx.android.synthetic.main.xlvs_item_guard_mic_apply_list

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Shared body for both tv_num accessors; because it is private, only this file's Activity and
 * Fragment getters can reach it.
 */
private inline val AndroidExtensionsBase.tv_num: TextView get() = findViewByIdCached(this, RoomResources.id.tv_num, TextView::class.java)

public val Activity.tv_num: TextView get() = (this as AndroidExtensionsBase).tv_num

/**
 * A Fragment that does not implement AndroidExtensionsBase fails here on the cast, before any
 * lookup runs.
 */
public val Fragment.tv_num: TextView get() = (this as AndroidExtensionsBase).tv_num

private inline val AndroidExtensionsBase.iv_header: UserAvatarView get() = findViewByIdCached(this, RoomResources.id.iv_header, UserAvatarView::class.java)

public val Activity.iv_header: UserAvatarView get() = (this as AndroidExtensionsBase).iv_header

public val Fragment.iv_header: UserAvatarView get() = (this as AndroidExtensionsBase).iv_header

private inline val AndroidExtensionsBase.tv_renew: FilletTextView get() = findViewByIdCached(this, RoomResources.id.tv_renew, FilletTextView::class.java)

public val Activity.tv_renew: FilletTextView get() = (this as AndroidExtensionsBase).tv_renew

public val Fragment.tv_renew: FilletTextView get() = (this as AndroidExtensionsBase).tv_renew

private inline val AndroidExtensionsBase.tv_expired: FilletTextView get() = findViewByIdCached(this, RoomResources.id.tv_expired, FilletTextView::class.java)

public val Activity.tv_expired: FilletTextView get() = (this as AndroidExtensionsBase).tv_expired

public val Fragment.tv_expired: FilletTextView get() = (this as AndroidExtensionsBase).tv_expired

private inline val AndroidExtensionsBase.tv_name: FakeBoldTextView get() = findViewByIdCached(this, RoomResources.id.tv_name, FakeBoldTextView::class.java)

public val Activity.tv_name: FakeBoldTextView get() = (this as AndroidExtensionsBase).tv_name

public val Fragment.tv_name: FakeBoldTextView get() = (this as AndroidExtensionsBase).tv_name

/**
 * Follows the same pattern as the properties above and returns the label widget as LabelView.
 */
private inline val AndroidExtensionsBase.user_gender_and_vip: LabelView get() = findViewByIdCached(this, RoomResources.id.user_gender_and_vip, LabelView::class.java)

public val Activity.user_gender_and_vip: LabelView get() = (this as AndroidExtensionsBase).user_gender_and_vip

public val Fragment.user_gender_and_vip: LabelView get() = (this as AndroidExtensionsBase).user_gender_and_vip
