/*
 * Exposes the views of the live bullet item layout as typed properties on Activity and Fragment,
 * each keyed by an R_2 id. Every view has a private AndroidExtensionsBase getter that calls
 * findViewByIdCached, plus Activity and Fragment getters that cast the host and delegate to it.
 * The lookup therefore lives in one place per view. A host that does not implement
 * AndroidExtensionsBase fails the cast with ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.xlvs_view_live_bullet_item

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.view.LiveMsgView

/**
 * Passes the base object both as receiver and as first argument of findViewByIdCached, with
 * LinearLayout::class.java fixing the returned type; every private getter below has this shape.
 */
private val AndroidExtensionsBase.llBulletMsg: LinearLayout
      get() = this.findViewByIdCached(this, R_2.id.llBulletMsg, LinearLayout::class.java)

/**
 * The cast compiles for any Activity but throws at runtime unless that Activity implements
 * AndroidExtensionsBase.
 */
public val Activity.llBulletMsg: LinearLayout
      get() = (this as AndroidExtensionsBase).llBulletMsg

/**
 * The cast applies to the Fragment object itself, not to its host Activity, so the Fragment class
 * must implement AndroidExtensionsBase.
 */
public val Fragment.llBulletMsg: LinearLayout
      get() = (this as AndroidExtensionsBase).llBulletMsg

/**
 * The property type and the class argument agree, so callers get ConstraintLayout members without
 * a cast of their own.
 */
private val AndroidExtensionsBase.cl_bullet_msg_area: ConstraintLayout
      get() = this.findViewByIdCached(this, R_2.id.cl_bullet_msg_area, ConstraintLayout::class.java)

public val Activity.cl_bullet_msg_area: ConstraintLayout
      get() = (this as AndroidExtensionsBase).cl_bullet_msg_area

public val Fragment.cl_bullet_msg_area: ConstraintLayout
      get() = (this as AndroidExtensionsBase).cl_bullet_msg_area

private val AndroidExtensionsBase.iv_live_bullet: RtlImageView
      get() = this.findViewByIdCached(this, R_2.id.iv_live_bullet, RtlImageView::class.java)

public val Activity.iv_live_bullet: RtlImageView
      get() = (this as AndroidExtensionsBase).iv_live_bullet

public val Fragment.iv_live_bullet: RtlImageView
      get() = (this as AndroidExtensionsBase).iv_live_bullet

/**
 * The four win_ properties are separate WebImageView lookups with distinct ids; each has its own
 * private getter and public pair, so changing one id touches only its three declarations.
 */
private val AndroidExtensionsBase.win_left_up: WebImageView
      get() = this.findViewByIdCached(this, R_2.id.win_left_up, WebImageView::class.java)

public val Activity.win_left_up: WebImageView
      get() = (this as AndroidExtensionsBase).win_left_up

public val Fragment.win_left_up: WebImageView
      get() = (this as AndroidExtensionsBase).win_left_up

private val AndroidExtensionsBase.win_right_up: WebImageView
      get() = this.findViewByIdCached(this, R_2.id.win_right_up, WebImageView::class.java)

public val Activity.win_right_up: WebImageView
      get() = (this as AndroidExtensionsBase).win_right_up

public val Fragment.win_right_up: WebImageView
      get() = (this as AndroidExtensionsBase).win_right_up

private val AndroidExtensionsBase.win_right_down: WebImageView
      get() = this.findViewByIdCached(this, R_2.id.win_right_down, WebImageView::class.java)

public val Activity.win_right_down: WebImageView
      get() = (this as AndroidExtensionsBase).win_right_down

public val Fragment.win_right_down: WebImageView
      get() = (this as AndroidExtensionsBase).win_right_down

private val AndroidExtensionsBase.win_left_down: WebImageView
      get() = this.findViewByIdCached(this, R_2.id.win_left_down, WebImageView::class.java)

public val Activity.win_left_down: WebImageView
      get() = (this as AndroidExtensionsBase).win_left_down

public val Fragment.win_left_down: WebImageView
      get() = (this as AndroidExtensionsBase).win_left_down

/**
 * Extension properties have no backing field, so each read of flText calls findViewByIdCached
 * again rather than returning a stored reference.
 */
private val AndroidExtensionsBase.flText: FrameLayout
      get() = this.findViewByIdCached(this, R_2.id.flText, FrameLayout::class.java)

