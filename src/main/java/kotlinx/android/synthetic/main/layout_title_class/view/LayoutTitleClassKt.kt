/*
 * Gives any View typed properties for the same three UserTitleClassItem ids, 2131367607 to
 * 2131367609. Each one reads through KaceViewUtils.findViewById on the receiver and needs no cast,
 * unlike the Activity and Fragment variants.
 */
package kotlinx.android.synthetic.main.layout_title_class.view

import android.view.View
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.infra.widget.user.UserTitleClassItem

public val View.user_title_class_item1: UserTitleClassItem
    get() = KaceViewUtils.findViewById(this, 2131367607, UserTitleClassItem::class.java)

public val View.user_title_class_item2: UserTitleClassItem
    get() = KaceViewUtils.findViewById(this, 2131367608, UserTitleClassItem::class.java)

public val View.user_title_class_item3: UserTitleClassItem
    get() = KaceViewUtils.findViewById(this, 2131367609, UserTitleClassItem::class.java)
