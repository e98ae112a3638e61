/*
 * Activity and Fragment extension properties expose nine of the contribution item's views, from
 * ll_index through tv_gold. Each public getter casts its receiver to AndroidExtensionsBase and
 * delegates to a private inline getter. That getter calls findViewByIdCached with an R_2 id and
 * the widget class, and the same class fixes the property's declared type.
 */
package kotlinx.android.synthetic.main.xlvs_item_live_contribution

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Despite its ll_ prefix, ll_index is passed and returned as FrameLayout, so callers see
 * FrameLayout members, not LinearLayout ones.
 */
private inline val AndroidExtensionsBase.ll_index: FrameLayout
    get() = findViewByIdCached(this, R_2.id.ll_index, FrameLayout::class.java)

/**
 * This throws ClassCastException when the Activity does not implement AndroidExtensionsBase, and
 * the same holds for every Activity and Fragment getter in this file.
 */
public val Activity.ll_index: FrameLayout
    get() = (this as AndroidExtensionsBase).ll_index

/**
 * The receiver is androidx.fragment.app.Fragment, so a platform android.app.Fragment does not
 * match these properties.
 */
public val Fragment.ll_index: FrameLayout
    get() = (this as AndroidExtensionsBase).ll_index

private inline val AndroidExtensionsBase.iv_index: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_index, ImageView::class.java)

public val Activity.iv_index: ImageView
    get() = (this as AndroidExtensionsBase).iv_index

public val Fragment.iv_index: ImageView
    get() = (this as AndroidExtensionsBase).iv_index

/**
 * tv_index, tv_nick and tv_gold all resolve as FakeBoldTextView rather than a plain TextView, so
 * FakeBoldTextView members are available without a further cast.
 */
private inline val AndroidExtensionsBase.tv_index: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.tv_index, FakeBoldTextView::class.java)

public val Activity.tv_index: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_index

public val Fragment.tv_index: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_index

private inline val AndroidExtensionsBase.anim_avatar: LiveAvatarView
    get() = findViewByIdCached(this, R_2.id.anim_avatar, LiveAvatarView::class.java)

public val Activity.anim_avatar: LiveAvatarView
    get() = (this as AndroidExtensionsBase).anim_avatar

public val Fragment.anim_avatar: LiveAvatarView
    get() = (this as AndroidExtensionsBase).anim_avatar

private inline val AndroidExtensionsBase.wiv_avatar_ext: WebImageView
    get() = findViewByIdCached(this, R_2.id.wiv_avatar_ext, WebImageView::class.java)

public val Activity.wiv_avatar_ext: WebImageView
    get() = (this as AndroidExtensionsBase).wiv_avatar_ext

public val Fragment.wiv_avatar_ext: WebImageView
    get() = (this as AndroidExtensionsBase).wiv_avatar_ext

private inline val AndroidExtensionsBase.iv_gender: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_gender, ImageView::class.java)

public val Activity.iv_gender: ImageView
    get() = (this as AndroidExtensionsBase).iv_gender

public val Fragment.iv_gender: ImageView
    get() = (this as AndroidExtensionsBase).iv_gender

private inline val AndroidExtensionsBase.tv_nick: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.tv_nick, FakeBoldTextView::class.java)

public val Activity.tv_nick: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_nick

public val Fragment.tv_nick: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_nick

/**
 * ll_god and tv_gold are resolved by separate ids on the same receiver, so reading tv_gold never
 * reads ll_god first.
 */
private inline val AndroidExtensionsBase.ll_god: LinearLayout
    get() = findViewByIdCached(this, R_2.id.ll_god, LinearLayout::class.java)

public val Activity.ll_god: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_god

public val Fragment.ll_god: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_god

private inline val AndroidExtensionsBase.tv_gold: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.tv_gold, FakeBoldTextView::class.java)

public val Activity.tv_gold: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_gold

public val Fragment.tv_gold: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tv_gold
