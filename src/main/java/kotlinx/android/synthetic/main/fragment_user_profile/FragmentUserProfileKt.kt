/*
 * Exposes views of the user profile layout as properties on Activity and Fragment. Every public
 * getter casts its receiver to AndroidExtensionsBase and delegates to a private inline helper.
 * That helper calls findViewByIdCached with the owner, a literal id and the expected view class,
 * and inlining places that lookup directly in each public getter. Title views are typed
 * AutoResizeTextView and the matching value views FakeBoldTextView, so callers get those
 * subclasses without casting.
 */
package kotlinx.android.synthetic.main.fragment_user_profile

import android.app.Activity
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.AutoResizeTextView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView

// Lookups go through the owner's view cache; Activity and Fragment owners must implement AndroidExtensionsBase.
private inline val AndroidExtensionsBase.scrollView: NestedScrollView get() = findViewByIdCached(this, 2131365777, NestedScrollView::class.java)

/**
 * Throws ClassCastException if the activity does not implement AndroidExtensionsBase, and in that
 * case the lookup never runs.
 */
val Activity.scrollView: NestedScrollView get() = (this as AndroidExtensionsBase).scrollView

/**
 * Casts the Fragment itself rather than its host activity, so the fragment class must implement
 * AndroidExtensionsBase.
 */
val Fragment.scrollView: NestedScrollView get() = (this as AndroidExtensionsBase).scrollView

private inline val AndroidExtensionsBase.tv_joined_title: AutoResizeTextView get() = findViewByIdCached(this, 2131367015, AutoResizeTextView::class.java)

/**
 * These getters have no backing field, so each access repeats the cached lookup instead of holding
 * the view here.
 */
val Activity.tv_joined_title: AutoResizeTextView get() = (this as AndroidExtensionsBase).tv_joined_title

val Fragment.tv_joined_title: AutoResizeTextView get() = (this as AndroidExtensionsBase).tv_joined_title

private inline val AndroidExtensionsBase.tv_joined: FakeBoldTextView get() = findViewByIdCached(this, 2131367014, FakeBoldTextView::class.java)

val Activity.tv_joined: FakeBoldTextView get() = (this as AndroidExtensionsBase).tv_joined

val Fragment.tv_joined: FakeBoldTextView get() = (this as AndroidExtensionsBase).tv_joined

/**
 * This getter returns a plain LinearLayout, unlike the text views around it.
 */
private inline val AndroidExtensionsBase.ll_bio: LinearLayout get() = findViewByIdCached(this, 2131364923, LinearLayout::class.java)

val Activity.ll_bio: LinearLayout get() = (this as AndroidExtensionsBase).ll_bio

val Fragment.ll_bio: LinearLayout get() = (this as AndroidExtensionsBase).ll_bio

private inline val AndroidExtensionsBase.tv_bio_title: AutoResizeTextView get() = findViewByIdCached(this, 2131366727, AutoResizeTextView::class.java)

val Activity.tv_bio_title: AutoResizeTextView get() = (this as AndroidExtensionsBase).tv_bio_title

val Fragment.tv_bio_title: AutoResizeTextView get() = (this as AndroidExtensionsBase).tv_bio_title

private inline val AndroidExtensionsBase.tv_bio: FakeBoldTextView get() = findViewByIdCached(this, 2131366725, FakeBoldTextView::class.java)

val Activity.tv_bio: FakeBoldTextView get() = (this as AndroidExtensionsBase).tv_bio

val Fragment.tv_bio: FakeBoldTextView get() = (this as AndroidExtensionsBase).tv_bio

/**
 * This view has its own id, separate from tv_bio's, so the two are distinct views that are looked
 * up independently.
 */
private inline val AndroidExtensionsBase.tv_bio_empty: FakeBoldTextView get() = findViewByIdCached(this, 2131366726, FakeBoldTextView::class.java)

val Activity.tv_bio_empty: FakeBoldTextView get() = (this as AndroidExtensionsBase).tv_bio_empty

val Fragment.tv_bio_empty: FakeBoldTextView get() = (this as AndroidExtensionsBase).tv_bio_empty

private inline val AndroidExtensionsBase.tv_age_title: AutoResizeTextView get() = findViewByIdCached(this, 2131366692, AutoResizeTextView::class.java)

val Activity.tv_age_title: AutoResizeTextView get() = (this as AndroidExtensionsBase).tv_age_title

val Fragment.tv_age_title: AutoResizeTextView get() = (this as AndroidExtensionsBase).tv_age_title

/**
 * The age value matches tv_age_title by name only, since the two are resolved separately and share
 * no state.
 */
private inline val AndroidExtensionsBase.tv_profile_age: FakeBoldTextView get() = findViewByIdCached(this, 2131367209, FakeBoldTextView::class.java)

val Activity.tv_profile_age: FakeBoldTextView get() = (this as AndroidExtensionsBase).tv_profile_age

val Fragment.tv_profile_age: FakeBoldTextView get() = (this as AndroidExtensionsBase).tv_profile_age

private inline val AndroidExtensionsBase.tv_album_title: AutoResizeTextView get() = findViewByIdCached(this, 2131366697, AutoResizeTextView::class.java)

val Activity.tv_album_title: AutoResizeTextView get() = (this as AndroidExtensionsBase).tv_album_title

val Fragment.tv_album_title: AutoResizeTextView get() = (this as AndroidExtensionsBase).tv_album_title

/**
 * This getter is typed as RecyclerView and only finds the view, so it attaches no adapter.
 */
private inline val AndroidExtensionsBase.rvPhotoList: RecyclerView get() = findViewByIdCached(this, 2131365724, RecyclerView::class.java)

val Activity.rvPhotoList: RecyclerView get() = (this as AndroidExtensionsBase).rvPhotoList

/**
 * Like the other Fragment getters, this cast fails with ClassCastException if the fragment does
 * not implement AndroidExtensionsBase.
 */
val Fragment.rvPhotoList: RecyclerView get() = (this as AndroidExtensionsBase).rvPhotoList
