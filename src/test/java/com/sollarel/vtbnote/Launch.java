/*
 * Smoke run that starts LauncherActivity, waits three seconds, runs pending main-looper tasks and
 * prints the visible text of the latest dialog.
 */
package com.sollarel.vtbnote;

import static org.robolectric.Shadows.shadowOf;

import com.sollarel.vtbnote.ui.mime.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Thread.sleep(3000);
        ShadowLooper.idleMainLooper();
        // If no dialog was shown, getLatestDialog is null and this line throws
        // NullPointerException, failing the run.
        System.out.println(shadowOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).innerText());
    }
}
