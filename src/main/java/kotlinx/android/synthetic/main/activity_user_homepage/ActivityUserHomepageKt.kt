/*
 * Gives Activity and Fragment receivers two typed view properties. Each public getter casts its
 * receiver to AndroidExtensionsBase and reads a private inline property, which calls
 * findViewByIdCached with a fixed id and class.
 */
package kotlinx.android.synthetic.main.activity_user_homepage

import android.app.Activity
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase

/**
 * Because these private properties are inline, their bodies are copied into each public getter, so
 * the Activity and Fragment forms of a name run the same lookup.
 */
private inline val AndroidExtensionsBase.cl_root_user_detail: ConstraintLayout
  get() = findViewByIdCached(this, 2131362537, ConstraintLayout::class.java)

private inline val AndroidExtensionsBase.container: FrameLayout
  get() = findViewByIdCached(this, 2131362621, FrameLayout::class.java)

/**
 * The Activity must itself implement AndroidExtensionsBase; otherwise the cast throws
 * ClassCastException on access, and the same holds for the Fragment getters.
 */
public val Activity.cl_root_user_detail: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_root_user_detail

public val Activity.container: FrameLayout
  get() = (this as AndroidExtensionsBase).container

public val Fragment.cl_root_user_detail: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_root_user_detail

public val Fragment.container: FrameLayout
  get() = (this as AndroidExtensionsBase).container
