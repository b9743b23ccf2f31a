/* Stand-in for the login SDK, which no registry serves (see README): the login page, built in code. The typed nick
 * and avatar URL become the session; back ends the login as failed. */
package com.ali.auth.third.ui.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.baichuan.android.trade.adapter.login.AlibcLogin;

public class BaseWebViewActivity extends Activity {
    private EditText nick;
    private EditText avatarUrl;

    static void goBack(BaseWebViewActivity activity) {
        activity.finishLogin(RESULT_CANCELED, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        Button back = new Button(this);
        back.setText("返回");
        back.setOnClickListener(new ActivityClickListener(this));
        nick = new EditText(this);
        nick.setHint("nick");
        avatarUrl = new EditText(this);
        avatarUrl.setHint("avatar URL");
        Button login = new Button(this);
        login.setText("登录");
        login.setOnClickListener(v -> {
            Session session = AlibcLogin.getInstance().getSession();
            session.nick = nick.getText().toString();
            session.avatarUrl = avatarUrl.getText().toString();
            finishLogin(RESULT_OK, new Intent().putExtra("result", "登录成功"));
        });
        page.addView(back);
        page.addView(nick);
        page.addView(avatarUrl);
        page.addView(login);
        setContentView(page);
    }

    @Override
    public void onBackPressed() {
        finishLogin(RESULT_CANCELED, null);
    }

    private void finishLogin(int resultCode, Intent data) {
        setResult(resultCode, data);
        CallbackContext.onActivityResult(CallbackContext.LOGIN_REQUEST_CODE, resultCode, data);
        finish();
    }
}
