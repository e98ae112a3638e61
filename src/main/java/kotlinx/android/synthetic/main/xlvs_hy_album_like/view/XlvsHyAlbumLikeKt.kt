/*
 * Lets any inflated View reach the like widget's three views through KaceViewUtils.findViewById,
 * searching from the receiver.
 */
package kotlinx.android.synthetic.main.xlvs_hy_album_like.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout

/**
 * These literal ids must stay identical to those in the Activity and Fragment accessors.
 */
inline val View.flLike: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, 2131363151, FilletLinearLayout::class.java)

inline val View.ivLike: ImageView
    get() = KaceViewUtils.findViewById(this, 2131363794, ImageView::class.java)

inline val View.tvLikeCount: TextView
    get() = KaceViewUtils.findViewById(this, 2131366346, TextView::class.java)
