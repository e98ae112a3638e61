/*
 * Gives Activity and Fragment receivers typed properties for the six views of a noble-list item
 * layout: the root ConstraintLayout, serial number text, avatar, noble icon, nickname and label
 * view. Each pair of public properties casts its receiver to AndroidExtensionsBase and goes
 * through a private inline getter. That getter passes the RoomResources id and target class to
 * findViewByIdCached. Adding a view means adding the same group of three declarations.
 */
package kotlinx.android.synthetic.main.xlvs_hy_noble_list_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.RoomResources

private inline val AndroidExtensionsBase.clNobleItemRoot: ConstraintLayout
	get() = findViewByIdCached(this, RoomResources.id.clNobleItemRoot, ConstraintLayout::class.java)

val Activity.clNobleItemRoot: ConstraintLayout
	get() = (this as AndroidExtensionsBase).clNobleItemRoot

/**
 * A Fragment that does not implement AndroidExtensionsBase makes this cast throw
 * ClassCastException, as do the other Fragment and Activity getters in this file.
 */
val Fragment.clNobleItemRoot: ConstraintLayout
	get() = (this as AndroidExtensionsBase).clNobleItemRoot

private inline val AndroidExtensionsBase.tvSerialNum: TextView
	get() = findViewByIdCached(this, RoomResources.id.tvSerialNum, TextView::class.java)

val Activity.tvSerialNum: TextView
	get() = (this as AndroidExtensionsBase).tvSerialNum

val Fragment.tvSerialNum: TextView
	get() = (this as AndroidExtensionsBase).tvSerialNum

private inline val AndroidExtensionsBase.avatar: UserAvatarView
	get() = findViewByIdCached(this, RoomResources.id.avatar, UserAvatarView::class.java)

val Activity.avatar: UserAvatarView
	get() = (this as AndroidExtensionsBase).avatar

val Fragment.avatar: UserAvatarView
	get() = (this as AndroidExtensionsBase).avatar

private inline val AndroidExtensionsBase.ivNobleIcon: ImageView
	get() = findViewByIdCached(this, RoomResources.id.ivNobleIcon, ImageView::class.java)

val Activity.ivNobleIcon: ImageView
	get() = (this as AndroidExtensionsBase).ivNobleIcon

val Fragment.ivNobleIcon: ImageView
	get() = (this as AndroidExtensionsBase).ivNobleIcon

/**
 * The class argument is WfTextView to match the declared return type, not the plain TextView used
 * for tvSerialNum.
 */
private inline val AndroidExtensionsBase.tvNickName: WfTextView
	get() = findViewByIdCached(this, RoomResources.id.tvNickName, WfTextView::class.java)

val Activity.tvNickName: WfTextView
	get() = (this as AndroidExtensionsBase).tvNickName

val Fragment.tvNickName: WfTextView
	get() = (this as AndroidExtensionsBase).tvNickName

private inline val AndroidExtensionsBase.userGenderVip: LabelView
	get() = findViewByIdCached(this, RoomResources.id.userGenderVip, LabelView::class.java)

val Activity.userGenderVip: LabelView
	get() = (this as AndroidExtensionsBase).userGenderVip

val Fragment.userGenderVip: LabelView
	get() = (this as AndroidExtensionsBase).userGenderVip
