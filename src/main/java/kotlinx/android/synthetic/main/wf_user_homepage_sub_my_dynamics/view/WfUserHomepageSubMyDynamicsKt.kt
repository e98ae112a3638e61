/*
 * Gives any View typed getters for six child views, each found by an R.id constant. Every getter
 * passes the receiver, the id and the expected class to KaceViewUtils.findViewById. Nothing is
 * stored here, so each read repeats that lookup.
 */
package kotlinx.android.synthetic.main.wf_user_homepage_sub_my_dynamics.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView

/**
 * The receiver is the view searched from. The class argument fixes the returned type, here
 * ConstraintLayout, so callers need no cast.
 */
@Suppress("unused")
public val View.clMyDynamics: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.clMyDynamics, `ConstraintLayout`::class.java)

@Suppress("unused")
public val View.tvMyDynamics: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvMyDynamics, `TextView`::class.java)

@Suppress("unused")
public val View.llMyDynamicsNum: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.llMyDynamicsNum, `LinearLayout`::class.java)

@Suppress("unused")
public val View.tvMyDynamicsNum: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvMyDynamicsNum, `TextView`::class.java)

/**
 * The declared type is RtlImageView, not plain ImageView, and the same class is passed to the
 * lookup, so the two must be changed together.
 */
@Suppress("unused")
public val View.tvMyDynamicsNumRightArrow: RtlImageView
    get() = KaceViewUtils.findViewById(this, R.id.tvMyDynamicsNumRightArrow, `RtlImageView`::class.java)

/**
 * Asking for SafeRecyclerView by its own class lets callers use it as that subclass directly.
 */
@Suppress("unused")
public val View.srvMyDynamics: SafeRecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.srvMyDynamics, `SafeRecyclerView`::class.java)
