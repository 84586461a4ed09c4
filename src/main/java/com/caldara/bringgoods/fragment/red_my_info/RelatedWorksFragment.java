/*
 * Shows a list of WorkBean works through OpusListPresenter, either for the logged-in user (mode 1)
 * or, when the "type" argument is 1, for the id passed in the arguments (mode 2), in which case
 * the add button is hidden. The list is loaded in onCreateView, again on each onResume, and after
 * AddWorksActivity returns with result code 5010. A loading dialog is shown before each of the
 * onCreateView and onActivityResult loads and closed by setList or fail. When built with a
 * WrapContentHeightViewPager, the fragment registers its view at position 1 of that pager.
 */
package com.caldara.bringgoods.fragment.red_my_info;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.red_my.AddWorksActivity;
import com.caldara.bringgoods.adapter.MyRelatedWorks;
import com.caldara.bringgoods.contract.OpusListContract;
import com.caldara.bringgoods.dialog.LoadingDialog;
import com.caldara.bringgoods.fragment.BaseFragment;
import com.caldara.bringgoods.mode.WorkBean;
import com.caldara.bringgoods.presenter.OpusListPresenter;
import com.caldara.bringgoods.view.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的作品
 */
public class RelatedWorksFragment extends BaseFragment implements OpusListContract.View {


    @BindView(R.id.listview)
    ListView listview;
    private OpusListPresenter presenter;
    @BindView(R.id.add)
    TextView add;
    private List<WorkBean> list = new ArrayList<>();
    private int type = 0;//传入的参数 1不可编辑
    /**
     * Null when the no-argument constructor is used; only then is the pager registration skipped.
     */
    private WrapContentHeightViewPager pager;

    public RelatedWorksFragment(WrapContentHeightViewPager pager) {
        this.pager = pager;
    }

    public RelatedWorksFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume with the same mode rules as initData, so the list also updates
        // after returning from another screen; this path shows no loading dialog.
        if (type != 1) {
            presenter.getList(MyApplication.getLoginUser().getUserId(), 1);
        } else {
            if (getArguments() != null) {
                presenter.getList(getArguments().getString("id"), 2);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_related_works, container, false);
        ButterKnife.bind(this, inflate);
        // type must be read before initView, because the adapter is built with it and the add
        // button is hidden from it.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        if (type == 1) {
            add.setVisibility(View.GONE);
        }
        if (pager != null) {
            // Hands the inflated view to the pager as the one at position 1.
            pager.setObjectForPosition(inflate, 1);
        }
        // The dialog is created before initData, which shows it right away.
        dialog = new LoadingDialog.Builder(getContext()).create();
        initView();
        initData();
        return inflate;
    }

    private MyRelatedWorks<WorkBean> adapter;
    private Dialog dialog;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initData() {
        dialog.show();
        // In mode 2 with no arguments, no request is sent, so the dialog shown above stays open.
        if (type != 1) {
            presenter.getList(MyApplication.getLoginUser().getUserId(), 1);
        } else {
            if (getArguments() != null) {
                presenter.getList(getArguments().getString("id"), 2);
            }
        }
    }

    private void initView() {
        adapter = new MyRelatedWorks<>(list, getActivity(), type);
        listview.setAdapter(adapter);
        presenter = new OpusListPresenter(this);
    }

    @Override
    public void setList(List<WorkBean> workBeans) {
        dialog.dismiss();
        // The list is cleared before the null check, so a null result empties the screen instead
        // of keeping old rows.
        list.clear();
        if (workBeans != null) {
            list.addAll(workBeans);
        }
        adapter.notifyDataSetChanged();
        // The add button's label depends on whether any works are shown.
        if (list.size() == 0) {
            add.setText("添加作品");
        } else {
            add.setText("继续添加作品");
        }

    }

    @Override
    public void fail() {
        dialog.dismiss();

    }

    @OnClick(R.id.add)
    public void onViewClicked() {
        // Request code 5010 is the one onActivityResult checks for.
        startActivityForResult(new Intent(getActivity(), AddWorksActivity.class), 5010);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when both the request code and the result code are 5010, and only in the
        // logged-in user's mode.
        if (requestCode == 5010 && resultCode == 5010) {
            dialog.show();
            if (type != 1) {
                presenter.getList(MyApplication.getLoginUser().getUserId(), 1);
            }
        }
    }
}
