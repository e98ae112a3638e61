/*
 * Extension properties on View that each return one child of the receiver by passing a fixed
 * integer id and the expected class to KaceViewUtils.findViewById. Each getter makes that call on
 * every read, and nothing in this file stores the result, so code that reads one property often
 * can hold it in a local instead.
 */
package kotlinx.android.synthetic.main.xlvs_view_chat_group_notice.view

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.chatgroup.UserTagsView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView

public val View.cardView: CardView
  get() = KaceViewUtils.findViewById(this, 2131362254, CardView::class.java)

/**
 * The three album getters share one class and differ only in the id passed, so swapping two ids
 * swaps which image each name returns.
 */
public val View.flwivAlbum1: FilletWebImageView
  get() = KaceViewUtils.findViewById(this, 2131363308, FilletWebImageView::class.java)

public val View.flwivAlbum2: FilletWebImageView
  get() = KaceViewUtils.findViewById(this, 2131363309, FilletWebImageView::class.java)

public val View.flwivAlbum3: FilletWebImageView
  get() = KaceViewUtils.findViewById(this, 2131363310, FilletWebImageView::class.java)

public val View.tvUserName: TextView
  get() = KaceViewUtils.findViewById(this, 2131366651, TextView::class.java)

public val View.userGenderView: UserGenderView
  get() = KaceViewUtils.findViewById(this, 2131367558, UserGenderView::class.java)

public val View.userTagsView: UserTagsView
  get() = KaceViewUtils.findViewById(this, 2131367573, UserTagsView::class.java)

public val View.tvSign: TextView
  get() = KaceViewUtils.findViewById(this, 2131366566, TextView::class.java)

public val View.tvJumpBtn: FilletTextView
  get() = KaceViewUtils.findViewById(this, 2131366336, FilletTextView::class.java)
