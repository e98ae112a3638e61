/*
 * View counterpart of tv_tab_item: each read calls KaceViewUtils.findViewById on the receiving
 * View, with no cast and no stored result.
 */
package kotlinx.android.synthetic.main.xlvs_hy_ktv_sing_table_item_sub_tab_text.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

public val View.tv_tab_item: FilletTextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_tab_item, FilletTextView::class.java)
