package kotlinx.android.synthetic.main.activity_about

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.StretchedImageView

public val Activity.titleView: CommonTitleView
    get() {
        return (this as AndroidExtensionsBase).titleView
    }

/**
 * The Fragment itself is cast, not its root view, so the lookup receiver is the Fragment instance,
 * exactly as with the Activity getter above.
 */
public val Fragment.titleView: CommonTitleView
    get() {
        return (this as AndroidExtensionsBase).titleView
    }

/**
 * Private so that callers can only reach it through the Activity and Fragment getters. The
 * account-deregister file uses the same id number for its titleView.
 */
private val AndroidExtensionsBase.titleView: CommonTitleView
    get() {
        return findViewByIdCached(this, 2131366083, CommonTitleView::class.java)
    }

public val Activity.iv_launcher: StretchedImageView
    get() {
        return (this as AndroidExtensionsBase).iv_launcher
    }

public val Fragment.iv_launcher: StretchedImageView
    get() {
        return (this as AndroidExtensionsBase).iv_launcher
    }

private val AndroidExtensionsBase.iv_launcher: StretchedImageView
    get() {
        return findViewByIdCached(this, 2131364317, StretchedImageView::class.java)
    }

public val Activity.tv_app_name: TextView
    get() {
        return (this as AndroidExtensionsBase).tv_app_name
    }

public val Fragment.tv_app_name: TextView
    get() {
        return (this as AndroidExtensionsBase).tv_app_name
    }

private val AndroidExtensionsBase.tv_app_name: TextView
    get() {
        return findViewByIdCached(this, 2131366708, TextView::class.java)
    }

public val Activity.tvCopyRight: TextView
    get() {
        return (this as AndroidExtensionsBase).tvCopyRight
    }

public val Fragment.tvCopyRight: TextView
    get() {
        return (this as AndroidExtensionsBase).tvCopyRight
    }

private val AndroidExtensionsBase.tvCopyRight: TextView
    get() {
        return findViewByIdCached(this, 2131366219, TextView::class.java)
    }
