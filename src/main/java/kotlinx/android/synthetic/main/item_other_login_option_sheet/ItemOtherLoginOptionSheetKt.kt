/*
 * Gives Activity and Fragment two typed view accessors, an icon and a label. Each public getter
 * casts its receiver to AndroidExtensionsBase and reads a private inline property, which calls
 * findViewByIdCached with a fixed id and the expected class.
 */
package kotlinx.android.synthetic.main.item_other_login_option_sheet

import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.ivLoginOptionIcon: AppCompatImageView
	inline get() = this.findViewByIdCached(this, 2131363806, AppCompatImageView::class.java)

/**
 * The cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.ivLoginOptionIcon: AppCompatImageView
	get() = (this as AndroidExtensionsBase).ivLoginOptionIcon

public val Fragment.ivLoginOptionIcon: AppCompatImageView
	get() = (this as AndroidExtensionsBase).ivLoginOptionIcon

private val AndroidExtensionsBase.tvLoginOptionLabel: AppCompatTextView
	inline get() = this.findViewByIdCached(this, 2131366351, AppCompatTextView::class.java)

public val Activity.tvLoginOptionLabel: AppCompatTextView
	get() = (this as AndroidExtensionsBase).tvLoginOptionLabel

public val Fragment.tvLoginOptionLabel: AppCompatTextView
	get() = (this as AndroidExtensionsBase).tvLoginOptionLabel
