/*
 * Exposes refreshLayout on Activity and Fragment as BaseSmartRefreshLoadLayout, using the same id
 * and type as the following-list layout's accessors.
 */
package kotlinx.android.synthetic.main.fragment_meet_floating_ball_friends_playing

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout

/**
 * Both getters below cast to AndroidExtensionsBase and then share this helper, so a receiver
 * without that interface fails with ClassCastException.
 */
private fun AndroidExtensionsBase.getRefreshLayout(): BaseSmartRefreshLoadLayout =
      findViewByIdCached(this, R.id.refreshLayout, BaseSmartRefreshLoadLayout::class.java)

public val Activity.refreshLayout: BaseSmartRefreshLoadLayout
  get() = (this as AndroidExtensionsBase).getRefreshLayout()

public val Fragment.refreshLayout: BaseSmartRefreshLoadLayout
  get() = (this as AndroidExtensionsBase).getRefreshLayout()
