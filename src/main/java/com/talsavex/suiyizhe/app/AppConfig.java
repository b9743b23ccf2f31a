/*
 * Holds the server base address and the three query addresses that the first three web tabs load.
 */
package com.talsavex.suiyizhe.app;

public class AppConfig {
    public static final String Server_Url = "https://www.shop-portal.example/index.php";
    public static final String Fragment1_Url = Server_Url+"?r=index/wap";
    public static final String Fragment2_Url = Server_Url+"?r=index/r";
    public static final String  Fragment3_Url = Server_Url+"?r=p/wap&u=492331";

}
