/*
 * Gives any View typed, read-only access to the children of the voice-record sheet layout. Each
 * property passes the receiver view, a fixed integer id and the expected class to
 * KaceViewUtils.findViewById. Nothing is stored between reads, so reading the same property twice
 * does the lookup twice, always under the view it is read on.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_voice_record.view

import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.post.view.PostVoiceRecordView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout

public val View.rootView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131365699, ConstraintLayout::class.java)

/**
 * Ids here are integer literals, not R_2.id fields as in the other files, so each one stays
 * correct only while the layout resources keep giving that same value to the matching child.
 */
public val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, 2131362706, View::class.java)

public val View.layout_sheet_dialog: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131364723,
            ConstraintLayout::class.java)

public val View.tvTitle: TextView
    get() = KaceViewUtils.findViewById(this, 2131366615, TextView::class.java)

public val View.tvSubTitle: TextView
    get() = KaceViewUtils.findViewById(this, 2131366583, TextView::class.java)

public val View.fclEdit: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131362872, FilletConstraintLayout::class.java)

public val View.etText: EditText
    get() = KaceViewUtils.findViewById(this, 2131362790, EditText::class.java)

public val View.fclSwitch: FilletConstraintLayout
    get() = KaceViewUtils.findViewById(this, 2131362883, FilletConstraintLayout::class.java)

public val View.tvSwitch: TextView
    get() = KaceViewUtils.findViewById(this, 2131366597, TextView::class.java)

public val View.tvLeftWordsNum: TextView
    get() = KaceViewUtils.findViewById(this, 2131366343, TextView::class.java)

public val View.postVoiceRecordView: PostVoiceRecordView
    get() = KaceViewUtils.findViewById(this, 2131365499,
            PostVoiceRecordView::class.java)
