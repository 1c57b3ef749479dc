/*
 * Launch presenter that calls Share's getAppConfigData, then tells the view to hide loading and go
 * to the main page, in that order.
 */
package com.sollarel.vtbnote.ui.mime.launcher;

import com.sollarel.commonlibrary.utils.Share;

public class LauncherPresenter implements LauncherContract.Presenter {
    private final LauncherContract.View view;

    public LauncherPresenter(LauncherContract.View view) {
        this.view = view;
    }

    @Override
    public void initWithPermissions() {
        Share.getInstance().getAppConfigData();
        view.hideLoading();
        view.toMain();
    }
}
