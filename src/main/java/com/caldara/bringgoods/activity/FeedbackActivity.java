/*
 * Submits user feedback with a type chosen from a list sent by the server. initData asks the
 * presenter for the types. Only when setFeedType receives them is the selection pop-up built, and
 * its callback stores the chosen type. Submitting needs both a type and non-empty text, and sends
 * type, content and the logged-in user id. setFeedback then shows a confirmation and closes the
 * screen.
 */
package com.caldara.bringgoods.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.contract.FeedbackContract;
import com.caldara.bringgoods.pop.PopFeedbackType;
import com.caldara.bringgoods.presenter.FeedbackPresenter;
import com.caldara.bringgoods.utlis.ToastUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity implements FeedbackContract.View {
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ed_content)
    EditText edContent;
    private FeedbackPresenter presenter;
    private PopFeedbackType popFeedbackType;
    /**
     * The chosen feedback type stays null until the pop-up callback sets it, and submission is
     * blocked while it is empty.
     */
    private String type;

    @Override
    protected int getLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("意见反馈");
        presenter = new FeedbackPresenter(this);
    }

    @Override
    protected void initData() {
        presenter.getFeedType();
    }

    @OnClick({R.id.tv_type, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                // Before the type list arrives, or if it came back null, tapping the type field
                // does nothing.
                if (popFeedbackType != null) {
                    popFeedbackType.showAtLocation(tvType, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tv_submit:
                String content = edContent.getText().toString().trim();
                // The type is checked before the content, so when both are missing the user is
                // asked for the type first.
                if (TextUtils.isEmpty(type)) {
                    ToastUtils.getInstanc(this).showToast("请选择反馈类型");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.getInstanc(this).showToast("请输入反馈内容");
                    return;
                }
                // The body sent to the presenter is {"type":type,"content":content,"userId":id},
                // with the id taken from MyApplication.getLoginUser().
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("type", type);
                    jsonObject.put("content", content);
                    jsonObject.put("userId", MyApplication.getLoginUser().getUserId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                presenter.getFeedback(jsonObject.toString());
                break;
        }
    }

    @Override
    public void setFeedType(List<String> types) {
        if (types != null) {
            // Each non-null reply builds a new pop-up, which replaces any earlier one and its
            // callback.
            popFeedbackType = new PopFeedbackType(this, types);
            popFeedbackType.setBackData(string -> {
                type = string;
                tvType.setText(string);
            });
        }
    }

    @Override
    public void setFeedback() {
        ToastUtils.getInstanc(this).showToast("提交成功");
        finish();
    }

    @Override
    public void fail() {

    }
}
