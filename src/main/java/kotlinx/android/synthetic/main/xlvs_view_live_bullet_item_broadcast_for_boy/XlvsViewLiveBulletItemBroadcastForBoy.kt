/*
 * Gives Activity and Fragment code typed access to the tv_msg text and btnJump button of the
 * boy-broadcast bullet item layout. Each public getter casts its receiver to
 * AndroidExtensionsBase, so a host without that interface fails with ClassCastException. It then
 * asks findViewByIdCached for the id and class. The Activity getters are inline.
 */
package kotlinx.android.synthetic.main.xlvs_view_live_bullet_item_broadcast_for_boy

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * tv_msg uses the same RoomResources.id.tv_msg as the album-entry package, so a file that imports
 * both packages' tv_msg must alias one of them.
 */
public val Activity.`tv_msg`: android.widget.TextView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.tv_msg, TextView::class.java) }

private val AndroidExtensionsBase.`tv_msg`: android.widget.TextView
    get() = findViewByIdCached(this, RoomResources.id.tv_msg, TextView::class.java)

public val Fragment.`tv_msg`: android.widget.TextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.tv_msg, TextView::class.java) }

/**
 * Here the jump control is a single FilletTextView, while the album-entry layout splits it into
 * llJumpBtn and tvJumpBtn.
 */
public val Activity.`btnJump`: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.btnJump, FilletTextView::class.java) }

private val AndroidExtensionsBase.`btnJump`: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = findViewByIdCached(this, RoomResources.id.btnJump, FilletTextView::class.java)

public val Fragment.`btnJump`: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = (this as AndroidExtensionsBase).let { base -> base.findViewByIdCached(base, RoomResources.id.btnJump, FilletTextView::class.java) }
