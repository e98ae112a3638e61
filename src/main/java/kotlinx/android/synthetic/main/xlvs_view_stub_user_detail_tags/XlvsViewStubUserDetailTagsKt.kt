/*
 * Gives Activity and Fragment a userTagLayoutView property: each public getter casts its receiver
 * to AndroidExtensionsBase and forwards to one private inline getter that calls findViewByIdCached
 * with a fixed id and class.
 */
@file:JvmName("XlvsViewStubUserDetailTagsKt")

package kotlinx.android.synthetic.main.xlvs_view_stub_user_detail_tags

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase

/**
 * Kotlin Synthetic Properties cache
 */
private inline val AndroidExtensionsBase.userTagLayoutView: com.cyvarel.live.app.biz.user.view.UserTagLayoutView
    get() = findViewByIdCached(this, 2131367571, com.cyvarel.live.app.biz.user.view.UserTagLayoutView::class.java)

/**
 * Throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
 */
public val Activity.userTagLayoutView: com.cyvarel.live.app.biz.user.view.UserTagLayoutView
    get() = (this as AndroidExtensionsBase).userTagLayoutView

/**
 * The Fragment shares the private getter, so changing its id or class affects both receivers.
 */
public val Fragment.userTagLayoutView: com.cyvarel.live.app.biz.user.view.UserTagLayoutView
    get() = (this as AndroidExtensionsBase).userTagLayoutView
