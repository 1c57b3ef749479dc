/*
 * Robolectric tests of the mine page rows and the About and Feedback screens. Each row must start
 * the right page with the right extras. About must show the build's name and version. Feedback
 * must refuse empty text, then send a mail intent.
 */
package com.sollarel.vtbnote.ui.mime.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.sollarel.commonlibrary.baseUi.AboutActivity;
import com.sollarel.commonlibrary.baseUi.FeedbackActivity;
import com.sollarel.vtbnote.BuildConfig;
import com.sollarel.vtbnote.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void mineRowsOpenTheirPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Rows pair by index with the expected entries in pages.
        int[] rows = {R.id.ll_mine_tiaokuan, R.id.ll_mine_yinsi, R.id.ll_mine_message, R.id.ll_mine_about_us};
        String[] pages = {"UserPrivacyOrAgreementActivity agreement", "UserPrivacyOrAgreementActivity privacy",
                "FeedbackActivity null", "AboutActivity null"};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            // Compares the simple class name plus the type extra. For example, the first row must
            // give "UserPrivacyOrAgreementActivity agreement", and rows with no type give "null".
            assertEquals(pages[i], next.getComponent().getClassName().replaceAll(".*\\.", "") + " " + next.getStringExtra("type"));
            // Only the two policy rows, indexes 0 and 1, carry the company and app name extras.
            if (i < 2) assertEquals(BuildConfig.COMPANY + BuildConfig.APP_NAME,
                    next.getStringExtra("replayCompanyName") + next.getStringExtra("replayAppName"));
        }
    }

    @Test
    public void aboutShowsNameAndVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(BuildConfig.APP_NAME, ((TextView) about.findViewById(R.id.tv_name)).getText().toString());
        // Uses contains rather than equals because AboutActivity puts a label before the version.
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().toString().contains(BuildConfig.VERSION_NAME));
    }

    @Test
    public void feedbackNeedsTextThenGoesToMail() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // An empty field must give the prompt toast and start nothing.
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(feedback).getNextStartedActivity());

        ((EditText) feedback.findViewById(R.id.et_content)).setText("保存太慢");
        feedback.findViewById(R.id.btn_submit).performClick();
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        // Action and data are joined so one assert checks both.
        assertEquals(Intent.ACTION_SENDTO + " mailto:", mail.getAction() + " " + mail.getDataString());
        assertEquals("保存太慢", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains(BuildConfig.APP_NAME));
        assertTrue(feedback.isFinishing());
    }
}
