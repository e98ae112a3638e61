/*
 * Exposes each view of one sheet layout as a typed read-only property on Activity and Fragment.
 * Every view gets three properties: a private inline getter on AndroidExtensionsBase, plus a
 * public Activity getter and a public Fragment getter. The private getter passes the view's id
 * from RoomResources.id and the expected class to findViewByIdCached. The public getters cast
 * their receiver to AndroidExtensionsBase and delegate to that private getter. No state is kept
 * here: each access runs the getter again, so whether found views are reused depends only on
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_vip_distribute

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.textview.WfTextView
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.vip.VipDistributeItemView

/**
 * The id and the class literal are paired only in this private getter. If the view's type in the
 * layout changes, update both the class literal and the declared property type here, and the two
 * public getters below must declare the same type.
 */
private inline val AndroidExtensionsBase.rtContent: ConstraintLayout
  get() = findViewByIdCached(this, RoomResources.id.rtContent, ConstraintLayout::class.java)

/**
 * The `as` cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so these Activity properties work only on activities that do.
 */
public val Activity.rtContent: ConstraintLayout
  get() = (this as AndroidExtensionsBase).rtContent

/**
 * Same cast rule as for Activity: a Fragment that does not implement AndroidExtensionsBase throws
 * ClassCastException here. Both public variants go through the one private getter, so they look up
 * the same id with the same class.
 */
public val Fragment.rtContent: ConstraintLayout
  get() = (this as AndroidExtensionsBase).rtContent

/**
 * Declared as plain View, so callers get only the base View API without casting.
 */
private inline val AndroidExtensionsBase.dim_view: View
  get() = findViewByIdCached(this, RoomResources.id.dim_view, View::class.java)

public val Activity.dim_view: View
  get() = (this as AndroidExtensionsBase).dim_view

public val Fragment.dim_view: View
  get() = (this as AndroidExtensionsBase).dim_view

/**
 * Each public getter reaches the lookup through this private getter, so both variants share the
 * same id-to-class pairing.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: ConstraintLayout
  get() =
      findViewByIdCached(this, RoomResources.id.layout_sheet_dialog, ConstraintLayout::class.java)

public val Activity.layout_sheet_dialog: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Fragment.layout_sheet_dialog: ConstraintLayout
  get() = (this as AndroidExtensionsBase).layout_sheet_dialog

/**
 * Typed as the platform TextView, unlike tv_card_title further down, which uses WfTextView.
 */
private inline val AndroidExtensionsBase.tv_title: TextView
  get() = findViewByIdCached(this, RoomResources.id.tv_title, TextView::class.java)

public val Activity.tv_title: TextView
  get() = (this as AndroidExtensionsBase).tv_title

public val Fragment.tv_title: TextView
  get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.tv_des: TextView
  get() = findViewByIdCached(this, RoomResources.id.tv_des, TextView::class.java)

public val Activity.tv_des: TextView
  get() = (this as AndroidExtensionsBase).tv_des

public val Fragment.tv_des: TextView
  get() = (this as AndroidExtensionsBase).tv_des

/**
 * The declared type is ConstraintLayout whatever the prefix of the name suggests. Code that needs
 * it as another layout class must change the class literal and all three declared types together.
 */
private inline val AndroidExtensionsBase.ll_project: ConstraintLayout
  get() =
      findViewByIdCached(this, RoomResources.id.ll_project, ConstraintLayout::class.java)

public val Activity.ll_project: ConstraintLayout
  get() = (this as AndroidExtensionsBase).ll_project

public val Fragment.ll_project: ConstraintLayout
  get() = (this as AndroidExtensionsBase).ll_project

/**
 * Resolved as WebImageView rather than ImageView, so callers get that widget's own API directly.
 */
private inline val AndroidExtensionsBase.iv_icon: WebImageView
  get() = findViewByIdCached(this, RoomResources.id.iv_icon, WebImageView::class.java)

public val Activity.iv_icon: WebImageView
  get() = (this as AndroidExtensionsBase).iv_icon

public val Fragment.iv_icon: WebImageView
  get() = (this as AndroidExtensionsBase).iv_icon

private inline val AndroidExtensionsBase.tv_name: TextView
  get() = findViewByIdCached(this, RoomResources.id.tv_name, TextView::class.java)

public val Activity.tv_name: TextView
  get() = (this as AndroidExtensionsBase).tv_name

public val Fragment.tv_name: TextView
  get() = (this as AndroidExtensionsBase).tv_name

private inline val AndroidExtensionsBase.tv_time: TextView
  get() = findViewByIdCached(this, RoomResources.id.tv_time, TextView::class.java)

public val Activity.tv_time: TextView
  get() = (this as AndroidExtensionsBase).tv_time

public val Fragment.tv_time: TextView
  get() = (this as AndroidExtensionsBase).tv_time

private inline val AndroidExtensionsBase.tv_directions: TextView
  get() = findViewByIdCached(this, RoomResources.id.tv_directions, TextView::class.java)

