/*
 * Exposes nine views of the niudan invite layout on Activity and Fragment, from the outside area
 * and container to the title, friend list, empty-state, user list and invite controls. Each id
 * comes in three forms: a private getter on AndroidExtensionsBase, and public Activity and
 * Fragment getters. The public getters cast the receiver to AndroidExtensionsBase and make the
 * same findViewByIdCached call with the id and expected class. Every result is declared nullable,
 * so callers need safe calls or null checks.
 */
package kotlinx.android.synthetic.main.xlvs_hy_activity_niudan_invite

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The receiver is passed both as the extension target and as the first argument, the same shape
 * the Activity and Fragment getters use.
 */
private val AndroidExtensionsBase.`view_outside`: View?
 get() = findViewByIdCached(this,
  R_2.id.view_outside, View::class.java)

public val Activity.`view_outside`: View?
 get() {
  // Casting with as needs the Activity to implement AndroidExtensionsBase; any other Activity
  // makes this getter throw ClassCastException instead of returning null.
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R_2.id.view_outside, View::class.java)
 }

public val Fragment.`view_outside`: View?
 get() {
  // The same rule holds for Fragments: the Fragment class itself must implement
  // AndroidExtensionsBase, or the cast throws before any lookup.
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R_2.id.view_outside, View::class.java)
 }


/**
 * The class argument fixes the declared type, so the view behind layout_container is expected to
 * be a ConstraintLayout.
 */
private val AndroidExtensionsBase.`layout_container`: ConstraintLayout?
 get() = findViewByIdCached(this,
  R_2.id.layout_container, ConstraintLayout::class.java)

public val Activity.`layout_container`: ConstraintLayout?
 get() {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R_2.id.layout_container, ConstraintLayout::class.java)
 }

public val Fragment.`layout_container`: ConstraintLayout?
 get() {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R_2.id.layout_container, ConstraintLayout::class.java)
 }


private val AndroidExtensionsBase.`iv_back`: ImageView?
 get() = findViewByIdCached(this,
  R_2.id.iv_back, ImageView::class.java)

/**
 * Each read goes through the cast and findViewByIdCached again, and the getter holds no value of
 * its own.
 */
public val Activity.`iv_back`: ImageView?
 get() {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R_2.id.iv_back, ImageView::class.java)
 }

public val Fragment.`iv_back`: ImageView?
 get() {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R_2.id.iv_back, ImageView::class.java)
 }


private val AndroidExtensionsBase.`tv_title`: TextView?
 get() = findViewByIdCached(this,
  R_2.id.tv_title, TextView::class.java)

public val Activity.`tv_title`: TextView?
 get() {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R_2.id.tv_title, TextView::class.java)
 }

public val Fragment.`tv_title`: TextView?
 get() {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R_2.id.tv_title, TextView::class.java)
 }


private val AndroidExtensionsBase.`tv_friend_list`: TextView?
 get() = findViewByIdCached(this,
  R_2.id.tv_friend_list, TextView::class.java)

public val Activity.`tv_friend_list`: TextView?
 get() {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R_2.id.tv_friend_list, TextView::class.java)
 }

public val Fragment.`tv_friend_list`: TextView?
 get() {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R_2.id.tv_friend_list, TextView::class.java)
 }


/**
 * iv_empty and tv_empty are fetched by separate calls, so a null from one says nothing about the
 * other.
 */
private val AndroidExtensionsBase.`iv_empty`: ImageView?
 get() = findViewByIdCached(this,
  R_2.id.iv_empty, ImageView::class.java)

public val Activity.`iv_empty`: ImageView?
 get() {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R_2.id.iv_empty, ImageView::class.java)
 }

public val Fragment.`iv_empty`: ImageView?
 get() {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R_2.id.iv_empty, ImageView::class.java)
 }


private val AndroidExtensionsBase.`tv_empty`: TextView?
 get() = findViewByIdCached(this,
  R_2.id.tv_empty, TextView::class.java)

public val Activity.`tv_empty`: TextView?
 get() {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R_2.id.tv_empty, TextView::class.java)
 }

public val Fragment.`tv_empty`: TextView?
 get() {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R_2.id.tv_empty, TextView::class.java)
 }


/**
 * Typed RecyclerView, so an adapter and layout manager can be set on the result after a null
 * check.
 */
private val AndroidExtensionsBase.`rv_user_list`: RecyclerView?
 get() = findViewByIdCached(this,
  R_2.id.rv_user_list, RecyclerView::class.java)

public val Activity.`rv_user_list`: RecyclerView?
 get() {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R_2.id.rv_user_list, RecyclerView::class.java)
 }

public val Fragment.`rv_user_list`: RecyclerView?
 get() {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R_2.id.rv_user_list, RecyclerView::class.java)
 }


/**
 * Like every id here, the Activity and Fragment forms of tv_invite differ only in receiver type,
 * and both pass the receiver itself to findViewByIdCached.
 */
private val AndroidExtensionsBase.`tv_invite`: TextView?
 get() = findViewByIdCached(this,
  R_2.id.tv_invite, TextView::class.java)

public val Activity.`tv_invite`: TextView?
 get() {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R_2.id.tv_invite, TextView::class.java)
 }

public val Fragment.`tv_invite`: TextView?
 get() {
  val base = this as AndroidExtensionsBase
  return base.findViewByIdCached(base, R_2.id.tv_invite, TextView::class.java)
 }
