package com.sollarel.vtbnote.ui.mime.launcher;

/**
 * Splits the launch screen into a navigating view and an initialising presenter.
 */
public interface LauncherContract {
    interface View {
        void toMain();

        void hideLoading();
    }

    interface Presenter {
        void initWithPermissions();
    }
}
