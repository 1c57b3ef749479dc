/*
 * Base Fragment that inflates the layout from onSetLayoutId without attaching it to the container.
 * It binds ButterKnife fields to that view, then calls initView and bindEvent before returning it.
 */
package com.sollarel.commonlibrary.base;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(onSetLayoutId(), container, false);
        // Binding first means annotated fields are already set when initView reads them.
        ButterKnife.bind(this, view);
        initView();
        bindEvent();
        return view;
    }

    public void skipAct(Class<?> clz) {
        startActivity(new Intent(getActivity(), clz));
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();
}
