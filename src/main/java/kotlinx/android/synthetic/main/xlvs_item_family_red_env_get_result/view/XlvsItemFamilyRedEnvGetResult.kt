/*
 * Declares typed getters on any View for child views of a list item holding a header image, a
 * project image, a number, a name and a lucky label. Each read looks the child up again through
 * KaceViewUtils.
 */
package kotlinx.android.synthetic.main.xlvs_item_family_red_env_get_result.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The receiver View is searched by id, and the WebImageView class is passed so the result comes
 * back as that type.
 */
public val View.iv_header: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_header, WebImageView::class.java)

public val View.iv_project: WebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_project, WebImageView::class.java)

public val View.tv_num: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_num, TextView::class.java)

public val View.tv_name: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_name, TextView::class.java)

public val View.tv_lucky: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_lucky, FilletTextView::class.java)
