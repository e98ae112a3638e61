/*
 * Resolves the picture view and the delete checkbox under any View through KaceViewUtils, passing
 * the expected class so callers get the concrete type.
 */
package kotlinx.android.synthetic.main.user_gallery_img_item.view

import android.view.View
import android.widget.CheckBox
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.WebImageView

public inline val View.iv_picture: WebImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_picture, WebImageView::class.java)

public inline val View.cb_delete: CheckBox
  get() = KaceViewUtils.findViewById(this, R.id.cb_delete, CheckBox::class.java)
