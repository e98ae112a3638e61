/*
 * Reads the item_active_images_drag picture, media-type label and progress views from a View
 * receiver by passing the receiver, the id and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.item_active_images_drag.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

public val View.viewPicture: WebImageView
 get() = KaceViewUtils.findViewById(this, R.id.viewPicture, WebImageView::class.java)

public val View.viewMediaType: FilletTextView
 get() = KaceViewUtils.findViewById(this, R.id.viewMediaType, FilletTextView::class.java)

/**
 * Returned as a platform TextView, unlike the fillet type of viewMediaType above.
 */
public val View.img_progress: TextView
 get() = KaceViewUtils.findViewById(this, R.id.img_progress, TextView::class.java)
