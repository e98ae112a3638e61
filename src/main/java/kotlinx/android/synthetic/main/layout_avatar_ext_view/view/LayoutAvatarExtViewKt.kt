package kotlinx.android.synthetic.main.layout_avatar_ext_view.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.AvatarView
import com.cyvarel.live.base.biz.widget.WebImageView

/**
 * Views of layout layout_avatar_ext_view that AvatarExtView reads from the inflated view, searched
 * again on every read (KaceViewUtils.findViewById); platform types, as with the plugin's
 * accessors.
 */
public val View.wiv_ext_cover
    get() = KaceViewUtils.findViewById(this, R.id.wiv_ext_cover, AvatarView::class.java)

public val View.wiv_ext_avatar_ext
    get() = KaceViewUtils.findViewById(this, R.id.wiv_ext_avatar_ext, WebImageView::class.java)
