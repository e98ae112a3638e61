/*
 * Exposes four child views of any View as typed extension properties; each read looks the view up
 * by its R_2.id through KaceViewUtils.findViewById, passing the class the property is declared
 * with.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_record_audio.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.chat.ui.chat.view.ChatRecordLayout
import com.cyvarel.live.roomsdk.room.R_2

internal val View.dim_view: View
    inline get() = KaceViewUtils.findViewById(this, R_2.id.dim_view, View::class.java)

internal val View.layout_sheet_dialog: ConstraintLayout
    inline get() = KaceViewUtils.findViewById(this, R_2.id.layout_sheet_dialog, ConstraintLayout::class.java)

/**
 * Typed as ChatRecordLayout, so callers get that widget without casting.
 */
internal val View.recordStatusLayout: ChatRecordLayout
    inline get() = KaceViewUtils.findViewById(this, R_2.id.recordStatusLayout, ChatRecordLayout::class.java)

internal val View.recordActionLayout: View
    inline get() = KaceViewUtils.findViewById(this, R_2.id.recordActionLayout, View::class.java)
