/*
 * Gives any View typed access to the views of the item_heart_match_dynamic layout through
 * extension properties. Each getter passes the receiver, an R.id constant and the expected widget
 * class to KaceViewUtils.findViewById and returns the result. None of these properties has a
 * backing field, so every read repeats the lookup, and a caller that touches a view often can keep
 * it in a local.
 */
package kotlinx.android.synthetic.main.item_heart_match_dynamic.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R

/**
 * The receiver is the first argument of the lookup, and the class argument sets the declared type,
 * so a layout change that gives tvDate another widget class must be mirrored here.
 */
public val View.tvDate: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvDate, TextView::class.java)

public val View.tvMonth: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvMonth, TextView::class.java)

public val View.tvContent: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvContent, TextView::class.java)

/**
 * cardThreeImages and the three ivThreeImage properties below are separate lookups, so reading one
 * does not resolve the others.
 */
public val View.cardThreeImages: CardView
  get() = KaceViewUtils.findViewById(this, R.id.cardThreeImages, CardView::class.java)

public val View.ivThreeImageLeft: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivThreeImageLeft, ImageView::class.java)

public val View.ivThreeImageTop: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivThreeImageTop, ImageView::class.java)

public val View.ivThreeImageBottom: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivThreeImageBottom, ImageView::class.java)

public val View.cardGridImages: CardView
  get() = KaceViewUtils.findViewById(this, R.id.cardGridImages, CardView::class.java)

public val View.rvImages: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.rvImages, RecyclerView::class.java)

/**
 * The action-row properties return the exact LinearLayout, ImageView or TextView type, so callers
 * can attach listeners to the containers or set count text without casting.
 */
public val View.llActionRow: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.llActionRow, LinearLayout::class.java)

public val View.llLikeAction: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.llLikeAction, LinearLayout::class.java)

public val View.ivLikeIcon: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivLikeIcon, ImageView::class.java)

public val View.tvLikeCount: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvLikeCount, TextView::class.java)

public val View.llCommentAction: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.llCommentAction, LinearLayout::class.java)

public val View.ivCommentIcon: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivCommentIcon, ImageView::class.java)

public val View.tvCommentCount: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvCommentCount, TextView::class.java)
