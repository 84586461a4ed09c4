/*
 * Handles the actions on one sampling order: loading its details, agreeing or disagreeing, posting
 * send and service-examination data, rejecting or confirming, and fetching contact details. Each
 * method fires one HTTP request whose verb and body vary, then calls the matching view method on a
 * success code. A non-success code leaves the view uncalled, and every fial path calls view.fail.
 * Only getSampling and getHrXinxi parse the payload, into CjSampling and Hxlxfs.
 */
package com.caldara.bringgoods.presenter;

import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.contract.SamplingContract;
import com.caldara.bringgoods.mode.CjSampling;
import com.caldara.bringgoods.mode.Hxlxfs;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.zhouyou.http.EasyHttp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CJ商家口的Presenter
 */
public class SamplingPresenter implements SamplingContract.Presenter {
    private SamplingContract.View view;

    public SamplingPresenter(SamplingContract.View view) {
        this.view = view;
    }

    @Override
    public void getSampling(String id) {
        // Details come back as a CjSampling bean built from the data part. With a non-success
        // code, getSampling is never called on the view.
        EasyHttp.get("http://203.0.113.10:31096/app/obtaining/order/store/detail/" + id).execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                if (GsonUtils.getCode(data) == Constants.SUCCESS_CODE) {
                    view.getSampling(GsonUtils.getBean(GsonUtils.getData(data), CjSampling.class));
                }
            }

            @Override
            public void fial(String data) {
                view.fail();
            }
        }));
    }

    @Override
    public void getWtgOrder(String id, String name) {
        // Unlike the other actions, this body is built here from the two arguments, so the caller
        // supplies plain values rather than JSON.
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("name", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The path ends without an id, so the order is identified only by the id field in the JSON
        // body.
        EasyHttp.put("http://203.0.113.10:31096/app/obtaining/order/disagree/").upJson(object.toString()).execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                if (GsonUtils.getCode(data) == Constants.SUCCESS_CODE) {
                    view.setWtg();
                }
            }

            @Override
            public void fial(String data) {
                view.fail();
            }
        }));
    }

    @Override
    public void getTgOrder(String id) {
        // Agreement needs only the id, sent in the path of a PUT with no body.
        EasyHttp.put("http://203.0.113.10:31096/app/obtaining/order/agree/" + id).execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                if (GsonUtils.getCode(data) == Constants.SUCCESS_CODE) {
                    view.setTg();
                }
            }

            @Override
            public void fial(String data) {
                view.fail();
            }
        }));
    }

    @Override
    public void getSendStor(String json) {
        // The send details arrive as a prepared JSON string and are posted unchanged. The response
        // data is ignored, and only setSendStor signals completion.
        EasyHttp.post("http://203.0.113.10:31096/app/obtaining/order/store/send").upJson(json).execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                if (GsonUtils.getCode(data) == Constants.SUCCESS_CODE) {
                    view.setSendStor();
                }
            }

            @Override
            public void fial(String data) {
                view.fail();
            }
        }));
    }

    @Override
    public void getCsSH(String json) {
        EasyHttp.put("http://203.0.113.10:31096/app/obtaining/order/store/examine/service").upJson(json).execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                if (Constants.SUCCESS_CODE == GsonUtils.getCode(data)) {
                    view.setCsSH();
                }
            }

            @Override
            public void fial(String data) {
                view.fail();
            }
        }));
    }

    @Override
    public void getCsJgSh(String json) {
        // This call and the service-examination call both PUT caller-built JSON. They differ only
        // in path and in the view method they call.
        EasyHttp.put("http://203.0.113.10:31096/app/obtaining/order/store/take/disagree").upJson(json).execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                if (Constants.SUCCESS_CODE == GsonUtils.getCode(data)) {
                    view.setCsJgSh();
                }
            }

            @Override
            public void fial(String data) {
                view.fail();
            }
        }));
    }

    @Override
    public void getCsQdSh(String id) {
        // Confirmation is a bodiless POST with the id in the path, whereas agreement uses PUT.
        EasyHttp.post("http://203.0.113.10:31096/app/obtaining/order/store/confirm/" + id).execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                if (Constants.SUCCESS_CODE == GsonUtils.getCode(data)) {
                    view.setCsQdSh();
                }
            }

            @Override
            public void fial(String data) {
                view.fail();
            }
        }));
    }

    @Override
    public void getHrXinxi(String json) {
        // The contact lookup posts the caller's JSON and parses data into Hxlxfs for setHrLxfs.
        EasyHttp.post("http://203.0.113.10:31096/app/user/celebrity/contact").upJson(json).execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                if (GsonUtils.getCode(data) == Constants.SUCCESS_CODE) {
                    view.setHrLxfs(GsonUtils.getBean(GsonUtils.getData(data), Hxlxfs.class));
                }
            }

            @Override
            public void fial(String data) {
                view.fail();
            }
        }));
    }
}
