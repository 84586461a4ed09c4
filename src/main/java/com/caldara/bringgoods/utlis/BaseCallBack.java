/*
 * Adapts EasyHttp's String callback to DataInfo. Callers create one, attach a DataInfo with reulst
 * and pass it to execute.
 */
package com.caldara.bringgoods.utlis;

import com.caldara.bringgoods.contract.DataInfo;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * Hands the raw response body to DataInfo.setinfo, whatever its code, and a failed request to
 * DataInfo.fial.
 */
public class BaseCallBack extends CallBack<String> {

    private DataInfo dataInfo;

    /**
     * Returns this so the call can be chained inside execute, as GhPresenter does.
     */
    public BaseCallBack reulst(DataInfo dataInfo) {
        this.dataInfo = dataInfo;
        return this;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(ApiException e) {
        // Without a DataInfo, errors and answers are dropped.
        if (dataInfo != null) {
            dataInfo.fial(e.getMessage());
        }
    }

    @Override
    public void onSuccess(String body) {
        if (dataInfo != null) {
            dataInfo.setinfo(body);
        }
    }
}
