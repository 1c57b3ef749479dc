/*
 * Robolectric tests of the launch flow. A first start shows the consent dialog only after a wait.
 * Agreeing saves consent and requests storage, and either permission answer ends at MainActivity.
 * Disagreeing finishes without saving. The policy links open matching pages. A later start with
 * consent and permissions skips the dialog.
 */
package com.sollarel.vtbnote.ui.mime.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.sollarel.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.sollarel.commonlibrary.utils.SharedPreferencesUtil;
import com.sollarel.vtbnote.BuildConfig;
import com.sollarel.vtbnote.R;
import com.sollarel.vtbnote.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private LauncherActivity activity;

    /**
     * Checks that no dialog is up right after setup, then sleeps three real seconds and runs due
     * main-looper tasks. It returns the dialog shown by then, or null.
     */
    private Dialog launch() throws InterruptedException {
        activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNull(ShadowDialog.getLatestDialog());
        Thread.sleep(3000);
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    private void agreeAndAnswer(int result) throws InterruptedException {
        launch().findViewById(R.id.btn_yes).performClick();
        ShadowLooper.idleMainLooper();
        // Granting in the shadow app first makes later checkSelfPermission calls agree with the
        // result sent back.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // Builds the result the system returns for a permission request: the names plus one result
        // per permission, both set to result.
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", STORAGE)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result, result});
        // The permission request appears as an activity started for result. Answering it with -1,
        // RESULT_OK, routes the data back to the permission callback.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, -1, data);
        ShadowLooper.idleMainLooper();
    }

    private void assertMainStarted() {
        // Advances the main looper by one second so a delayed start of MainActivity can run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstStartShowsConsentDialogAfterCountdownUnlessLeft() throws Exception {
        // A launcher that is set up and destroyed first must not show a dialog later, so only the
        // second launch's dialog may appear.
        Robolectric.buildActivity(LauncherActivity.class).setup().destroy();
        assertTrue(launch().isShowing());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void agreeAndGrantOpensMain() throws Exception {
        agreeAndAnswer(PackageManager.PERMISSION_GRANTED);
        assertTrue(SharedPreferencesUtil.getAgreePrivacy(activity));
        assertMainStarted();
    }

    @Test
    public void agreeAndRefuseStillOpensMain() throws Exception {
        agreeAndAnswer(PackageManager.PERMISSION_DENIED);
        // After a refusal, the launcher toasts and asks again through requestPermissions with code
        // 1.
        assertEquals("请手动开启权限", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Denying that second request too must still lead to main.
        activity.onRequestPermissionsResult(1, STORAGE,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertMainStarted();
    }

    @Test
    public void disagreeClosesAndSavesNothing() throws Exception {
        launch().findViewById(R.id.btn_no).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(SharedPreferencesUtil.getAgreePrivacy(activity));
    }

    @Test
    public void policyLinksOpenTheirPages() throws Exception {
        Dialog dialog = launch();
        // Paired by index: tv_yinsi must open the privacy title and tv_xieyi the agreement title.
        int[] links = {R.id.tv_yinsi, R.id.tv_xieyi};
        String[] titles = {"隐私政策", "用户协议"};
        for (int i = 0; i < links.length; i++) {
            dialog.findViewById(links[i]).performClick();
            assertTrue(dialog.isShowing());
            Intent intent = shadowOf(activity).getNextStartedActivity();
            UserPrivacyOrAgreementActivity page =
                    Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
            assertEquals(titles[i], page.getTitle().toString());
            String text = ((TextView) page.findViewById(R.id.tv_content)).getText().toString();
            // The company and app name from BuildConfig must both appear, which shows the launcher
            // passes them as extras.
            assertTrue(text, text.contains(BuildConfig.COMPANY) && text.contains(BuildConfig.APP_NAME));
        }
    }

    @Test
    public void laterStartWithPermissionsGoesStraightToMain() throws Exception {
        SharedPreferencesUtil.setAgreePrivacy(RuntimeEnvironment.getApplication(), true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // With consent saved and permissions granted, no dialog appears even after the wait.
        assertNull(launch());
        assertMainStarted();
    }
}
