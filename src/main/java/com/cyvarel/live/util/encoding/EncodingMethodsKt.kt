/*
 * Extension functions return the lowercase hex MD5 of bytes, or of a string's UTF-8 bytes, through
 * EncodingMethods.digest.
 */
@file:JvmName("EncodingMethodsKt")

package com.cyvarel.live.util.encoding

private const val MD5: String = "MD5"

fun ByteArray.md5(): String {
    return EncodingMethods.digest(this, MD5)
}

fun String.md5(): String {
    return EncodingMethods.digest(this.toByteArray(), MD5)
}
