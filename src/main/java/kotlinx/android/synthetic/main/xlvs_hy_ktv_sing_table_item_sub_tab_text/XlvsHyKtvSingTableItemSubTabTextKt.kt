/*
 * Gives an Activity or Fragment typed tv_tab_item access; both public getters route through the
 * private AndroidExtensionsBase getter, which calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.xlvs_hy_ktv_sing_table_item_sub_tab_text

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

private val AndroidExtensionsBase.tv_tab_item: FilletTextView get() = findViewByIdCached(this, R_2.id.tv_tab_item, FilletTextView::class.java)

/**
 * The Activity must implement AndroidExtensionsBase, or this cast throws ClassCastException.
 */
public val Activity.tv_tab_item: FilletTextView get() = (this as AndroidExtensionsBase).tv_tab_item

public val Fragment.tv_tab_item: FilletTextView get() = (this as AndroidExtensionsBase).tv_tab_item
