/*
 * Exposes eight named views as extension properties on Activity and Fragment. Each name has a
 * private inline getter on AndroidExtensionsBase that calls findViewByIdCached with the receiver,
 * an integer literal and the expected class. The public Activity and Fragment getters cast their
 * receiver to AndroidExtensionsBase and delegate to that getter, so any Activity or Fragment
 * reading these properties must implement AndroidExtensionsBase, or a ClassCastException is
 * thrown. The literals and classes match those in the sibling view package, which does the same
 * lookups from a View receiver, so both lists must change together.
 */
package kotlinx.android.synthetic.main.xlvs_hy_dialog_email_bind

import android.view.View
import android.widget.ImageView

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/** Synthetic Kotlin properties applied to Activity and Fragment **/



private inline val com.cytavel.kace.AndroidExtensionsBase.dim_view: android.view.View
    /**
     * Activity: Activity.dim_view
     * Fragment: Fragment.dim_view
     * View: View.dim_view
     */
    get() {
      // Because this getter is private and inline, its body is copied into the Activity and
      // Fragment getters below at each use, so findViewByIdCached is called from there with the
      // cast receiver.
      return findViewByIdCached(this, 2131362706, View::class.java)
    }

val android.app.Activity.dim_view: android.view.View
    get() {
      // The explicit cast is what makes the private AndroidExtensionsBase getter reachable from an
      // Activity receiver; it is checked at run time, not at compile time.
      return (this as AndroidExtensionsBase).dim_view
    }

val androidx.fragment.app.Fragment.dim_view: android.view.View
    get() {
      // Fragment takes the same path as Activity: the Fragment instance itself, not a view inside
      // it, is cast and handed on as the receiver of the lookup.
      return (this as AndroidExtensionsBase).dim_view
    }

private inline val com.cytavel.kace.AndroidExtensionsBase.layout_sheet_dialog: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    /**
     * Activity: Activity.layout_sheet_dialog
     * Fragment: Fragment.layout_sheet_dialog
     * View: View.layout_sheet_dialog
     */
    get() {
      // The diamond_to_gold View variant types layout_sheet_dialog as FrameLayout, while this one
      // expects FilletConstraintLayout for the same name.
      return findViewByIdCached(this, 2131364723, FilletConstraintLayout::class.java)
    }

val android.app.Activity.layout_sheet_dialog: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() {
      return (this as AndroidExtensionsBase).layout_sheet_dialog
    }

val androidx.fragment.app.Fragment.layout_sheet_dialog: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() {
      return (this as AndroidExtensionsBase).layout_sheet_dialog
    }

private inline val com.cytavel.kace.AndroidExtensionsBase.iv_bg: com.cyvarel.live.base.biz.widget.WebImageView
    /**
     * Activity: Activity.iv_bg
     * Fragment: Fragment.iv_bg
     * View: View.iv_bg
     */
    get() {
      // The class argument must match the declared WebImageView type; iv_close below passes plain
      // ImageView instead.
      return findViewByIdCached(this, 2131364085, WebImageView::class.java)
    }

val android.app.Activity.iv_bg: com.cyvarel.live.base.biz.widget.WebImageView
    get() {
      return (this as AndroidExtensionsBase).iv_bg
    }

val androidx.fragment.app.Fragment.iv_bg: com.cyvarel.live.base.biz.widget.WebImageView
    get() {
      return (this as AndroidExtensionsBase).iv_bg
    }

private inline val com.cytavel.kace.AndroidExtensionsBase.iv_close: android.widget.ImageView
    /**
     * Activity: Activity.iv_close
     * Fragment: Fragment.iv_close
     * View: View.iv_close
     */
    get() {
      return findViewByIdCached(this, 2131364119, ImageView::class.java)
    }

val android.app.Activity.iv_close: android.widget.ImageView
    get() {
      return (this as AndroidExtensionsBase).iv_close
    }

val androidx.fragment.app.Fragment.iv_close: android.widget.ImageView
    get() {
      return (this as AndroidExtensionsBase).iv_close
    }

private inline val com.cytavel.kace.AndroidExtensionsBase.tv_title: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    /**
     * Activity: Activity.tv_title
     * Fragment: Fragment.tv_title
     * View: View.tv_title
     */
    get() {
      // tv_title, tv_hint1 and tv_hint2 all use FakeBoldTextView; tv_hint1 and tv_hint2 differ
      // only in their literals, which are adjacent integers, so copying one getter to make another
      // means changing the literal as well.
      return findViewByIdCached(this, 2131367412, FakeBoldTextView::class.java)
    }

val android.app.Activity.tv_title: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() {
      return (this as AndroidExtensionsBase).tv_title
    }

val androidx.fragment.app.Fragment.tv_title: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() {
      return (this as AndroidExtensionsBase).tv_title
    }

private inline val com.cytavel.kace.AndroidExtensionsBase.tv_hint1: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    /**
     * Activity: Activity.tv_hint1
     * Fragment: Fragment.tv_hint1
     * View: View.tv_hint1
     */
    get() {
      return findViewByIdCached(this, 2131366958, FakeBoldTextView::class.java)
    }

val android.app.Activity.tv_hint1: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() {
      return (this as AndroidExtensionsBase).tv_hint1
    }

val androidx.fragment.app.Fragment.tv_hint1: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() {
      return (this as AndroidExtensionsBase).tv_hint1
    }

private inline val com.cytavel.kace.AndroidExtensionsBase.tv_hint2: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    /**
     * Activity: Activity.tv_hint2
     * Fragment: Fragment.tv_hint2
     * View: View.tv_hint2
     */
    get() {
      return findViewByIdCached(this, 2131366959, FakeBoldTextView::class.java)
    }

val android.app.Activity.tv_hint2: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() {
      return (this as AndroidExtensionsBase).tv_hint2
    }

val androidx.fragment.app.Fragment.tv_hint2: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    get() {
      return (this as AndroidExtensionsBase).tv_hint2
    }

private inline val com.cytavel.kace.AndroidExtensionsBase.tv_bind: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    /**
     * Activity: Activity.tv_bind
     * Fragment: Fragment.tv_bind
     * View: View.tv_bind
     */
    get() {
      // tv_bind is the only FilletTextView among these properties.
      return findViewByIdCached(this, 2131366724, FilletTextView::class.java)
    }

val android.app.Activity.tv_bind: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() {
      return (this as AndroidExtensionsBase).tv_bind
    }

val androidx.fragment.app.Fragment.tv_bind: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() {
      // Like every public getter in this file, this keeps no field of its own; any reuse of
      // earlier lookups depends on findViewByIdCached.
      return (this as AndroidExtensionsBase).tv_bind
    }
