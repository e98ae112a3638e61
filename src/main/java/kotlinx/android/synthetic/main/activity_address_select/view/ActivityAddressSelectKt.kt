/*
 * Declares the same view names as the Activity and Fragment file for this layout, but on any View,
 * for code that holds an inflated view rather than an AndroidExtensionsBase host. Each getter
 * looks up its child through KaceViewUtils.findViewById, passing the receiver, the id and the
 * expected class.
 */
package kotlinx.android.synthetic.main.activity_address_select.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.app.biz.main.view.HomePageSearchView
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView

val View.title_view: CommonTitleView
  get() = KaceViewUtils.findViewById(this, R.id.title_view, CommonTitleView::class.java)

val View.search_view: HomePageSearchView
  get() = KaceViewUtils.findViewById(this, R.id.search_view, HomePageSearchView::class.java)

val View.ll_local: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll_local, ConstraintLayout::class.java)

val View.iv_local: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv_local, ImageView::class.java)

val View.tv_local: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_local, FakeBoldTextView::class.java)

val View.tv_local_hint: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_local_hint, TextView::class.java)

/**
 * The getters keep no field, so each read of rv_content calls the lookup again.
 */
val View.rv_content: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.rv_content, RecyclerView::class.java)
