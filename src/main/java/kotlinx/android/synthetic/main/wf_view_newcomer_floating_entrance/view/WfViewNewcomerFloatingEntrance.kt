/*
 * Exposes four child views of a View as typed extension properties, each resolved on every read by
 * passing the receiver, an id from R_2.id and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.wf_view_newcomer_floating_entrance.view

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.util.widget.banner.Banner
import com.cyvarel.live.util.widget.banner.indicator.RectangleIndicator

public val View.newcomer_floating_content: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.newcomer_floating_content, ConstraintLayout::class.java)

public val View.newcomer_floating_close: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.newcomer_floating_close, ImageView::class.java)

/**
 * The type is star-projected because the Banner class literal carries no type arguments, so
 * callers must cast to a concrete Banner type to use its generic members.
 */
public val View.newcomer_floating_carousel: Banner<*, *>
    get() = KaceViewUtils.findViewById(this, R_2.id.newcomer_floating_carousel, Banner::class.java)

public val View.newcomer_floating_indicator: RectangleIndicator
    get() = KaceViewUtils.findViewById(this, R_2.id.newcomer_floating_indicator, RectangleIndicator::class.java)
