/*
 * Holds a host type that any caller may change, DEBUG by default, and a fixed localhost host.
 */
package com.commonlib.entity;

public class DHCC_HostEntity {
    public String type = "DEBUG";

    public String getType() {
        return type;
    }

    public String getHost() {
        return "http://localhost";
    }
}
