/*
 * Adds llContent, ivGender, tvAge and tvConstellation to Activity and Fragment receivers. Each
 * public getter casts its receiver to AndroidExtensionsBase and calls a private inline getter.
 * That getter passes an id from the imported R_2 and the expected class to findViewByIdCached.
 * Nothing is stored here, so every read of a property repeats this lookup.
 */
package kotlinx.android.synthetic.main.xlvs_view_user_gender

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * Ids here come from com.cyvarel.live.roomsdk.base.R_2, not from the roomsdk.room R_2 used by the
 * tips view getters.
 */
private val AndroidExtensionsBase.llContent: LinearLayout inline get() = findViewByIdCached(this, R_2.id.llContent, LinearLayout::class.java)

/**
 * If this Activity does not implement AndroidExtensionsBase, the cast throws ClassCastException.
 * The same holds for every Activity and Fragment getter below.
 */
val Activity.llContent: LinearLayout get() = (this as AndroidExtensionsBase).llContent

val Fragment.llContent: LinearLayout get() = (this as AndroidExtensionsBase).llContent

private val AndroidExtensionsBase.ivGender: ImageView inline get() = findViewByIdCached(this, R_2.id.ivGender, ImageView::class.java)

val Activity.ivGender: ImageView get() = (this as AndroidExtensionsBase).ivGender

val Fragment.ivGender: ImageView get() = (this as AndroidExtensionsBase).ivGender

/**
 * tvAge is typed as FilletTextView, while tvConstellation below is a plain TextView.
 */
private val AndroidExtensionsBase.tvAge: FilletTextView inline get() = findViewByIdCached(this, R_2.id.tvAge, FilletTextView::class.java)

val Activity.tvAge: FilletTextView get() = (this as AndroidExtensionsBase).tvAge

val Fragment.tvAge: FilletTextView get() = (this as AndroidExtensionsBase).tvAge

private val AndroidExtensionsBase.tvConstellation: TextView inline get() = findViewByIdCached(this, R_2.id.tvConstellation, TextView::class.java)

val Activity.tvConstellation: TextView get() = (this as AndroidExtensionsBase).tvConstellation

val Fragment.tvConstellation: TextView get() = (this as AndroidExtensionsBase).tvConstellation
