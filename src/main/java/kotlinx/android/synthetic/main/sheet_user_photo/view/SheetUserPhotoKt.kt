/*
 * Extension properties on View that each fetch one widget of the user-photo sheet by a fixed
 * integer id and an expected class, by calling KaceViewUtils.findViewById on every read. They keep
 * no state of their own, so read them on a view whose hierarchy holds the sheet's layout.
 */
package kotlinx.android.synthetic.main.sheet_user_photo.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.StretchedImageView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * The receiver is the root to search from, and the class argument gives the type that the property
 * declares.
 */
public val View.dim_view: View
  get() = KaceViewUtils.findViewById(this, 2131362706, View::class.java)

public val View.layout_sheet_dialog: FilletLinearLayout
  get() = KaceViewUtils.findViewById(this, 2131364723, FilletLinearLayout::class.java)

public val View.tv_sheet_title: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, 2131367348, FakeBoldTextView::class.java)

public val View.iv_sheet_close: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364518, ImageView::class.java)

public val View.ll_privilege_title: LinearLayout
  get() = KaceViewUtils.findViewById(this, 2131365019, LinearLayout::class.java)

public val View.wiv_cover: WebImageView
  get() = KaceViewUtils.findViewById(this, 2131367952, WebImageView::class.java)

/**
 * Each of the three photo slots has its own getter with its own id, and there is no indexed
 * accessor, so code that handles every slot must name each one.
 */
public val View.iv_add_more_photo1: StretchedImageView
  get() = KaceViewUtils.findViewById(this, 2131364045, StretchedImageView::class.java)

public val View.iv_add_more_photo2: StretchedImageView
  get() = KaceViewUtils.findViewById(this, 2131364046, StretchedImageView::class.java)

public val View.iv_add_more_photo3: StretchedImageView
  get() = KaceViewUtils.findViewById(this, 2131364047, StretchedImageView::class.java)

/**
 * Each read calls KaceViewUtils.findViewById again, so keep the result in a local when the confirm
 * view is used several times in a row.
 */
public val View.tv_sheet_confirm: FilletTextView
  get() = KaceViewUtils.findViewById(this, 2131367346, FilletTextView::class.java)