public val Activity.flText: FrameLayout
      get() = (this as AndroidExtensionsBase).flText

public val Fragment.flText: FrameLayout
      get() = (this as AndroidExtensionsBase).flText

private val AndroidExtensionsBase.live_msg_view: LiveMsgView
      get() = this.findViewByIdCached(this, R_2.id.live_msg_view, LiveMsgView::class.java)

public val Activity.live_msg_view: LiveMsgView
      get() = (this as AndroidExtensionsBase).live_msg_view

public val Fragment.live_msg_view: LiveMsgView
      get() = (this as AndroidExtensionsBase).live_msg_view

/**
 * Shares the WebImageView type with the four win_ views but is looked up by its own id.
 */
private val AndroidExtensionsBase.iv_plus_one: WebImageView
      get() = this.findViewByIdCached(this, R_2.id.iv_plus_one, WebImageView::class.java)

public val Activity.iv_plus_one: WebImageView
      get() = (this as AndroidExtensionsBase).iv_plus_one

public val Fragment.iv_plus_one: WebImageView
      get() = (this as AndroidExtensionsBase).iv_plus_one

/**
 * ivTaillight1 and ivTaillight2 differ only in id; both are plain ImageView, so subclass members
 * need a cast.
 */
private val AndroidExtensionsBase.ivTaillight1: ImageView
      get() = this.findViewByIdCached(this, R_2.id.ivTaillight1, ImageView::class.java)

public val Activity.ivTaillight1: ImageView
      get() = (this as AndroidExtensionsBase).ivTaillight1

public val Fragment.ivTaillight1: ImageView
      get() = (this as AndroidExtensionsBase).ivTaillight1

private val AndroidExtensionsBase.ivTaillight2: ImageView
      get() = this.findViewByIdCached(this, R_2.id.ivTaillight2, ImageView::class.java)

public val Activity.ivTaillight2: ImageView
      get() = (this as AndroidExtensionsBase).ivTaillight2

public val Fragment.ivTaillight2: ImageView
      get() = (this as AndroidExtensionsBase).ivTaillight2

/**
 * This FilletLinearLayout and the three translation-named views after it are each resolved
 * independently by their own R_2 id.
 */
private val AndroidExtensionsBase.ll_live_bullet_translation: FilletLinearLayout
      get() = this.findViewByIdCached(this, R_2.id.ll_live_bullet_translation, FilletLinearLayout::class.java)

public val Activity.ll_live_bullet_translation: FilletLinearLayout
      get() = (this as AndroidExtensionsBase).ll_live_bullet_translation

public val Fragment.ll_live_bullet_translation: FilletLinearLayout
      get() = (this as AndroidExtensionsBase).ll_live_bullet_translation

private val AndroidExtensionsBase.tv_live_bullet_translation: TextView
      get() = this.findViewByIdCached(this, R_2.id.tv_live_bullet_translation, TextView::class.java)

public val Activity.tv_live_bullet_translation: TextView
      get() = (this as AndroidExtensionsBase).tv_live_bullet_translation

public val Fragment.tv_live_bullet_translation: TextView
      get() = (this as AndroidExtensionsBase).tv_live_bullet_translation

private val AndroidExtensionsBase.iv_live_bullet_translation_status: ImageView
      get() = this.findViewByIdCached(this, R_2.id.iv_live_bullet_translation_status, ImageView::class.java)

public val Activity.iv_live_bullet_translation_status: ImageView
      get() = (this as AndroidExtensionsBase).iv_live_bullet_translation_status

public val Fragment.iv_live_bullet_translation_status: ImageView
      get() = (this as AndroidExtensionsBase).iv_live_bullet_translation_status

private val AndroidExtensionsBase.tv_live_bullet_translation_label: TextView
      get() = this.findViewByIdCached(this, R_2.id.tv_live_bullet_translation_label, TextView::class.java)

public val Activity.tv_live_bullet_translation_label: TextView
      get() = (this as AndroidExtensionsBase).tv_live_bullet_translation_label

/**
 * A new view added here needs the same private getter plus its Activity and Fragment pair, keeping
 * the cast-and-delegate shape.
 */
public val Fragment.tv_live_bullet_translation_label: TextView
      get() = (this as AndroidExtensionsBase).tv_live_bullet_translation_label
