/*
 * Gives any View typed, read-only properties for the widgets of the activity_chat_setting layout.
 * Each getter calls KaceViewUtils.findViewById with the receiver view, a fixed numeric id and the
 * expected widget class. The getters are inline and have no backing field, so every read repeats
 * the lookup at the call site.
 */
package kotlinx.android.synthetic.main.activity_chat_setting.view

/**
 * The receiver must be a view whose hierarchy holds this id. The declared type is non-null, so
 * callers use the result without a null check.
 */
@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
inline val android.view.View.rootView: android.widget.LinearLayout get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131365699, android.widget.LinearLayout::class.java)

@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
inline val android.view.View.titleView: com.cyvarel.live.base.biz.widget.CommonTitleView get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131366083, com.cyvarel.live.base.biz.widget.CommonTitleView::class.java)

@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
inline val android.view.View.enter_key_newline_container: androidx.constraintlayout.widget.ConstraintLayout get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131362769, androidx.constraintlayout.widget.ConstraintLayout::class.java)

@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
inline val android.view.View.tv_independent_send_button: android.widget.TextView get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131366988, android.widget.TextView::class.java)

@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
inline val android.view.View.tv_independent_send_button_desc: android.widget.TextView get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131366989, android.widget.TextView::class.java)

@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
inline val android.view.View.switch_enter_key_newline: com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch get() = com.cytavel.kace.KaceViewUtils.findViewById(this, 2131365975, com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch::class.java)
