/*
 * Offers the same seven device-info rows as View extensions. Each one looks up the row under the
 * receiver View through KaceViewUtils.findViewById, with no cast and no stored result.
 */
package kotlinx.android.synthetic.main.activity_test_device_info.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.app.infra.widget.MenuItemView

public val View.user_id: MenuItemView
  /**
   * The getter is inline, so each read expands to the lookup call at the call site and repeats the
   * lookup every time.
   */
  inline get() = KaceViewUtils.findViewById(this, R.id.user_id, MenuItemView::class.java)

public val View.channel_id: MenuItemView
  inline get() = KaceViewUtils.findViewById(this, R.id.channel_id, MenuItemView::class.java)

public val View.device_id: MenuItemView
  inline get() = KaceViewUtils.findViewById(this, R.id.device_id, MenuItemView::class.java)

public val View.version_code: MenuItemView
  inline get() = KaceViewUtils.findViewById(this, R.id.version_code, MenuItemView::class.java)

public val View.version_name: MenuItemView
  inline get() = KaceViewUtils.findViewById(this, R.id.version_name, MenuItemView::class.java)

public val View.youmeng: MenuItemView
  inline get() = KaceViewUtils.findViewById(this, R.id.youmeng, MenuItemView::class.java)

public val View.vivo_push_token: MenuItemView
  inline get() = KaceViewUtils.findViewById(this, R.id.vivo_push_token, MenuItemView::class.java)
