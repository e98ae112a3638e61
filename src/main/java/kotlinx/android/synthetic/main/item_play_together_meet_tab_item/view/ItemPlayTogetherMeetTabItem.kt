/*
 * Each property looks up a child of the receiver View by its R.id and an expected class, passing
 * the receiver, id and class to KaceViewUtils.findViewById. An extension property can hold no
 * backing field, so every read calls the lookup again and nothing is stored here. A caller that
 * reads the same child often can keep the result in a local. The receiver must be the inflated
 * item view, or a parent of it, that holds these ids. The return types are non-null, so callers
 * get each child as its declared type without a null check.
 */
package kotlinx.android.synthetic.main.item_play_together_meet_tab_item.view

import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardMeetPlayView
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView

/**
 * The class literal passed in matches the declared property type, so if the layout's view type
 * changes, both must change together or the typed lookup will not match.
 */
public val View.ivBackgroundView: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivBackgroundView, ImageView::class.java)

public val View.iv_header: UserAvatarView
  get() = KaceViewUtils.findViewById(this, R.id.iv_header, UserAvatarView::class.java)

public val View.iv_user_in_room: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_user_in_room, ImageView::class.java)

public val View.iv_user_not_in_room: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_user_not_in_room, ImageView::class.java)

public val View.ivAvatarMask: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivAvatarMask, ImageView::class.java)

public val View.clStateDesc: FilletLinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.clStateDesc, FilletLinearLayout::class.java)

public val View.ivStateLottie: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivStateLottie, ImageView::class.java)

public val View.tv_state2: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_state2, TextView::class.java)

public val View.iv_online_dot: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_online_dot, ImageView::class.java)

/**
 * Only split over two lines for length; the lookup works the same way as the single-line
 * properties.
 */
public val View.userInfoConstraintLayout: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.userInfoConstraintLayout,
      ConstraintLayout::class.java)

public val View.tv_name: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_name, FakeBoldTextView::class.java)

public val View.gender_layout: UserGenderView
  get() = KaceViewUtils.findViewById(this, R.id.gender_layout, UserGenderView::class.java)

public val View.voiceCard: VoiceCardMeetPlayView
  get() = KaceViewUtils.findViewById(this, R.id.voiceCard, VoiceCardMeetPlayView::class.java)

public val View.scrollViewTag: HorizontalScrollView
  get() = KaceViewUtils.findViewById(this, R.id.scrollViewTag, HorizontalScrollView::class.java)

public val View.llTag: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.llTag, LinearLayout::class.java)

public val View.rvMakeFriendAlbum: SafeRecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.rvMakeFriendAlbum, SafeRecyclerView::class.java)

/**
 * This is typed as plain View, so callers get only base View members unless they cast.
 */
public val View.bottomView: View
  get() = KaceViewUtils.findViewById(this, R.id.bottomView, View::class.java)

public val View.actionLayout: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.actionLayout, FrameLayout::class.java)

/**
 * Each action text has its own id, so each of the three is looked up separately.
 */
public val View.tv_action_say_hi: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_action_say_hi, TextView::class.java)

public val View.tv_action_go_to_her: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_action_go_to_her, TextView::class.java)

public val View.tv_action_go_and_watch: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_action_go_and_watch, TextView::class.java)
