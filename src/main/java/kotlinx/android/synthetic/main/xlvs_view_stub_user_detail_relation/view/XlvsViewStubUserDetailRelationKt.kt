/*
 * Exposes userDetailRelationView on any View through KaceViewUtils.findViewById with a fixed id
 * and class.
 */
@file:JvmName("XlvsViewStubUserDetailRelationKt")

package kotlinx.android.synthetic.main.xlvs_view_stub_user_detail_relation.view

import android.view.View
import com.cytavel.kace.KaceViewUtils

/**
 * With no backing field, every read repeats the lookup call.
 */
val View.userDetailRelationView: com.cyvarel.live.app.biz.me.UserDetailRelationView
    get() = KaceViewUtils.findViewById(this, 2131367556, com.cyvarel.live.app.biz.me.UserDetailRelationView::class.java)
