/*
 * Gives Activity and Fragment hosts nullable, typed properties for the views of one screen. Each
 * public property casts its receiver to AndroidExtensionsBase and reads a private inline
 * counterpart. That counterpart calls findViewByIdCached with a fixed integer and the expected
 * class. The Activity and Fragment variants of one name share a counterpart, so they resolve the
 * same integer and type. The host must implement AndroidExtensionsBase before any property is
 * read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_about_me

import android.app.Activity
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.intimacy.IntimacyView
import com.cyvarel.live.roomsdk.common.biz.pretty.UserIDView

// Activity and Fragment accessors go through the cached lookup of AndroidExtensionsBase.
private inline val AndroidExtensionsBase.tv_userinfo_title: TextView?
    get() = findViewByIdCached(this, 2131367479, TextView::class.java)

/**
 * The cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read instead of returning null.
 */
public val Activity.tv_userinfo_title: TextView?
    get() = (this as AndroidExtensionsBase).tv_userinfo_title

/**
 * The same holds for a Fragment; a null result can come only from findViewByIdCached, since the
 * getter adds no null of its own.
 */
public val Fragment.tv_userinfo_title: TextView?
    get() = (this as AndroidExtensionsBase).tv_userinfo_title

/**
 * The private property is inline, so its body is copied into both public getters below; changing
 * the integer or class here changes the Activity and Fragment accessors together.
 */
private inline val AndroidExtensionsBase.iv_address: ImageView?
    get() = findViewByIdCached(this, 2131364048, ImageView::class.java)

public val Activity.iv_address: ImageView?
    get() = (this as AndroidExtensionsBase).iv_address

public val Fragment.iv_address: ImageView?
    get() = (this as AndroidExtensionsBase).iv_address

private inline val AndroidExtensionsBase.tv_address: TextView?
    get() = findViewByIdCached(this, 2131366690, TextView::class.java)

public val Activity.tv_address: TextView?
    get() = (this as AndroidExtensionsBase).tv_address

public val Fragment.tv_address: TextView?
    get() = (this as AndroidExtensionsBase).tv_address

private inline val AndroidExtensionsBase.iv_id: ImageView?
    get() = findViewByIdCached(this, 2131364286, ImageView::class.java)

public val Activity.iv_id: ImageView?
    get() = (this as AndroidExtensionsBase).iv_id

public val Fragment.iv_id: ImageView?
    get() = (this as AndroidExtensionsBase).iv_id

/**
 * Its type is UserIDView rather than TextView, so callers reach UserIDView members directly from
 * tv_id on either host.
 */
private inline val AndroidExtensionsBase.tv_id: UserIDView?
    get() = findViewByIdCached(this, 2131366983, UserIDView::class.java)

public val Activity.tv_id: UserIDView?
    get() = (this as AndroidExtensionsBase).tv_id

public val Fragment.tv_id: UserIDView?
    get() = (this as AndroidExtensionsBase).tv_id

private inline val AndroidExtensionsBase.iv_birthday: ImageView?
    get() = findViewByIdCached(this, 2131364093, ImageView::class.java)

public val Activity.iv_birthday: ImageView?
    get() = (this as AndroidExtensionsBase).iv_birthday

public val Fragment.iv_birthday: ImageView?
    get() = (this as AndroidExtensionsBase).iv_birthday

private inline val AndroidExtensionsBase.tv_birthday: TextView?
    get() = findViewByIdCached(this, 2131366728, TextView::class.java)

public val Activity.tv_birthday: TextView?
    get() = (this as AndroidExtensionsBase).tv_birthday

public val Fragment.tv_birthday: TextView?
    get() = (this as AndroidExtensionsBase).tv_birthday

private inline val AndroidExtensionsBase.iv_sign: ImageView?
    get() = findViewByIdCached(this, 2131364521, ImageView::class.java)

public val Activity.iv_sign: ImageView?
    get() = (this as AndroidExtensionsBase).iv_sign

public val Fragment.iv_sign: ImageView?
    get() = (this as AndroidExtensionsBase).iv_sign

private inline val AndroidExtensionsBase.tv_sign: TextView?
    get() = findViewByIdCached(this, 2131367349, TextView::class.java)

public val Activity.tv_sign: TextView?
    get() = (this as AndroidExtensionsBase).tv_sign

public val Fragment.tv_sign: TextView?
    get() = (this as AndroidExtensionsBase).tv_sign

/**
 * The number and icon properties that follow are looked up from the host itself, not from inside
 * clIntimacy, so they work without first reading it.
 */
