/*
 * Sends a POST carrying a caller-given id and passes the reply to the view. When the response code
 * equals Constants.SUCCESS_CODE, the data part is decoded as an Hxlxfs bean for view.setCsLxfs.
 * Any other code, and the fial callback, both end in view.fail().
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.CsLxfsContract;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.mode.Hxlxfs;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.zhouyou.http.EasyHttp;

public class CsLxfsPresenter implements CsLxfsContract.Presenter {

    private CsLxfsContract.View view;

    public CsLxfsPresenter(CsLxfsContract.View view) {
        this.view = view;
    }

    @Override
    public void getCsLxfs(String id) {
        // The id is concatenated into the path unencoded and no body is sent. A null id becomes
        // the text "null" in the path.
        EasyHttp.post("http://203.0.113.10:31096/app/user/store/contact/"+id)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String result) {
                        if (GsonUtils.getCode(result) == Constants.SUCCESS_CODE.intValue())
                            view.setCsLxfs(GsonUtils.getBean(GsonUtils.getData(result), Hxlxfs.class));
                        else
                            view.fail();
                    }

                    @Override
                    public void fial(String result) {
                        view.fail();
                    }
                }));
    }
}
