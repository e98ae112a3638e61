/*
 * Provides ivLoginLOGO and tvLoginTitle to Activities and Fragments. Each getter reads its view
 * through findViewByIdCached on the host cast to AndroidExtensionsBase, passing a fixed integer id
 * and the expected class.
 */
@file:JvmName("ViewLoginEntranceKt")

package kotlinx.android.synthetic.main.view_login_entrance

import androidx.fragment.app.Fragment

private inline val com.cytavel.kace.AndroidExtensionsBase.ivLoginLOGO: android.widget.ImageView
    get() = findViewByIdCached(this, 2131363804, android.widget.ImageView::class.java)

public inline val android.app.Activity.ivLoginLOGO: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, 2131363804, android.widget.ImageView::class.java)

public inline val Fragment.ivLoginLOGO: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, 2131363804, android.widget.ImageView::class.java)

/**
 * As with ivLoginLOGO, the private form serves only this file, while the public forms require the
 * host to implement AndroidExtensionsBase or the cast fails with ClassCastException.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.tvLoginTitle: android.widget.TextView
    get() = findViewByIdCached(this, 2131366352, android.widget.TextView::class.java)

public inline val android.app.Activity.tvLoginTitle: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, 2131366352, android.widget.TextView::class.java)

public inline val Fragment.tvLoginTitle: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached(this, 2131366352, android.widget.TextView::class.java)
