package com.commonlib.manager;

import org.greenrobot.eventbus.EventBus;

public class DHCC_EventBusManager {
    private static final DHCC_EventBusManager INSTANCE = new DHCC_EventBusManager();

    public static DHCC_EventBusManager a() {
        return INSTANCE;
    }

    public void a(Object event) {
        EventBus.getDefault().post(event);
    }
}
