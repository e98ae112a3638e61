/*
 * Gives a plain View the same picture and delete accessors for use on a row view, resolved through
 * KaceViewUtils.findViewById on every read.
 */
package kotlinx.android.synthetic.main.item_post_images_drag.view

import android.view.View
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.WebImageView

public val View.viewPicture: com.cyvarel.live.base.biz.widget.WebImageView
        get() = KaceViewUtils.findViewById(this, R.id.viewPicture, WebImageView::class.java)

/**
 * The name matches the Activity and Fragment version, but the View receiver type decides which one
 * applies.
 */
public val View.iv_delete: ImageView
        get() = KaceViewUtils.findViewById(this, R.id.iv_delete, ImageView::class.java)
