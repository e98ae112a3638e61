/*
 * Exposes the iv_country, tv_name and tv_code views of the item_region layout as typed properties
 * on Activity and Fragment. Each public property casts its receiver to AndroidExtensionsBase and
 * forwards to a private property of the same name. That private property resolves the view through
 * findViewByIdCached, passing the R.id value and the class of its declared type. An Activity or
 * Fragment that does not implement AndroidExtensionsBase compiles but throws ClassCastException on
 * first access.
 */
package kotlinx.android.synthetic.main.item_region

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.AutoResizeTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView

/**
 * Private, so only the Activity and Fragment wrappers below can reach it. The class argument
 * matches the declared FilletWebImageView type.
 */
private val AndroidExtensionsBase.`iv_country`: FilletWebImageView
    get() = findViewByIdCached(this, R.id.iv_country, FilletWebImageView::class.java)

/**
 * The suppression silences the shadowing warning: if a receiver class declares its own iv_country
 * member, Kotlin uses that member and ignores this extension.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val Activity.`iv_country`: FilletWebImageView
    get() = (this as AndroidExtensionsBase).`iv_country`

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val Fragment.`iv_country`: FilletWebImageView
    get() = (this as AndroidExtensionsBase).`iv_country`

private val AndroidExtensionsBase.`tv_name`: AutoResizeTextView
    get() = findViewByIdCached(this, R.id.tv_name, AutoResizeTextView::class.java)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val Activity.`tv_name`: AutoResizeTextView
    get() = (this as AndroidExtensionsBase).`tv_name`

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val Fragment.`tv_name`: AutoResizeTextView
    get() = (this as AndroidExtensionsBase).`tv_name`

private val AndroidExtensionsBase.`tv_code`: AppCompatTextView
    get() = findViewByIdCached(this, R.id.tv_code, AppCompatTextView::class.java)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val Activity.`tv_code`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).`tv_code`

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
public val Fragment.`tv_code`: AppCompatTextView
    get() = (this as AndroidExtensionsBase).`tv_code`
