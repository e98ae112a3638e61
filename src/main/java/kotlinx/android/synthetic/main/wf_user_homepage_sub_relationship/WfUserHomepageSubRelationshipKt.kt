/*
 * Gives Activities and Fragments typed access to the children of the relationship section layout
 * through extension properties. Each view has three properties: a private one on
 * AndroidExtensionsBase that calls findViewByIdCached with the id and class, and public or
 * internal ones on Activity and Fragment. The Activity and Fragment properties cast the receiver
 * to AndroidExtensionsBase and delegate to the private one. The cast is unchecked, so reading
 * these from an Activity or Fragment that does not implement AndroidExtensionsBase throws
 * ClassCastException. Control always flows from the Activity or Fragment getter to the shared
 * private getter, then to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.wf_user_homepage_sub_relationship

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.app.biz.me.UserHomepageCloseFriendSummaryView
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.ProfileSkillSectionView

/**
 * Shared private getter and the only place the id and class are paired for this view, so changing
 * the id or type here covers both the Activity and Fragment entries.
 */
private val AndroidExtensionsBase.relationship_summary_root: LinearLayout
  get() = findViewByIdCached(this, R.id.relationship_summary_root, LinearLayout::class.java)

public val Activity.relationship_summary_root: LinearLayout
  get() = (this as AndroidExtensionsBase).relationship_summary_root

/**
 * Follows the same cast-and-delegate path as the Activity version, and the Fragment itself is
 * passed on as the AndroidExtensionsBase receiver.
 */
public val Fragment.relationship_summary_root: LinearLayout
  get() = (this as AndroidExtensionsBase).relationship_summary_root

private val AndroidExtensionsBase.relationship_summary_header: ConstraintLayout
  get() = findViewByIdCached(this, R.id.relationship_summary_header, ConstraintLayout::class.java)

public val Activity.relationship_summary_header: ConstraintLayout
  get() = (this as AndroidExtensionsBase).relationship_summary_header

public val Fragment.relationship_summary_header: ConstraintLayout
  get() = (this as AndroidExtensionsBase).relationship_summary_header

private val AndroidExtensionsBase.relationship_summary_title: TextView
  get() = findViewByIdCached(this, R.id.relationship_summary_title, TextView::class.java)

public val Activity.relationship_summary_title: TextView
  get() = (this as AndroidExtensionsBase).relationship_summary_title

public val Fragment.relationship_summary_title: TextView
  get() = (this as AndroidExtensionsBase).relationship_summary_title

private val AndroidExtensionsBase.relationship_summary_count: TextView
  get() = findViewByIdCached(this, R.id.relationship_summary_count, TextView::class.java)

public val Activity.relationship_summary_count: TextView
  get() = (this as AndroidExtensionsBase).relationship_summary_count

public val Fragment.relationship_summary_count: TextView
  get() = (this as AndroidExtensionsBase).relationship_summary_count

private val AndroidExtensionsBase.relationship_ring_recycler: RecyclerView
  get() = findViewByIdCached(this, R.id.relationship_ring_recycler, RecyclerView::class.java)

public val Activity.relationship_ring_recycler: RecyclerView
  get() = (this as AndroidExtensionsBase).relationship_ring_recycler

public val Fragment.relationship_ring_recycler: RecyclerView
  get() = (this as AndroidExtensionsBase).relationship_ring_recycler

/**
 * The class argument names a custom view type, so the element under this id is expected to be a
 * UserHomepageCloseFriendSummaryView.
 */
private val AndroidExtensionsBase.relationship_close_friend_summary: UserHomepageCloseFriendSummaryView
  get() = findViewByIdCached(this, R.id.relationship_close_friend_summary, UserHomepageCloseFriendSummaryView::class.java)

public val Activity.relationship_close_friend_summary: UserHomepageCloseFriendSummaryView
  get() = (this as AndroidExtensionsBase).relationship_close_friend_summary

public val Fragment.relationship_close_friend_summary: UserHomepageCloseFriendSummaryView
  get() = (this as AndroidExtensionsBase).relationship_close_friend_summary

private val AndroidExtensionsBase.profile_skills: ProfileSkillSectionView
  get() = findViewByIdCached(this, R.id.profile_skills, ProfileSkillSectionView::class.java)

/**
 * Internal rather than public, so only code in the same module can read profile_skills from an
 * Activity, and the Fragment version below has the same limit.
 */
internal val Activity.profile_skills: ProfileSkillSectionView
  get() = (this as AndroidExtensionsBase).profile_skills

internal val Fragment.profile_skills: ProfileSkillSectionView
  get() = (this as AndroidExtensionsBase).profile_skills

/**
 * Typed as plain View, so callers get no subclass-specific methods without a further cast.
 */
private val AndroidExtensionsBase.relationship_auction: View
  get() = findViewByIdCached(this, R.id.relationship_auction, View::class.java)

public val Activity.relationship_auction: View
  get() = (this as AndroidExtensionsBase).relationship_auction

public val Fragment.relationship_auction: View
  get() = (this as AndroidExtensionsBase).relationship_auction
