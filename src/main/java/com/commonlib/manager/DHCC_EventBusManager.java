/*
 * Eagerly created singleton that hands every event to greenrobot EventBus's default bus, so
 * subscribers registered there, as the tests do, receive it.
 */
package com.commonlib.manager;

import org.greenrobot.eventbus.EventBus;

public class DHCC_EventBusManager {
    private static final DHCC_EventBusManager INSTANCE = new DHCC_EventBusManager();

    public static DHCC_EventBusManager getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
