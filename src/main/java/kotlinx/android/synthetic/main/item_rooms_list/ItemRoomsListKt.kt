/*
 * Exposes each view of the rooms-list item layout as a typed extension property, keyed by its
 * R.id, on Activity and Fragment. Every getter holds no state of its own: it hands the receiver,
 * the id and the expected view class to findViewByIdCached, which does the actual lookup. Each id
 * appears in three properties with the same body shape: a private one on AndroidExtensionsBase and
 * public ones on Activity and Fragment. The public ones first cast their receiver to
 * AndroidExtensionsBase, so they work only on receivers that implement it.
 */
package kotlinx.android.synthetic.main.item_rooms_list

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.infra.widget.LevelTextView

/**
 * The AndroidExtensionsBase receiver needs no cast, so it passes itself both as the call target
 * and as the first argument of findViewByIdCached.
 */
private val AndroidExtensionsBase.fl_cover: FrameLayout
    get() = findViewByIdCached(this, R.id.fl_cover, FrameLayout::class.java)

/**
 * The unchecked `as` cast throws ClassCastException when the property is read on an Activity that
 * does not implement AndroidExtensionsBase; the compiler cannot catch this, because any Activity
 * may call the property.
 */
public val Activity.fl_cover: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_cover, FrameLayout::class.java)

/**
 * Activity and Fragment are unrelated types, so Kotlin picks this getter or the Activity one from
 * the receiver's static type, which lets both share the name fl_cover.
 */
public val Fragment.fl_cover: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_cover, FrameLayout::class.java)

/**
 * A getter with no backing field runs again on every read, so each access to wiv_cover calls
 * findViewByIdCached anew; any reuse of the found view is up to that function, not this property.
 */
private val AndroidExtensionsBase.wiv_cover: WebImageView
    get() = findViewByIdCached(this, R.id.wiv_cover, WebImageView::class.java)

/**
 * The class literal WebImageView::class.java must stay in step with the declared return type; if
 * the layout changes this view's class, update both together.
 */
public val Activity.wiv_cover: WebImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.wiv_cover, WebImageView::class.java)

public val Fragment.wiv_cover: WebImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.wiv_cover, WebImageView::class.java)

/**
 * The id, class literal and property name repeat verbatim across the three iv_lock getters, so
 * renaming the id in the layout means editing all three.
 */
private val AndroidExtensionsBase.iv_lock: FilletImageView
    get() = findViewByIdCached(this, R.id.iv_lock, FilletImageView::class.java)

public val Activity.iv_lock: FilletImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_lock, FilletImageView::class.java)

public val Fragment.iv_lock: FilletImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_lock, FilletImageView::class.java)

/**
 * wiv_cover_ext is typed as plain ImageView, unlike wiv_cover, so callers get only the ImageView
 * API from it.
 */
private val AndroidExtensionsBase.wiv_cover_ext: ImageView
    get() = findViewByIdCached(this, R.id.wiv_cover_ext, ImageView::class.java)

public val Activity.wiv_cover_ext: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.wiv_cover_ext, ImageView::class.java)

public val Fragment.wiv_cover_ext: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.wiv_cover_ext, ImageView::class.java)

/**
 * The result is returned with no cast of its own, so findViewByIdCached must yield a value
 * compatible with FilletTextView for this class argument, or the file does not compile.
 */
private val AndroidExtensionsBase.tv_mark_info: FilletTextView
    get() = findViewByIdCached(this, R.id.tv_mark_info, FilletTextView::class.java)

public val Activity.tv_mark_info: FilletTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_mark_info, FilletTextView::class.java)

public val Fragment.tv_mark_info: FilletTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_mark_info, FilletTextView::class.java)

/**
 * clTopView is camelCase, unlike the snake_case ids around it; the property name mirrors
 * R.id.clTopView exactly, so keep the two identical.
 */
private val AndroidExtensionsBase.clTopView: ConstraintLayout
    get() = findViewByIdCached(this, R.id.clTopView, ConstraintLayout::class.java)

public val Activity.clTopView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.clTopView, ConstraintLayout::class.java)

public val Fragment.clTopView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.clTopView, ConstraintLayout::class.java)

/**
 * fl_region and wiv_region pair up the same way fl_cover and wiv_cover do: a FrameLayout id and a
 * WebImageView id, each looked up on its own, with no parent-child link enforced here.
 */
private val AndroidExtensionsBase.fl_region: FrameLayout
    get() = findViewByIdCached(this, R.id.fl_region, FrameLayout::class.java)

public val Activity.fl_region: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_region, FrameLayout::class.java)

public val Fragment.fl_region: FrameLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.fl_region, FrameLayout::class.java)

private val AndroidExtensionsBase.wiv_region: WebImageView
    get() = findViewByIdCached(this, R.id.wiv_region, WebImageView::class.java)

public val Activity.wiv_region: WebImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.wiv_region, WebImageView::class.java)

public val Fragment.wiv_region: WebImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.wiv_region, WebImageView::class.java)

