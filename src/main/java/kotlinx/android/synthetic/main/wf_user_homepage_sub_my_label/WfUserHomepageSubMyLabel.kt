/*
 * Gives Activity and Fragment receivers cached access to two views. Each getter casts the receiver
 * to AndroidExtensionsBase and calls its findViewByIdCached with itself, a literal id and the
 * widget class.
 */
package kotlinx.android.synthetic.main.wf_user_homepage_sub_my_label

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so only hosts that implement it can use these getters.
 */
val Activity.clPersonalLabel: androidx.constraintlayout.widget.ConstraintLayout
  				get() {
                val extensionsBase = this as AndroidExtensionsBase
                return extensionsBase.findViewByIdCached(extensionsBase, 2131362387, androidx.constraintlayout.widget.ConstraintLayout::class.java)
            }

/**
 * Same id and type as the Activity getter, so both kinds of host resolve the same element.
 */
val Fragment.clPersonalLabel: androidx.constraintlayout.widget.ConstraintLayout
  				get() {
                val extensionsBase = this as AndroidExtensionsBase
                return extensionsBase.findViewByIdCached(extensionsBase, 2131362387, androidx.constraintlayout.widget.ConstraintLayout::class.java)
            }

val Activity.utlvMyTag: com.cyvarel.live.app.biz.user.view.UserTagLayoutView
  				get() {
                val extensionsBase = this as AndroidExtensionsBase
                return extensionsBase.findViewByIdCached(extensionsBase, 2131367611, com.cyvarel.live.app.biz.user.view.UserTagLayoutView::class.java)
            }

val Fragment.utlvMyTag: com.cyvarel.live.app.biz.user.view.UserTagLayoutView
  				get() {
                val extensionsBase = this as AndroidExtensionsBase
                return extensionsBase.findViewByIdCached(extensionsBase, 2131367611, com.cyvarel.live.app.biz.user.view.UserTagLayoutView::class.java)
            }
