// Stand-in for the channel's login and payment SDK (a sign-in and billing service, not rebuilt
// here): the callbacks through which the SDK reports its results.
package com.el.sdk.interfaces;

import com.el.sdk.bean.CpuserDao;

public interface SDKDockingInterface {

    void sdk_initOnSuccess(int code);

    void sdk_loginOnSuccess(CpuserDao udao);

    void sdk_releOnsuccess(int code);

    void sdk_loginoutOnsuccess(int code);

    void sdk_payOnsuccess(int code, String orderid, String monery);
}
