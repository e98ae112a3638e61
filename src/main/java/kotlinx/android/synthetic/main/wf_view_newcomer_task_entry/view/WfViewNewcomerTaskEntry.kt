/*
 * Resolves the newcomer task entry image from any View receiver through
 * KaceViewUtils.findViewById, repeating the lookup on each read.
 */
package kotlinx.android.synthetic.main.wf_view_newcomer_task_entry.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.base.R_2

public val View.newcomer_task_entry_image: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.newcomer_task_entry_image, ImageView::class.java)
