/*
 * Looks up the title view from any View root through the finder helper, using the id shared with
 * the Activity and Fragment form.
 */
@file:JvmName("ViewIndicatorHomeTitleKt")

package kotlinx.android.synthetic.main.view_indicator_home_title.view

public inline val android.view.View.title: com.cyvarel.live.base.biz.widget.FakeBoldTextView
    @android.annotation.SuppressLint("WrongViewCast")
    get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131366081, com.cyvarel.live.base.biz.widget.FakeBoldTextView::class.java)
