/*
 * Base Activity that keeps itself in mContext, holds an optional presenter of type P set through
 * createPresenter, and runs the initView and bindEvent hooks each time a layout resource is set.
 * Subclasses override those hooks and onClick, which are empty here.
 */
package com.sollarel.commonlibrary.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

/**
 * Activity基类
 */
public abstract class BaseActivity<P> extends Activity implements View.OnClickListener {
    protected Context mContext;
    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The hooks run only after inflation, so they can find views. The setContentView(View)
        // overloads are not overridden and do not call them.
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void hideLoadingDialog() {
        // 没有显示中的加载框
    }

    public void initView() {
    }

    public void bindEvent() {
    }

    @Override
    public void onClick(View v) {
    }
}
