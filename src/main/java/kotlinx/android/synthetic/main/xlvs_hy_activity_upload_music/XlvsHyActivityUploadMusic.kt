/*
 * Gives Activities and Fragments typed property access to the views of the music upload screen,
 * keyed by R_2.id constants. Every view gets three properties: a private one on
 * AndroidExtensionsBase and public ones on Activity and Fragment. The public getters cast the
 * receiver to AndroidExtensionsBase and call its findViewByIdCached with the receiver itself as
 * the owner. The host class must therefore implement that interface before any property is read.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_upload_music

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Resolves through the receiver's own findViewByIdCached and needs no cast, because the receiver
 * already has the AndroidExtensionsBase type.
 */
private val AndroidExtensionsBase.`tv_wifi_connection`: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.tv_wifi_connection, FakeBoldTextView::class.java)

/**
 * The cast is unchecked at compile time and throws ClassCastException on access if this Activity
 * does not implement AndroidExtensionsBase.
 */
val Activity.`tv_wifi_connection`: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_wifi_connection, FakeBoldTextView::class.java)

/**
 * Same cast rule as for Activity. The cast is applied to the Fragment itself and not to its
 * hosting Activity, so the Fragment class must implement AndroidExtensionsBase.
 */
val Fragment.`tv_wifi_connection`: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_wifi_connection, FakeBoldTextView::class.java)

private val AndroidExtensionsBase.`tv_connection_sub_desc`: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.tv_connection_sub_desc, FakeBoldTextView::class.java)

val Activity.`tv_connection_sub_desc`: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_connection_sub_desc, FakeBoldTextView::class.java)

val Fragment.`tv_connection_sub_desc`: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_connection_sub_desc, FakeBoldTextView::class.java)

private val AndroidExtensionsBase.`iv_wifi_connection`: AppCompatImageView
    get() = findViewByIdCached(this, R_2.id.iv_wifi_connection, AppCompatImageView::class.java)

val Activity.`iv_wifi_connection`: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_wifi_connection, AppCompatImageView::class.java)

val Fragment.`iv_wifi_connection`: AppCompatImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_wifi_connection, AppCompatImageView::class.java)

private val AndroidExtensionsBase.`tv_let_computer_connect`: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.tv_let_computer_connect, FakeBoldTextView::class.java)

val Activity.`tv_let_computer_connect`: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_let_computer_connect, FakeBoldTextView::class.java)

val Fragment.`tv_let_computer_connect`: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_let_computer_connect, FakeBoldTextView::class.java)

private val AndroidExtensionsBase.`tv_your_phone_unconnects`: FakeBoldTextView
    get() = findViewByIdCached(this, R_2.id.tv_your_phone_unconnects, FakeBoldTextView::class.java)

val Activity.`tv_your_phone_unconnects`: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_your_phone_unconnects, FakeBoldTextView::class.java)

val Fragment.`tv_your_phone_unconnects`: FakeBoldTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_your_phone_unconnects, FakeBoldTextView::class.java)

/**
 * Typed as FilletTextView, so the layout element with this id must be that class or a subclass,
 * since the class argument sets the returned type.
 */
private val AndroidExtensionsBase.`tv_ip`: FilletTextView
    get() = findViewByIdCached(this, R_2.id.tv_ip, FilletTextView::class.java)

val Activity.`tv_ip`: FilletTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_ip, FilletTextView::class.java)

val Fragment.`tv_ip`: FilletTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_ip, FilletTextView::class.java)

/**
 * Plain TextView here, unlike the FakeBoldTextView entries above. Changing this widget in the
 * layout means the declared type here and in the View variant must change with it.
 */
private val AndroidExtensionsBase.`tv_uploaded_num`: TextView
    get() = findViewByIdCached(this, R_2.id.tv_uploaded_num, TextView::class.java)

val Activity.`tv_uploaded_num`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_uploaded_num, TextView::class.java)

val Fragment.`tv_uploaded_num`: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_uploaded_num, TextView::class.java)
