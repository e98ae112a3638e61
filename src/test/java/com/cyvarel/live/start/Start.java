package com.cyvarel.live.start;

import backend.BackendServer;
import java.util.ArrayList;
import java.util.List;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: starts the backend stand-in on 127.0.0.1, points the app at it through
 * VariantsWorker's host config property, then runs the app under Robolectric ({@link StartFlow})
 * from its launcher activity to the main screen, printing each screen. An argument, an activity
 * class name or a deep link (router://...), is opened from the main screen.
 * <pre>mvn -q test-compile exec:java [-Dexec.args=router://...]</pre>
 */
public final class Start {

    /** Shared with {@link StartFlow}'s sandbox, which doesn't reload this class or package backend: public, as the sandbox sees another runtime package. */
    public static BackendServer server;
    public static String target;

    /** The texts the main screen shows, as StartFlow last printed it. */
    public static final List<String> mainScreen = new ArrayList<>();

    public static void main(String[] args) {
        Result r = run(args.length > 0 ? args[0] : null);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.println(r.wasSuccessful() ? "START: OK" : "START: FAILED");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /** Starts the backend stand-in, runs the app to its main screen and on to the target, if any. */
    public static Result run(String startTarget) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        server = AppHost.backend();
        System.out.println("START: backend on http://" + server.getApiHost());
        target = startTarget;
        mainScreen.clear();
        try {
            return new JUnitCore().run(StartFlow.class);
        } finally {
            server.stop();
        }
    }
}
