/*
 * Gives Activity and Fragment receivers named access to two views of the user details layout. Each
 * public getter casts its receiver to AndroidExtensionsBase and reads a private inline property
 * that calls findViewByIdCached with a fixed id and class.
 */
package kotlinx.android.synthetic.main.activity_user_details_new

import android.app.Activity
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.cl_root_user_detail: ConstraintLayout
        get() = findViewByIdCached(this, 2131362537, ConstraintLayout::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase.
 */
public val Activity.cl_root_user_detail: ConstraintLayout
        get() = (this as AndroidExtensionsBase).cl_root_user_detail

public val Fragment.cl_root_user_detail: ConstraintLayout
        get() = (this as AndroidExtensionsBase).cl_root_user_detail

private inline val AndroidExtensionsBase.container: FrameLayout
        get() = findViewByIdCached(this, 2131362621, FrameLayout::class.java)

public val Activity.container: FrameLayout
        get() = (this as AndroidExtensionsBase).container

public val Fragment.container: FrameLayout
        get() = (this as AndroidExtensionsBase).container
