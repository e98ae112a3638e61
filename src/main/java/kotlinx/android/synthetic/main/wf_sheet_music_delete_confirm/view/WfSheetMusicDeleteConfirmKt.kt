/*
 * Exposes the views of the music delete confirmation layout as read-only properties on any View.
 * Each getter passes the receiver, an R_2.id constant and the expected class to
 * KaceViewUtils.findViewById. The call is made on every read, and nothing is stored in this file,
 * so read these from a view that holds that layout.
 */
package kotlinx.android.synthetic.main.wf_sheet_music_delete_confirm.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val View.music_delete_root: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.music_delete_root, ConstraintLayout::class.java)

public val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

/**
 * Requested as LinearLayout here, while the order review file requests the same id name as
 * ScrollView, so the imported package decides which class is asked for.
 */
public val View.layout_sheet_dialog: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, LinearLayout::class.java)

public val View.music_delete_message: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.music_delete_message, TextView::class.java)

public val View.music_delete_confirm: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.music_delete_confirm, TextView::class.java)

public val View.music_delete_cancel: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.music_delete_cancel, TextView::class.java)
