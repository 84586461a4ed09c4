/*
 * Collects an after-sales request for the order passed in the intent: a type picked from a popup,
 * a written explanation and optional images. Each picked image is compressed and uploaded on its
 * own, and each finished upload adds the returned name to images and a display address to urls,
 * which the horizontal image row shows. Submit checks the type and the explanation, builds an
 * ApplyForAfterSales with the comma-joined names, and passes its JSON to the presenter. On success
 * it opens ApplicationAgentSuccessActivity with type 3 and the same order id.
 */
package com.caldara.bringgoods.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.adapter.ImageRcycleAdapter;
import com.caldara.bringgoods.contract.ApplyForAfterSalesContract;
import com.caldara.bringgoods.imageSelect.MultiImageSelector;
import com.caldara.bringgoods.mode.ApplyForAfterSales;
import com.caldara.bringgoods.pop.PopFuleixing;
import com.caldara.bringgoods.presenter.ApplyForAfterSalesPresenter;
import com.caldara.bringgoods.presenter.UploadFile;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.caldara.bringgoods.utlis.Utlis;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 申请售后
 */
public class ApplyForAfterSalesActivity extends BaseActivity implements ApplyForAfterSalesContract.View {
    /**
     * Request code that onActivityResult matches to tell the image picker's result apart from
     * other results.
     */
    private static final int REQUEST_IMAGE = 101;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ed_explain)
    EditText edExplain;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    private ApplyForAfterSalesPresenter presenter;
    private ImageRcycleAdapter adapter;
    /**
     * 上传后返回的图片路径，提交时逗号拼接
     */
    private List<String> images = new ArrayList<>();
    /**
     * Display addresses for the adapter, one per name in images and in the same order; the adapter
     * holds this list by reference.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * 1 仅退款，2 退货退款
     */
    private int kind;

    @Override
    protected int getLayout() {
        return R.layout.activity_apply_for_after_sales;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("申请售后");
        presenter = new ApplyForAfterSalesPresenter(this);
        tvMoney.setText("退款金额：" + getIntent().getStringExtra("money"));
        // The adapter is built on urls itself, so appending to urls and calling
        // notifyDataSetChanged is enough to add a row.
        adapter = new ImageRcycleAdapter(this, urls);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle.setLayoutManager(manager);
        recycle.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_type, R.id.tv_add_image, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                PopFuleixing popFuleixing = new PopFuleixing(this);
                popFuleixing.setPopClickOnSex(str -> {
                    tvType.setText(str);
                    // Any choice other than "仅退款" sets kind to 2; until a choice is made kind
                    // stays 0, which submit rejects.
                    kind = "仅退款".equals(str) ? 1 : 2;
                });
                popFuleixing.showAtLocation(tvType, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_add_image:
                MultiImageSelector selector = MultiImageSelector.create(this);
                selector.showCamera(true);
                // Each pick is limited to 3 images, but results are appended, so several picks add
                // up.
                selector.count(3);
                selector.multi();
                selector.start(this, REQUEST_IMAGE);
                break;
            case R.id.tv_submit:
                String explain = edExplain.getText().toString().trim();
                // The type is checked before the explanation, so with both missing only the type
                // message appears.
                if (kind == 0) {
                    ToastUtils.getInstanc(this).showToast("请选择售后类型");
                    return;
                }
                if (TextUtils.isEmpty(explain)) {
                    ToastUtils.getInstanc(this).showToast("请输入售后说明");
                    return;
                }
                ApplyForAfterSales applyForAfterSales = new ApplyForAfterSales();
                applyForAfterSales.setExplain(explain);
                // Names are joined in the order their uploads finished, which may differ from the
                // order they were picked. For example, uploads of a, b and c finishing as b, a, c
                // give "b,a,c". Uploads still running at submit time are left out.
                applyForAfterSales.setImages(TextUtils.join(",", images));
                applyForAfterSales.setKind(kind);
                applyForAfterSales.setOrderId(getIntent().getStringExtra("orderId"));
                presenter.setApplyForAtrerSales(new Gson().toJson(applyForAfterSales));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and a null intent are ignored.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null) {
            // "select_result" is the key under which the selector returns the picked file paths.
            List<String> paths = data.getStringArrayListExtra("select_result");
            if (paths == null) {
                return;
            }
            for (String path : paths) {
                //压缩后上传
                File file = new File(Utlis.compressImage(path));
                new UploadFile().uploadFile(file, new UploadFile.Upload() {
                    @Override
                    public void success(String name, String url, String json) {
                        // 回调不在主线程
                        runOnUiThread(() -> {
                            images.add(name);
                            urls.add("http://203.0.113.10:31096" + name);
                            adapter.notifyDataSetChanged();
                        });
                    }

                    @Override
                    public void failur() {
                        // A failed upload only shows a toast; nothing is added, and the image must
                        // be picked again.
                        runOnUiThread(() -> ToastUtils.getInstanc(ApplyForAfterSalesActivity.this).showToast("图片上传失败"));
                    }
                });
            }
        }
    }

    @Override
    public void success() {
        // Type 3 marks the after-sales flow for the shared success screen; the agency application
        // sends 1.
        startActivity(new Intent(this, ApplicationAgentSuccessActivity.class)
                .putExtra("type", 3)
                .putExtra("orderId", getIntent().getStringExtra("orderId")));
        finish();
    }

    @Override
    public void fail() {

    }
}
