/*
 * Exposes userTagLayoutView on any View by calling KaceViewUtils.findViewById with the id used in
 * the parent package.
 */
@file:JvmName("XlvsViewStubUserDetailTagsKt")

package kotlinx.android.synthetic.main.xlvs_view_stub_user_detail_tags.view

import android.view.View
import com.cytavel.kace.KaceViewUtils

/**
 * Holds no value; each read calls the lookup again.
 */
val View.userTagLayoutView: com.cyvarel.live.app.biz.user.view.UserTagLayoutView
    get() = KaceViewUtils.findViewById(this, 2131367571, com.cyvarel.live.app.biz.user.view.UserTagLayoutView::class.java)
