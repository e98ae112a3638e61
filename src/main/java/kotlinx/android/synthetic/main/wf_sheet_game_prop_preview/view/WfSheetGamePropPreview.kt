/*
 * Offers the same two prop preview views on a View receiver. Each is looked up by R_2 id and class
 * through KaceViewUtils.findViewById on every access, since no backing field is kept.
 */
package kotlinx.android.synthetic.main.wf_sheet_game_prop_preview.view

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val View.layout_sheet_dialog: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

public val View.preview_image: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.preview_image, ImageView::class.java)
