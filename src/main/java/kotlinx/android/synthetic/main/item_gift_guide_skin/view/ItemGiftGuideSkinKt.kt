/*
 * Extension properties on View that each return one child of the receiver, found by its R_2.id
 * constant and expected widget class through KaceViewUtils.findViewById with the receiver as the
 * root. No state is kept here, and the properties don't depend on each other, so they can be read
 * in any order. Every read calls KaceViewUtils again, so code that reads the same property many
 * times can hold the result in a local.
 */
package kotlinx.android.synthetic.main.item_gift_guide_skin.view

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout
import com.cyvarel.live.base.infra.widget.NestedScrollableHost
import com.cyvarel.live.roomsdk.room.R_2

inline
/**
 * Because the property is inline, the getter body, including the id constant and class literal, is
 * copied into each call site, so a change to the id or type here takes effect only once callers
 * are recompiled.
 */
public val View.ivBg: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivBg, ImageView::class.java)

inline
public val View.nshGiftGuide: NestedScrollableHost
    get() = KaceViewUtils.findViewById(this, R_2.id.nshGiftGuide, NestedScrollableHost::class.java)

inline
public val View.hsvGiftGuide: HorizontalScrollView
    get() = KaceViewUtils.findViewById(this, R_2.id.hsvGiftGuide, HorizontalScrollView::class.java)

inline
public val View.llGiftGuide: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llGiftGuide, LinearLayout::class.java)

inline
public val View.ivGuideBg: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivGuideBg, ImageView::class.java)

inline
public val View.ivGuideAvatar: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivGuideAvatar, ImageView::class.java)

inline
public val View.tvGuideName: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvGuideName, TextView::class.java)

inline
public val View.ivGuideLight: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivGuideLight, ImageView::class.java)

inline
public val View.tvGuideSchedule: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvGuideSchedule, TextView::class.java)

inline
public val View.ivCoin: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivCoin, ImageView::class.java)

inline
public val View.tvGuideNeedCoin: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvGuideNeedCoin, TextView::class.java)

inline
public val View.ivCoin2: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivCoin2, ImageView::class.java)

inline
/**
 * The class passed is the project's HorizontalAutoscrollLayout, so the lookup hands the child back
 * already typed as that widget rather than as a plain View.
 */
public val View.hlaGuideToUpgrade: HorizontalAutoscrollLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.hlaGuideToUpgrade, HorizontalAutoscrollLayout::class.java)

inline
public val View.tvGuideToUpgrade: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvGuideToUpgrade, TextView::class.java)

inline
public val View.ivGuideActivity: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivGuideActivity, ImageView::class.java)