private inline val AndroidExtensionsBase.clIntimacy: ConstraintLayout?
    get() = findViewByIdCached(this, 2131362360, ConstraintLayout::class.java)

public val Activity.clIntimacy: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).clIntimacy

public val Fragment.clIntimacy: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).clIntimacy

private inline val AndroidExtensionsBase.tv_intimacy_num: TextView?
    get() = findViewByIdCached(this, 2131366995, TextView::class.java)

public val Activity.tv_intimacy_num: TextView?
    get() = (this as AndroidExtensionsBase).tv_intimacy_num

public val Fragment.tv_intimacy_num: TextView?
    get() = (this as AndroidExtensionsBase).tv_intimacy_num

private inline val AndroidExtensionsBase.iv_intimacy_num: ImageView?
    get() = findViewByIdCached(this, 2131364298, ImageView::class.java)

public val Activity.iv_intimacy_num: ImageView?
    get() = (this as AndroidExtensionsBase).iv_intimacy_num

public val Fragment.iv_intimacy_num: ImageView?
    get() = (this as AndroidExtensionsBase).iv_intimacy_num

/**
 * The left, center and right IntimacyView properties share one type and differ only in the integer
 * passed, so a wrong integer here swaps which slot a caller updates.
 */
private inline val AndroidExtensionsBase.intimacy_left: IntimacyView?
    get() = findViewByIdCached(this, 2131363566, IntimacyView::class.java)

public val Activity.intimacy_left: IntimacyView?
    get() = (this as AndroidExtensionsBase).intimacy_left

public val Fragment.intimacy_left: IntimacyView?
    get() = (this as AndroidExtensionsBase).intimacy_left

private inline val AndroidExtensionsBase.intimacy_center: IntimacyView?
    get() = findViewByIdCached(this, 2131363564, IntimacyView::class.java)

public val Activity.intimacy_center: IntimacyView?
    get() = (this as AndroidExtensionsBase).intimacy_center

public val Fragment.intimacy_center: IntimacyView?
    get() = (this as AndroidExtensionsBase).intimacy_center

private inline val AndroidExtensionsBase.intimacy_right: IntimacyView?
    get() = findViewByIdCached(this, 2131363568, IntimacyView::class.java)

public val Activity.intimacy_right: IntimacyView?
    get() = (this as AndroidExtensionsBase).intimacy_right

public val Fragment.intimacy_right: IntimacyView?
    get() = (this as AndroidExtensionsBase).intimacy_right

/**
 * ViewStub.inflate() replaces the stub in its parent with the stub's layout and returns that
 * layout's root, so the four stub properties give the placeholder, not the content it turns into.
 */
private inline val AndroidExtensionsBase.stubGradeInfo: ViewStub?
    get() = findViewByIdCached(this, 2131365927, ViewStub::class.java)

public val Activity.stubGradeInfo: ViewStub?
    get() = (this as AndroidExtensionsBase).stubGradeInfo

public val Fragment.stubGradeInfo: ViewStub?
    get() = (this as AndroidExtensionsBase).stubGradeInfo

private inline val AndroidExtensionsBase.stubRelationInfo: ViewStub?
    get() = findViewByIdCached(this, 2131365931, ViewStub::class.java)

public val Activity.stubRelationInfo: ViewStub?
    get() = (this as AndroidExtensionsBase).stubRelationInfo

public val Fragment.stubRelationInfo: ViewStub?
    get() = (this as AndroidExtensionsBase).stubRelationInfo

/**
 * stubUserTags and stubUserCars use neighbouring integers in the reverse order of their
 * declaration, so matching them by position in the file would pair the wrong integers.
 */
private inline val AndroidExtensionsBase.stubUserTags: ViewStub?
    get() = findViewByIdCached(this, 2131365933, ViewStub::class.java)

public val Activity.stubUserTags: ViewStub?
    get() = (this as AndroidExtensionsBase).stubUserTags

/**
 * For a Fragment, the receiver handed to findViewByIdCached is the Fragment itself, not its view,
 * so AndroidExtensionsBase decides which hierarchy is searched.
 */
public val Fragment.stubUserTags: ViewStub?
    get() = (this as AndroidExtensionsBase).stubUserTags

private inline val AndroidExtensionsBase.stubUserCars: ViewStub?
    get() = findViewByIdCached(this, 2131365932, ViewStub::class.java)

public val Activity.stubUserCars: ViewStub?
    get() = (this as AndroidExtensionsBase).stubUserCars

public val Fragment.stubUserCars: ViewStub?
    get() = (this as AndroidExtensionsBase).stubUserCars
