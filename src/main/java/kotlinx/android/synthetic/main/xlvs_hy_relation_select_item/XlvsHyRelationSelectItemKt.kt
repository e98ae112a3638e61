/*
 * Exposes four ids of the relation select item as properties on Activity and Fragment, with three
 * variants per id. The public getters cast the receiver to AndroidExtensionsBase. They then call
 * findViewByIdCached on it, passing the same object again as the first argument together with an
 * R_2.id and the expected class. The private AndroidExtensionsBase variants make the same call
 * without a cast.
 */
package kotlinx.android.synthetic.main.xlvs_hy_relation_select_item

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.view_selected: View
 get() = findViewByIdCached(this, R_2.id.view_selected, View::class.java)

/**
 * The as cast throws ClassCastException at read time when the Activity does not implement
 * AndroidExtensionsBase, and nothing checks this at compile time.
 */
public val Activity.view_selected: View
 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.view_selected, View::class.java)

/**
 * The same precondition holds for Fragment; the lookup is handed the Fragment object itself, not
 * its root view.
 */
public val Fragment.view_selected: View
 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.view_selected, View::class.java)

private val AndroidExtensionsBase.iv_avatar: ImageView
 get() = findViewByIdCached(this, R_2.id.iv_avatar, ImageView::class.java)

public val Activity.iv_avatar: ImageView
 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_avatar, ImageView::class.java)

public val Fragment.iv_avatar: ImageView
 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_avatar, ImageView::class.java)

private val AndroidExtensionsBase.tv_name: TextView
 get() = findViewByIdCached(this, R_2.id.tv_name, TextView::class.java)

public val Activity.tv_name: TextView
 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_name, TextView::class.java)

public val Fragment.tv_name: TextView
 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_name, TextView::class.java)

private val AndroidExtensionsBase.tv_relation_name: TextView
 get() = findViewByIdCached(this, R_2.id.tv_relation_name, TextView::class.java)

public val Activity.tv_relation_name: TextView
 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_relation_name, TextView::class.java)

public val Fragment.tv_relation_name: TextView
 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_relation_name, TextView::class.java)
