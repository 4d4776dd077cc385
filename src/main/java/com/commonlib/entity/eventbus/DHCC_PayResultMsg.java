/*
 * Immutable pair of a numeric pay result and its message, delivered to EventBus subscribers.
 */
package com.commonlib.entity.eventbus;

public class DHCC_PayResultMsg {
    public final int payResult;
    public final String payMsg;

    public DHCC_PayResultMsg(int payResult, String payMsg) {
        this.payResult = payResult;
        this.payMsg = payMsg;
    }
}
