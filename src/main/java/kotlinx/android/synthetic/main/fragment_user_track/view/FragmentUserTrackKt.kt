/*
 * Exposes the views of the fragment_user_track layout as extension properties on View, so code
 * holding a view of that hierarchy can reach each child by name. Every getter passes its receiver,
 * an R.id constant and the expected class to KaceViewUtils.findViewById and returns the result. No
 * reference is stored here, so each read calls the lookup again. The properties share no state and
 * can be read in any order.
 */
package kotlinx.android.synthetic.main.fragment_user_track.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.app.infra.widget.user.AvatarExtView
import com.cyvarel.live.app.infra.widget.user.UserTitleClassLayout
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView

/**
 * The receiver is the view handed to the lookup, so the result depends on which view the property
 * is read on, not on any fixed fragment instance.
 */
public val View.scrollView: NestedScrollView
 get() = KaceViewUtils.findViewById(this, R.id.scrollView, NestedScrollView::class.java)

public val View.ll_special_title: LinearLayout
 get() = KaceViewUtils.findViewById(this, R.id.ll_special_title, LinearLayout::class.java)

public val View.iv_user_special_report: ImageView
 get() = KaceViewUtils.findViewById(this, R.id.iv_user_special_report, ImageView::class.java)

public val View.iv_user_special: ImageView
 get() = KaceViewUtils.findViewById(this, R.id.iv_user_special, ImageView::class.java)

public val View.tv_special_empty: FakeBoldTextView
 get() = KaceViewUtils.findViewById(this, R.id.tv_special_empty, FakeBoldTextView::class.java)

public val View.cl_user_special_cp: ConstraintLayout
 get() = KaceViewUtils.findViewById(this, R.id.cl_user_special_cp, ConstraintLayout::class.java)

public val View.special_cp_avatarExtView_left: AvatarExtView
 get() = KaceViewUtils.findViewById(this, R.id.special_cp_avatarExtView_left, AvatarExtView::class.java)

public val View.special_cp_avatarExtView_right: AvatarExtView
 get() = KaceViewUtils.findViewById(this, R.id.special_cp_avatarExtView_right, AvatarExtView::class.java)

/**
 * Declared as SafeLottieAnimationView, so callers can use that class's members directly without a
 * cast.
 */
public val View.iv_cp_star: SafeLottieAnimationView
 get() = KaceViewUtils.findViewById(this, R.id.iv_cp_star, SafeLottieAnimationView::class.java)

public val View.tv_cp_days: FakeBoldTextView
 get() = KaceViewUtils.findViewById(this, R.id.tv_cp_days, FakeBoldTextView::class.java)

public val View.tv_cp_lv: FakeBoldTextView
 get() = KaceViewUtils.findViewById(this, R.id.tv_cp_lv, FakeBoldTextView::class.java)

public val View.rv_special_friend_list: RecyclerView
 get() = KaceViewUtils.findViewById(this, R.id.rv_special_friend_list, RecyclerView::class.java)

/**
 * Typed as plain View, so callers get only View members such as visibility and layout params.
 */
public val View.view_special_bottom: View
 get() = KaceViewUtils.findViewById(this, R.id.view_special_bottom, View::class.java)

public val View.tv_title_class: FakeBoldTextView
 get() = KaceViewUtils.findViewById(this, R.id.tv_title_class, FakeBoldTextView::class.java)

/**
 * The class object passed to the lookup and the declared property type are the same, so both must
 * change together if the layout's widget type changes.
 */
public val View.user_title_class: UserTitleClassLayout
 get() = KaceViewUtils.findViewById(this, R.id.user_title_class, UserTitleClassLayout::class.java)

public val View.ll_privilege_title: LinearLayout
 get() = KaceViewUtils.findViewById(this, R.id.ll_privilege_title, LinearLayout::class.java)

/**
 * Unlike the snake_case properties above, this one keeps the camelCase spelling because every
 * property name here matches its R.id name exactly.
 */
public val View.rvPrivilegeList: RecyclerView
 get() = KaceViewUtils.findViewById(this, R.id.rvPrivilegeList, RecyclerView::class.java)
