/*
 * Looks up the same four overlay IDs as the Activity and Fragment versions, but from any View
 * receiver through KaceViewUtils.findViewById, with no cast to AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.overlay.view

import android.view.View
import android.widget.FrameLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.common.biz.CommonBizResources

/**
 * Computed on each read, and nothing is kept between calls.
 */
public val View.left_overlay: FrameLayout
    get() = KaceViewUtils.findViewById(this, CommonBizResources.id.left_overlay,
            FrameLayout::class.java)

public val View.right_overlay: FrameLayout
    get() = KaceViewUtils.findViewById(this, CommonBizResources.id.right_overlay,
            FrameLayout::class.java)

public val View.top_overlay: FrameLayout
    get() = KaceViewUtils.findViewById(this, CommonBizResources.id.top_overlay, FrameLayout::class.java)

public val View.bottom_overlay: FrameLayout
    get() = KaceViewUtils.findViewById(this, CommonBizResources.id.bottom_overlay,
            FrameLayout::class.java)
