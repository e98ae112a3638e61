/*
 * Gives an Activity or Fragment typed access to the views of the relationship container screen.
 * These include its root, the top atmosphere and title images, the back, question and more icons
 * with a red-dot marker, a tab strip and a list. Every public property casts its receiver to
 * AndroidExtensionsBase and reads a private inline property. That property calls
 * findViewByIdCached with the R_2.id constant of the same name and the declared type's class.
 * Because the private properties are inline, each public getter carries the lookup in its own body
 * rather than calling a separate accessor.
 */
package kotlinx.android.synthetic.main.wf_activity_relationship_container

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The class argument must name the same type as the declared property type so the result matches
 * what callers expect, and every pair below follows the same rule.
 */
private inline val AndroidExtensionsBase.relationship_root: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.relationship_root, ConstraintLayout::class.java)

/**
 * The as-cast is not checked at compile time. An Activity, or below a Fragment, that is not an
 * AndroidExtensionsBase fails with ClassCastException when any property here is read.
 */
val Activity.relationship_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).relationship_root

val Fragment.relationship_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).relationship_root

private inline val AndroidExtensionsBase.relationship_top_atmosphere: ImageView
    get() = findViewByIdCached(this, R_2.id.relationship_top_atmosphere, ImageView::class.java)

val Activity.relationship_top_atmosphere: ImageView
    get() = (this as AndroidExtensionsBase).relationship_top_atmosphere

val Fragment.relationship_top_atmosphere: ImageView
    get() = (this as AndroidExtensionsBase).relationship_top_atmosphere

private inline val AndroidExtensionsBase.relationship_title: ImageView
    get() = findViewByIdCached(this, R_2.id.relationship_title, ImageView::class.java)

val Activity.relationship_title: ImageView
    get() = (this as AndroidExtensionsBase).relationship_title

val Fragment.relationship_title: ImageView
    get() = (this as AndroidExtensionsBase).relationship_title

private inline val AndroidExtensionsBase.iv_back: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_back, ImageView::class.java)

val Activity.iv_back: ImageView
    get() = (this as AndroidExtensionsBase).iv_back

val Fragment.iv_back: ImageView
    get() = (this as AndroidExtensionsBase).iv_back

private inline val AndroidExtensionsBase.iv_relationship_question: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_relationship_question, ImageView::class.java)

val Activity.iv_relationship_question: ImageView
    get() = (this as AndroidExtensionsBase).iv_relationship_question

val Fragment.iv_relationship_question: ImageView
    get() = (this as AndroidExtensionsBase).iv_relationship_question

private inline val AndroidExtensionsBase.iv_relationship_more: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_relationship_more, ImageView::class.java)

val Activity.iv_relationship_more: ImageView
    get() = (this as AndroidExtensionsBase).iv_relationship_more

val Fragment.iv_relationship_more: ImageView
    get() = (this as AndroidExtensionsBase).iv_relationship_more

/**
 * The red dot is typed as a plain View, so callers get only base View operations such as
 * visibility, and no widget-specific API is assumed.
 */
private inline val AndroidExtensionsBase.relationship_more_red_dot: View
    get() = findViewByIdCached(this, R_2.id.relationship_more_red_dot, View::class.java)

val Activity.relationship_more_red_dot: View
    get() = (this as AndroidExtensionsBase).relationship_more_red_dot

val Fragment.relationship_more_red_dot: View
    get() = (this as AndroidExtensionsBase).relationship_more_red_dot

private inline val AndroidExtensionsBase.relationship_tab_container: LinearLayout
    get() = findViewByIdCached(this, R_2.id.relationship_tab_container, LinearLayout::class.java)

val Activity.relationship_tab_container: LinearLayout
    get() = (this as AndroidExtensionsBase).relationship_tab_container

val Fragment.relationship_tab_container: LinearLayout
    get() = (this as AndroidExtensionsBase).relationship_tab_container

/**
 * The getter returns the RecyclerView as found, so setting up the adapter and layout manager is
 * left to the caller.
 */
private inline val AndroidExtensionsBase.relationship_recycler: RecyclerView
    get() = findViewByIdCached(this, R_2.id.relationship_recycler, RecyclerView::class.java)

val Activity.relationship_recycler: RecyclerView
    get() = (this as AndroidExtensionsBase).relationship_recycler

val Fragment.relationship_recycler: RecyclerView
    get() = (this as AndroidExtensionsBase).relationship_recycler
