/*
 * Gives Activities and Fragments typed access to the views of the musician must-win rule layout.
 * For each view id, a private inline getter on AndroidExtensionsBase hands the receiver, the R_2
 * id and the expected class to findViewByIdCached. Two public getters then cast an Activity or a
 * Fragment to AndroidExtensionsBase and delegate to that private getter. Control always runs from
 * the public getter through the cast and the private getter to the lookup. This file keeps no
 * fields of its own, and every property follows this same three-getter pattern.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_musician_must_win_rule

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

// synthetic
private inline val AndroidExtensionsBase.clContent: androidx.constraintlayout.widget.ConstraintLayout get() {
        // Private so that only the Activity and Fragment entry points below are visible to
        // callers. Inline so this body is copied into each of those two getters rather than called
        // separately.
        return findViewByIdCached(this, R_2.id.clContent, androidx.constraintlayout.widget.ConstraintLayout::class.java)
    }

// synthetic
val android.app.Activity.clContent: androidx.constraintlayout.widget.ConstraintLayout get() {
        // The cast is not checked at compile time. Reading this on an Activity that does not
        // implement AndroidExtensionsBase throws ClassCastException.
        return (this as AndroidExtensionsBase).clContent
    }

// synthetic
val androidx.fragment.app.Fragment.clContent: androidx.constraintlayout.widget.ConstraintLayout get() {
        // The cast is applied to the Fragment itself, not to its view or host Activity, so the
        // Fragment class must implement AndroidExtensionsBase.
        return (this as AndroidExtensionsBase).clContent
    }

// synthetic
private inline val AndroidExtensionsBase.dim_view: android.view.View get() {
        // Requested as a plain View, so any widget class carrying the dim_view id is returned
        // without a narrower type.
        return findViewByIdCached(this, R_2.id.dim_view, android.view.View::class.java)
    }

// synthetic
val android.app.Activity.dim_view: android.view.View get() {
        return (this as AndroidExtensionsBase).dim_view
    }

// synthetic
val androidx.fragment.app.Fragment.dim_view: android.view.View get() {
        // Same delegation as the Activity getter above; both reach the identical private lookup,
        // so they cannot diverge unless one is edited alone.
        return (this as AndroidExtensionsBase).dim_view
    }

// synthetic
private inline val AndroidExtensionsBase.cl_dialog: androidx.constraintlayout.widget.ConstraintLayout get() {
        // cl_dialog and clContent are both ConstraintLayout but separate ids, so one cannot stand
        // in for the other.
        return findViewByIdCached(this, R_2.id.cl_dialog, androidx.constraintlayout.widget.ConstraintLayout::class.java)
    }

// synthetic
val android.app.Activity.cl_dialog: androidx.constraintlayout.widget.ConstraintLayout get() {
        return (this as AndroidExtensionsBase).cl_dialog
    }

// synthetic
val androidx.fragment.app.Fragment.cl_dialog: androidx.constraintlayout.widget.ConstraintLayout get() {
        return (this as AndroidExtensionsBase).cl_dialog
    }

// synthetic
private inline val AndroidExtensionsBase.tv_title: android.widget.TextView get() {
        // tv_title is typed TextView here but FakeBoldTextView in the agreement file. The package
        // a call site imports decides which type it receives.
        return findViewByIdCached(this, R_2.id.tv_title, android.widget.TextView::class.java)
    }

// synthetic
val android.app.Activity.tv_title: android.widget.TextView get() {
        return (this as AndroidExtensionsBase).tv_title
    }

// synthetic
val androidx.fragment.app.Fragment.tv_title: android.widget.TextView get() {
        return (this as AndroidExtensionsBase).tv_title
    }

// synthetic
private inline val AndroidExtensionsBase.scrollView: androidx.core.widget.NestedScrollView get() {
        // Each read calls findViewByIdCached again, because none of these getters stores its
        // result in a field. Whether repeated reads reuse an earlier result depends on that
        // function alone.
        return findViewByIdCached(this, R_2.id.scrollView, androidx.core.widget.NestedScrollView::class.java)
    }

// synthetic
val android.app.Activity.scrollView: androidx.core.widget.NestedScrollView get() {
        return (this as AndroidExtensionsBase).scrollView
    }

// synthetic
val androidx.fragment.app.Fragment.scrollView: androidx.core.widget.NestedScrollView get() {
        return (this as AndroidExtensionsBase).scrollView
    }

// synthetic
private inline val AndroidExtensionsBase.layout_sheet_dialog: androidx.constraintlayout.widget.ConstraintLayout get() {
        // layout_sheet_dialog is a plain ConstraintLayout here but FilletConstraintLayout in the
        // agreement file, which matters if code is shared between the two sheets.
        return findViewByIdCached(this, R_2.id.layout_sheet_dialog, androidx.constraintlayout.widget.ConstraintLayout::class.java)
    }

// synthetic
val android.app.Activity.layout_sheet_dialog: androidx.constraintlayout.widget.ConstraintLayout get() {
        return (this as AndroidExtensionsBase).layout_sheet_dialog
    }

// synthetic
val androidx.fragment.app.Fragment.layout_sheet_dialog: androidx.constraintlayout.widget.ConstraintLayout get() {
        return (this as AndroidExtensionsBase).layout_sheet_dialog
    }

// synthetic
private inline val AndroidExtensionsBase.rule_container: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout get() {
        // rule_container is the one custom widget type in this file. If the layout changes its
        // class, change both this class token and the declared type.
        return findViewByIdCached(this, R_2.id.rule_container, com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout::class.java)
    }

// synthetic
val android.app.Activity.rule_container: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout get() {
        return (this as AndroidExtensionsBase).rule_container
    }

// synthetic
val androidx.fragment.app.Fragment.rule_container: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout get() {
        return (this as AndroidExtensionsBase).rule_container
    }

// synthetic
private inline val AndroidExtensionsBase.tv_rule_title: android.widget.TextView get() {
        return findViewByIdCached(this, R_2.id.tv_rule_title, android.widget.TextView::class.java)
    }

// synthetic
val android.app.Activity.tv_rule_title: android.widget.TextView get() {
        return (this as AndroidExtensionsBase).tv_rule_title
    }

// synthetic
val androidx.fragment.app.Fragment.tv_rule_title: android.widget.TextView get() {
        return (this as AndroidExtensionsBase).tv_rule_title
    }

// synthetic
private inline val AndroidExtensionsBase.iv_rule_1: android.widget.ImageView get() {
        // The rule rows come in pairs: iv_rule_N with tv_rule_N_desc for N from 1 to 3. Each pair
        // has its own getters and no shared logic, so adding a fourth row means three new getters
        // per view.
        return findViewByIdCached(this, R_2.id.iv_rule_1, android.widget.ImageView::class.java)
    }

// synthetic
val android.app.Activity.iv_rule_1: android.widget.ImageView get() {
        return (this as AndroidExtensionsBase).iv_rule_1
    }

// synthetic
val androidx.fragment.app.Fragment.iv_rule_1: android.widget.ImageView get() {
        return (this as AndroidExtensionsBase).iv_rule_1
    }

// synthetic
private inline val AndroidExtensionsBase.tv_rule_1_desc: android.widget.TextView get() {
        // tv_rule_1_desc is a separate id from tv_rule_1 further down; the two names differ only
        // by the suffix.
        return findViewByIdCached(this, R_2.id.tv_rule_1_desc, android.widget.TextView::class.java)
    }

// synthetic
val android.app.Activity.tv_rule_1_desc: android.widget.TextView get() {
        return (this as AndroidExtensionsBase).tv_rule_1_desc
    }

// synthetic
val androidx.fragment.app.Fragment.tv_rule_1_desc: android.widget.TextView get() {
        return (this as AndroidExtensionsBase).tv_rule_1_desc
    }

// synthetic
private inline val AndroidExtensionsBase.iv_rule_2: android.widget.ImageView get() {
        return findViewByIdCached(this, R_2.id.iv_rule_2, android.widget.ImageView::class.java)
    }

// synthetic
val android.app.Activity.iv_rule_2: android.widget.ImageView get() {
        return (this as AndroidExtensionsBase).iv_rule_2
    }

// synthetic
val androidx.fragment.app.Fragment.iv_rule_2: android.widget.ImageView get() {
        return (this as AndroidExtensionsBase).iv_rule_2
    }

// synthetic
private inline val AndroidExtensionsBase.tv_rule_2_desc: android.widget.TextView get() {
        return findViewByIdCached(this, R_2.id.tv_rule_2_desc, android.widget.TextView::class.java)
    }

// synthetic
val android.app.Activity.tv_rule_2_desc: android.widget.TextView get() {
        return (this as AndroidExtensionsBase).tv_rule_2_desc
    }

// synthetic
val androidx.fragment.app.Fragment.tv_rule_2_desc: android.widget.TextView get() {
        return (this as AndroidExtensionsBase).tv_rule_2_desc
    }

// synthetic
private inline val AndroidExtensionsBase.iv_rule_3: android.widget.ImageView get() {
        // iv_rule_3 and tv_rule_3_desc close the numbered image-and-description pairs; there is no
        // iv_rule_0.
        return findViewByIdCached(this, R_2.id.iv_rule_3, android.widget.ImageView::class.java)
    }

// synthetic
val android.app.Activity.iv_rule_3: android.widget.ImageView get() {
        return (this as AndroidExtensionsBase).iv_rule_3
    }

// synthetic
val androidx.fragment.app.Fragment.iv_rule_3: android.widget.ImageView get() {
        return (this as AndroidExtensionsBase).iv_rule_3
    }

// synthetic
private inline val AndroidExtensionsBase.tv_rule_3_desc: android.widget.TextView get() {
        return findViewByIdCached(this, R_2.id.tv_rule_3_desc, android.widget.TextView::class.java)
    }

// synthetic
val android.app.Activity.tv_rule_3_desc: android.widget.TextView get() {
        return (this as AndroidExtensionsBase).tv_rule_3_desc
    }

// synthetic
val androidx.fragment.app.Fragment.tv_rule_3_desc: android.widget.TextView get() {
        return (this as AndroidExtensionsBase).tv_rule_3_desc
    }

// synthetic
private inline val AndroidExtensionsBase.tv_rule_0: android.widget.TextView get() {
        // tv_rule_0 and tv_rule_1 are plain TextView ids with no paired image, unlike the numbered
        // rows above.
        return findViewByIdCached(this, R_2.id.tv_rule_0, android.widget.TextView::class.java)
    }

// synthetic
val android.app.Activity.tv_rule_0: android.widget.TextView get() {
        return (this as AndroidExtensionsBase).tv_rule_0
    }

// synthetic
val androidx.fragment.app.Fragment.tv_rule_0: android.widget.TextView get() {
        return (this as AndroidExtensionsBase).tv_rule_0
    }

// synthetic
private inline val AndroidExtensionsBase.tv_rule_1: android.widget.TextView get() {
        return findViewByIdCached(this, R_2.id.tv_rule_1, android.widget.TextView::class.java)
    }

// synthetic
val android.app.Activity.tv_rule_1: android.widget.TextView get() {
        return (this as AndroidExtensionsBase).tv_rule_1
    }

// synthetic
val androidx.fragment.app.Fragment.tv_rule_1: android.widget.TextView get() {
        return (this as AndroidExtensionsBase).tv_rule_1
    }

// synthetic
private inline val AndroidExtensionsBase.tv_yes: android.widget.TextView get() {
        // tv_yes is a plain TextView; any click handling for it must be attached by the Activity
        // or Fragment that reads this property.
        return findViewByIdCached(this, R_2.id.tv_yes, android.widget.TextView::class.java)
    }

// synthetic
val android.app.Activity.tv_yes: android.widget.TextView get() {
        return (this as AndroidExtensionsBase).tv_yes
    }

// synthetic
val androidx.fragment.app.Fragment.tv_yes: android.widget.TextView get() {
        return (this as AndroidExtensionsBase).tv_yes
    }

// synthetic
private inline val AndroidExtensionsBase.iv_close: android.widget.ImageView get() {
        // iv_close ends the list. A new view needs one private AndroidExtensionsBase getter plus
        // an Activity getter and a Fragment getter in the same pattern.
        return findViewByIdCached(this, R_2.id.iv_close, android.widget.ImageView::class.java)
    }

// synthetic
val android.app.Activity.iv_close: android.widget.ImageView get() {
        return (this as AndroidExtensionsBase).iv_close
    }

// synthetic
val androidx.fragment.app.Fragment.iv_close: android.widget.ImageView get() {
        return (this as AndroidExtensionsBase).iv_close
    }
