// Stand-in for the uni mini-program SDK's callback type.
package io.dcloud.common.DHInterface;

public interface ICallBack {
    Object onCallBack(int code, Object data);
}
