/*
 * Provides the newcomer task entry image to Activity and Fragment receivers by casting each to
 * AndroidExtensionsBase and calling its findViewByIdCached with the same id and the ImageView
 * class.
 */
package kotlinx.android.synthetic.main.wf_view_newcomer_task_entry

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.base.R_2

private val AndroidExtensionsBase.newcomer_task_entry_image: ImageView
    get() = findViewByIdCached(this, R_2.id.newcomer_task_entry_image, ImageView::class.java)

/**
 * This throws ClassCastException if the Activity is not an AndroidExtensionsBase.
 */
public val Activity.newcomer_task_entry_image: ImageView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R_2.id.newcomer_task_entry_image, ImageView::class.java)
    }

public val Fragment.newcomer_task_entry_image: ImageView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R_2.id.newcomer_task_entry_image, ImageView::class.java)
    }
