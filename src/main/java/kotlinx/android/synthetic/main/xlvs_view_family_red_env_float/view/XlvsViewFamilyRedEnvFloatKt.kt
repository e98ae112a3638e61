/*
 * Exposes two extension properties on any View that look up the floating entry Banner and its
 * CircleIndicator by id from the roomsdk.room R_2 on every read, typed to the expected class.
 */
@file:JvmName("XlvsViewFamilyRedEnvFloatKt")

package kotlinx.android.synthetic.main.xlvs_view_family_red_env_float.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.util.widget.banner.Banner
import com.cyvarel.live.util.widget.banner.indicator.CircleIndicator

/**
 * Star-projected because only the raw Banner class is passed to the lookup, so callers must cast
 * to use its type arguments.
 */
public val View.banner_float_entries: Banner<*, *>
  @JvmName(name = "getBanner_float_entries")
  get() = KaceViewUtils.findViewById(this, R_2.id.banner_float_entries, Banner::class.java)

public val View.indicator_float_entries: CircleIndicator
  @JvmName(name = "getIndicator_float_entries")
  get() = KaceViewUtils.findViewById(this, R_2.id.indicator_float_entries, CircleIndicator::class.java)
