/*
 * Adapts a plain Kotlin function into a LiveData Observer that forwards each changed value
 * straight to that function.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import androidx.lifecycle.Observer

internal class AllRelationshipsLifecycleObserver<T>(
    private val function: (T) -> Unit,
) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }

    // Observers wrapping the same function are considered equal.
    override fun equals(other: Any?): Boolean =
        other is AllRelationshipsLifecycleObserver<*> && function == other.function

    /**
     * The hash comes from the function alone, so it agrees with equals and equal observers hash
     * alike.
     */
    override fun hashCode(): Int = function.hashCode()
}
