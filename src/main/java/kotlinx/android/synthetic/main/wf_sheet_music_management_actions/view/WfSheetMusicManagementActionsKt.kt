/*
 * Resolves the same three action TextViews from any View receiver through
 * KaceViewUtils.findViewById, so they work on a view holding the layout without an
 * AndroidExtensionsBase host.
 */
package kotlinx.android.synthetic.main.wf_sheet_music_management_actions.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val View.music_upload_action: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.music_upload_action, TextView::class.java)

public val View.music_batch_delete_action: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.music_batch_delete_action, TextView::class.java)

public val View.music_action_cancel: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.music_action_cancel, TextView::class.java)
