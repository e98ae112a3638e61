/*
 * Declares View-receiver forms of the six ids used by the activity_main_search Activity and
 * Fragment getters. Each one resolves under the receiver through KaceViewUtils.findViewById rather
 * than findViewByIdCached, with a new lookup on every read.
 */
@file:JvmName("ActivityMainSearchKt")

package kotlinx.android.synthetic.main.activity_main_search.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.main.view.HomePageSearchView

val View.`rootView` get(): ConstraintLayout = KaceViewUtils.findViewById(this, 2131365699, ConstraintLayout::class.java)

/**
 * Uses the same id and class as clContent in the Activity and Fragment getters, so both forms ask
 * for the same view.
 */
val View.`clContent` get(): ConstraintLayout = KaceViewUtils.findViewById(this, 2131362343, ConstraintLayout::class.java)

val View.`ll_search_2` get(): LinearLayout = KaceViewUtils.findViewById(this, 2131365035, LinearLayout::class.java)

val View.`searchView` get(): HomePageSearchView = KaceViewUtils.findViewById(this, 2131365786, HomePageSearchView::class.java)

val View.`tv_cancel` get(): TextView = KaceViewUtils.findViewById(this, 2131366745, TextView::class.java)

val View.`fragment_container_view` get(): FragmentContainerView = KaceViewUtils.findViewById(this, 2131363315, FragmentContainerView::class.java)
