/*
 * Offers the same six views as properties on any View. Each getter runs a fresh
 * KaceViewUtils.findViewById under the receiver with the id and class used by this layout's
 * Activity and Fragment accessors, so ids must be changed in both files together.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_main_search_history_page.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FlowLayout
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView

public val View.rootView: NestedScrollView
  get() = KaceViewUtils.findViewById(this, 2131365699, NestedScrollView::class.java)

public val View.cl_history_area: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, 2131362479, ConstraintLayout::class.java)

public val View.tv_title_desc: AppCompatTextView
  get() = KaceViewUtils.findViewById(this, 2131367420, AppCompatTextView::class.java)

public val View.tvDelete: TextView
  get() = KaceViewUtils.findViewById(this, 2131366234, TextView::class.java)

/**
 * These getters store nothing, so reading a property twice performs two lookups.
 */
public val View.rvSelectTagList: FlowLayout
  get() = KaceViewUtils.findViewById(this, 2131365728, FlowLayout::class.java)

public val View.rv_recommend: SafeRecyclerView
  get() = KaceViewUtils.findViewById(this, 2131365751, SafeRecyclerView::class.java)
