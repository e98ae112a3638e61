/*
 * Gives the iamge_more and tv_more lookups on any View receiver by passing that View, the id and
 * the expected class to KaceViewUtils.findViewById, with no cast.
 */
package kotlinx.android.synthetic.main.item_activite_image_more.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.WebImageView

public val View.iamge_more: WebImageView
    get() = KaceViewUtils.findViewById(this, R.id.iamge_more, WebImageView::class.java)

public val View.tv_more: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_more, FakeBoldTextView::class.java)
