/*
 * Extension properties that give any View typed access to the child views of the about-me layout:
 * each getter passes the receiver, a resource id and the expected class to
 * KaceViewUtils.findViewById and returns the result as that type. The properties share no state
 * and need no call order, but each one only finds a view that is in the receiver's tree.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_about_me.view

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.intimacy.IntimacyView
import com.cyvarel.live.roomsdk.common.biz.pretty.UserIDView

/**
 * These properties have no backing field, so every read runs the lookup again; code that touches a
 * view often can read it once into a local.
 */
public val View.tv_userinfo_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_userinfo_title, TextView::class.java)

public val View.iv_address: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_address, ImageView::class.java)

public val View.tv_address: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_address, TextView::class.java)

public val View.iv_id: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_id, ImageView::class.java)

/**
 * Although named with the tv_ prefix like the plain text views, this id is looked up as the custom
 * UserIDView class.
 */
public val View.tv_id: UserIDView
    get() = KaceViewUtils.findViewById(this, R.id.tv_id, UserIDView::class.java)

public val View.iv_birthday: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_birthday, ImageView::class.java)

public val View.tv_birthday: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_birthday, TextView::class.java)

public val View.iv_sign: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_sign, ImageView::class.java)

public val View.tv_sign: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_sign, TextView::class.java)

public val View.clIntimacy: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.clIntimacy, ConstraintLayout::class.java)

public val View.tv_intimacy_num: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_intimacy_num, TextView::class.java)

public val View.iv_intimacy_num: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_intimacy_num, ImageView::class.java)

/**
 * The three IntimacyView lookups, like clIntimacy above, use separate ids, so each can be read by
 * itself.
 */
public val View.intimacy_left: IntimacyView
    get() = KaceViewUtils.findViewById(this, R.id.intimacy_left, IntimacyView::class.java)

public val View.intimacy_center: IntimacyView
    get() = KaceViewUtils.findViewById(this, R.id.intimacy_center, IntimacyView::class.java)

public val View.intimacy_right: IntimacyView
    get() = KaceViewUtils.findViewById(this, R.id.intimacy_right, IntimacyView::class.java)

/**
 * An Android ViewStub removes itself from its parent when inflated, so after that these four
 * lookups no longer reach the stub in this tree.
 */
public val View.stubGradeInfo: ViewStub
    get() = KaceViewUtils.findViewById(this, R.id.stubGradeInfo, ViewStub::class.java)

public val View.stubRelationInfo: ViewStub
    get() = KaceViewUtils.findViewById(this, R.id.stubRelationInfo, ViewStub::class.java)

public val View.stubUserTags: ViewStub
    get() = KaceViewUtils.findViewById(this, R.id.stubUserTags, ViewStub::class.java)

public val View.stubUserCars: ViewStub
    get() = KaceViewUtils.findViewById(this, R.id.stubUserCars, ViewStub::class.java)
