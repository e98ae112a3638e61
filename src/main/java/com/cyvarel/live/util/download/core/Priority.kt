/*
 * Download urgency; HIGH tasks leave the manager's queue first.
 */
package com.cyvarel.live.util.download.core

enum class Priority {
    HIGH, MEDIUM, LOW
}
