/*
 * Shows a modal dialog with rich text whose links can be tapped, and reports the user's choice
 * through FXCallback. The constructor binds views, fills text, then wires listeners, in that
 * order, because the later steps use the views found by initView. The ok button reports true and
 * cancel reports false, each then dismissing. setListener must be called before any button is
 * tapped.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ahlzaabb.zbw.R;

public class FXAlertDialog extends Dialog {

    private Context context;
    private Button btn_ok,btn_cancel;
    private TextView tv_content,tv_title;
    private SpannableString ss;
    private FXCallback fxCallback;
    private boolean isAgree;
    public void setListener(FXCallback fxCallback) {
        this.fxCallback = fxCallback;
    }

    public FXAlertDialog(Context context, SpannableString ss, boolean isAgree) {
        super(context, R.style.Theme_CustomDialog);
        // The back key and outside taps can't close the dialog, so only the two buttons end it and
        // a result is reported.
        setCancelable(false);
        this.getWindow().getDecorView().setPadding(0,0,0,0);
        this.setContentView(R.layout.fx_dialog_content);
        this.context = context;
        this.ss = ss;
        this.isAgree = isAgree;
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        btn_ok = findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = findViewById(R.id.fx_btn_realname_next);
        tv_content = findViewById(R.id.fx_tv_new_rule);
        tv_title = findViewById(R.id.fx_id_real_tip);
    }

    private void initData() {
        // When isAgree is false, the title and button labels are replaced with fixed text;
        // otherwise the layout's own labels stay.
        if (!isAgree) {
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }
        tv_content.setText(ss);
        // Without LinkMovementMethod, clickable spans in ss would not respond to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent() {
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fxCallback.onResult(true);
                dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fxCallback.onResult(false);
                dismiss();
            }
        });
    }

}
