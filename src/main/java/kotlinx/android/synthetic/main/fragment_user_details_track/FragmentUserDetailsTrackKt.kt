package kotlinx.android.synthetic.main.fragment_user_details_track

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.app.infra.widget.user.UserTitleClassLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * Views of layout fragment_user_details_track that TrackFragment reads, each looked up once per
 * owner through AndroidExtensionsBase.findViewByIdCached. Like the plugin's accessors they give
 * the view's platform type, so a caller may test for null before the view exists or after it is
 * gone.
 */
public val Activity.cl_round
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_round, ConstraintLayout::class.java)

public val Fragment.cl_round
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_round, ConstraintLayout::class.java)

public val Activity.user_view_left
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.user_view_left, View::class.java)

public val Fragment.user_view_left
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.user_view_left, View::class.java)

public val Activity.user_view_right
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.user_view_right, View::class.java)

public val Fragment.user_view_right
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.user_view_right, View::class.java)

public val Activity.iv_pic_info
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_pic_info, ImageView::class.java)

public val Fragment.iv_pic_info
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_pic_info, ImageView::class.java)

public val Activity.iv_card_store
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_card_store, ImageView::class.java)

public val Fragment.iv_card_store
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_card_store, ImageView::class.java)

public val Activity.tv_level_rate_info
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_level_rate_info, TextView::class.java)

public val Fragment.tv_level_rate_info
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_level_rate_info, TextView::class.java)

public val Activity.ftv_gift_level
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ftv_gift_level, FilletTextView::class.java)

public val Fragment.ftv_gift_level
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ftv_gift_level, FilletTextView::class.java)

public val Activity.user_title_class_view
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.user_title_class_view, UserTitleClassLayout::class.java)

public val Fragment.user_title_class_view
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.user_title_class_view, UserTitleClassLayout::class.java)

public val Activity.ll_user_detail_medal
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_user_detail_medal, LinearLayout::class.java)

public val Fragment.ll_user_detail_medal
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_user_detail_medal, LinearLayout::class.java)

public val Activity.ll_privilege
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_privilege, LinearLayout::class.java)

public val Fragment.ll_privilege
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_privilege, LinearLayout::class.java)

public val Activity.recycler_view_privilege
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recycler_view_privilege, RecyclerView::class.java)

public val Fragment.recycler_view_privilege
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.recycler_view_privilege, RecyclerView::class.java)

public val Activity.rv_special_friend
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_special_friend, RecyclerView::class.java)

public val Fragment.rv_special_friend
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_special_friend, RecyclerView::class.java)
