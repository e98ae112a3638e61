package kotlinx.android.synthetic.main.ring_cp_item_big_card

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView
import com.cyvarel.live.base.biz.widget.UserAvatarView

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 cl_ring_cp_root 的View
 */
private val AndroidExtensionsBase.clRingCpRoot: ConstraintLayout
    get() = findViewByIdCached(this, 2131362406, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 cl_ring_cp_root 的View
 */
public val Activity.clRingCpRoot: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131362406, ConstraintLayout::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 cl_ring_cp_root 的View
 */
public val Fragment.clRingCpRoot: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131362406, ConstraintLayout::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 iv_bg_cover 的View
 */
private val AndroidExtensionsBase.iv_bg_cover: ImageView
    get() = findViewByIdCached(this, 2131364086, ImageView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 iv_bg_cover 的View
 */
public val Activity.iv_bg_cover: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364086, ImageView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 iv_bg_cover 的View
 */
public val Fragment.iv_bg_cover: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131364086, ImageView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 hidden_style 的View
 */
private val AndroidExtensionsBase.hidden_style: ImageView
    get() = findViewByIdCached(this, 2131363455, ImageView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 hidden_style 的View
 */
public val Activity.hidden_style: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363455, ImageView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 hidden_style 的View
 */
public val Fragment.hidden_style: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363455, ImageView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 grade 的View
 */
private val AndroidExtensionsBase.grade: ImageView
    get() = findViewByIdCached(this, 2131363395, ImageView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 grade 的View
 */
public val Activity.grade: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363395, ImageView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 grade 的View
 */
public val Fragment.grade: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363395, ImageView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 ring_anim_view 的View
 */
private val AndroidExtensionsBase.ringAnimView: RingEntranceLoopAnimView
    get() = findViewByIdCached(this, 2131365647, com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 ring_anim_view 的View
 */
public val Activity.ringAnimView: RingEntranceLoopAnimView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131365647, RingEntranceLoopAnimView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 ring_anim_view 的View
 */
public val Fragment.ringAnimView: RingEntranceLoopAnimView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131365647, RingEntranceLoopAnimView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 iv_link_left 的View
 */
private val AndroidExtensionsBase.ivLinkLeft: ImageView
    get() = findViewByIdCached(this, 2131363799, ImageView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 iv_link_left 的View
 */
public val Activity.ivLinkLeft: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363799, ImageView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 iv_link_left 的View
 */
public val Fragment.ivLinkLeft: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363799, ImageView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 iv_link_right 的View
 */
private val AndroidExtensionsBase.ivLinkRight: ImageView
    get() = findViewByIdCached(this, 2131363800, ImageView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 iv_link_right 的View
 */
public val Activity.ivLinkRight: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363800, ImageView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 iv_link_right 的View
 */
public val Fragment.ivLinkRight: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131363800, ImageView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 av_left 的View
 */
private val AndroidExtensionsBase.av_left: UserAvatarView
    get() = findViewByIdCached(this, 2131362042, com.cyvarel.live.base.biz.widget.UserAvatarView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 av_left 的View
 */
public val Activity.av_left: UserAvatarView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131362042, UserAvatarView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 av_left 的View
 */
public val Fragment.av_left: UserAvatarView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131362042, UserAvatarView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 tv_name_left 的View
 */
private val AndroidExtensionsBase.tv_name_left: TextView
    get() = findViewByIdCached(this, 2131367124, TextView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 tv_name_left 的View
 */
public val Activity.tv_name_left: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367124, TextView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 tv_name_left 的View
 */
public val Fragment.tv_name_left: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367124, TextView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 av_right 的View
 */
private val AndroidExtensionsBase.av_right: UserAvatarView
    get() = findViewByIdCached(this, 2131362043, com.cyvarel.live.base.biz.widget.UserAvatarView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 av_right 的View
 */
public val Activity.av_right: UserAvatarView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131362043, UserAvatarView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 av_right 的View
 */
public val Fragment.av_right: UserAvatarView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131362043, UserAvatarView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 tv_name_right 的View
 */
private val AndroidExtensionsBase.tv_name_right: TextView
    get() = findViewByIdCached(this, 2131367125, TextView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 tv_name_right 的View
 */
public val Activity.tv_name_right: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367125, TextView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 tv_name_right 的View
 */
public val Fragment.tv_name_right: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367125, TextView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 tv_relation 的View
 */
private val AndroidExtensionsBase.tv_relation: TextView
    get() = findViewByIdCached(this, 2131367237, TextView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 tv_relation 的View
 */
public val Activity.tv_relation: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367237, TextView::class.java)

/**
 * 获取布局文件 ring_cp_item_big_card 中id为 tv_relation 的View
 */
public val Fragment.tv_relation: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, 2131367237, TextView::class.java)
