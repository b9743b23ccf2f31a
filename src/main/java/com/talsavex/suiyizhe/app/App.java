/*
 * Application subclass that starts the Alibc trade SDK and xUtils, and keeps a static reference to
 * itself so the static helpers can reach SharedPreferences. Each value is stored in its own
 * preferences file named after its key, under that same key.
 */
package com.talsavex.suiyizhe.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

import org.xutils.x;

public class App extends Application {
    public static String TAOUSER_NICK = "nike";
    public static String AVATAR_URL ="avatarurl";
    private static App application;

    @Override
    public void onCreate() {
        super.onCreate();
        initAlibabaSDK();
        application = this;
        x.Ext.init(application);

    }

    private void initAlibabaSDK() {
        AlibcTradeSDK.asyncInit(this, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(application,"淘宝登陆初始化失败",Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static String Get_taoke_token(String name){
        SharedPreferences mSp = App.application.getSharedPreferences(name, Context.MODE_PRIVATE);
        // Returns an empty string for a key that was never set, which callers across the app read
        // as logged out.
        return mSp.getString(name,"");
    }

    public static boolean Set_taoke_token(String name,String token){
        SharedPreferences mSp = App.application.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSp.edit();
        editor.putString(name,token);
        // commit writes synchronously and returns whether the write succeeded.
        return editor.commit();
    }
}
