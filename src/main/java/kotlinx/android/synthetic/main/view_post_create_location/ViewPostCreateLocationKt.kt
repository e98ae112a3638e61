/*
 * Typed Activity and Fragment access to the location text and close icon of the post-create
 * location layout, using IDs from the face.friend2 module's R class. Each public getter casts its
 * receiver to AndroidExtensionsBase and calls findViewByIdCached, mirroring the private
 * AndroidExtensionsBase getter for the same widget.
 */
package kotlinx.android.synthetic.main.view_post_create_location

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R

/**
 * Same lookup as the public getters, for code whose receiver is already an AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.tvLocation: TextView
    get() = findViewByIdCached(this, com.cyvarel.face.friend2.R.id.tvLocation, TextView::class.java)

val Activity.tvLocation: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.cyvarel.face.friend2.R.id.tvLocation, TextView::class.java)
    }

val Fragment.tvLocation: TextView
    get() {
        // A Fragment that does not implement AndroidExtensionsBase fails here with
        // ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.cyvarel.face.friend2.R.id.tvLocation, TextView::class.java)
    }

private val AndroidExtensionsBase.ivClose: ImageView
    get() = findViewByIdCached(this, com.cyvarel.face.friend2.R.id.ivClose, ImageView::class.java)

val Activity.ivClose: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.cyvarel.face.friend2.R.id.ivClose, ImageView::class.java)
    }

val Fragment.ivClose: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, com.cyvarel.face.friend2.R.id.ivClose, ImageView::class.java)
    }
