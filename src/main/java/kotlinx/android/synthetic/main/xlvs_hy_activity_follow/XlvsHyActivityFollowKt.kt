package kotlinx.android.synthetic.main.xlvs_hy_activity_follow

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.MagicIndicator

/**
 * Views of layout xlvs_hy_activity_follow that SendFollowActivity reads, each looked up once per
 * owner through AndroidExtensionsBase.findViewByIdCached. Like the plugin's accessors they give
 * the view's platform type, so a caller may test for null before the view exists or after it is
 * gone.
 */
public val Activity.indicator
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.indicator, MagicIndicator::class.java)

public val Fragment.indicator
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.indicator, MagicIndicator::class.java)

public val Activity.viewpager
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.viewpager, ViewPager::class.java)

public val Fragment.viewpager
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.viewpager, ViewPager::class.java)

public val Activity.iv_arrow_left
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_arrow_left, RtlImageView::class.java)

public val Fragment.iv_arrow_left
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_arrow_left, RtlImageView::class.java)
