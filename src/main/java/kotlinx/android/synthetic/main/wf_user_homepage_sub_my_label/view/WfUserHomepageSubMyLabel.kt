/*
 * Looks up the same two elements as the Activity and Fragment getters, with identical literal ids,
 * but from any View through KaceViewUtils.findViewById and with no cache.
 */
package kotlinx.android.synthetic.main.wf_user_homepage_sub_my_label.view

import android.view.View

val View.clPersonalLabel: androidx.constraintlayout.widget.ConstraintLayout
  				get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131362387, androidx.constraintlayout.widget.ConstraintLayout::class.java)

val View.utlvMyTag: com.cyvarel.live.app.biz.user.view.UserTagLayoutView
  				get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131367611, com.cyvarel.live.app.biz.user.view.UserTagLayoutView::class.java)
