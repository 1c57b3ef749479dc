/*
 * Home screen with no layout of its own. It places a new MineMainFragment into the window's
 * content container.
 */
package com.sollarel.vtbnote.ui.mime.main;

import android.os.Bundle;

import com.sollarel.commonlibrary.base.BaseActivity;
import com.sollarel.vtbnote.ui.mime.main.fra.MineMainFragment;

/**
 * 主页
 */
public class MainActivity extends BaseActivity<Object> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentManager().beginTransaction().replace(android.R.id.content, MineMainFragment.newInstance()).commit();
    }
}
