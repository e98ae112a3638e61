/*
 * Gives any View typed read-only properties for the children of a menu row. Each getter passes
 * three things to KaceViewUtils.findViewById: the receiver, an ID from com.wdwd.wfx.comment.R and
 * a class literal. It returns the result as that class. None of the properties has a backing
 * field, so every read runs the lookup again. In each getter the class literal and the declared
 * type are the same class, so change both together.
 */
package kotlinx.android.synthetic.main.layout_menu_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * The View this is read on becomes the first argument to the lookup, and nothing here limits which
 * View that may be.
 */
public val View.iv_left: ImageView
  get() =
      com.cytavel.kace.KaceViewUtils.findViewById(this, com.wdwd.wfx.comment.R.id.iv_left,
      android.widget.ImageView::class.java);

public val View.tv_left: TextView
  get() =
      com.cytavel.kace.KaceViewUtils.findViewById(this, com.wdwd.wfx.comment.R.id.tv_left,
      android.widget.TextView::class.java);

public val View.tv_left_desc: TextView
  get() =
      com.cytavel.kace.KaceViewUtils.findViewById(this, com.wdwd.wfx.comment.R.id.tv_left_desc,
      android.widget.TextView::class.java);

public val View.tv_right: TextView
  get() =
      com.cytavel.kace.KaceViewUtils.findViewById(this, com.wdwd.wfx.comment.R.id.tv_right,
      android.widget.TextView::class.java);

/**
 * Typed as FilletTextView, as tv_left_status is, while the other text children here are plain
 * TextView.
 */
public val View.ftvDot: FilletTextView
  get() =
      com.cytavel.kace.KaceViewUtils.findViewById(this, com.wdwd.wfx.comment.R.id.ftvDot,
      com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java);

public val View.tv_left_status: FilletTextView
  get() =
      com.cytavel.kace.KaceViewUtils.findViewById(this,
      com.wdwd.wfx.comment.R.id.tv_left_status,
      com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java);

public val View.webImageView: WebImageView
  get() =
      com.cytavel.kace.KaceViewUtils.findViewById(this,
      com.wdwd.wfx.comment.R.id.webImageView,
      com.cyvarel.live.base.biz.widget.WebImageView::class.java);

public val View.iv_right2: AppCompatImageView
  get() =
      com.cytavel.kace.KaceViewUtils.findViewById(this, com.wdwd.wfx.comment.R.id.iv_right2,
      androidx.appcompat.widget.AppCompatImageView::class.java);

public val View.iv_right: RtlImageView
  get() =
      com.cytavel.kace.KaceViewUtils.findViewById(this, com.wdwd.wfx.comment.R.id.iv_right,
      com.cyvarel.live.base.biz.widget.RtlImageView::class.java);
