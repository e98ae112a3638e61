/*
 * Offers the same four lookups on any View. Code that holds a root view instead of an Activity or
 * Fragment can reach them without the AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_ktv_debug.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2

public val View.card_view: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.card_view, LinearLayout::class.java)

public val View.etMinimumScorePerTone: EditText
    get() = KaceViewUtils.findViewById(this, R_2.id.etMinimumScorePerTone, EditText::class.java)

public val View.etScoreLevel: EditText
    get() = KaceViewUtils.findViewById(this, R_2.id.etScoreLevel, EditText::class.java)

/**
 * Like the three getters above, this passes its matching id and expected class to
 * KaceViewUtils.findViewById.
 */
public val View.tv_confirm: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_confirm, TextView::class.java)
