/*
 * Shows either the privacy policy or the user agreement, chosen by the "type" extra. It sets a
 * matching title and formats the matching string resource with the company and app name extras.
 */
package com.sollarel.commonlibrary.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import com.sollarel.commonlibrary.R;
import com.sollarel.commonlibrary.base.BaseActivity;

/**
 * 隐私政策/用户协议
 */
public class UserPrivacyOrAgreementActivity extends BaseActivity<Object> {
    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
    }

    @Override
    public void initView() {
        // valueOf needs exactly "privacy" or "agreement". A missing extra throws
        // NullPointerException, and any other text throws IllegalArgumentException.
        PRIVACY type = PRIVACY.valueOf(getIntent().getStringExtra("type"));
        String company = getIntent().getStringExtra("replayCompanyName");
        String appName = getIntent().getStringExtra("replayAppName");
        boolean privacy = type == PRIVACY.privacy;
        setTitle(privacy ? "隐私政策" : "用户协议");
        ((TextView) findViewById(R.id.tv_content)).setText(
                getString(privacy ? R.string.privacy_text : R.string.agreement_text, company, appName));
    }
}
