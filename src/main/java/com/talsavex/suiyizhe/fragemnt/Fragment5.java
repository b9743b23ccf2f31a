/*
 * Account tab that shows the stored nick and avatar and sends taps on the header, three menu rows
 * and the logout button through one click handler. Login state lives only in App's stored nick and
 * avatar URL: SetLoginIn writes them and updates the views, and SetLoginOut clears them. Opening
 * orders or cart first runs the Alibc login dialog when the nick is empty, and goes on to the page
 * only after a successful login. Header taps are limited to one login attempt every two seconds.
 */
package com.talsavex.suiyizhe.fragemnt;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.login.callback.LogoutCallback;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.adapter.login.AlibcLogin;
import com.alibaba.baichuan.android.trade.callback.AlibcLoginCallback;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.model.TradeResult;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage;
import com.talsavex.suiyizhe.MainActivity;
import com.talsavex.suiyizhe.R;
import com.talsavex.suiyizhe.activity.AboutUsActivity;
import com.talsavex.suiyizhe.app.App;
import com.talsavex.suiyizhe.utils.Img_Tools;
import com.talsavex.suiyizhe.utils.NToast;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class Fragment5 extends BaseFragment implements View.OnClickListener {

    public TextView user_name;
    public ImageView user_header;
    public Button logout_bt;
    /**
     * Time of the last accepted header tap in milliseconds; 0 means there has been no tap yet.
     */
    private long lastClickTime = 0;



    /**
     * This copy is replaced in onCreateView by getActivity, so both construction paths end with
     * the same activity.
     */
    public Fragment5(MainActivity Activity) {
        mActivity = Activity;
    }

    /** Used by the system when it restores this fragment. */
    public Fragment5() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fragment the system restored got no activity through its constructor.
        mActivity = (MainActivity) getActivity();
        PageView = inflater.inflate(R.layout.fragment5,container,false);
        user_name = PageView.findViewById(R.id.user_name);
        user_header = PageView.findViewById(R.id.user_header_icon);
        logout_bt = PageView.findViewById(R.id.login_out);
        // The fragment is the listener for all five views, and onClick dispatches by view id.
        logout_bt.setOnClickListener(this);
        user_header.setOnClickListener(this);
        PageView.findViewById(R.id.mine_line1).setOnClickListener(this);
        PageView.findViewById(R.id.mine_line2).setOnClickListener(this);
        PageView.findViewById(R.id.mine_line3).setOnClickListener(this);
        initData();
        return PageView;
    }
    public void initData(){
        // The avatar URL decides whether a user is shown; when it is empty, the views keep what
        // the layout gives them.
        if(!App.Get_taoke_token(App.AVATAR_URL).equals("")){
            user_name.setText(App.Get_taoke_token(App.TAOUSER_NICK));
            Img_Tools.img_bind(user_header, App.Get_taoke_token(App.AVATAR_URL), 1);
            logout_bt.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mine_line1:
                showMyOrdersPage();
                break;
            case R.id.mine_line2:
                showMyCartPage();
                break;
            case R.id.mine_line3:
                // Started through mActivity, which onCreateView set from getActivity.
                mActivity.startActivity(new Intent(mActivity, AboutUsActivity.class));
                break;
            case R.id.login_out:
                login_out();
                break;
            case R.id.user_header_icon:
                Click_User_Icon();
                break;
            default:
                break;
        }
    }

    /**
     * Every login check in this app compares against the empty string, so clearing both values
     * reads as logged out.
     */
    private void SetLoginOut() {
        App.Set_taoke_token(App.AVATAR_URL,"");
        App.Set_taoke_token(App.TAOUSER_NICK,"");
        logout_bt.setVisibility(View.GONE);
        user_name.setText(R.string.click_icon_login);
        user_header.setImageResource(R.mipmap.default_user_icon);
    }

    /**
     * The session is saved before the views change, so the splash screen and later checks see the
     * logged-in nick.
     */
    private void SetLoginIn(Session session) {
        App.Set_taoke_token(App.AVATAR_URL,session.avatarUrl);
        App.Set_taoke_token(App.TAOUSER_NICK,session.nick);
        logout_bt.setVisibility(View.VISIBLE);
        user_name.setText(session.nick);
        Img_Tools.img_bind(user_header,session.avatarUrl,1);
    }
    public void showMyOrdersPage() {

        // Only the nick is checked here, while initData checks the avatar URL.
        if(App.Get_taoke_token(App.TAOUSER_NICK).equals("")){
            AlibcLogin alibcLogin = AlibcLogin.getInstance();
            alibcLogin.showLogin(mActivity, new AlibcLoginCallback() {
                @Override
                public void onSuccess() {

                    //显示授权后昵称
                    Session session = AlibcLogin.getInstance().getSession();
                    SetLoginIn(session);
                    // The session is saved before the page opens, so a later tap skips the login
                    // step.
                    Go_To_Orders_Page();
                }

                // A failed login leaves the stored state unchanged and opens no page.
                @Override
                public void onFailure(int code, String msg) {

                }
            });
        }else {
            Go_To_Orders_Page();
        }
    }

    private void Go_To_Orders_Page() {
        Map<String, String> exParams = new HashMap<>();
        AlibcBasePage alibcBasePage = new AlibcMyOrdersPage(0,true);
        // Unlike Fragment4, this passes no WebView or web clients, and the taoke params are null.
        AlibcTrade.show(mActivity, alibcBasePage, new AlibcShowParams(OpenType.H5, false), null, exParams, new DemoTradeCallback());

    }

    private void showMyCartPage() {

        // Same login-then-continue pattern as showMyOrdersPage, ending in GoToCart.
        if(App.Get_taoke_token(App.TAOUSER_NICK).equals("")){
            AlibcLogin alibcLogin = AlibcLogin.getInstance();
            alibcLogin.showLogin(mActivity, new AlibcLoginCallback() {
                @Override
                public void onSuccess() {

                    //显示授权后昵称
                    Session session = AlibcLogin.getInstance().getSession();
                    SetLoginIn(session);
                    GoToCart();
                }

                @Override
                public void onFailure(int code, String msg) {

                }
            });
        }else {
            GoToCart();
        }
    }

    private void GoToCart() {
        Map<String, String> exParams = new HashMap<>();
        AlibcBasePage shopPage = new AlibcMyCartsPage();
        // The same cart page that Fragment4 embeds, requested here without a WebView.
        AlibcTrade.show(mActivity, shopPage, new AlibcShowParams(OpenType.H5, false), null, exParams, new DemoTradeCallback());
    }

    /**
     * Example: the first tap at time t records t; a tap at t+1500 ms only shows a toast; a tap at
     * t+2500 ms may start login and records the new time.
     */
    private void Click_User_Icon() {

        // A tap by a logged-in user still records the time, so the two-second window applies even
        // when no login starts.
        if (lastClickTime <= 0) {
           if(App.Get_taoke_token(App.TAOUSER_NICK).equals(""))
               login();
            lastClickTime = System.currentTimeMillis();
        }
        else{
            long elapsedTime =System.currentTimeMillis() - lastClickTime;
            // Early taps return without updating lastClickTime, so the window is measured from the
            // last accepted tap, not the last tap.
            if(elapsedTime<2000){
                NToast.shortToast(mActivity,"在登录中....");
                return;
            }
            // Once 2 s or more have passed, the tap counts as a first tap again.
            if(App.Get_taoke_token(App.TAOUSER_NICK).equals(""))
                login();
            lastClickTime = System.currentTimeMillis();
        }
    }
    public void login() {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(mActivity,new TaoBao_LoginCallback());
    }
    /**
     * Used only for header-tap login. Unlike the orders and cart callbacks, it shows a toast on
     * failure and opens no page afterwards.
     */
    public class TaoBao_LoginCallback implements AlibcLoginCallback{

        @Override
        public void onSuccess() {
            //显示授权后昵称
            Session session = AlibcLogin.getInstance().getSession();
            SetLoginIn(session);
        }
        @Override
        public void onFailure(int code, String msg) {
            Toast.makeText(mActivity,"登陆失败",Toast.LENGTH_LONG).show();

        }
    }

    private void login_out() {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        // Local state is cleared only after the SDK confirms logout; on failure the stored nick
        // and avatar stay.
        alibcLogin.logout(mActivity, new LogoutCallback() {

            @Override
            public void onSuccess() {
                //登出后昵称为空
                SetLoginOut();
                Toast.makeText(mActivity, "退出登录成功",Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(mActivity, "退出登录失败 ",Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Shared callback for the orders and cart pages that ignores both results.
     */
    public class DemoTradeCallback implements AlibcTradeCallback {
        @Override
        public void onTradeSuccess(TradeResult tradeResult) {

        }

        @Override
        public void onFailure(int errCode, String errMsg) {

        }
    }
}
