/*
 * Exposes the user detail relation view on Activity and Fragment receivers through a private
 * inline property that calls findViewByIdCached with a numeric id. Each public getter casts its
 * receiver to AndroidExtensionsBase, which throws ClassCastException if the receiver does not
 * implement it.
 */
package kotlinx.android.synthetic.main.xlvs_view_stub_user_detail_relation

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.biz.me.UserDetailRelationView

private inline val AndroidExtensionsBase.userDetailRelationView: UserDetailRelationView
  get() = this.findViewByIdCached(this, 2131367556, UserDetailRelationView::class.java)

public val Activity.userDetailRelationView: UserDetailRelationView
  get() = (this as AndroidExtensionsBase).userDetailRelationView

public val Fragment.userDetailRelationView: UserDetailRelationView
  get() = (this as AndroidExtensionsBase).userDetailRelationView
