/*
 * Offers the same music upload views as properties on any View, such as an inflated layout root or
 * list item, resolving each by its R_2.id constant through KaceViewUtils.findViewById. Unlike the
 * Activity and Fragment variants, no receiver cast is needed, so these work on any View whose
 * subtree holds the ids.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_upload_music.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2

val View.`tv_wifi_connection`: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_wifi_connection, FakeBoldTextView::class.java)

val View.`tv_connection_sub_desc`: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_connection_sub_desc, FakeBoldTextView::class.java)

val View.`iv_wifi_connection`: AppCompatImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_wifi_connection, AppCompatImageView::class.java)

val View.`tv_let_computer_connect`: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_let_computer_connect, FakeBoldTextView::class.java)

val View.`tv_your_phone_unconnects`: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_your_phone_unconnects, FakeBoldTextView::class.java)

val View.`tv_ip`: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_ip, FilletTextView::class.java)

/**
 * Each getter calls KaceViewUtils.findViewById on every read, so code that reads a view repeatedly
 * can hold the result in a local.
 */
val View.`tv_uploaded_num`: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_uploaded_num, TextView::class.java)
