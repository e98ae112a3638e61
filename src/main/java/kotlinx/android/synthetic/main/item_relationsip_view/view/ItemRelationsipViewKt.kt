/*
 * Exposes the child views of a relationship item as extension properties on any View, so code
 * holding the item's root can write root.tvStatus instead of a manual lookup. Every getter hands
 * the receiver, a fixed resource id and the expected class to KaceViewUtils.findViewById and
 * returns the result typed as that class.
 */
package kotlinx.android.synthetic.main.item_relationsip_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView

/**
 * Each read runs the lookup again, because the getter stores nothing. When one view is used
 * several times in a row, keep it in a local.
 */
public val View.clItem: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, 2131362361, ConstraintLayout::class.java)

public val View.fclAvatar: FilletConstraintLayout
  get() = KaceViewUtils.findViewById(this, 2131362868, FilletConstraintLayout::class.java)

public val View.wivAvatar: FilletWebImageView
  get() = KaceViewUtils.findViewById(this, 2131367916, FilletWebImageView::class.java)

public val View.ivAdd: ImageView
  get() = KaceViewUtils.findViewById(this, 2131363604, ImageView::class.java)

public val View.tvRelationUserName: TextView
  get() = KaceViewUtils.findViewById(this, 2131366494, TextView::class.java)

public val View.tvStatus: TextView
  get() = KaceViewUtils.findViewById(this, 2131366581, TextView::class.java)

public val View.ivWing: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364037, ImageView::class.java)

public val View.clRelationName: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, 2131362400, ConstraintLayout::class.java)

public val View.tvRelationName: TextView
  get() = KaceViewUtils.findViewById(this, 2131366490, TextView::class.java)

/**
 * This property is typed as FilletTextView rather than TextView, so the class passed to the lookup
 * must stay in step with the declared type whenever either changes.
 */
public val View.tvRelationPrivilege: FilletTextView
  get() = KaceViewUtils.findViewById(this, 2131366491, FilletTextView::class.java)
