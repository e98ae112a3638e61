/*
 * Resolves the same two widgets from any View through KaceViewUtils.findViewById, for code that
 * holds the inflated view rather than its host.
 */
package kotlinx.android.synthetic.main.fragment_search_prefecture.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R

public val View.recycler: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.recycler, RecyclerView::class.java)

public val View.tv_no_result: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_no_result, TextView::class.java)
