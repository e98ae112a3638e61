/*
 * Gives Activity and Fragment receivers a refreshLayout accessor for the following layout. The
 * lookup goes through findViewByIdCached on AndroidExtensionsBase, with the receiver passed as its
 * first argument.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_following

import android.app.Activity

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.`refreshLayout`: BaseSmartRefreshLoadLayout
  get() = findViewByIdCached(this, R_2.id.refreshLayout,
          BaseSmartRefreshLoadLayout::class.java)

/**
 * The cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase.
 */
public val Activity.`refreshLayout`: BaseSmartRefreshLoadLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.refreshLayout,
          BaseSmartRefreshLoadLayout::class.java)

/**
 * The same cast precondition holds for the Fragment.
 */
public val Fragment.`refreshLayout`: BaseSmartRefreshLoadLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.refreshLayout,
          BaseSmartRefreshLoadLayout::class.java)
