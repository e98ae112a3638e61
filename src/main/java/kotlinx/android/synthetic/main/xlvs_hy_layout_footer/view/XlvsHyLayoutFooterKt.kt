/*
 * A single View extension that looks up tv_footer from the receiver via
 * KaceViewUtils.findViewById, repeating the lookup on every read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_footer.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.base.R_2

 val View.`tv_footer`: android.widget.TextView
        get() = KaceViewUtils.findViewById(this, `R_2`.`id`.`tv_footer`, TextView::class.java)
