/*
 * Gives Activity and Fragment typed properties for seven views: a root, a toolbar, a back icon, a
 * title, a SmartRefreshLayout, a RecyclerView and an EmptyView. It follows the same
 * cast-then-delegate pattern as the coin password package: a public getter casts to
 * AndroidExtensionsBase and calls a private inline extension. The difference is that ids come from
 * R_2.id fields instead of integer literals.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_activity_common_user_list

import android.app.Activity
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.roomsdk.room.R_2
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Returns ConstraintLayout, unlike the LinearLayout rootView of the coin password package, so a
 * caller picks one by import and cannot import both unqualified into one file.
 */
public val Activity.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

public val Fragment.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

/**
 * The id is a field of R_2, imported from the roomsdk package, not a literal.
 */
private inline val AndroidExtensionsBase.rootView: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.rootView, ConstraintLayout::class.java)

public val Activity.toolbar: ConstraintLayout
    get() = (this as AndroidExtensionsBase).toolbar

public val Fragment.toolbar: ConstraintLayout
    get() = (this as AndroidExtensionsBase).toolbar

private inline val AndroidExtensionsBase.toolbar: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.toolbar, ConstraintLayout::class.java)

/**
 * ivBack and tvTitle are separate lookups, and nothing here links them to toolbar beyond their
 * names.
 */
public val Activity.ivBack: ImageView
    get() = (this as AndroidExtensionsBase).ivBack

public val Fragment.ivBack: ImageView
    get() = (this as AndroidExtensionsBase).ivBack

private inline val AndroidExtensionsBase.ivBack: ImageView
    get() = findViewByIdCached(this, R_2.id.ivBack, ImageView::class.java)

public val Activity.tvTitle: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tvTitle

public val Fragment.tvTitle: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).tvTitle

private inline val AndroidExtensionsBase.tvTitle: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.tvTitle, FakeBoldTextView::class.java)

public val Activity.smartRefreshLayout: SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).smartRefreshLayout

public val Fragment.smartRefreshLayout: SmartRefreshLayout
    get() = (this as AndroidExtensionsBase).smartRefreshLayout

/**
 * Typed as SmartRefreshLayout from the scwang smart refresh library, so callers get its API
 * without casting.
 */
private inline val AndroidExtensionsBase.smartRefreshLayout: SmartRefreshLayout
    get() = findViewByIdCached(this, R_2.id.smartRefreshLayout, SmartRefreshLayout::class.java)

public val Activity.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

public val Fragment.recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).recyclerView

private inline val AndroidExtensionsBase.recyclerView: RecyclerView
    get() = findViewByIdCached(this, R_2.id.recyclerView, RecyclerView::class.java)

/**
 * listEmptyView is a lookup separate from recyclerView, and these extensions do not tie the two
 * together.
 */
public val Activity.listEmptyView: EmptyView
    get() = (this as AndroidExtensionsBase).listEmptyView

public val Fragment.listEmptyView: EmptyView
    get() = (this as AndroidExtensionsBase).listEmptyView

/**
 * This is the last of seven Activity, Fragment and private inline trios, so adding a view here
 * takes all three declarations.
 */
private inline val AndroidExtensionsBase.listEmptyView: EmptyView
    get() = findViewByIdCached(this, R_2.id.listEmptyView, EmptyView::class.java)
