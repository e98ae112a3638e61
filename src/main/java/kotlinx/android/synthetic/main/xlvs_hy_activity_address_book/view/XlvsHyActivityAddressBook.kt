/*
 * Gives any View typed getters for the address book screen's widgets. Each property passes its
 * receiver, an R_2.id value and a widget class to KaceViewUtils.findViewById. Nothing is stored
 * here, so every read runs the lookup again, and the receiver must be a View that holds these ids.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_address_book.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.CleanableEditText
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.memberchoose.user.view.AddressBookTabLayout2

/**
 * Typed as ConstraintLayout, so the view found under R_2.id.rootView is read as that class on each
 * access.
 */
public val View.rootView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.rootView, ConstraintLayout::class.java)

public val View.titleView: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.titleView, ConstraintLayout::class.java)

public val View.ivBack: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivBack, ImageView::class.java)

public val View.tvCancel: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvCancel, TextView::class.java)

public val View.title: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.title, FakeBoldTextView::class.java)

public val View.tvFinish: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvFinish, FilletTextView::class.java)

/**
 * There are two search bars here. One is layout_global_search with et_global_search, and the other
 * is llSearch with et_search. Both bars use the FilletLinearLayout and CleanableEditText types, so
 * keep each bar paired with its own field id when editing.
 */
public val View.layout_global_search: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_global_search, FilletLinearLayout::class.java)

public val View.et_global_search: CleanableEditText
    get() = KaceViewUtils.findViewById(this, R_2.id.et_global_search, CleanableEditText::class.java)

public val View.tabLayout: AddressBookTabLayout2
    get() = KaceViewUtils.findViewById(this, R_2.id.tabLayout, AddressBookTabLayout2::class.java)

public val View.llSearch: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llSearch, FilletLinearLayout::class.java)

public val View.et_search: CleanableEditText
    get() = KaceViewUtils.findViewById(this, R_2.id.et_search, CleanableEditText::class.java)

public val View.viewpager: ViewPager2
    get() = KaceViewUtils.findViewById(this, R_2.id.viewpager, ViewPager2::class.java)

/**
 * layout_global_search_result is a FrameLayout and rv_global_search_result is a RecyclerView. Each
 * one is fetched by its own id, not one through the other.
 */
public val View.layout_global_search_result: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_global_search_result, FrameLayout::class.java)

public val View.rv_global_search_result: RecyclerView
    get() = KaceViewUtils.findViewById(this, R_2.id.rv_global_search_result, RecyclerView::class.java)
