/*
 * Strips U+202A and U+202B embedding marks; Java sees this as RtlUtilsKt.
 */
@file:JvmName("RtlUtilsKt")

package com.cyvarel.live.base.infra.util.ui

fun String.removeDirectionalityChars(): String =
    replace("\u202A", "").replace("\u202B", "")
