/*
 * Exposes the recyclerView child to Activity and Fragment receivers. Both getters cast the
 * receiver to AndroidExtensionsBase and use one private lookup through findViewByIdCached. A
 * receiver that does not implement AndroidExtensionsBase makes the cast throw ClassCastException.
 */
package kotlinx.android.synthetic.main.xlvs_item_bottom_activity_re

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

private inline val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = findViewByIdCached(this, R_2.id.recyclerView, RecyclerView::class.java)

public val Activity.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

public val Fragment.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView
