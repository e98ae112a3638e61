/*
 * Gives any View typed access to the same ten add-tag sheet views through extension properties.
 * Each getter passes the receiver, a fixed integer id and the expected class to
 * KaceViewUtils.findViewById on every read. There is no cast to AndroidExtensionsBase, and nothing
 * is held between reads.
 */
package kotlinx.android.synthetic.main.sheet_user_add_tag.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.MagicIndicator

/**
 * Ids here equal those used by the Activity and Fragment accessors in the sheet_user_add_tag
 * package.
 */
public val View.dim_view: View
    get() = KaceViewUtils.findViewById(this, 2131362706, View::class.java)

public val View.layout_sheet_dialog: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, 2131364723, FilletLinearLayout::class.java)

public val View.tv_sheet_title: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, 2131367348, FakeBoldTextView::class.java)

public val View.iv_sheet_close: ImageView
    get() = KaceViewUtils.findViewById(this, 2131364518, ImageView::class.java)

public val View.ll_privilege_title: LinearLayout
    get() = KaceViewUtils.findViewById(this, 2131365019, LinearLayout::class.java)

public val View.tv_select_empty: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, 2131367301, FakeBoldTextView::class.java)

public val View.rvSelectTagList: RecyclerView
    get() = KaceViewUtils.findViewById(this, 2131365728, RecyclerView::class.java)

/**
 * Types also match the other file, so the same id is read as the same class from a View, an
 * Activity or a Fragment.
 */
public val View.indicator: MagicIndicator
    get() = KaceViewUtils.findViewById(this, 2131363524, MagicIndicator::class.java)

public val View.viewpager: ViewPager2
    get() = KaceViewUtils.findViewById(this, 2131367811, ViewPager2::class.java)

public val View.tv_sheet_confirm: FilletTextView
    get() = KaceViewUtils.findViewById(this, 2131367346, FilletTextView::class.java)
