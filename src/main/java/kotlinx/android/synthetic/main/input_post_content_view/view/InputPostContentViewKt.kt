package kotlinx.android.synthetic.main.input_post_content_view.view

import android.view.View
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.RtlEditText

/**
 * Views of layout input_post_content_view that InputPostCommentView reads from the inflated view,
 * searched again on every read (KaceViewUtils.findViewById); platform types, as with the plugin's
 * accessors.
 */
public val View.postContentEditText
    get() = KaceViewUtils.findViewById(this, R.id.postContentEditText, RtlEditText::class.java)

public val View.btnSend
    get() = KaceViewUtils.findViewById(this, R.id.btnSend, TextView::class.java)
