/*
 * Exposes the views of the address book screen layout as typed properties on Activity and
 * Fragment. Each view has three declarations. A private inline getter on AndroidExtensionsBase
 * calls findViewByIdCached with the R_2 id and expected class. The public Activity and Fragment
 * getters cast their receiver to AndroidExtensionsBase and delegate to that getter. So every
 * lookup goes through the receiver's own findViewByIdCached, and any host reading these properties
 * must implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_address_book

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.CleanableEditText
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.memberchoose.user.view.AddressBookTabLayout2

/**
 * Private and inline, so it is visible only in this file and its body is copied into the two
 * public getters below. The receiver is passed both as the call target and as the first argument,
 * naming the object whose views are searched.
 */
@Suppress("unused")
private inline val AndroidExtensionsBase.rootView: ConstraintLayout
	get() {
		return this.findViewByIdCached(this, R_2.id.rootView, ConstraintLayout::class.java)
	}

@Suppress("unused")
val Activity.rootView: ConstraintLayout
	get() {
		// The cast throws ClassCastException when the Activity does not implement
		// AndroidExtensionsBase, so reading this property from such an activity fails at runtime
		// rather than at compile time.
		return (this as AndroidExtensionsBase).rootView
	}

@Suppress("unused")
val Fragment.rootView: ConstraintLayout
	get() {
		// Same cast rule as for activities: the Fragment subclass must implement
		// AndroidExtensionsBase, otherwise reading this property throws ClassCastException.
		return (this as AndroidExtensionsBase).rootView
	}

@Suppress("unused")
private inline val AndroidExtensionsBase.titleView: ConstraintLayout
	get() {
		return this.findViewByIdCached(this, R_2.id.titleView, ConstraintLayout::class.java)
	}

@Suppress("unused")
val Activity.titleView: ConstraintLayout
	get() {
		return (this as AndroidExtensionsBase).titleView
	}

@Suppress("unused")
val Fragment.titleView: ConstraintLayout
	get() {
		return (this as AndroidExtensionsBase).titleView
	}

@Suppress("unused")
private inline val AndroidExtensionsBase.ivBack: ImageView
	get() {
		// Every getter in this file follows this pattern. Adding a view means one private helper
		// with its R_2 id and class, plus one Activity wrapper and one Fragment wrapper with the
		// same name and type.
		return this.findViewByIdCached(this, R_2.id.ivBack, ImageView::class.java)
	}

@Suppress("unused")
val Activity.ivBack: ImageView
	get() {
		return (this as AndroidExtensionsBase).ivBack
	}

@Suppress("unused")
val Fragment.ivBack: ImageView
	get() {
		return (this as AndroidExtensionsBase).ivBack
	}

@Suppress("unused")
private inline val AndroidExtensionsBase.tvCancel: TextView
	get() {
		return this.findViewByIdCached(this, R_2.id.tvCancel, TextView::class.java)
	}

@Suppress("unused")
val Activity.tvCancel: TextView
	get() {
		return (this as AndroidExtensionsBase).tvCancel
	}

@Suppress("unused")
val Fragment.tvCancel: TextView
	get() {
		return (this as AndroidExtensionsBase).tvCancel
	}

@Suppress("unused")
private inline val AndroidExtensionsBase.title: FakeBoldTextView
	get() {
		return this.findViewByIdCached(this, R_2.id.title, FakeBoldTextView::class.java)
	}

@Suppress("unused")
val Activity.title: FakeBoldTextView
	get() {
		return (this as AndroidExtensionsBase).title
	}

@Suppress("unused")
val Fragment.title: FakeBoldTextView
	get() {
		return (this as AndroidExtensionsBase).title
	}

@Suppress("unused")
private inline val AndroidExtensionsBase.tvFinish: FilletTextView
	get() {
		return this.findViewByIdCached(this, R_2.id.tvFinish, FilletTextView::class.java)
	}

@Suppress("unused")
val Activity.tvFinish: FilletTextView
	get() {
		return (this as AndroidExtensionsBase).tvFinish
	}

@Suppress("unused")
val Fragment.tvFinish: FilletTextView
	get() {
		return (this as AndroidExtensionsBase).tvFinish
	}

@Suppress("unused")
private inline val AndroidExtensionsBase.layout_global_search: FilletLinearLayout
	get() {
		return this.findViewByIdCached(this, R_2.id.layout_global_search, FilletLinearLayout::class.java)
	}

