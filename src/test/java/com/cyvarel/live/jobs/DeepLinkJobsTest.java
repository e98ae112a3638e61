/*
 * Checks that a router link to a user, opened from the main screen, brings up the user home page
 * screen, with each test getting its own backend from setUp and stopping it in tearDown.
 */
package com.cyvarel.live.jobs;

import static org.junit.Assert.assertEquals;

import backend.BackendServer;
import com.cyvarel.live.app.biz.webview.SchemeUtils;
import com.cyvarel.live.start.AppHost;
import com.cyvarel.live.start.NewProcess;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** In-app deep links (router://...), opened from the main screen. */
@RunWith(NewProcess.class)
public class DeepLinkJobsTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AppHost.backend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void openUserLinkOpensThatUsersHomePage() throws Exception {
        AppHost host = new AppHost(server, false);
        host.startToMain();
        // The test checks only which screen comes up after the link with uid=2, not whose page it
        // shows.
        SchemeUtils.INSTANCE.openActivityByUrl(host.current(), "router://openUser?uid=2");
        host.follow();
        assertEquals("UserHomePageActivity", host.current().getClass().getSimpleName());
    }
}
