/*
 * Gives Activity and Fragment typed access to the search screen's title bar and fragment
 * container. Each public getter casts to AndroidExtensionsBase, throwing ClassCastException when
 * the receiver does not implement it. A private inline getter then supplies the id and class to
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_search_recent_chat

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.CommonTitleView

private inline val AndroidExtensionsBase.titleView: CommonTitleView
    get() = findViewByIdCached(this, R.id.titleView, CommonTitleView::class.java)

public val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

public val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).titleView

/**
 * The container that holds child fragments is looked up like any other widget, and no fragment
 * transaction is touched here.
 */
private inline val AndroidExtensionsBase.fragment_container_view: FragmentContainerView
    get() = findViewByIdCached(this, R.id.fragment_container_view, FragmentContainerView::class.java)

public val Activity.fragment_container_view: FragmentContainerView
    get() = (this as AndroidExtensionsBase).fragment_container_view

public val Fragment.fragment_container_view: FragmentContainerView
    get() = (this as AndroidExtensionsBase).fragment_container_view
