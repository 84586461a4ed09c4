/*
 * Loads the benefits for a store level with a GET whose last path segment is that level, maps the
 * data field onto a ManufacturerGrade and passes it to view.setManufacturerGrade. A transport
 * failure calls view.fail.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.ManufacturerGradeContract;
import com.caldara.bringgoods.mode.ManufacturerGrade;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.zhouyou.http.EasyHttp;

public class ManufacturerGradePresenter implements ManufacturerGradeContract.Presenter {
    private ManufacturerGradeContract.View view;

    public ManufacturerGradePresenter(ManufacturerGradeContract.View view) {
        this.view = view;
    }

    @Override
    public void getManufactureGrade(int level) {
        // level is an int, so concatenation writes its decimal digits into the path; level 3 ends
        // the path with /3.
        EasyHttp.get("http://203.0.113.10:31096/config/store/level/benefit/"+level)
                .execute(new BaseCallBack().reulst(new DataInfo() {
                    @Override
                    public void setinfo(String response) {
                        if (GsonUtils.getCode(response) == Constants.SUCCESS_CODE){
                            // The data field is handed to getBean as a JSON string and mapped onto
                            // ManufacturerGrade's fields by name.
                            ManufacturerGrade manufacturerGrade = GsonUtils.getBean(GsonUtils.getData(response), ManufacturerGrade.class);
                            view.setManufacturerGrade(manufacturerGrade);
                        }
                    }

                    @Override
                    public void fial(String error) {
                        view.fail();
                    }
                }));
    }
}
