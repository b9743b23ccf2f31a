/*
 * Splash screen that waits half a second after creation and then routes the user. An empty stored
 * nick opens the Alibc login dialog; otherwise it goes straight to MainActivity. A successful
 * login stores the session's avatar URL and nick through App before moving on.
 */
package com.talsavex.suiyizhe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.android.trade.adapter.login.AlibcLogin;
import com.alibaba.baichuan.android.trade.callback.AlibcLoginCallback;
import com.talsavex.suiyizhe.MainActivity;
import com.talsavex.suiyizhe.R;
import com.talsavex.suiyizhe.app.App;

public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The stored nick is the only login marker checked here, and Get_taoke_token
                // returns an empty string when nothing was saved.
                if(App.Get_taoke_token(App.TAOUSER_NICK).equals(""))
                    login();
                else
                    jumpNextPage();
            }
        },500);
    }

    public void jumpNextPage(){
        Intent intent = new Intent(this,MainActivity.class);
        this.startActivity(intent);
        // Finishing removes the splash from the back stack, so Back in MainActivity does not
        // return here.
        this.finish();
    }

    public void login(){
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(this, new AlibcLoginCallback() {
            @Override
            public void onSuccess() {
                Session session = AlibcLogin.getInstance().getSession();
                App.Set_taoke_token(App.AVATAR_URL, session.avatarUrl);
                App.Set_taoke_token(App.TAOUSER_NICK,session.nick);
                Toast.makeText(SplashActivity.this, "登录成功 ",Toast.LENGTH_LONG).show();
                jumpNextPage();
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed login still moves on, with the nick left unsaved.
                jumpNextPage();
            }
        });
    }


}
