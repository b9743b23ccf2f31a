/* Stand-in for the login SDK, which no registry serves (see README): logout result. */
package com.ali.auth.third.login.callback;

public interface LogoutCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
