/*
 * Provides the same eight choose-members views as typed properties on any View, for code that
 * holds an inflated view rather than an Activity or Fragment host. Each getter calls
 * KaceViewUtils.findViewById with the receiver, the R_2 id and the expected class. The getters
 * keep no state, so each read repeats the lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_choose_members.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.CleanableEditText
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.tablayout.MemberChooseTabLayout

/**
 * These getters make no AndroidExtensionsBase cast, so any View receiver compiles and is passed as
 * it is to the lookup.
 */
public inline val View.rootView: LinearLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.rootView, LinearLayout::class.java)

public inline val View.tvCancel: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvCancel, TextView::class.java)

public inline val View.title: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.title, FakeBoldTextView::class.java)

public inline val View.tvFinish: FilletTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvFinish, FilletTextView::class.java)

public inline val View.tabLayout: MemberChooseTabLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.tabLayout, MemberChooseTabLayout::class.java)

public inline val View.llSearch: LinearLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.llSearch, LinearLayout::class.java)

public inline val View.et_search: CleanableEditText
  get() = KaceViewUtils.findViewById(this, R_2.id.et_search, CleanableEditText::class.java)

public inline val View.viewpager: ViewPager
  get() = KaceViewUtils.findViewById(this, R_2.id.viewpager, ViewPager::class.java)
