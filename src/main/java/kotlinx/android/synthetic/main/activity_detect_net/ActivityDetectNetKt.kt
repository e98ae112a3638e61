/*
 * Exposes the widgets of the activity_detect_net layout as properties on Activity and Fragment.
 * Each is read through findViewByIdCached on AndroidExtensionsBase, with an id from R_2.id and the
 * expected class. Every widget has three declarations: a private one on AndroidExtensionsBase
 * itself, and public ones on Activity and Fragment that cast the receiver first. The getters are
 * inline and hold no field, so any keeping of found views rests with findViewByIdCached, not with
 * these properties.
 */
package kotlinx.android.synthetic.main.activity_detect_net

import com.misalia.android.net.R_2
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The receiver already has type AndroidExtensionsBase, so no cast is needed, and that same
 * receiver is passed as the first argument.
 */
@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.tvTitle: android.widget.TextView get() = findViewByIdCached(this, R_2.id.tvTitle, android.widget.TextView::class.java)

/**
 * The cast uses as, so reading this on an Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException rather than giving null. The uncast Activity is passed as the first
 * argument.
 */
@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
inline val android.app.Activity.tvTitle: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvTitle, android.widget.TextView::class.java)

/**
 * The same cast rule holds here: the Fragment must implement AndroidExtensionsBase, or the read
 * throws ClassCastException.
 */
@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
inline val androidx.fragment.app.Fragment.tvTitle: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvTitle, android.widget.TextView::class.java)

@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.tvProgressDesc: android.widget.TextView get() = findViewByIdCached(this, R_2.id.tvProgressDesc, android.widget.TextView::class.java)

@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
inline val android.app.Activity.tvProgressDesc: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvProgressDesc, android.widget.TextView::class.java)

@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
inline val androidx.fragment.app.Fragment.tvProgressDesc: android.widget.TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvProgressDesc, android.widget.TextView::class.java)

@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.btnCheckNet: android.widget.Button get() = findViewByIdCached(this, R_2.id.btnCheckNet, android.widget.Button::class.java)

@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
inline val android.app.Activity.btnCheckNet: android.widget.Button get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.btnCheckNet, android.widget.Button::class.java)

@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
inline val androidx.fragment.app.Fragment.btnCheckNet: android.widget.Button get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.btnCheckNet, android.widget.Button::class.java)

@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
private inline val AndroidExtensionsBase.pbDetecting: android.widget.ProgressBar get() = findViewByIdCached(this, R_2.id.pbDetecting, android.widget.ProgressBar::class.java)

@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
inline val android.app.Activity.pbDetecting: android.widget.ProgressBar get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.pbDetecting, android.widget.ProgressBar::class.java)

@Suppress("MdkotlinxNullable", "UNCHECKED_CAST")
inline val androidx.fragment.app.Fragment.pbDetecting: android.widget.ProgressBar get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.pbDetecting, android.widget.ProgressBar::class.java)
