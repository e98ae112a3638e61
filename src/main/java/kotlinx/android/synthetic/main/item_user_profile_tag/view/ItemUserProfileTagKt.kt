/*
 * View counterpart of tv_profile_tag, calling KaceViewUtils.findViewById with the same id on every
 * read.
 */
package kotlinx.android.synthetic.main.item_user_profile_tag.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

val View.tv_profile_tag: FilletTextView
    get() = KaceViewUtils.findViewById(this, 2131367213, FilletTextView::class.java)
