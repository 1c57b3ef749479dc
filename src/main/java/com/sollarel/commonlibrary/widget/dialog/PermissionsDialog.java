/*
 * Dialog that forwards its four clickable views to a Callback. tv_xieyi and tv_yinsi call onXieyi
 * and onYinsi and leave the dialog open. btn_no and btn_yes dismiss it before calling onNo or
 * onYes.
 */
package com.sollarel.commonlibrary.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.sollarel.commonlibrary.R;

/**
 * 隐私政策与用户协议同意弹框
 */
public class PermissionsDialog extends Dialog {
    private final Callback callback;

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permissions);
        findViewById(R.id.tv_xieyi).setOnClickListener(v -> callback.onXieyi());
        findViewById(R.id.tv_yinsi).setOnClickListener(v -> callback.onYinsi());
        findViewById(R.id.btn_no).setOnClickListener(v -> {
            // Dismissing first means the dialog is gone before the callback can finish the
            // activity or open another page.
            dismiss();
            callback.onNo();
        });
        findViewById(R.id.btn_yes).setOnClickListener(v -> {
            dismiss();
            callback.onYes();
        });
    }

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }
}
