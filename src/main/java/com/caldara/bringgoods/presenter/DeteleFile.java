/*
 * Deletes background images with an HTTP DELETE. It calls view.removeFile() when the response code
 * equals Constants.SUCCESS_CODE and view.fail() for any other code. The fial callback also maps to
 * view.fail().
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.RomeFileContract;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.zhouyou.http.EasyHttp;

public class DeteleFile implements RomeFileContract.Presenter {
    private RomeFileContract.View view;

    public DeteleFile(RomeFileContract.View view) {
        this.view = view;
    }

    @Override
    public void removeFile(String imageIds) {
        // imageIds goes into the path unencoded as one string and the request carries no body.
        // Every id to delete must therefore already be inside that string.
        EasyHttp.delete("http://203.0.113.10:31096/app/user/background/images/"+imageIds)
                .execute(new BaseCallBack()
                        .reulst(new DataInfo() {
                            @Override
                            public void setinfo(String result) {
                                if (GsonUtils.getCode(result)==Constants.SUCCESS_CODE.intValue())
                                    view.removeFile();
                                else
                                    view.fail();
                            }

                            @Override
                            public void fial(String error) {
                                view.fail();
                            }
                        }));
    }
}
