/*
 * Reaches the same activity_detect_net widgets from any View instead of from an Activity or
 * Fragment. Each getter calls KaceViewUtils.findViewById with the receiver, an id from R_2.id and
 * the widget class, and needs no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.activity_detect_net.view

import com.misalia.android.net.R_2

/**
 * Each read runs the lookup through KaceViewUtils again; the property keeps no result of its own.
 */
@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
inline val android.view.View.tvTitle: android.widget.TextView get() = com.cytavel.kace.KaceViewUtils.findViewById(this, R_2.id.tvTitle, android.widget.TextView::class.java)

@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
inline val android.view.View.tvProgressDesc: android.widget.TextView get() = com.cytavel.kace.KaceViewUtils.findViewById(this, R_2.id.tvProgressDesc, android.widget.TextView::class.java)

@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
inline val android.view.View.btnCheckNet: android.widget.Button get() = com.cytavel.kace.KaceViewUtils.findViewById(this, R_2.id.btnCheckNet, android.widget.Button::class.java)

@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
inline val android.view.View.pbDetecting: android.widget.ProgressBar get() = com.cytavel.kace.KaceViewUtils.findViewById(this, R_2.id.pbDetecting, android.widget.ProgressBar::class.java)
