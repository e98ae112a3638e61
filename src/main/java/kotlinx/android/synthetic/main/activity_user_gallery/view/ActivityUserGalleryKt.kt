/*
 * Extension functions that fetch three typed child views of a View, each through one
 * KaceViewUtils.findViewById call that takes the receiver, a fixed integer id and the expected
 * class.
 */
package kotlinx.android.synthetic.main.activity_user_gallery.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.infra.widget.imagesdrag.GalleryRecycleView
import com.cyvarel.live.base.biz.widget.CommonTitleView

/**
 * The same integer id is used for titleView in the visited-member accessors.
 */
public inline fun View.getTitleView(): CommonTitleView = KaceViewUtils.findViewById(this, 2131366083,
    CommonTitleView::class.java)

public inline fun View.getUser_gallery_recycleview(): GalleryRecycleView = KaceViewUtils.findViewById(this,
    2131367581, GalleryRecycleView::class.java)

public inline fun View.getTips_gallery(): TextView = KaceViewUtils.findViewById(this, 2131366080,
    TextView::class.java)
