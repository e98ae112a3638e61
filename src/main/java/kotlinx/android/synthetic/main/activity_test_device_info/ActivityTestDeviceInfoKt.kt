/*
 * Exposes the MenuItemView rows of the device-info test screen as properties on Activity and
 * Fragment. For each id, a private inline property on AndroidExtensionsBase does the lookup
 * through findViewByIdCached. The public Activity and Fragment properties cast their receiver to
 * AndroidExtensionsBase and read that private property. Because of the cast, only an Activity or
 * Fragment that also implements AndroidExtensionsBase can use these properties; any other receiver
 * throws ClassCastException on the first read.
 */
package kotlinx.android.synthetic.main.activity_test_device_info

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.app.infra.widget.MenuItemView

/**
 * Private and inline, so its body is copied into the two public getters below, and it is the
 * single place where this row's id and class are given.
 */
private inline val AndroidExtensionsBase.user_id: MenuItemView
  get() = findViewByIdCached(this, R.id.user_id, MenuItemView::class.java)

/**
 * This is an unchecked cast: reading the property on an Activity that is not an
 * AndroidExtensionsBase throws rather than returning null.
 */
public val Activity.user_id: MenuItemView
  get() = (this as AndroidExtensionsBase).user_id

public val Fragment.user_id: MenuItemView
  get() = (this as AndroidExtensionsBase).user_id

private inline val AndroidExtensionsBase.channel_id: MenuItemView
  get() = findViewByIdCached(this, R.id.channel_id, MenuItemView::class.java)

public val Activity.channel_id: MenuItemView
  get() = (this as AndroidExtensionsBase).channel_id

public val Fragment.channel_id: MenuItemView
  get() = (this as AndroidExtensionsBase).channel_id

private inline val AndroidExtensionsBase.device_id: MenuItemView
  get() = findViewByIdCached(this, R.id.device_id, MenuItemView::class.java)

public val Activity.device_id: MenuItemView
  get() = (this as AndroidExtensionsBase).device_id

public val Fragment.device_id: MenuItemView
  get() = (this as AndroidExtensionsBase).device_id

private inline val AndroidExtensionsBase.version_code: MenuItemView
  get() = findViewByIdCached(this, R.id.version_code, MenuItemView::class.java)

public val Activity.version_code: MenuItemView
  get() = (this as AndroidExtensionsBase).version_code

public val Fragment.version_code: MenuItemView
  get() = (this as AndroidExtensionsBase).version_code

private inline val AndroidExtensionsBase.version_name: MenuItemView
  get() = findViewByIdCached(this, R.id.version_name, MenuItemView::class.java)

public val Activity.version_name: MenuItemView
  get() = (this as AndroidExtensionsBase).version_name

public val Fragment.version_name: MenuItemView
  get() = (this as AndroidExtensionsBase).version_name

private inline val AndroidExtensionsBase.youmeng: MenuItemView
  get() = findViewByIdCached(this, R.id.youmeng, MenuItemView::class.java)

public val Activity.youmeng: MenuItemView
  get() = (this as AndroidExtensionsBase).youmeng

public val Fragment.youmeng: MenuItemView
  get() = (this as AndroidExtensionsBase).youmeng

private inline val AndroidExtensionsBase.vivo_push_token: MenuItemView
  get() = findViewByIdCached(this, R.id.vivo_push_token, MenuItemView::class.java)

public val Activity.vivo_push_token: MenuItemView
  get() = (this as AndroidExtensionsBase).vivo_push_token

public val Fragment.vivo_push_token: MenuItemView
  get() = (this as AndroidExtensionsBase).vivo_push_token
