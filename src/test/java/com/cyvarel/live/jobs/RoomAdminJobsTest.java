package com.cyvarel.live.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import backend.BackendServer;
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager;
import com.cyvarel.live.start.AppHost;
import com.cyvarel.live.start.NewProcess;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** RADM-1 ...: a user creates a room and, as its owner, sets it up and runs it. */
@RunWith(NewProcess.class)
public class RoomAdminJobsTest {

    private BackendServer server;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        server = AppHost.backend();
        host = new AppHost(server, true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private long me() {
        return AccountManager.getInstance().getCurrentUserId();
    }

    /** The Room tab's create button, a title, then "start": the user's new room, entered as its owner. */
    private void createRoom(String title) throws Exception {
        host.startToMain();
        AppHost.click(host.find("iv_live"));
        host.follow();
        assertEquals("LiveCreateActivity", host.current().getClass().getSimpleName());
        ((TextView) host.find("et_title")).setText(title);
        AppHost.click(host.find("tv_start"));
        host.follow();
    }

    /** RADM-1: the Room tab's create button, a title and start create the user's room and enter it as its owner. */
    @Test
    public void createRoomAndEnterIt() throws Exception {
        createRoom("My own room");
        assertEquals("LiveRoomActivity", host.current().getClass().getSimpleName());
        long room = server.getStore().roomIdOf("My own room");
        assertEquals(me(), server.getStore().ownerOf(room));
        assertTrue(server.getStore().roomMembers(room).contains(me()));
        assertTrue(host.texts().toString(), host.texts().contains("My own room"));
    }

    /** RADM-1: with no title given, the new room takes the app's welcome title. */
    @Test
    public void createRoomWithoutTitle() throws Exception {
        createRoom("   ");
        String title = host.current().getString(com.cyvarel.live.roomsdk.room.R.string.xlvs_hy_Welcome_Everyone);
        assertEquals(me(), server.getStore().ownerOf(server.getStore().roomIdOf(title)));
    }
}
