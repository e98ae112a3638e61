/*
 * Declares two hooks, one for finished deserialization and one for finished serialization.
 */
package com.cyvarel.live.util.json

interface JSONProcessCallback {

    fun finishDeserialization()

    fun finishSerialization()
}
