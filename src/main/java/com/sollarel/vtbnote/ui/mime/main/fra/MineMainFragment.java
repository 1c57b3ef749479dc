/*
 * Profile tab with four rows that open the about, feedback, privacy policy and user agreement
 * screens. bindEvent registers the fragment itself as the click listener for each row, and onClick
 * routes by view ID. The two document rows open the same activity, told apart by the type extra.
 */
package com.sollarel.vtbnote.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.sollarel.commonlibrary.base.BaseFragment;
import com.sollarel.commonlibrary.baseUi.AboutActivity;
import com.sollarel.commonlibrary.baseUi.FeedbackActivity;
import com.sollarel.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.sollarel.vtbnote.BuildConfig;
import com.sollarel.vtbnote.R;

/**
 * 个人中心
 */
public class MineMainFragment extends BaseFragment {

    /**
     * Factory with no arguments; the fragment takes no arguments and keeps no state, so each call
     * gives an independent instance.
     */
    public static MineMainFragment newInstance() {
        return new MineMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_mine;
    }

    @Override
    public void initView() {

    }
    /**
     * ButterKnife fills these fields from the layout. They stay null until binding, so bindEvent
     * must run after it.
     */
    @BindView(R.id.ll_mine_tiaokuan)
    LinearLayout llTiaokuan;//用户协议
    @BindView(R.id.ll_mine_yinsi)
    LinearLayout llYinsi;//隐私政策
    @BindView(R.id.ll_mine_message)
    LinearLayout llMessage;//意见反馈
    @BindView(R.id.ll_mine_about_us)
    LinearLayout llAboutUs;//关于我们

    @Override
    public void bindEvent() {
        llMessage.setOnClickListener(this);
        llAboutUs.setOnClickListener(this);
        llYinsi.setOnClickListener(this);
        llTiaokuan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // IDs not listed here are ignored, and only the four rows are registered.
        switch (v.getId()){
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_message://意见反馈
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_yinsi://隐私政策
                // The type extra carries the enum constant's name, and the company and app names
                // from BuildConfig go along with it, as in the launcher's dialog.
                Intent privacyIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                privacyIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                privacyIntent.putExtra("replayCompanyName", BuildConfig.COMPANY);
                privacyIntent.putExtra("replayAppName", BuildConfig.APP_NAME);
                startActivity(privacyIntent);
                break;
            case R.id.ll_mine_tiaokuan://用户协议
                Intent agreementIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                agreementIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                agreementIntent.putExtra("replayCompanyName", BuildConfig.COMPANY);
                agreementIntent.putExtra("replayAppName", BuildConfig.APP_NAME);
                startActivity(agreementIntent);
                break;
        }
    }
}
