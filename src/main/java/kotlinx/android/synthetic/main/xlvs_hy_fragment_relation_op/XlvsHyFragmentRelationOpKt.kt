/*
 * Exposes the views of the relation operation layout as Activity and Fragment properties: its card
 * container, the relation row group, four relation slots, and the message and action texts. Every
 * public getter casts its receiver to AndroidExtensionsBase and forwards to the matching private
 * extension. That extension looks the view up with findViewByIdCached, using the R_2 id and the
 * expected class. The receiver must implement AndroidExtensionsBase; any other Activity or
 * Fragment fails with ClassCastException when one of these properties is read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_relation_op

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.cp.view.RelationSelectItemView

/**
 * Without the cast, the name would resolve to this Activity getter itself and recurse. On an
 * AndroidExtensionsBase receiver it resolves to the private extension instead.
 */
public val Activity.layout_container: CardView
  get() {
    return  (this as AndroidExtensionsBase).layout_container


}

public val Fragment.layout_container: CardView
  get() {
    return  (this as AndroidExtensionsBase).layout_container


}

/**
 * Private, so callers reach it only through the Activity and Fragment getters. It passes the base
 * itself to findViewByIdCached, together with R_2.id.layout_container and CardView as the expected
 * type.
 */
private val AndroidExtensionsBase.layout_container: CardView get() {
  return this.findViewByIdCached(this, R_2.id.layout_container, CardView::class.java)
}

public val Activity.layout_relations: LinearLayout
  get() {
    return  (this as AndroidExtensionsBase).layout_relations


}

public val Fragment.layout_relations: LinearLayout
  get() {
    return  (this as AndroidExtensionsBase).layout_relations


}

private val AndroidExtensionsBase.layout_relations: LinearLayout get() {
  return this.findViewByIdCached(this, R_2.id.layout_relations, LinearLayout::class.java)
}

/**
 * The four relation slots share one type and differ only in their R_2 id, so the property read
 * decides the slot. For example, view_relation_3 looks up R_2.id.view_relation_3.
 */
public val Activity.view_relation_1: RelationSelectItemView
  get() {
    return  (this as AndroidExtensionsBase).view_relation_1


}

public val Fragment.view_relation_1: RelationSelectItemView
  get() {
    return  (this as AndroidExtensionsBase).view_relation_1


}

private val AndroidExtensionsBase.view_relation_1: RelationSelectItemView get() {
  return this.findViewByIdCached(this, R_2.id.view_relation_1, RelationSelectItemView::class.java)
}

public val Activity.view_relation_2: RelationSelectItemView
  get() {
    return  (this as AndroidExtensionsBase).view_relation_2


}

public val Fragment.view_relation_2: RelationSelectItemView
  get() {
    return  (this as AndroidExtensionsBase).view_relation_2


}

private val AndroidExtensionsBase.view_relation_2: RelationSelectItemView get() {
  return this.findViewByIdCached(this, R_2.id.view_relation_2, RelationSelectItemView::class.java)
}

public val Activity.view_relation_3: RelationSelectItemView
  get() {
    return  (this as AndroidExtensionsBase).view_relation_3


}

public val Fragment.view_relation_3: RelationSelectItemView
  get() {
    return  (this as AndroidExtensionsBase).view_relation_3


}

private val AndroidExtensionsBase.view_relation_3: RelationSelectItemView get() {
  return this.findViewByIdCached(this, R_2.id.view_relation_3, RelationSelectItemView::class.java)
}

public val Activity.view_relation_4: RelationSelectItemView
  get() {
    return  (this as AndroidExtensionsBase).view_relation_4


}

public val Fragment.view_relation_4: RelationSelectItemView
  get() {
    return  (this as AndroidExtensionsBase).view_relation_4


}

private val AndroidExtensionsBase.view_relation_4: RelationSelectItemView get() {
  return this.findViewByIdCached(this, R_2.id.view_relation_4, RelationSelectItemView::class.java)
}

/**
 * The message, cancel and confirm getters are all typed TextView and differ only in the R_2 id
 * they pass down.
 */
public val Activity.tv_msg: TextView
  get() {
    return  (this as AndroidExtensionsBase).tv_msg


}

public val Fragment.tv_msg: TextView
  get() {
    return  (this as AndroidExtensionsBase).tv_msg


}

private val AndroidExtensionsBase.tv_msg: TextView get() {
  return this.findViewByIdCached(this, R_2.id.tv_msg, TextView::class.java)
}

public val Activity.tv_cancel: TextView
  get() {
    return  (this as AndroidExtensionsBase).tv_cancel


}

public val Fragment.tv_cancel: TextView
  get() {
    return  (this as AndroidExtensionsBase).tv_cancel


}

private val AndroidExtensionsBase.tv_cancel: TextView get() {
  return this.findViewByIdCached(this, R_2.id.tv_cancel, TextView::class.java)
}

/**
 * Uses the same cast-then-forward path as every other getter here, so a non-AndroidExtensionsBase
 * activity throws before any lookup happens.
 */
public val Activity.tv_confirm: TextView
  get() {
    return  (this as AndroidExtensionsBase).tv_confirm


}

public val Fragment.tv_confirm: TextView
  get() {
    return  (this as AndroidExtensionsBase).tv_confirm


}

private val AndroidExtensionsBase.tv_confirm: TextView get() {
  return this.findViewByIdCached(this, R_2.id.tv_confirm, TextView::class.java)
}
