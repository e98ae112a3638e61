/*
 * Gives Activity and Fragment receivers typed access to four views of the newcomer task chat
 * entry: two ImageViews and two TextViews. Each public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached on it. It passes that same object as the
 * container argument, so the lookup goes through the base's own method rather than through the
 * Activity or Fragment API. Nothing is stored in this file, so each read repeats the cast and the
 * call.
 */
package kotlinx.android.synthetic.main.wf_view_newcomer_task_chat_entry

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.base.R_2

private val AndroidExtensionsBase.newcomer_task_chat_entry_image: ImageView
    get() = findViewByIdCached(this, R_2.id.newcomer_task_chat_entry_image, ImageView::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so only activities that do can read this property.
 */
public val Activity.newcomer_task_chat_entry_image: ImageView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R_2.id.newcomer_task_chat_entry_image, ImageView::class.java)
    }

/**
 * The same cast precondition applies to the Fragment; the id and class match the Activity variant,
 * so both return an ImageView for the same id.
 */
public val Fragment.newcomer_task_chat_entry_image: ImageView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R_2.id.newcomer_task_chat_entry_image, ImageView::class.java)
    }

private val AndroidExtensionsBase.newcomer_task_chat_entry_reward: ImageView
    get() = findViewByIdCached(this, R_2.id.newcomer_task_chat_entry_reward, ImageView::class.java)

public val Activity.newcomer_task_chat_entry_reward: ImageView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R_2.id.newcomer_task_chat_entry_reward, ImageView::class.java)
    }

/**
 * The class argument passed to the lookup must agree with the declared ImageView return type, as
 * it does for the image property.
 */
public val Fragment.newcomer_task_chat_entry_reward: ImageView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R_2.id.newcomer_task_chat_entry_reward, ImageView::class.java)
    }

private val AndroidExtensionsBase.newcomer_task_chat_entry_title: TextView
    get() = findViewByIdCached(this, R_2.id.newcomer_task_chat_entry_title, TextView::class.java)

public val Activity.newcomer_task_chat_entry_title: TextView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R_2.id.newcomer_task_chat_entry_title, TextView::class.java)
    }

public val Fragment.newcomer_task_chat_entry_title: TextView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R_2.id.newcomer_task_chat_entry_title, TextView::class.java)
    }

private val AndroidExtensionsBase.newcomer_task_chat_entry_state: TextView
    get() = findViewByIdCached(this, R_2.id.newcomer_task_chat_entry_state, TextView::class.java)

public val Activity.newcomer_task_chat_entry_state: TextView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R_2.id.newcomer_task_chat_entry_state, TextView::class.java)
    }

public val Fragment.newcomer_task_chat_entry_state: TextView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R_2.id.newcomer_task_chat_entry_state, TextView::class.java)
    }
