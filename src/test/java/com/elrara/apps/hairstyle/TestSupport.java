package com.elrara.apps.hairstyle;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.elrara.apps.hairstyle.config.AdPlacementIds;
import com.elrara.libs.server.ServerConfig;

import org.robolectric.Robolectric;

import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import stubs.api.ArticleServer;

/**
 * Shared by the tests: the article API stand-in on this machine, and waiting on the main looper.
 */
public final class TestSupport {
    private static ArticleServer server;

    /** Starts the API stand-in once and points the app's http part at it, as the app's start does. */
    public static synchronized void startApi() throws Exception {
        if (server == null) {
            server = ArticleServer.start(0);
            System.setProperty("hairstyle.api.host", "http://localhost:" + server.getPort());
        }
        ServerConfig.init(AdPlacementIds.APP_ID, System.getProperty("hairstyle.api.host"), "1016");
    }

    /** Points the http part at a port that nothing listens on. */
    public static void apiDown() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        ServerConfig.init(AdPlacementIds.APP_ID, "http://localhost:" + port, "1016");
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }

    /** Creates and shows the activity that {@code from} started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
