/*
 * Exposes the user detail cars view on Activity and Fragment receivers by casting each to
 * AndroidExtensionsBase and calling findViewByIdCached. The id is a numeric literal rather than an
 * R_2 field, and it is the same literal the View-receiver version uses.
 */
package kotlinx.android.synthetic.main.xlvs_view_stub_user_detail_cars

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.biz.me.UserDetailCarsView

private inline val AndroidExtensionsBase.userDetailCarsView: UserDetailCarsView
  get() = this.findViewByIdCached(this, 2131367554, UserDetailCarsView::class.java)

public val Activity.userDetailCarsView: UserDetailCarsView
  get() = (this as AndroidExtensionsBase).userDetailCarsView

public val Fragment.userDetailCarsView: UserDetailCarsView
  get() = (this as AndroidExtensionsBase).userDetailCarsView
