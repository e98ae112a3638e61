package com.cyvarel.live.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import backend.BackendServer;
import com.cyvarel.live.api.biz.PWHostAppProxy;
import com.cyvarel.live.base.infra.upload.Uploader;
import com.cyvarel.live.base.infra.upload.listener.UploadFinishCallback;
import com.cyvarel.live.roomsdk.bean.media.LocalMedia;
import com.cyvarel.live.roomsdk.room.sdk.api.HYLiveRoomSdk;
import com.cyvarel.live.start.AppHost;
import com.cyvarel.live.start.NewProcess;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/** The room SDK's entry points and the media upload, once the app has started and logged in. */
@RunWith(NewProcess.class)
@Config(shadows = SdkJobsTest.NumericAddressOnly.class)
public class SdkJobsTest {

    /**
     * The platform's test of a numeric address, as on a device: Robolectric's resolves the name, so
     * that any host that resolves (localhost) counts as an IP and the OSS client refuses it over https.
     */
    @Implements(className = "libcore.net.InetAddressUtils", minSdk = 29, isInAndroidSdk = false)
    public static class NumericAddressOnly {
        @Implementation
        protected static java.net.InetAddress parseNumericAddressNoThrow(String address) {
            if (address == null || !address.matches("[0-9.]+|\\[?[0-9a-fA-F:.]*:[0-9a-fA-F:.]*]?")) return null;
            try {
                return java.net.InetAddress.getByName(address);
            } catch (java.net.UnknownHostException e) {
                return null;
            }
        }
    }

    private BackendServer server;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        server = AppHost.backend();
        host = new AppHost(server, false);
        host.startToMain();
    }

    @After
    public void tearDown() {
        server.stop();
        for (String p : new String[] {"javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType"}) {
            System.clearProperty(p);
        }
    }

    private LocalMedia media(String name, byte[] bytes, int type) throws Exception {
        File file = new File(host.current().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        LocalMedia m = new LocalMedia();
        m.path = file.getPath();
        m.size = bytes.length;
        m.type = type;
        return m;
    }

    /** An image, a voice clip and a video go up through the Uploader: each is stored as it is, and the image and the video get media ids. */
    @Test
    public void uploaderStoresImageVoiceAndVideo() throws Exception {
        // the device's part: it trusts the storage service's certificate, and its media framework reads the video
        System.setProperty("javax.net.ssl.trustStore", server.getStore().getOss().getTrustStore());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] photo = png.toByteArray();
        byte[] voice = "voice clip".getBytes();
        byte[] video = "video clip".getBytes();
        LocalMedia image = media("photo.png", photo, 2);
        LocalMedia clip = media("voice.aac", voice, 3);
        LocalMedia movie = media("movie.mp4", video, 1);
        ShadowMediaMetadataRetriever.addMetadata(movie.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaMetadataRetriever.addMetadata(movie.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(movie.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");

        List<Object> done = new ArrayList<>();
        UploadFinishCallback callback = new UploadFinishCallback() {
            @Override
            public void onUploadFinished(List<Long> ids, List<Long> imgIds, ArrayList<LocalMedia> localMedia) {
                done.add(new ArrayList<>(ids));
                done.add(new ArrayList<>(imgIds));
            }

            @Override
            public void onUploadFailed(Throwable tr) {
                done.add(tr);
            }
        };
        new Uploader("post").upload(new ArrayList<>(Arrays.asList(image, clip, movie)), "post", null, callback);
        for (int i = 0; i < 60 && done.isEmpty(); i++) host.settle(500);
        assertEquals(done.toString(), 2, done.size());

        assertArrayEquals(photo, server.getStore().getOss().get("/" + image.ossKey));
        assertArrayEquals(voice, server.getStore().getOss().get("/" + clip.ossKey));
        assertArrayEquals(video, server.getStore().getOss().get("/" + movie.ossKey));
        assertEquals(List.of(server.getStore().mediaId(movie.ossKey)), done.get(0));
        assertEquals(List.of(server.getStore().mediaId(image.ossKey)), done.get(1));

        // a clip that the storage service does not take is reported as failed, not as finished
        server.getStore().getOss().stop();
        done.clear();
        new Uploader("post").upload(new ArrayList<>(Arrays.asList(media("again.aac", voice, 3))), "post", null, callback);
        for (int i = 0; i < 60 && done.isEmpty(); i++) host.settle(500);
        assertEquals(done.toString(), 1, done.size());
        assertTrue(done.toString(), done.get(0) instanceof Throwable);
    }

    /**
     * The room SDK's links to the host app's pages reach the host app's proxy: a user's home
     * page by the SDK account (the server names the host app's account), and the recharge page.
     */
    @Test
    public void hostAppLinksReachTheHostApp() throws Exception {
        long leo = server.getStore().addPhoneAccount(AppHost.REGION, "955555555", "Leo", 1);
        server.getStore().linkHostAccount(leo, "pp", "7007");
        // the host app's part: its proxy, which opens its own pages
        List<String> opened = new ArrayList<>();
        HYLiveRoomSdk.setHostAppProxyFactory(() -> (PWHostAppProxy) java.lang.reflect.Proxy.newProxyInstance(
                PWHostAppProxy.class.getClassLoader(), new Class<?>[] {PWHostAppProxy.class}, (proxy, method, args) -> {
                    if (method.getName().startsWith("open")) opened.add(method.getName() + " " + args[1]);
                    return method.getReturnType() == boolean.class ? true : null;
                }));

        HYLiveRoomSdk.getApi().navigationSchemeUri(host.current(), Uri.parse("xlvspw://live-host.example/hostapp/user_home_page?mid=" + leo));
        host.follow();
        HYLiveRoomSdk.getApi().navigationSchemeUri(host.current(), Uri.parse("xlvspw://live-host.example/hostapp/recharge?from=gift"));
        host.follow();
        assertEquals(List.of("openUserHomePage xlvspw://live-host.example/hostapp/user_home_page?mid=" + leo + "&uid=7007",
                "openRechargePage xlvspw://live-host.example/hostapp/recharge?from=gift"), opened);
    }
}
