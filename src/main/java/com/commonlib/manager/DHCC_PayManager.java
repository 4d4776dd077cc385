package com.commonlib.manager;

public class DHCC_PayManager {
    public static String a = "wx_APP_ID";
}
