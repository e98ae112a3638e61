/*
 * Exposes the child views of one list-item layout as read-only extension properties on View, so
 * code holding the item's view can reach each child by name. None of these properties stores
 * anything. Every read calls KaceViewUtils.findViewById with three arguments: the receiver as the
 * view to search from, an id from R_2.id, and the class the caller expects. The declared type of
 * each property must therefore agree with the widget that the layout holds under that id.
 */
package kotlinx.android.synthetic.main.wf_activity_find_friend_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Each read runs the lookup again, so a bind routine that touches one view many times can keep the
 * result in a local variable.
 */
public val View.cvRoomCover: CardView
  get() = KaceViewUtils.findViewById(this, R_2.id.cvRoomCover, CardView::class.java)

public val View.ivRoomCover: WebImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivRoomCover, WebImageView::class.java)

public val View.viewBottomMask: View
  get() = KaceViewUtils.findViewById(this, R_2.id.viewBottomMask, View::class.java)

public val View.tvRoomHotCount: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvRoomHotCount, TextView::class.java)

public val View.llFollowRoom: LinearLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.llFollowRoom, LinearLayout::class.java)

/**
 * The property is typed as SafeLottieAnimationView rather than View, so callers can use that
 * widget's members without casting.
 */
public val View.slaFollowRoom: SafeLottieAnimationView
  get() = KaceViewUtils.findViewById(this, R_2.id.slaFollowRoom, SafeLottieAnimationView::class.java)

public val View.clContentArea: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.clContentArea, ConstraintLayout::class.java)

public val View.tvRoomTitle: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvRoomTitle, TextView::class.java)

public val View.uavAvatar: UserAvatarView
  get() = KaceViewUtils.findViewById(this, R_2.id.uavAvatar, UserAvatarView::class.java)

public val View.tvYourFriendDesc: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvYourFriendDesc, TextView::class.java)

public val View.tvUserName: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvUserName, TextView::class.java)

public val View.ivGameStatusIcon: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivGameStatusIcon, ImageView::class.java)

public val View.tvInRoomTag: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvInRoomTag, TextView::class.java)
