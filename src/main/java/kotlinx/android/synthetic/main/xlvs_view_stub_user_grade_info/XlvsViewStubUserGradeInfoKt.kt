/*
 * Gives Activity and Fragment a userDetailGradeView property by casting the receiver to
 * AndroidExtensionsBase and passing a fixed id and class to findViewByIdCached through a private
 * inline getter.
 */
@file:JvmName("XlvsViewStubUserGradeInfoKt")

package kotlinx.android.synthetic.main.xlvs_view_stub_user_grade_info

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Kotlin Synthetic Properties cache
 */
private inline val AndroidExtensionsBase.userDetailGradeView: com.cyvarel.live.app.biz.me.UserDetailGradeView
    get() = findViewByIdCached(this, 2131367555, com.cyvarel.live.app.biz.me.UserDetailGradeView::class.java)

/**
 * A ClassCastException results when the Activity lacks AndroidExtensionsBase.
 */
public val Activity.userDetailGradeView: com.cyvarel.live.app.biz.me.UserDetailGradeView
    get() = (this as AndroidExtensionsBase).userDetailGradeView

/**
 * The same cast requirement applies to the Fragment instance.
 */
public val Fragment.userDetailGradeView: com.cyvarel.live.app.biz.me.UserDetailGradeView
    get() = (this as AndroidExtensionsBase).userDetailGradeView
