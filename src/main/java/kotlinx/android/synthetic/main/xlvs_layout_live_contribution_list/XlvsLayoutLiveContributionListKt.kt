/*
 * Gives Activity and Fragment receivers typed access to thirteen views. For each view, a private
 * extension on AndroidExtensionsBase passes the receiver, an id from R_2 and the expected class to
 * findViewByIdCached. Two public getters then cast their receiver to AndroidExtensionsBase and
 * read that private property. The public getters do no lookup of their own, so changing an id or a
 * view class means editing only the private line. Adding a view needs all three properties so that
 * the Activity and Fragment forms stay in step.
 */
@file:JvmName("XlvsLayoutLiveContributionListKt")

package kotlinx.android.synthetic.main.xlvs_layout_live_contribution_list

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLayout
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The class argument fixes the static type that callers get back, so this id has to resolve to a
 * BaseSmartRefreshLayout for callers to use it as one.
 */
private val AndroidExtensionsBase.refreshLayout: BaseSmartRefreshLayout get() = findViewByIdCached(this, R_2.id.refreshLayout, BaseSmartRefreshLayout::class.java)

/**
 * The compiler does not check this cast: an Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException on the first read.
 */
public val Activity.refreshLayout: BaseSmartRefreshLayout get() = (this as AndroidExtensionsBase).refreshLayout

/**
 * The same rule holds for Fragment: the cast fails with ClassCastException unless the Fragment
 * subclass implements AndroidExtensionsBase.
 */
public val Fragment.refreshLayout: BaseSmartRefreshLayout get() = (this as AndroidExtensionsBase).refreshLayout

private val AndroidExtensionsBase.fll_top: FilletLabelTextView get() = findViewByIdCached(this, R_2.id.fll_top, FilletLabelTextView::class.java)

public val Activity.fll_top: FilletLabelTextView get() = (this as AndroidExtensionsBase).fll_top

public val Fragment.fll_top: FilletLabelTextView get() = (this as AndroidExtensionsBase).fll_top

private val AndroidExtensionsBase.ll_my_rank: LinearLayout get() = findViewByIdCached(this, R_2.id.ll_my_rank, LinearLayout::class.java)

public val Activity.ll_my_rank: LinearLayout get() = (this as AndroidExtensionsBase).ll_my_rank

public val Fragment.ll_my_rank: LinearLayout get() = (this as AndroidExtensionsBase).ll_my_rank

/**
 * This is returned as FrameLayout, even though ll_my_rank and ll_god, which share the prefix, are
 * LinearLayout, so callers must treat it as a FrameLayout.
 */
private val AndroidExtensionsBase.ll_index: FrameLayout get() = findViewByIdCached(this, R_2.id.ll_index, FrameLayout::class.java)

public val Activity.ll_index: FrameLayout get() = (this as AndroidExtensionsBase).ll_index

public val Fragment.ll_index: FrameLayout get() = (this as AndroidExtensionsBase).ll_index

private val AndroidExtensionsBase.iv_index: ImageView get() = findViewByIdCached(this, R_2.id.iv_index, ImageView::class.java)

public val Activity.iv_index: ImageView get() = (this as AndroidExtensionsBase).iv_index

public val Fragment.iv_index: ImageView get() = (this as AndroidExtensionsBase).iv_index

/**
 * The tv_index, tv_nick and tv_gold lookups all pass FakeBoldTextView, so any other view class
 * under these ids has to be matched in the class argument here.
 */
private val AndroidExtensionsBase.tv_index: FakeBoldTextView get() = findViewByIdCached(this, R_2.id.tv_index, FakeBoldTextView::class.java)

public val Activity.tv_index: FakeBoldTextView get() = (this as AndroidExtensionsBase).tv_index

public val Fragment.tv_index: FakeBoldTextView get() = (this as AndroidExtensionsBase).tv_index

/**
 * This is the only lookup here that passes LiveAvatarView as its class.
 */
private val AndroidExtensionsBase.anim_avatar: LiveAvatarView get() = findViewByIdCached(this, R_2.id.anim_avatar, LiveAvatarView::class.java)

public val Activity.anim_avatar: LiveAvatarView get() = (this as AndroidExtensionsBase).anim_avatar

public val Fragment.anim_avatar: LiveAvatarView get() = (this as AndroidExtensionsBase).anim_avatar

private val AndroidExtensionsBase.wiv_avatar_ext: WebImageView get() = findViewByIdCached(this, R_2.id.wiv_avatar_ext, WebImageView::class.java)

public val Activity.wiv_avatar_ext: WebImageView get() = (this as AndroidExtensionsBase).wiv_avatar_ext

public val Fragment.wiv_avatar_ext: WebImageView get() = (this as AndroidExtensionsBase).wiv_avatar_ext

private val AndroidExtensionsBase.iv_gender: ImageView get() = findViewByIdCached(this, R_2.id.iv_gender, ImageView::class.java)

public val Activity.iv_gender: ImageView get() = (this as AndroidExtensionsBase).iv_gender

public val Fragment.iv_gender: ImageView get() = (this as AndroidExtensionsBase).iv_gender

private val AndroidExtensionsBase.tv_nick: FakeBoldTextView get() = findViewByIdCached(this, R_2.id.tv_nick, FakeBoldTextView::class.java)

public val Activity.tv_nick: FakeBoldTextView get() = (this as AndroidExtensionsBase).tv_nick

public val Fragment.tv_nick: FakeBoldTextView get() = (this as AndroidExtensionsBase).tv_nick

private val AndroidExtensionsBase.ll_god: LinearLayout get() = findViewByIdCached(this, R_2.id.ll_god, LinearLayout::class.java)

public val Activity.ll_god: LinearLayout get() = (this as AndroidExtensionsBase).ll_god

public val Fragment.ll_god: LinearLayout get() = (this as AndroidExtensionsBase).ll_god

private val AndroidExtensionsBase.tv_gold: FakeBoldTextView get() = findViewByIdCached(this, R_2.id.tv_gold, FakeBoldTextView::class.java)

public val Activity.tv_gold: FakeBoldTextView get() = (this as AndroidExtensionsBase).tv_gold

public val Fragment.tv_gold: FakeBoldTextView get() = (this as AndroidExtensionsBase).tv_gold

/**
 * As with every property here, each read of emptyView goes through findViewByIdCached again via
 * the private getter, because a getter-only extension property cannot keep the view in a field.
 */
private val AndroidExtensionsBase.emptyView: EmptyView get() = findViewByIdCached(this, R_2.id.emptyView, EmptyView::class.java)

public val Activity.emptyView: EmptyView get() = (this as AndroidExtensionsBase).emptyView

public val Fragment.emptyView: EmptyView get() = (this as AndroidExtensionsBase).emptyView
