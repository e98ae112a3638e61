/*
 * Offers the three bubble views as View extension properties. Each one is found below the
 * receiving view through KaceViewUtils.findViewById with an R_2 id, so it works on any View with
 * no cast to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.newcomer_task_bubble_view.view

import com.cyvarel.live.roomsdk.room.R_2

public val android.view.View.newcomer_task_bubble_root: android.widget.FrameLayout
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, R_2.id.newcomer_task_bubble_root, android.widget.FrameLayout::class.java)

public val android.view.View.newcomer_task_bubble_text: android.widget.TextView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, R_2.id.newcomer_task_bubble_text, android.widget.TextView::class.java)

public val android.view.View.newcomer_task_bubble_arrow: android.widget.ImageView
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, R_2.id.newcomer_task_bubble_arrow, android.widget.ImageView::class.java)
