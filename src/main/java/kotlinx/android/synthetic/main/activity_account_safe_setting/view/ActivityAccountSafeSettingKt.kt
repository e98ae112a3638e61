/*
 * Exposes child views of one layout as extension properties on any View, so code holding the
 * inflated view can reach each child by name. Each getter calls KaceViewUtils.findViewById with
 * the receiver, a resource id from R.id and the expected class, so the returned type matches the
 * declared property type.
 */
package kotlinx.android.synthetic.main.activity_account_safe_setting.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.app.biz.acct.login.BindEmailReminderCardView
import com.cyvarel.live.app.infra.widget.MenuItemView3
import com.cyvarel.live.base.biz.widget.CommonTitleView

/**
 * No backing field is kept, so every read runs the lookup again; hold the result in a local if it
 * is used many times.
 */
val View.titleView: CommonTitleView
  get() = KaceViewUtils.findViewById(this, R.id.titleView, CommonTitleView::class.java)

val View.bindEmailReminderCardView: BindEmailReminderCardView
  get() = KaceViewUtils.findViewById(this, R.id.bindEmailReminderCardView,
      BindEmailReminderCardView::class.java)

val View.menu_bind_phone: MenuItemView3
  get() = KaceViewUtils.findViewById(this, R.id.menu_bind_phone, MenuItemView3::class.java)

val View.menu_bind_email: MenuItemView3
  get() = KaceViewUtils.findViewById(this, R.id.menu_bind_email, MenuItemView3::class.java)

val View.menu_identity_auth: MenuItemView3
  get() = KaceViewUtils.findViewById(this, R.id.menu_identity_auth, MenuItemView3::class.java)

val View.menu_login_password: MenuItemView3
  get() = KaceViewUtils.findViewById(this, R.id.menu_login_password, MenuItemView3::class.java)

val View.menu_account_cancellation: MenuItemView3
  get() = KaceViewUtils.findViewById(this, R.id.menu_account_cancellation,
      MenuItemView3::class.java)
