/* Stand-in for the login SDK, which no registry serves (see README): the logged-in account. */
package com.ali.auth.third.core.model;

public class Session {
    public String nick;
    public String avatarUrl;
}
