/*
 * Offers the same relationship-section children as the Activity and Fragment properties, but on
 * any View receiver, so code holding an inflated section view can look them up directly. Each
 * getter calls KaceViewUtils.findViewById with the receiver, id and class and keeps no backing
 * field, so the lookup repeats on each read.
 */
package kotlinx.android.synthetic.main.wf_user_homepage_sub_relationship.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.app.biz.me.UserHomepageCloseFriendSummaryView
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.ProfileSkillSectionView

public val View.relationship_summary_root: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.relationship_summary_root, LinearLayout::class.java)

public val View.relationship_summary_header: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.relationship_summary_header, ConstraintLayout::class.java)

public val View.relationship_summary_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.relationship_summary_title, TextView::class.java)

public val View.relationship_summary_count: TextView
  get() = KaceViewUtils.findViewById(this, R.id.relationship_summary_count, TextView::class.java)

public val View.relationship_ring_recycler: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.relationship_ring_recycler, RecyclerView::class.java)

public val View.relationship_close_friend_summary: UserHomepageCloseFriendSummaryView
  get() = KaceViewUtils.findViewById(this, R.id.relationship_close_friend_summary, UserHomepageCloseFriendSummaryView::class.java)

/**
 * Kept internal like its Activity and Fragment counterparts, so only this module sees
 * profile_skills.
 */
internal val View.profile_skills: ProfileSkillSectionView
  get() = KaceViewUtils.findViewById(this, R.id.profile_skills, ProfileSkillSectionView::class.java)

/**
 * Returns plain View, so the call site must cast to use a more specific type.
 */
public val View.relationship_auction: View
  get() = KaceViewUtils.findViewById(this, R.id.relationship_auction, View::class.java)
