/*
 * Exposes eight widgets as properties on Activity and Fragment, backed by private inline lookups
 * on AndroidExtensionsBase. Each public getter casts its receiver to AndroidExtensionsBase, so it
 * throws ClassCastException when the host does not implement that type. It then runs the inlined
 * findViewByIdCached call with a fixed id and class. The properties have no backing field, so each
 * read repeats the call.
 */
package kotlinx.android.synthetic.main.item_user_special_friend

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.infra.widget.user.AvatarExtView
import com.cyvarel.live.base.biz.widget.AutoResizeTextView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.StretchedImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout

/**
 * StretchedImageView is both the property type and the class argument, so the getter's static type
 * and the requested class stay the same.
 */
private inline val AndroidExtensionsBase.iv_friend_bg: StretchedImageView
    get() = findViewByIdCached(this, 2131364207, StretchedImageView::class.java)

val Activity.iv_friend_bg: StretchedImageView
    get() = (this as AndroidExtensionsBase).iv_friend_bg

val Fragment.iv_friend_bg: StretchedImageView
    get() = (this as AndroidExtensionsBase).iv_friend_bg

private inline val AndroidExtensionsBase.fl_friend_class: FilletLayout
    get() = findViewByIdCached(this, 2131363217, FilletLayout::class.java)

val Activity.fl_friend_class: FilletLayout
    get() = (this as AndroidExtensionsBase).fl_friend_class

val Fragment.fl_friend_class: FilletLayout
    get() = (this as AndroidExtensionsBase).fl_friend_class

/**
 * tv_friend_class is typed as AutoResizeTextView, unlike the FakeBoldTextView used for the nick
 * and level labels below.
 */
private inline val AndroidExtensionsBase.tv_friend_class: AutoResizeTextView
    get() = findViewByIdCached(this, 2131366904, AutoResizeTextView::class.java)

val Activity.tv_friend_class: AutoResizeTextView
    get() = (this as AndroidExtensionsBase).tv_friend_class

val Fragment.tv_friend_class: AutoResizeTextView
    get() = (this as AndroidExtensionsBase).tv_friend_class

/**
 * AvatarExtView comes from a different package than the other widgets here, but it is looked up
 * the same way.
 */
private inline val AndroidExtensionsBase.special_friend_avatarExtView: AvatarExtView
    get() = findViewByIdCached(this, 2131365873, AvatarExtView::class.java)

val Activity.special_friend_avatarExtView: AvatarExtView
    get() = (this as AndroidExtensionsBase).special_friend_avatarExtView

val Fragment.special_friend_avatarExtView: AvatarExtView
    get() = (this as AndroidExtensionsBase).special_friend_avatarExtView

/**
 * The two empty placeholders share the FilletLayout type but have separate ids, so retyping or
 * renaming one does not affect the other.
 */
private inline val AndroidExtensionsBase.fl_special_friend_empty1: FilletLayout
    get() = findViewByIdCached(this, 2131363258, FilletLayout::class.java)

val Activity.fl_special_friend_empty1: FilletLayout
    get() = (this as AndroidExtensionsBase).fl_special_friend_empty1

val Fragment.fl_special_friend_empty1: FilletLayout
    get() = (this as AndroidExtensionsBase).fl_special_friend_empty1

private inline val AndroidExtensionsBase.fl_special_friend_empty2: FilletLayout
    get() = findViewByIdCached(this, 2131363259, FilletLayout::class.java)

val Activity.fl_special_friend_empty2: FilletLayout
    get() = (this as AndroidExtensionsBase).fl_special_friend_empty2

val Fragment.fl_special_friend_empty2: FilletLayout
    get() = (this as AndroidExtensionsBase).fl_special_friend_empty2

/**
 * The nick and level labels are both FakeBoldTextView, so swapping their ids would still compile
 * and would bind each property to the other's view.
 */
private inline val AndroidExtensionsBase.tv_user_special_friend_nick: FakeBoldTextView
    get() = findViewByIdCached(this, 2131367475, FakeBoldTextView::class.java)

val Activity.tv_user_special_friend_nick: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_user_special_friend_nick

val Fragment.tv_user_special_friend_nick: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_user_special_friend_nick

private inline val AndroidExtensionsBase.tv_user_special_friend_lv: FakeBoldTextView
    get() = findViewByIdCached(this, 2131367474, FakeBoldTextView::class.java)

val Activity.tv_user_special_friend_lv: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_user_special_friend_lv

/**
 * Like every Fragment getter here, this cast fails for a Fragment that does not implement
 * AndroidExtensionsBase.
 */
val Fragment.tv_user_special_friend_lv: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_user_special_friend_lv
