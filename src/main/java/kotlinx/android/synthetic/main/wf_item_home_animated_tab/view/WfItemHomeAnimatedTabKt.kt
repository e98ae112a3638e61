/*
 * Looks up the same animated tab image and fallback text under any given View through
 * KaceViewUtils.findViewById, for code that holds an inflated view rather than a host screen;
 * nothing is stored, so each read repeats the lookup.
 */
package kotlinx.android.synthetic.main.wf_item_home_animated_tab.view

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

public val View.iv_home_animated_tab: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_home_animated_tab, AppCompatImageView::class.java)

public val View.tv_home_animated_tab_fallback: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_home_animated_tab_fallback, com.cyvarel.live.base.biz.widget.fillet.FilletTextView::class.java)
