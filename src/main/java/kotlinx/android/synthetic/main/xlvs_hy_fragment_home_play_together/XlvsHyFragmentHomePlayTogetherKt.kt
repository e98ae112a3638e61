/*
 * Gives Activity and Fragment receivers a refreshLayout accessor for the play-together layout. The
 * lookup goes through findViewByIdCached on AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_home_play_together

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.`refreshLayout`: BaseSmartRefreshLoadLayout
  get() = findViewByIdCached(this, R_2.id.refreshLayout,
          BaseSmartRefreshLoadLayout::class.java)

/**
 * The receiver must implement AndroidExtensionsBase, or this cast throws ClassCastException before
 * any lookup runs.
 */
public val Activity.`refreshLayout`: BaseSmartRefreshLoadLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.refreshLayout,
          BaseSmartRefreshLoadLayout::class.java)

public val Fragment.`refreshLayout`: BaseSmartRefreshLoadLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.refreshLayout,
          BaseSmartRefreshLoadLayout::class.java)
