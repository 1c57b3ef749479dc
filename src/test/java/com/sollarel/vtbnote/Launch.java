package com.sollarel.vtbnote;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sollarel.vtbnote.ui.mime.launcher.LauncherActivity;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The start: mvn test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        HttpServer server = ConfigServer.start(8008);
        Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        Thread.sleep(3000);
        ShadowLooper.idleMainLooper();
        System.out.println(shadowOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).innerText());
        server.stop(0);
    }
}
