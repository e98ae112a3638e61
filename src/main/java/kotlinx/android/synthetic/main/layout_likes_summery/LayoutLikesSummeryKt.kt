/*
 * Exposes one child view on both Activity and Fragment; each public getter casts its receiver to
 * AndroidExtensionsBase and reuses the private findViewByIdCached lookup.
 */
package kotlinx.android.synthetic.main.layout_likes_summery

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.biz.post.view.LikesSummeryLayout

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase
private inline val AndroidExtensionsBase.like_summery: LikesSummeryLayout
    get() = findViewByIdCached(this, 2131364751, LikesSummeryLayout::class.java)

/**
 * A receiver that does not implement that interface makes this cast throw ClassCastException at
 * run time.
 */
public val Activity.like_summery: LikesSummeryLayout
    get() = (this as AndroidExtensionsBase).like_summery

public val Fragment.like_summery: LikesSummeryLayout
    get() = (this as AndroidExtensionsBase).like_summery
