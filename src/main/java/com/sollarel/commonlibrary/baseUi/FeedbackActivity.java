/*
 * Feedback page that trims the typed text when submitted. If the text is empty, it shows a prompt
 * toast and stays open. Otherwise it hands the text to a mail app, with the app name in the
 * subject, and closes.
 */
package com.sollarel.commonlibrary.baseUi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.sollarel.commonlibrary.R;
import com.sollarel.commonlibrary.base.BaseActivity;
import com.sollarel.commonlibrary.utils.AppConfigInfo;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity<Object> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
    }

    @Override
    public void bindEvent() {
        // Only the submit button is wired here, so onClick does not check which view fired.
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String content = ((EditText) findViewById(R.id.et_content)).getText().toString().trim();
        if (content.isEmpty()) {
            showToast("请输入反馈内容");
            return;
        }
        // A bare mailto: with no address leaves the recipient for the user to fill in the mail
        // app.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, AppConfigInfo.APP_NAME + " 意见反馈");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        startActivity(intent);
        finish();
    }
}
