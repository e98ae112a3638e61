/*
 * Finds the honor-label ImageView beneath any View by its R id, repeating the lookup on each read.
 */
package kotlinx.android.synthetic.main.wf_user_homepage_item_label_honor_title.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R

public val View.ivUserHomepageHonorLabel: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.ivUserHomepageHonorLabel, ImageView::class.java)
