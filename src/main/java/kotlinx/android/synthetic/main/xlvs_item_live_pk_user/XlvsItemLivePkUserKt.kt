/*
 * Exposes the pk user item's child views as properties on Activity and Fragment. Each view has one
 * private getter on AndroidExtensionsBase that calls findViewByIdCached with the receiver, the id
 * constant of the same name and the expected class. The public Activity and Fragment getters only
 * cast their receiver to AndroidExtensionsBase and delegate, so both share a single lookup path.
 * Nothing is stored in this file.
 */
package kotlinx.android.synthetic.main.xlvs_item_live_pk_user

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.UserGradeTextLayout
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.common.biz.label.LabelView

/**
 * The private getter is the only place that names the id and class, so a changed id or widget type
 * needs editing here alone.
 */
private val AndroidExtensionsBase.ll_user_content: LinearLayout
    get() = findViewByIdCached(this,com.cyvarel.live.roomsdk.room.R_2.id.ll_user_content,LinearLayout::class.java)

/**
 * The cast is unchecked: an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException on the first read.
 */
val Activity.ll_user_content: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_user_content


/**
 * The Fragment itself, not its host Activity, must implement AndroidExtensionsBase for this cast
 * to succeed.
 */
val Fragment.ll_user_content: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_user_content


/**
 * The property is typed as FakeBoldTextView, so callers use its members without casting.
 */
private val AndroidExtensionsBase.tv_index: FakeBoldTextView
    get() = findViewByIdCached(this,com.cyvarel.live.roomsdk.room.R_2.id.tv_index,FakeBoldTextView::class.java)

val Activity.tv_index: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_index


val Fragment.tv_index: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_index


private val AndroidExtensionsBase.anim_avatar: LiveAvatarView
    get() = findViewByIdCached(this,com.cyvarel.live.roomsdk.room.R_2.id.anim_avatar,LiveAvatarView::class.java)

val Activity.anim_avatar: LiveAvatarView
    get() = (this as AndroidExtensionsBase).anim_avatar


val Fragment.anim_avatar: LiveAvatarView
    get() = (this as AndroidExtensionsBase).anim_avatar


/**
 * This requests WebImageView, while the annual item's View extension requests ImageView under the
 * same name.
 */
private val AndroidExtensionsBase.wiv_avatar_ext: WebImageView
    get() = findViewByIdCached(this,com.cyvarel.live.roomsdk.room.R_2.id.wiv_avatar_ext,WebImageView::class.java)

val Activity.wiv_avatar_ext: WebImageView
    get() = (this as AndroidExtensionsBase).wiv_avatar_ext


val Fragment.wiv_avatar_ext: WebImageView
    get() = (this as AndroidExtensionsBase).wiv_avatar_ext


/**
 * The property is a UserGradeTextLayout rather than a TextView.
 */
private val AndroidExtensionsBase.tv_nick: UserGradeTextLayout
    get() = findViewByIdCached(this,com.cyvarel.live.roomsdk.room.R_2.id.tv_nick,UserGradeTextLayout::class.java)

val Activity.tv_nick: UserGradeTextLayout
    get() = (this as AndroidExtensionsBase).tv_nick


val Fragment.tv_nick: UserGradeTextLayout
    get() = (this as AndroidExtensionsBase).tv_nick


private val AndroidExtensionsBase.userGenderAndVipLayout: LabelView
    get() = findViewByIdCached(this,com.cyvarel.live.roomsdk.room.R_2.id.userGenderAndVipLayout,LabelView::class.java)

val Activity.userGenderAndVipLayout: LabelView
    get() = (this as AndroidExtensionsBase).userGenderAndVipLayout


val Fragment.userGenderAndVipLayout: LabelView
    get() = (this as AndroidExtensionsBase).userGenderAndVipLayout


/**
 * tv_pk_value is the only plain TextView in this set; every other lookup requests LinearLayout or
 * a custom widget class.
 */
private val AndroidExtensionsBase.tv_pk_value: TextView
    get() = findViewByIdCached(this,com.cyvarel.live.roomsdk.room.R_2.id.tv_pk_value,TextView::class.java)

val Activity.tv_pk_value: TextView
    get() = (this as AndroidExtensionsBase).tv_pk_value


/**
 * This mirrors the Activity version, and both resolve through the private getter above.
 */
val Fragment.tv_pk_value: TextView
    get() = (this as AndroidExtensionsBase).tv_pk_value
