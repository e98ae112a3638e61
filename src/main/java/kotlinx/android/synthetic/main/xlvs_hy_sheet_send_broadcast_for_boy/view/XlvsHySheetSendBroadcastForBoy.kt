/*
 * Exposes each view of the broadcast-send sheet layout as an extension property on any View, so
 * code holding the inflated view can write view.etText instead of a lookup call. Every getter is
 * inline and has no backing field, so each read expands at the call site into a fresh
 * KaceViewUtils.findViewById call with the layout's R.id constant and the expected widget class;
 * nothing is stored between reads.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_send_broadcast_for_boy.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R

/**
 * The receiver is the view searched, and the class argument is passed with the id so that the
 * result comes back typed as ConstraintLayout.
 */
public val View.`rootView`: ConstraintLayout
        inline get() =
            KaceViewUtils.findViewById(this, R.id.`rootView`, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * dim_view and vDividerLine are returned as plain View, so only base View members are available
 * without a cast.
 */
public val View.`dim_view`: View
        inline get() =
            KaceViewUtils.findViewById(this, R.id.`dim_view`, android.view.View::class.java)

public val View.`layout_sheet_dialog`: FilletConstraintLayout
        inline get() =
            KaceViewUtils.findViewById(this, R.id.`layout_sheet_dialog`, com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout::class.java)

public val View.`tvTitle`: FakeBoldTextView
        inline get() =
            KaceViewUtils.findViewById(this, R.id.`tvTitle`, com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)

public val View.`ivHelp`: ImageView
        inline get() =
            KaceViewUtils.findViewById(this, R.id.`ivHelp`, android.widget.ImageView::class.java)

public val View.`vDividerLine`: View
        inline get() =
            KaceViewUtils.findViewById(this, R.id.`vDividerLine`, android.view.View::class.java)

public val View.`fclEdit`: FilletConstraintLayout
        inline get() =
            KaceViewUtils.findViewById(this, R.id.`fclEdit`, com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout::class.java)

public val View.`etText`: EditText
        inline get() =
            KaceViewUtils.findViewById(this, R.id.`etText`, android.widget.EditText::class.java)

public val View.`tvSwitch`: TextView
        inline get() =
            KaceViewUtils.findViewById(this, R.id.`tvSwitch`, android.widget.TextView::class.java)

public val View.`tvInputCount`: TextView
        inline get() =
            KaceViewUtils.findViewById(this, R.id.`tvInputCount`, android.widget.TextView::class.java)

public val View.`tvBroadCastHint`: TextView
        inline get() =
            KaceViewUtils.findViewById(this, R.id.`tvBroadCastHint`, android.widget.TextView::class.java)

/**
 * Unlike the TextView counters above, tvPublish is requested as FilletTextView, the type declared
 * for this property.
 */
public val View.`tvPublish`: FilletTextView
        inline get() =
            KaceViewUtils.findViewById(this, R.id.`tvPublish`, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)
