/*
 * Resolves the same four search widgets from any View receiver through KaceViewUtils.findViewById,
 * for code that holds the inflated view rather than its Activity or Fragment. Each read repeats
 * the lookup.
 */
package kotlinx.android.synthetic.main.fragment_search_recent_chat.view

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.CleanableEditText
import com.cyvarel.live.base.biz.widget.textview.WfTextView

public val View.iv_search_id: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_search_id, ImageView::class.java)

public val View.et_search_id: CleanableEditText
  get() = KaceViewUtils.findViewById(this, R.id.et_search_id, CleanableEditText::class.java)

public val View.tv_search_tips: WfTextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_search_tips, WfTextView::class.java)

/**
 * The class argument sets the returned type, so keep it in step with the list widget used in the
 * layout.
 */
public val View.rv_recent_chat: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.rv_recent_chat, RecyclerView::class.java)
