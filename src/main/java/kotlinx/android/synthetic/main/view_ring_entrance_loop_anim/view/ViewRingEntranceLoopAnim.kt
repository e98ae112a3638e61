/*
 * Gives any View two typed getters for its ivRingEntrance and ivRingLoop children, each calling
 * KaceViewUtils.findViewById afresh on every read with the View as root and an R_2 id.
 */
package kotlinx.android.synthetic.main.view_ring_entrance_loop_anim.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.base.R_2

public val View.ivRingEntrance: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivRingEntrance,
            AppCompatImageView::class.java)

public val View.ivRingLoop: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivRingLoop,
            AppCompatImageView::class.java)