public val Activity.tv_directions: TextView
  get() = (this as AndroidExtensionsBase).tv_directions

public val Fragment.tv_directions: TextView
  get() = (this as AndroidExtensionsBase).tv_directions

/**
 * Declared only as TextView. Any click handling is attached by callers and is not set up here.
 */
private inline val AndroidExtensionsBase.tv_go: TextView
  get() = findViewByIdCached(this, RoomResources.id.tv_go, TextView::class.java)

public val Activity.tv_go: TextView
  get() = (this as AndroidExtensionsBase).tv_go

public val Fragment.tv_go: TextView
  get() = (this as AndroidExtensionsBase).tv_go

/**
 * Resolved as LinearLayout, so callers can use LinearLayout methods without a cast.
 */
private inline val AndroidExtensionsBase.ll_content: LinearLayout
  get() =
      findViewByIdCached(this, RoomResources.id.ll_content, LinearLayout::class.java)

public val Activity.ll_content: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_content

public val Fragment.ll_content: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_content

/**
 * item1 through item4 are four separate ids, each resolved to VipDistributeItemView. A further
 * item would need its own id and the same three-property pattern.
 */
private inline val AndroidExtensionsBase.item1: VipDistributeItemView
  get() =
      findViewByIdCached(this, RoomResources.id.item1, VipDistributeItemView::class.java)

public val Activity.item1: VipDistributeItemView
  get() = (this as AndroidExtensionsBase).item1

public val Fragment.item1: VipDistributeItemView
  get() = (this as AndroidExtensionsBase).item1

private inline val AndroidExtensionsBase.item2: VipDistributeItemView
  get() =
      findViewByIdCached(this, RoomResources.id.item2, VipDistributeItemView::class.java)

public val Activity.item2: VipDistributeItemView
  get() = (this as AndroidExtensionsBase).item2

public val Fragment.item2: VipDistributeItemView
  get() = (this as AndroidExtensionsBase).item2

private inline val AndroidExtensionsBase.item3: VipDistributeItemView
  get() =
      findViewByIdCached(this, RoomResources.id.item3, VipDistributeItemView::class.java)

public val Activity.item3: VipDistributeItemView
  get() = (this as AndroidExtensionsBase).item3

public val Fragment.item3: VipDistributeItemView
  get() = (this as AndroidExtensionsBase).item3

/**
 * Last of the four item properties. Each has its own id, so the lookups do not depend on their
 * order within ll_content.
 */
private inline val AndroidExtensionsBase.item4: VipDistributeItemView
  get() =
      findViewByIdCached(this, RoomResources.id.item4, VipDistributeItemView::class.java)

public val Activity.item4: VipDistributeItemView
  get() = (this as AndroidExtensionsBase).item4

public val Fragment.item4: VipDistributeItemView
  get() = (this as AndroidExtensionsBase).item4

/**
 * cl_card and its child views below follow the same pattern. None of these getters checks that one
 * view is nested inside another.
 */
private inline val AndroidExtensionsBase.cl_card: ConstraintLayout
  get() =
      findViewByIdCached(this, RoomResources.id.cl_card, ConstraintLayout::class.java)

public val Activity.cl_card: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_card

public val Fragment.cl_card: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_card

private inline val AndroidExtensionsBase.iv_card_icon: ImageView
  get() = findViewByIdCached(this, RoomResources.id.iv_card_icon, ImageView::class.java)

public val Activity.iv_card_icon: ImageView
  get() = (this as AndroidExtensionsBase).iv_card_icon

public val Fragment.iv_card_icon: ImageView
  get() = (this as AndroidExtensionsBase).iv_card_icon

private inline val AndroidExtensionsBase.iv_card_go: ImageView
  get() = findViewByIdCached(this, RoomResources.id.iv_card_go, ImageView::class.java)

public val Activity.iv_card_go: ImageView
  get() = (this as AndroidExtensionsBase).iv_card_go

public val Fragment.iv_card_go: ImageView
  get() = (this as AndroidExtensionsBase).iv_card_go

/**
 * Typed as the project's WfTextView, so the class literal must stay WfTextView for callers that
 * rely on its own methods.
 */
private inline val AndroidExtensionsBase.tv_card_title: WfTextView
  get() =
      findViewByIdCached(this, RoomResources.id.tv_card_title, WfTextView::class.java)

public val Activity.tv_card_title: WfTextView
  get() = (this as AndroidExtensionsBase).tv_card_title

public val Fragment.tv_card_title: WfTextView
  get() = (this as AndroidExtensionsBase).tv_card_title

/**
 * Like every property here, iv_close is only a lookup. Any close behaviour belongs to the code
 * that reads it.
 */
private inline val AndroidExtensionsBase.iv_close: ImageView
  get() = findViewByIdCached(this, RoomResources.id.iv_close, ImageView::class.java)

public val Activity.iv_close: ImageView
  get() = (this as AndroidExtensionsBase).iv_close

public val Fragment.iv_close: ImageView
  get() = (this as AndroidExtensionsBase).iv_close
