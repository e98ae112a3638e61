/*
 * Gives any View typed properties for the children of the third menu-row layout. Each getter calls
 * KaceViewUtils.findViewById with the receiver, an ID from com.wdwd.wfx.comment.R and a class
 * literal equal to the declared type. Unlike this layout's Activity and Fragment forms, it needs
 * no AndroidExtensionsBase cast. It calls findViewById rather than findViewByIdCached, and with no
 * backing field every read repeats the call.
 */
package kotlinx.android.synthetic.main.layout_menu_item3.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * Same name, receiver and ID as layout_menu_item's iv_left, so the import decides which of the two
 * a caller uses.
 */
public val View.iv_left: ImageView
  get() =
      com.cytavel.kace.KaceViewUtils.findViewById(this, com.wdwd.wfx.comment.R.id.iv_left,
      android.widget.ImageView::class.java);

/**
 * FakeBoldTextView, matching this layout's Activity and Fragment forms rather than the TextView of
 * layout_menu_item.
 */
public val View.tv_left: FakeBoldTextView
  get() =
      com.cytavel.kace.KaceViewUtils.findViewById(this, com.wdwd.wfx.comment.R.id.tv_left,
      com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java);

public val View.tv_left_desc: FakeBoldTextView
  get() =
      com.cytavel.kace.KaceViewUtils.findViewById(this, com.wdwd.wfx.comment.R.id.tv_left_desc,
      com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java);

public val View.tv_left_bottom_desc: TextView
  get() =
      com.cytavel.kace.KaceViewUtils.findViewById(this, com.wdwd.wfx.comment.R.id.tv_left_bottom_desc,
      android.widget.TextView::class.java);

public val View.tv_right: FakeBoldTextView
  get() =
      com.cytavel.kace.KaceViewUtils.findViewById(this, com.wdwd.wfx.comment.R.id.tv_right,
      com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java);

/**
 * Uses the same webImageView ID as layout_menu_item, so either file's getter asks for the same ID.
 */
public val View.webImageView: WebImageView
  get() =
      com.cytavel.kace.KaceViewUtils.findViewById(this,
      com.wdwd.wfx.comment.R.id.webImageView,
      com.cyvarel.live.base.biz.widget.WebImageView::class.java);

public val View.tv_left_status: FilletTextView
  get() =
      com.cytavel.kace.KaceViewUtils.findViewById(this,
      com.wdwd.wfx.comment.R.id.tv_left_status,
      com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java);

public val View.iv_right2: AppCompatImageView
  get() =
      com.cytavel.kace.KaceViewUtils.findViewById(this, com.wdwd.wfx.comment.R.id.iv_right2,
      androidx.appcompat.widget.AppCompatImageView::class.java);

public val View.iv_right: RtlImageView
  get() =
      com.cytavel.kace.KaceViewUtils.findViewById(this, com.wdwd.wfx.comment.R.id.iv_right,
      com.cyvarel.live.base.biz.widget.RtlImageView::class.java);
