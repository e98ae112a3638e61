/*
 * Gives Activity and Fragment receivers access to a section's views. Each getter casts the
 * receiver to AndroidExtensionsBase and passes itself, a literal id and the expected class to
 * findViewByIdCached. Every property comes as an Activity and Fragment pair sharing one id and one
 * type, so a change to one side must be mirrored on the other. A receiver that does not implement
 * AndroidExtensionsBase fails the cast with ClassCastException on its first read.
 */
package kotlinx.android.synthetic.main.wf_user_homepage_sub_my_personal_info

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase

/**
 * The getter hands the host over twice, once as the receiver of findViewByIdCached and once as its
 * first argument, and both must point at the same cast value.
 */
val Activity.clPersonalInfo: androidx.constraintlayout.widget.ConstraintLayout
  				get() {
                val extensionsBase = this as AndroidExtensionsBase
                return extensionsBase.findViewByIdCached(extensionsBase, 2131362386, androidx.constraintlayout.widget.ConstraintLayout::class.java)
            }

/**
 * Fragment twin of the Activity getter above. The Fragment itself must implement
 * AndroidExtensionsBase, not just its host Activity, since the cast applies to the Fragment.
 */
val Fragment.clPersonalInfo: androidx.constraintlayout.widget.ConstraintLayout
  				get() {
                val extensionsBase = this as AndroidExtensionsBase
                return extensionsBase.findViewByIdCached(extensionsBase, 2131362386, androidx.constraintlayout.widget.ConstraintLayout::class.java)
            }

val Activity.tvPersonalInfo: android.widget.TextView
  				get() {
                val extensionsBase = this as AndroidExtensionsBase
                return extensionsBase.findViewByIdCached(extensionsBase, 2131366454, android.widget.TextView::class.java)
            }

val Fragment.tvPersonalInfo: android.widget.TextView
  				get() {
                val extensionsBase = this as AndroidExtensionsBase
                return extensionsBase.findViewByIdCached(extensionsBase, 2131366454, android.widget.TextView::class.java)
            }

/**
 * Typed as the project's WfTextView, so the element under this id must be that subclass rather
 * than a plain TextView for the requested class to match.
 */
val Activity.tvBirthday: com.cyvarel.live.base.biz.widget.textview.WfTextView
  				get() {
                val extensionsBase = this as AndroidExtensionsBase
                return extensionsBase.findViewByIdCached(extensionsBase, 2131366171, com.cyvarel.live.base.biz.widget.textview.WfTextView::class.java)
            }

val Fragment.tvBirthday: com.cyvarel.live.base.biz.widget.textview.WfTextView
  				get() {
                val extensionsBase = this as AndroidExtensionsBase
                return extensionsBase.findViewByIdCached(extensionsBase, 2131366171, com.cyvarel.live.base.biz.widget.textview.WfTextView::class.java)
            }

/**
 * ivSign and tvSign use separate ids and types, so each must be fetched on its own.
 */
val Activity.ivSign: android.widget.ImageView
  				get() {
                val extensionsBase = this as AndroidExtensionsBase
                return extensionsBase.findViewByIdCached(extensionsBase, 2131363951, android.widget.ImageView::class.java)
            }

val Fragment.ivSign: android.widget.ImageView
  				get() {
                val extensionsBase = this as AndroidExtensionsBase
                return extensionsBase.findViewByIdCached(extensionsBase, 2131363951, android.widget.ImageView::class.java)
            }

val Activity.tvSign: com.cyvarel.live.base.biz.widget.textview.WfTextView
  				get() {
                val extensionsBase = this as AndroidExtensionsBase
                return extensionsBase.findViewByIdCached(extensionsBase, 2131366566, com.cyvarel.live.base.biz.widget.textview.WfTextView::class.java)
            }

val Fragment.tvSign: com.cyvarel.live.base.biz.widget.textview.WfTextView
  				get() {
                val extensionsBase = this as AndroidExtensionsBase
                return extensionsBase.findViewByIdCached(extensionsBase, 2131366566, com.cyvarel.live.base.biz.widget.textview.WfTextView::class.java)
            }

/**
 * Typed as LinearLayout. Moving the layout element to another container means changing the return
 * type and the class literal, both here and in the Fragment twin.
 */
val Activity.llCreateSign: android.widget.LinearLayout
  				get() {
                val extensionsBase = this as AndroidExtensionsBase
                return extensionsBase.findViewByIdCached(extensionsBase, 2131364826, android.widget.LinearLayout::class.java)
            }

val Fragment.llCreateSign: android.widget.LinearLayout
  				get() {
                val extensionsBase = this as AndroidExtensionsBase
                return extensionsBase.findViewByIdCached(extensionsBase, 2131364826, android.widget.LinearLayout::class.java)
            }

/**
 * The snake-case names are kept as they stand. Call sites import them by this exact name, so a
 * rename must reach every caller.
 */
val Activity.tv_intimacy_num: android.widget.TextView
  				get() {
                val extensionsBase = this as AndroidExtensionsBase
                return extensionsBase.findViewByIdCached(extensionsBase, 2131366995, android.widget.TextView::class.java)
            }

val Fragment.tv_intimacy_num: android.widget.TextView
  				get() {
                val extensionsBase = this as AndroidExtensionsBase
                return extensionsBase.findViewByIdCached(extensionsBase, 2131366995, android.widget.TextView::class.java)
            }

/**
 * Shares its suffix with tv_intimacy_num but has its own id and is an ImageView, so the two are
 * looked up independently.
 */
val Activity.iv_intimacy_num: android.widget.ImageView
  				get() {
                val extensionsBase = this as AndroidExtensionsBase
                return extensionsBase.findViewByIdCached(extensionsBase, 2131364298, android.widget.ImageView::class.java)
            }

val Fragment.iv_intimacy_num: android.widget.ImageView
  				get() {
                val extensionsBase = this as AndroidExtensionsBase
                return extensionsBase.findViewByIdCached(extensionsBase, 2131364298, android.widget.ImageView::class.java)
            }
