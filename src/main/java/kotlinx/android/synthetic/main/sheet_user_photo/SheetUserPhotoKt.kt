/*
 * Gives Activity and Fragment code nullable, typed accessors for a layout with a cover image,
 * three photo slots and a confirm button, each found by resource id. It uses the same pattern as
 * the tag layout accessors: a private inline helper on AndroidExtensionsBase calls
 * findViewByIdCached, and public Activity and Fragment wrappers cast the receiver to that
 * interface and delegate. The first four views use the same ids and types as the tag layout's
 * first four, so a lookup from either set resolves the same id.
 */
package kotlinx.android.synthetic.main.sheet_user_photo

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.StretchedImageView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

/**
 * The id and type match the tag layout's getDim_view exactly, so the two helpers differ only in
 * their package.
 */
private inline fun AndroidExtensionsBase.getDim_view(): android.view.View? = this.findViewByIdCached(this, 2131362706, android.view.View::class.java)

/**
 * A public function with this same name and receiver also exists in the tag layout's package, so
 * importing both packages with star imports makes calls to it ambiguous and fails to compile.
 */
public fun Activity.getDim_view(): android.view.View? = (this as AndroidExtensionsBase).getDim_view()

public fun Fragment.getDim_view(): android.view.View? = (this as AndroidExtensionsBase).getDim_view()

private inline fun AndroidExtensionsBase.getLayout_sheet_dialog(): FilletLinearLayout? = this.findViewByIdCached(this, 2131364723, FilletLinearLayout::class.java)

public fun Activity.getLayout_sheet_dialog(): FilletLinearLayout? = (this as AndroidExtensionsBase).getLayout_sheet_dialog()

public fun Fragment.getLayout_sheet_dialog(): FilletLinearLayout? = (this as AndroidExtensionsBase).getLayout_sheet_dialog()

private inline fun AndroidExtensionsBase.getTv_sheet_title(): com.cyvarel.live.base.biz.widget.FakeBoldTextView? = this.findViewByIdCached(this, 2131367348, com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)

public fun Activity.getTv_sheet_title(): com.cyvarel.live.base.biz.widget.FakeBoldTextView? = (this as AndroidExtensionsBase).getTv_sheet_title()

public fun Fragment.getTv_sheet_title(): com.cyvarel.live.base.biz.widget.FakeBoldTextView? = (this as AndroidExtensionsBase).getTv_sheet_title()

private inline fun AndroidExtensionsBase.getIv_sheet_close(): android.widget.ImageView? = this.findViewByIdCached(this, 2131364518, android.widget.ImageView::class.java)

public fun Activity.getIv_sheet_close(): android.widget.ImageView? = (this as AndroidExtensionsBase).getIv_sheet_close()

public fun Fragment.getIv_sheet_close(): android.widget.ImageView? = (this as AndroidExtensionsBase).getIv_sheet_close()

/**
 * Same cast precondition as every wrapper here: an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException.
 */
private inline fun AndroidExtensionsBase.getLl_privilege_title(): android.widget.LinearLayout? = this.findViewByIdCached(this, 2131365019, android.widget.LinearLayout::class.java)

public fun Activity.getLl_privilege_title(): android.widget.LinearLayout? = (this as AndroidExtensionsBase).getLl_privilege_title()

public fun Fragment.getLl_privilege_title(): android.widget.LinearLayout? = (this as AndroidExtensionsBase).getLl_privilege_title()

/**
 * Returns the view typed as WebImageView, so callers can use that widget's members without
 * casting, once they have checked for null.
 */
private inline fun AndroidExtensionsBase.getWiv_cover(): WebImageView? = this.findViewByIdCached(this, 2131367952, WebImageView::class.java)

public fun Activity.getWiv_cover(): WebImageView? = (this as AndroidExtensionsBase).getWiv_cover()

public fun Fragment.getWiv_cover(): WebImageView? = (this as AndroidExtensionsBase).getWiv_cover()

/**
 * The three photo slot accessors use consecutive ids, 2131364045 to 2131364047, but each is a
 * separate function, so code that handles all slots must call each one by name.
 */
private inline fun AndroidExtensionsBase.getIv_add_more_photo1(): StretchedImageView? = this.findViewByIdCached(this, 2131364045, StretchedImageView::class.java)

public fun Activity.getIv_add_more_photo1(): StretchedImageView? = (this as AndroidExtensionsBase).getIv_add_more_photo1()

public fun Fragment.getIv_add_more_photo1(): StretchedImageView? = (this as AndroidExtensionsBase).getIv_add_more_photo1()

private inline fun AndroidExtensionsBase.getIv_add_more_photo2(): StretchedImageView? = this.findViewByIdCached(this, 2131364046, StretchedImageView::class.java)

public fun Activity.getIv_add_more_photo2(): StretchedImageView? = (this as AndroidExtensionsBase).getIv_add_more_photo2()

public fun Fragment.getIv_add_more_photo2(): StretchedImageView? = (this as AndroidExtensionsBase).getIv_add_more_photo2()

/**
 * This is the third and last slot; adding a slot takes a new helper and both wrappers, following
 * this same pattern.
 */
private inline fun AndroidExtensionsBase.getIv_add_more_photo3(): StretchedImageView? = this.findViewByIdCached(this, 2131364047, StretchedImageView::class.java)

public fun Activity.getIv_add_more_photo3(): StretchedImageView? = (this as AndroidExtensionsBase).getIv_add_more_photo3()

public fun Fragment.getIv_add_more_photo3(): StretchedImageView? = (this as AndroidExtensionsBase).getIv_add_more_photo3()

/**
 * Like every accessor in this file, it returns null when the lookup finds nothing, so use a null
 * check or a safe call before attaching a click listener.
 */
private inline fun AndroidExtensionsBase.getTv_sheet_confirm(): FilletTextView? = this.findViewByIdCached(this, 2131367346, FilletTextView::class.java)

public fun Activity.getTv_sheet_confirm(): FilletTextView? = (this as AndroidExtensionsBase).getTv_sheet_confirm()

public fun Fragment.getTv_sheet_confirm(): FilletTextView? = (this as AndroidExtensionsBase).getTv_sheet_confirm()
