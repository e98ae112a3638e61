/*
 * Gives Activity and Fragment receivers typed access to the bubble's root FrameLayout, text
 * TextView and arrow ImageView. Each public getter casts its receiver to AndroidExtensionsBase and
 * delegates to a private inline extension. That extension calls findViewByIdCached with an id from
 * R_2, so the receiver must implement AndroidExtensionsBase or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.newcomer_task_bubble_view

import com.cyvarel.live.roomsdk.room.R_2

/**
 * The id comes from R_2 rather than a literal number, and the class argument matches the declared
 * FrameLayout type.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.newcomer_task_bubble_root: android.widget.FrameLayout
    get() = findViewByIdCached(this, R_2.id.newcomer_task_bubble_root, android.widget.FrameLayout::class.java)

public val android.app.Activity.newcomer_task_bubble_root: android.widget.FrameLayout
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).newcomer_task_bubble_root

public val androidx.fragment.app.Fragment.newcomer_task_bubble_root: android.widget.FrameLayout
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).newcomer_task_bubble_root

/**
 * Because this accessor is private and inline, its body is copied into the two public getters that
 * follow instead of being called.
 */
private inline val com.cytavel.kace.AndroidExtensionsBase.newcomer_task_bubble_text: android.widget.TextView
    get() = findViewByIdCached(this, R_2.id.newcomer_task_bubble_text, android.widget.TextView::class.java)

public val android.app.Activity.newcomer_task_bubble_text: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).newcomer_task_bubble_text

public val androidx.fragment.app.Fragment.newcomer_task_bubble_text: android.widget.TextView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).newcomer_task_bubble_text

private inline val com.cytavel.kace.AndroidExtensionsBase.newcomer_task_bubble_arrow: android.widget.ImageView
    get() = findViewByIdCached(this, R_2.id.newcomer_task_bubble_arrow, android.widget.ImageView::class.java)

public val android.app.Activity.newcomer_task_bubble_arrow: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).newcomer_task_bubble_arrow

public val androidx.fragment.app.Fragment.newcomer_task_bubble_arrow: android.widget.ImageView
    get() = (this as com.cytavel.kace.AndroidExtensionsBase).newcomer_task_bubble_arrow
