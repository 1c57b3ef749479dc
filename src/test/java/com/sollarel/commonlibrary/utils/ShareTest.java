/*
 * Robolectric tests for the Share singleton and SharedPreferencesUtil. They check that a config
 * fetch against a local server on port 8008 turns review mode on, that replies lacking a review
 * field cause no crash, that generated ids are hex, and that preferences read back their writes.
 */
package com.sollarel.commonlibrary.utils;

import static org.junit.Assert.*;

import android.content.Context;

import com.sollarel.vtbnote.BuildConfig;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void configServerTurnsOnReviewMode() throws Exception {
        // The config server answers review true only for this exact app_id:version pair, so the
        // test needs Share to send the BuildConfig values.
        HttpServer server = ConfigServer.start(8008, BuildConfig.APPLICATION_ID + ":" + BuildConfig.VERSION_NAME);
        Share.getInstance().isReview = false;
        Share.getInstance().getAppConfigData();
        // Waits up to 50 polls of 100 ms, about 5 seconds, for the flag to turn on.
        for (int i = 0; i < 50 && !Share.getInstance().isReview; i++) Thread.sleep(100);
        server.stop(0);
        assertTrue(Share.getInstance().isReview);
    }

    @Test
    public void repliesWithoutReviewDoNotCrash() throws Exception {
        Throwable[] crash = new Throwable[1];
        // An exception on any thread lands in crash[0], so the assert also catches failures off
        // the test thread.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        // The bodies are an empty object, null data, data without review, and an HTML page that is
        // not JSON.
        for (String body : new String[]{"{}", "{\"data\":null}", "{\"data\":{}}", "<p>Bad Gateway</p>"}) {
            HttpServer server = HttpServer.create(new InetSocketAddress(8008), 0);
            server.createContext("/", exchange -> {
                // body.length() equals the byte count only because every body here is ASCII.
                exchange.sendResponseHeaders(200, body.length());
                exchange.getResponseBody().write(body.getBytes());
                exchange.close();
            });
            server.start();
            Share.getInstance().getAppConfigData();
            Thread.sleep(1000);
            server.stop(0);
            assertNull(body, crash[0]);
        }
    }

    @Test
    public void generatedIdsAreHexOfTheLengthAsked() {
        assertTrue(Share.getInstance().GenerateIDStr(8).matches("[0-9a-f]{8}"));
        assertTrue(Share.getInstance().GenerateIDStr(64).matches("[0-9a-f]{64}"));
        // 65 is past the longest length allowed and must give an empty string.
        assertEquals("", Share.getInstance().GenerateIDStr(65));
    }

    @Test
    public void preferencesReadBackWhatWasWritten() {
        Context context = RuntimeEnvironment.getApplication();
        // Defaults of false, false and 0 are expected because Robolectric gives each test fresh
        // preferences.
        assertFalse(SharedPreferencesUtil.getAD(context));
        assertFalse(SharedPreferencesUtil.getAgreePrivacy(context));
        assertEquals(0, SharedPreferencesUtil.getViptimes(context));
        SharedPreferencesUtil.setAD(context, true);
        SharedPreferencesUtil.setAgreePrivacy(context, true);
        SharedPreferencesUtil.setViptimes(context, 3);
        assertTrue(SharedPreferencesUtil.getAD(context));
        assertTrue(SharedPreferencesUtil.getAgreePrivacy(context));
        assertEquals(3, SharedPreferencesUtil.getViptimes(context));
    }
}
