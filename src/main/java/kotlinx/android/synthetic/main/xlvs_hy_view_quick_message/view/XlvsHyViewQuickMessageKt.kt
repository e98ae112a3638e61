/*
 * Offers the same four quick-message views as View extensions, for code that holds the inflated
 * layout root rather than an activity or fragment; no cast to AndroidExtensionsBase is needed, and
 * each read repeats the lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_quick_message.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.widget.LeftFadingRecyclerView
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Because it is public and inline, this lookup body is copied into every caller.
 */
inline val View.ll_quick_message: LinearLayout
    get() = KaceViewUtils.findViewById(
        this, R_2.id.ll_quick_message,
        LinearLayout::class.java
    )

inline val View.tvAddQuickMessage: FilletTextView
    get() = KaceViewUtils.findViewById(
        this,
        R_2.id.tvAddQuickMessage, FilletTextView::class.java
    )

inline val View.ivAddQuickMessageIc: ImageView
    get() = KaceViewUtils.findViewById(
        this, R_2.id.ivAddQuickMessageIc,
        ImageView::class.java
    )

inline val View.rv_quick_message: LeftFadingRecyclerView
    get() = KaceViewUtils.findViewById(
        this, R_2.id.rv_quick_message,
        LeftFadingRecyclerView::class.java
    )
