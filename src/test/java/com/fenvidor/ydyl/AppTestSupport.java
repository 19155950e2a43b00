package com.fenvidor.ydyl;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenvidor.ydyl.app.GlobalConfiguration;
import com.fenvidor.ydyl.stub.StubServer;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Shared test setup: the server stand-in with the app pointed at it, RxJava work run in place.
 */
public final class AppTestSupport {

    /** Starts the server, sets the ydyl.api property and runs io and main-thread work in place. */
    public static StubServer start() throws IOException {
        StubServer server = StubServer.start();
        // Must be set before any activity that makes requests is built.
        System.setProperty(GlobalConfiguration.API_PROPERTY, server.baseUrl());
        // Trampoline runs io and main-thread work on the calling thread, so a request's result is
        // in place by the time setup() or performClick() returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        return server;
    }

    /** Undoes start. */
    public static void stop(StubServer server) throws IOException {
        // Also clears handlers a test installs itself, such as a computation scheduler, so later
        // tests don't inherit them.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        System.clearProperty(GlobalConfiguration.API_PROPERTY);
        server.shutdown();
    }

    /** Runs the main looper until the condition holds; fails after 5 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 100 rounds of 50 ms make the 5 s limit. The condition is checked before each sleep, so
        // one that already holds costs no wait.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Runs work posted to the main thread, such as adapter updates.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the last round, so the message names the failure.
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
