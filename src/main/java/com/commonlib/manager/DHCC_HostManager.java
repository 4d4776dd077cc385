/*
 * Eagerly created singleton, reached through a(), that owns one DHCC_HostEntity returned by b();
 * changing its type field changes it for every caller.
 */
package com.commonlib.manager;

import com.commonlib.entity.DHCC_HostEntity;

public class DHCC_HostManager {
    private static final DHCC_HostManager INSTANCE = new DHCC_HostManager();
    private final DHCC_HostEntity host = new DHCC_HostEntity();

    public static DHCC_HostManager a() {
        return INSTANCE;
    }

    public DHCC_HostEntity b() {
        return host;
    }
}
