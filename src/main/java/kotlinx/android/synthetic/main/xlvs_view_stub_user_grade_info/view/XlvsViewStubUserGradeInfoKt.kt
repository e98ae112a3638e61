/*
 * Exposes userDetailGradeView on any View via KaceViewUtils.findViewById with a fixed id and
 * class.
 */
@file:JvmName("XlvsViewStubUserGradeInfoKt")

package kotlinx.android.synthetic.main.xlvs_view_stub_user_grade_info.view

import android.view.View
import com.cytavel.kace.KaceViewUtils

/**
 * The id matches the Activity and Fragment variant.
 */
val View.userDetailGradeView: com.cyvarel.live.app.biz.me.UserDetailGradeView
    get() = KaceViewUtils.findViewById(this, 2131367555, com.cyvarel.live.app.biz.me.UserDetailGradeView::class.java)
