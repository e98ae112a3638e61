/*
 * Finds the same two views beneath any View through KaceViewUtils.findViewById, so they can be
 * reached without an Activity or Fragment host; each read repeats the lookup.
 */
package kotlinx.android.synthetic.main.wf_user_homepage_item_my_dynamic.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView
import com.cyvarel.live.roomsdk.room.R

public val View.clImage: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.clImage, ConstraintLayout::class.java)

public val View.ivMyDynamic: FilletImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivMyDynamic, FilletImageView::class.java)
