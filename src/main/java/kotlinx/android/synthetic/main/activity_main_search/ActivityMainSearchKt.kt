/*
 * Gives Activity and Fragment receivers extension properties that return views by fixed integer
 * id, each going through findViewByIdCached on AndroidExtensionsBase with the class expected.
 * Every id appears in three getters: a private one on AndroidExtensionsBase, and public ones on
 * Activity and Fragment that first cast the receiver to AndroidExtensionsBase. The getters have no
 * backing fields, so any state kept between reads lives in the receiver's findViewByIdCached. The
 * view subpackage declares the same names and ids as View extensions that search under a given
 * view instead.
 */
@file:JvmName("ActivityMainSearchKt")

package kotlinx.android.synthetic.main.activity_main_search

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.biz.main.view.HomePageSearchView

/**
 * The receiver is both the object whose findViewByIdCached runs and that call's first argument.
 */
private val AndroidExtensionsBase.`rootView` get(): ConstraintLayout = this.`findViewByIdCached`(this, 2131365699, ConstraintLayout::class.java)

/**
 * The cast is unchecked, so reading this on an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException before any lookup happens.
 */
val Activity.`rootView` get(): ConstraintLayout = (this as AndroidExtensionsBase).`findViewByIdCached`(this, 2131365699, ConstraintLayout::class.java)

/**
 * The Fragment must itself implement AndroidExtensionsBase for the cast to succeed; the id and
 * class are the same ones the Activity form uses.
 */
val Fragment.`rootView` get(): ConstraintLayout = (this as AndroidExtensionsBase).`findViewByIdCached`(this, 2131365699, ConstraintLayout::class.java)

private val AndroidExtensionsBase.`clContent` get(): ConstraintLayout = this.`findViewByIdCached`(this, 2131362343, ConstraintLayout::class.java)

val Activity.`clContent` get(): ConstraintLayout = (this as AndroidExtensionsBase).`findViewByIdCached`(this, 2131362343, ConstraintLayout::class.java)

val Fragment.`clContent` get(): ConstraintLayout = (this as AndroidExtensionsBase).`findViewByIdCached`(this, 2131362343, ConstraintLayout::class.java)

private val AndroidExtensionsBase.`ll_search_2` get(): LinearLayout = this.`findViewByIdCached`(this, 2131365035, LinearLayout::class.java)

val Activity.`ll_search_2` get(): LinearLayout = (this as AndroidExtensionsBase).`findViewByIdCached`(this, 2131365035, LinearLayout::class.java)

val Fragment.`ll_search_2` get(): LinearLayout = (this as AndroidExtensionsBase).`findViewByIdCached`(this, 2131365035, LinearLayout::class.java)

/**
 * Returned as HomePageSearchView, so the subclass's members are available without a cast at the
 * call site.
 */
private val AndroidExtensionsBase.`searchView` get(): HomePageSearchView = this.`findViewByIdCached`(this, 2131365786, HomePageSearchView::class.java)

val Activity.`searchView` get(): HomePageSearchView = (this as AndroidExtensionsBase).`findViewByIdCached`(this, 2131365786, HomePageSearchView::class.java)

val Fragment.`searchView` get(): HomePageSearchView = (this as AndroidExtensionsBase).`findViewByIdCached`(this, 2131365786, HomePageSearchView::class.java)

private val AndroidExtensionsBase.`tv_cancel` get(): TextView = this.`findViewByIdCached`(this, 2131366745, TextView::class.java)

val Activity.`tv_cancel` get(): TextView = (this as AndroidExtensionsBase).`findViewByIdCached`(this, 2131366745, TextView::class.java)

val Fragment.`tv_cancel` get(): TextView = (this as AndroidExtensionsBase).`findViewByIdCached`(this, 2131366745, TextView::class.java)

private val AndroidExtensionsBase.`fragment_container_view` get(): FragmentContainerView = this.`findViewByIdCached`(this, 2131363315, FragmentContainerView::class.java)

/**
 * These getters only return the container as a typed view; they neither add nor replace the
 * fragment it holds.
 */
val Activity.`fragment_container_view` get(): FragmentContainerView = (this as AndroidExtensionsBase).`findViewByIdCached`(this, 2131363315, FragmentContainerView::class.java)

val Fragment.`fragment_container_view` get(): FragmentContainerView = (this as AndroidExtensionsBase).`findViewByIdCached`(this, 2131363315, FragmentContainerView::class.java)