@Suppress("unused")
val Activity.layout_global_search: FilletLinearLayout
	get() {
		return (this as AndroidExtensionsBase).layout_global_search
	}

@Suppress("unused")
val Fragment.layout_global_search: FilletLinearLayout
	get() {
		return (this as AndroidExtensionsBase).layout_global_search
	}

@Suppress("unused")
private inline val AndroidExtensionsBase.et_global_search: CleanableEditText
	get() {
		return this.findViewByIdCached(this, R_2.id.et_global_search, CleanableEditText::class.java)
	}

@Suppress("unused")
val Activity.et_global_search: CleanableEditText
	get() {
		return (this as AndroidExtensionsBase).et_global_search
	}

@Suppress("unused")
val Fragment.et_global_search: CleanableEditText
	get() {
		return (this as AndroidExtensionsBase).et_global_search
	}

@Suppress("unused")
private inline val AndroidExtensionsBase.tabLayout: AddressBookTabLayout2
	get() {
		// The class argument and the declared type must name the same view class, since the
		// helper's result is returned as that type. A layout change to another tab view class has
		// to be mirrored here.
		return this.findViewByIdCached(this, R_2.id.tabLayout, AddressBookTabLayout2::class.java)
	}

@Suppress("unused")
val Activity.tabLayout: AddressBookTabLayout2
	get() {
		return (this as AndroidExtensionsBase).tabLayout
	}

@Suppress("unused")
val Fragment.tabLayout: AddressBookTabLayout2
	get() {
		return (this as AndroidExtensionsBase).tabLayout
	}

@Suppress("unused")
private inline val AndroidExtensionsBase.llSearch: FilletLinearLayout
	get() {
		return this.findViewByIdCached(this, R_2.id.llSearch, FilletLinearLayout::class.java)
	}

@Suppress("unused")
val Activity.llSearch: FilletLinearLayout
	get() {
		return (this as AndroidExtensionsBase).llSearch
	}

@Suppress("unused")
val Fragment.llSearch: FilletLinearLayout
	get() {
		return (this as AndroidExtensionsBase).llSearch
	}

@Suppress("unused")
private inline val AndroidExtensionsBase.et_search: CleanableEditText
	get() {
		// et_search and et_global_search are separate ids, and each property resolves only its own
		// id. Editing one search field's wiring leaves the other untouched.
		return this.findViewByIdCached(this, R_2.id.et_search, CleanableEditText::class.java)
	}

@Suppress("unused")
val Activity.et_search: CleanableEditText
	get() {
		return (this as AndroidExtensionsBase).et_search
	}

@Suppress("unused")
val Fragment.et_search: CleanableEditText
	get() {
		return (this as AndroidExtensionsBase).et_search
	}

@Suppress("unused")
private inline val AndroidExtensionsBase.viewpager: ViewPager2
	get() {
		// Typed as ViewPager2, so callers get its pager API directly without a cast of their own.
		return this.findViewByIdCached(this, R_2.id.viewpager, ViewPager2::class.java)
	}

@Suppress("unused")
val Activity.viewpager: ViewPager2
	get() {
		return (this as AndroidExtensionsBase).viewpager
	}

@Suppress("unused")
val Fragment.viewpager: ViewPager2
	get() {
		return (this as AndroidExtensionsBase).viewpager
	}

@Suppress("unused")
private inline val AndroidExtensionsBase.layout_global_search_result: FrameLayout
	get() {
		return this.findViewByIdCached(this, R_2.id.layout_global_search_result, FrameLayout::class.java)
	}

@Suppress("unused")
val Activity.layout_global_search_result: FrameLayout
	get() {
		return (this as AndroidExtensionsBase).layout_global_search_result
	}

@Suppress("unused")
val Fragment.layout_global_search_result: FrameLayout
	get() {
		return (this as AndroidExtensionsBase).layout_global_search_result
	}

@Suppress("unused")
private inline val AndroidExtensionsBase.rv_global_search_result: RecyclerView
	get() {
		// The result list is read through its own id, separately from layout_global_search_result.
		// Each of the two getters makes its own helper call.
		return this.findViewByIdCached(this, R_2.id.rv_global_search_result, RecyclerView::class.java)
	}

@Suppress("unused")
val Activity.rv_global_search_result: RecyclerView
	get() {
		return (this as AndroidExtensionsBase).rv_global_search_result
	}

@Suppress("unused")
val Fragment.rv_global_search_result: RecyclerView
	get() {
		return (this as AndroidExtensionsBase).rv_global_search_result
	}
