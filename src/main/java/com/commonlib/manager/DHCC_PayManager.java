/*
 * Exposes wxAppId as a public static field that any code may reassign.
 */
package com.commonlib.manager;

public class DHCC_PayManager {
    public static String wxAppId = "wx_APP_ID";
}