/**
 * CardView comes from androidx.cardview; that import must match the class the layout uses, or the
 * class argument here names a different type.
 */
private val AndroidExtensionsBase.tag_card_view: CardView
    get() = findViewByIdCached(this, R.id.tag_card_view, CardView::class.java)

public val Activity.tag_card_view: CardView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tag_card_view, CardView::class.java)

public val Fragment.tag_card_view: CardView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tag_card_view, CardView::class.java)

/**
 * ll_tag, ll_name and ll_room_status are all LinearLayout and are returned only as containers;
 * finding their children is left to the caller.
 */
private val AndroidExtensionsBase.ll_tag: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_tag, LinearLayout::class.java)

public val Activity.ll_tag: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_tag, LinearLayout::class.java)

public val Fragment.ll_tag: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_tag, LinearLayout::class.java)

private val AndroidExtensionsBase.tv_user_theme: TextView
    get() = findViewByIdCached(this, R.id.tv_user_theme, TextView::class.java)

public val Activity.tv_user_theme: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_user_theme, TextView::class.java)

public val Fragment.tv_user_theme: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_user_theme, TextView::class.java)

/**
 * iv_right_tag starts with iv_ but is typed WebImageView, not ImageView; the declared type, not
 * the prefix, decides which methods callers see.
 */
private val AndroidExtensionsBase.iv_right_tag: WebImageView
    get() = findViewByIdCached(this, R.id.iv_right_tag, WebImageView::class.java)

public val Activity.iv_right_tag: WebImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_right_tag, WebImageView::class.java)

public val Fragment.iv_right_tag: WebImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_right_tag, WebImageView::class.java)

/**
 * LevelTextView is imported from the roomsdk widget package, so this file needs that package on
 * the compile classpath.
 */
private val AndroidExtensionsBase.tv_level: LevelTextView
    get() = findViewByIdCached(this, R.id.tv_level, LevelTextView::class.java)

public val Activity.tv_level: LevelTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_level, LevelTextView::class.java)

public val Fragment.tv_level: LevelTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_level, LevelTextView::class.java)

private val AndroidExtensionsBase.tv_title: FakeBoldTextView
    get() = findViewByIdCached(this, R.id.tv_title, FakeBoldTextView::class.java)

public val Activity.tv_title: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, FakeBoldTextView::class.java)

public val Fragment.tv_title: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title, FakeBoldTextView::class.java)

private val AndroidExtensionsBase.ll_name: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_name, LinearLayout::class.java)

public val Activity.ll_name: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_name, LinearLayout::class.java)

public val Fragment.ll_name: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_name, LinearLayout::class.java)

private val AndroidExtensionsBase.tv_name: TextView
    get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)

public val Activity.tv_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name, TextView::class.java)

/**
 * After the cast, the Fragment itself, not its root view, is passed as the first argument to
 * findViewByIdCached.
 */
public val Fragment.tv_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_name, TextView::class.java)

private val AndroidExtensionsBase.iv_gender: ImageView
    get() = findViewByIdCached(this, R.id.iv_gender, ImageView::class.java)

public val Activity.iv_gender: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_gender, ImageView::class.java)

public val Fragment.iv_gender: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_gender, ImageView::class.java)

/**
 * tv_count is a plain TextView; the getter sets nothing on it, so any count text is written by the
 * caller.
 */
private val AndroidExtensionsBase.tv_count: TextView
    get() = findViewByIdCached(this, R.id.tv_count, TextView::class.java)

public val Activity.tv_count: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_count, TextView::class.java)

public val Fragment.tv_count: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_count, TextView::class.java)

/**
 * The SafeLottieAnimationView is returned as is; starting or stopping any animation is left to the
 * caller.
 */
private val AndroidExtensionsBase.iv_voice: SafeLottieAnimationView
    get() = findViewByIdCached(this, R.id.iv_voice, SafeLottieAnimationView::class.java)

public val Activity.iv_voice: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_voice, SafeLottieAnimationView::class.java)

public val Fragment.iv_voice: SafeLottieAnimationView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_voice, SafeLottieAnimationView::class.java)

private val AndroidExtensionsBase.ll_room_status: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_room_status, LinearLayout::class.java)

public val Activity.ll_room_status: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_room_status, LinearLayout::class.java)

public val Fragment.ll_room_status: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_room_status, LinearLayout::class.java)

private val AndroidExtensionsBase.iv_rocket_status: ImageView
    get() = findViewByIdCached(this, R.id.iv_rocket_status, ImageView::class.java)

public val Activity.iv_rocket_status: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_rocket_status, ImageView::class.java)

public val Fragment.iv_rocket_status: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_rocket_status, ImageView::class.java)

/**
 * The last two ids are plain ImageView; like every Fragment entry, this read goes through the same
 * cast and throws ClassCastException when the Fragment does not implement AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.iv_turntable: ImageView
    get() = findViewByIdCached(this, R.id.iv_turntable, ImageView::class.java)

public val Activity.iv_turntable: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_turntable, ImageView::class.java)

public val Fragment.iv_turntable: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_turntable, ImageView::class.java)
