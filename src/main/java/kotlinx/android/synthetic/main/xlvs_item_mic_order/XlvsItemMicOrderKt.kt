/*
 * Gives an Activity or a Fragment direct access to the mic order item's views by property name.
 * For each id, a private inline getter on AndroidExtensionsBase calls findViewByIdCached with the
 * receiver, the id and the widget class. Two public getters, one on Activity and one on Fragment,
 * cast their receiver to AndroidExtensionsBase and read that getter. The receiver must therefore
 * implement AndroidExtensionsBase, or the first access throws ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_item_mic_order

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * This getter is private and inline, so its body is copied into the Activity and Fragment getters
 * below and cannot be reached from outside this file.
 */
private inline val AndroidExtensionsBase.tv_num: TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_num, TextView::class.java)

/**
 * This is a hard cast. An Activity that does not implement AndroidExtensionsBase still compiles,
 * but it fails here at runtime.
 */
public val Activity.tv_num: TextView
    get() = (this as AndroidExtensionsBase).tv_num

public val Fragment.tv_num: TextView
    get() = (this as AndroidExtensionsBase).tv_num

private inline val AndroidExtensionsBase.iv_header: UserAvatarView
    get() = findViewByIdCached(this, RoomResources.id.iv_header, UserAvatarView::class.java)

public val Activity.iv_header: UserAvatarView
    get() = (this as AndroidExtensionsBase).iv_header

public val Fragment.iv_header: UserAvatarView
    get() = (this as AndroidExtensionsBase).iv_header

private inline val AndroidExtensionsBase.tv_downmic: FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_downmic, FilletTextView::class.java)

public val Activity.tv_downmic: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_downmic

public val Fragment.tv_downmic: FilletTextView
    get() = (this as AndroidExtensionsBase).tv_downmic

private inline val AndroidExtensionsBase.iv_mic_state: ImageView
    get() = findViewByIdCached(this, RoomResources.id.iv_mic_state, ImageView::class.java)

public val Activity.iv_mic_state: ImageView
    get() = (this as AndroidExtensionsBase).iv_mic_state

public val Fragment.iv_mic_state: ImageView
    get() = (this as AndroidExtensionsBase).iv_mic_state

private inline val AndroidExtensionsBase.tv_name: FakeBoldTextView
    get() = findViewByIdCached(this, RoomResources.id.tv_name, FakeBoldTextView::class.java)

public val Activity.tv_name: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_name

public val Fragment.tv_name: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_name

/**
 * Every id follows the same pattern. Adding a view takes one private getter plus the two public
 * ones, all using the same id and class, and renaming an id means editing all three.
 */
private inline val AndroidExtensionsBase.user_gender_and_vip: LabelView
    get() = findViewByIdCached(this, RoomResources.id.user_gender_and_vip, LabelView::class.java)

public val Activity.user_gender_and_vip: LabelView
    get() = (this as AndroidExtensionsBase).user_gender_and_vip

public val Fragment.user_gender_and_vip: LabelView
    get() = (this as AndroidExtensionsBase).user_gender_and_vip
