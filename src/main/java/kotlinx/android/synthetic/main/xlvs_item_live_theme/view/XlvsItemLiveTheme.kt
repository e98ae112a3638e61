/*
 * Exposes views inside a View as extension properties, each tied to an R_2.id constant and typed
 * to a specific widget class such as WebImageView, FilletLayout or FakeBoldTextView. Every getter
 * passes the receiver, the id and the expected class to KaceViewUtils.findViewById and returns the
 * result unchanged, so callers can read item.tv_end_time instead of searching by id themselves.
 */
package kotlinx.android.synthetic.main.xlvs_item_live_theme.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The getter keeps no field, so each read calls the lookup again; hold the value in a local when
 * using it several times.
 */
public val View.iv_bg_theme: WebImageView
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.iv_bg_theme, WebImageView::class.java)
    }

public val View.ll_lock: FilletLayout
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.ll_lock, FilletLayout::class.java)
    }

public val View.tv_unlock_detail: FakeBoldTextView
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.tv_unlock_detail, FakeBoldTextView::class.java)
    }

public val View.iv_bg_theme_select: ImageView
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.iv_bg_theme_select, ImageView::class.java)
    }

public val View.iv_theme_look: ImageView
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.iv_theme_look, ImageView::class.java)
    }

public val View.tv_end_time: TextView
    get() {
        return KaceViewUtils.findViewById(this,R_2.id.tv_end_time, TextView::class.java)
    }
