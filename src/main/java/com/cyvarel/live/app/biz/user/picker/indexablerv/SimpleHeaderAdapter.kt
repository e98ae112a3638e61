package com.cyvarel.live.app.biz.user.picker.indexablerv

import android.view.View
import com.cyvarel.live.roomsdk.bean.picker.indexablerv.IndexableEntity

/**
 * A fixed group shown above the indexed list (e.g. hot countries), under its own index and title,
 * drawn with the rows of the main adapter. A null index leaves the group out of the index bar.
 */
class SimpleHeaderAdapter<T : IndexableEntity>(
    internal val adapter: IndexAdapter<T>,
    internal val index: String?,
    internal val indexTitle: String?,
    internal val datas: List<T>,
) {

    internal var onItemHeaderClickListener: ((v: View, originalPosition: Int, entity: T?) -> Unit)? = null
        private set

    fun setOnItemHeaderClickListener(listener: (v: View, originalPosition: Int, entity: T?) -> Unit) {
        onItemHeaderClickListener = listener
    }
}
