/*
 * Typed accessors for the children of one sheet layout, each an extension property on View that
 * looks a child up under the receiver by a fixed integer id and the class it is expected to have,
 * through KaceViewUtils.findViewById. No property stores its result, so every read performs a
 * fresh lookup, and the receiver must be a view whose hierarchy holds these ids.
 */
package kotlinx.android.synthetic.main.sheet_make_friends.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

public val View.`dim_view`: View
    get(): View = KaceViewUtils.findViewById(this, 2131362706, View::class.java)

/**
 * The same id is read as a FilletLinearLayout by the floating-ball sheet accessors, so the class
 * passed here has to match whatever this layout actually places under that id.
 */
public val View.`layout_sheet_dialog`: FilletConstraintLayout
    get(): FilletConstraintLayout = KaceViewUtils.findViewById(this, 2131364723, FilletConstraintLayout::class.java)

public val View.`tv_title`: FakeBoldTextView
    get(): FakeBoldTextView = KaceViewUtils.findViewById(this, 2131367412, FakeBoldTextView::class.java)

public val View.`tv_finish`: FilletTextView
    get(): FilletTextView = KaceViewUtils.findViewById(this, 2131366894, FilletTextView::class.java)

public val View.`tv_sex_title`: TextView
    get(): TextView = KaceViewUtils.findViewById(this, 2131367344, TextView::class.java)

public val View.`ll_sex`: LinearLayout
    get(): LinearLayout = KaceViewUtils.findViewById(this, 2131365047, LinearLayout::class.java)

public val View.`tv_sex_unlimited`: FilletTextView
    get(): FilletTextView = KaceViewUtils.findViewById(this, 2131367345, FilletTextView::class.java)

public val View.`tv_sex_boy`: FilletTextView
    get(): FilletTextView = KaceViewUtils.findViewById(this, 2131367342, FilletTextView::class.java)

public val View.`tv_sex_girl`: FilletTextView
    get(): FilletTextView = KaceViewUtils.findViewById(this, 2131367343, FilletTextView::class.java)

public val View.`tv_old_title`: TextView
    get(): TextView = KaceViewUtils.findViewById(this, 2131367157, TextView::class.java)

public val View.`old_line`: View
    get(): View = KaceViewUtils.findViewById(this, 2131365412, View::class.java)

/**
 * The start and end years are two separate EditText lookups, and each returns the field itself, so
 * its text is not parsed as a number here.
 */
public val View.`edt_start_year`: EditText
    get(): EditText = KaceViewUtils.findViewById(this, 2131362750, EditText::class.java)

public val View.`edt_end_year`: EditText
    get(): EditText = KaceViewUtils.findViewById(this, 2131362748, EditText::class.java)

public val View.`tv_other_title`: TextView
    get(): TextView = KaceViewUtils.findViewById(this, 2131367177, TextView::class.java)

/**
 * Like the other accessors, this repeats the lookup on every read rather than holding the
 * AppSwitch.
 */
public val View.`switch_online`: AppSwitch
    get(): AppSwitch = KaceViewUtils.findViewById(this, 2131365992, AppSwitch::class.java)
