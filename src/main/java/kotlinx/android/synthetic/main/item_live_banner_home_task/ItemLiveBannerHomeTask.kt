/*
 * Exposes two widgets by R.id, the wiv_banner WebImageView and the tv_task_count
 * FilletLabelTextView, for Activity and Fragment receivers cast to AndroidExtensionsBase. Private
 * AndroidExtensionsBase variants sit alongside them. Each getter passes its declared class to
 * findViewByIdCached and repeats the lookup on every read, since no value is kept.
 */
package kotlinx.android.synthetic.main.item_live_banner_home_task

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView

private val AndroidExtensionsBase.wiv_banner: WebImageView
    get() = findViewByIdCached(this, R.id.wiv_banner, WebImageView::class.java)

public val Activity.wiv_banner: WebImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.wiv_banner, WebImageView::class.java)
    }

public val Fragment.wiv_banner: WebImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.wiv_banner, WebImageView::class.java)
    }

private val AndroidExtensionsBase.tv_task_count: FilletLabelTextView
    get() = findViewByIdCached(this, R.id.tv_task_count, FilletLabelTextView::class.java)

public val Activity.tv_task_count: FilletLabelTextView
    get() {
        // tv_task_count follows the wiv_banner pattern, so an Activity that is not an
        // AndroidExtensionsBase throws ClassCastException at this cast.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_task_count, FilletLabelTextView::class.java)
    }

public val Fragment.tv_task_count: FilletLabelTextView
    get() {
        // The Fragment variant applies the same cast rule before asking for FilletLabelTextView
        // under R.id.tv_task_count.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_task_count, FilletLabelTextView::class.java)
    }
