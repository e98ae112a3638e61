/*
 * Finds the cars view under any View through KaceViewUtils, using the same numeric id as the
 * Activity and Fragment versions.
 */
package kotlinx.android.synthetic.main.xlvs_view_stub_user_detail_cars.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.me.UserDetailCarsView

public val View.userDetailCarsView: UserDetailCarsView
  get() = KaceViewUtils.findViewById(this, 2131367554, UserDetailCarsView::class.java)
