/*
 * Exposes each view of the red_env_banner layout as a typed property on Activity and Fragment.
 * Every public getter casts its receiver to AndroidExtensionsBase and calls findViewByIdCached
 * with the receiver, an id from the room module's R_2.id, and the expected class. The receiver
 * must therefore implement AndroidExtensionsBase, or the read throws ClassCastException. Ids and
 * classes travel in pairs, so changing a view's type in the layout means changing both the
 * property type and the class argument.
 */
package kotlinx.android.synthetic.main.xlvs_view_red_env_banner

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.family.RedEnvReplyTemplateView

private val AndroidExtensionsBase.`vp`: ViewPager2
    get() = findViewByIdCached(this, R_2.id.`vp`, ViewPager2::class.java)

/**
 * The pager is typed as the androidx ViewPager2, so callers reach its API directly without casting
 * at the call site.
 */
public val Activity.`vp`: ViewPager2
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`vp`, ViewPager2::class.java)

public val Fragment.`vp`: ViewPager2
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`vp`, ViewPager2::class.java)

private val AndroidExtensionsBase.`iv_close`: ImageView
    get() = findViewByIdCached(this, R_2.id.`iv_close`, ImageView::class.java)

public val Activity.`iv_close`: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`iv_close`, ImageView::class.java)

public val Fragment.`iv_close`: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`iv_close`, ImageView::class.java)

private val AndroidExtensionsBase.`ll_ext`: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.`ll_ext`, ConstraintLayout::class.java)

/**
 * ll_ext is read as a ConstraintLayout despite its ll_ prefix. The class argument, not the name,
 * decides the type requested from the lookup.
 */
public val Activity.`ll_ext`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`ll_ext`, ConstraintLayout::class.java)

public val Fragment.`ll_ext`: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`ll_ext`, ConstraintLayout::class.java)

private val AndroidExtensionsBase.`tv_see_records`: TextView
    get() = findViewByIdCached(this, R_2.id.`tv_see_records`, TextView::class.java)

public val Activity.`tv_see_records`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`tv_see_records`, TextView::class.java)

public val Fragment.`tv_see_records`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`tv_see_records`, TextView::class.java)

private val AndroidExtensionsBase.`ll_send1`: RedEnvReplyTemplateView
    get() = findViewByIdCached(this, R_2.id.`ll_send1`, RedEnvReplyTemplateView::class.java)

/**
 * The three ll_send properties share the RedEnvReplyTemplateView type and differ only in id, so
 * each returns the view for ll_send1, ll_send2 or ll_send3. Adding a fourth slot needs a new id
 * and new Activity and Fragment getters.
 */
public val Activity.`ll_send1`: RedEnvReplyTemplateView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`ll_send1`, RedEnvReplyTemplateView::class.java)

/**
 * In a Fragment, the fragment itself must implement AndroidExtensionsBase, and it is the object
 * passed as the first argument to findViewByIdCached.
 */
public val Fragment.`ll_send1`: RedEnvReplyTemplateView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`ll_send1`, RedEnvReplyTemplateView::class.java)

private val AndroidExtensionsBase.`ll_send2`: RedEnvReplyTemplateView
    get() = findViewByIdCached(this, R_2.id.`ll_send2`, RedEnvReplyTemplateView::class.java)

public val Activity.`ll_send2`: RedEnvReplyTemplateView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`ll_send2`, RedEnvReplyTemplateView::class.java)

public val Fragment.`ll_send2`: RedEnvReplyTemplateView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`ll_send2`, RedEnvReplyTemplateView::class.java)

private val AndroidExtensionsBase.`ll_send3`: RedEnvReplyTemplateView
    get() = findViewByIdCached(this, R_2.id.`ll_send3`, RedEnvReplyTemplateView::class.java)

public val Activity.`ll_send3`: RedEnvReplyTemplateView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`ll_send3`, RedEnvReplyTemplateView::class.java)

public val Fragment.`ll_send3`: RedEnvReplyTemplateView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.`ll_send3`, RedEnvReplyTemplateView::class.java)
