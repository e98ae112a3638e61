/*
 * Each message the step sends through its callback is collected in order, and the host names are
 * then read back out of the ping messages that follow the first one.
 */
package com.misalia.android.net.step

import android.app.Application
import com.blankj.utilcode.util.Utils
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The connectivity step reports the network, then pings each plain host name, and only those. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Step1DetectConnectivityTest {

    @Test
    fun pingsPlainHostsAndSkipsAnythingElse() {
        Utils.init(ApplicationProvider.getApplicationContext<Application>())
        val messages = mutableListOf<String>()

        // The middle entry holds a semicolon and a command after the host, so it is not a plain
        // name and must be left out of the pings.
        Step1DetectConnectivity { messages += it }.check(listOf("localhost", "h5.example;touch /tmp/x", "127.0.0.1"))

        assertTrue(messages.first(), messages.first().contains("Network connection successful"))
        // The host is taken from between "ping [" and the next "]" in each message after the
        // first, so a line such as "ping [localhost] ..." yields localhost.
        val pinged = messages.drop(1).map { it.substringAfter("ping [").substringBefore("]") }
        assertEquals(listOf("localhost", "127.0.0.1"), pinged)
    }
}
