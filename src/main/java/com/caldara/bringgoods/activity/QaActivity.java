/*
 * Shows the help-centre question list and opens a detail screen for a tapped entry. initView binds
 * views, creates the presenter and attaches the adapter. initData then asks the presenter for the
 * list, so initView must run first. The presenter's getListQa callback refills the list the
 * adapter shows. A tap passes the chosen QaMode to QaInfoActivity as a Serializable extra.
 */
package com.caldara.bringgoods.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.adapter.QaAdapter;
import com.caldara.bringgoods.contract.QaContract;
import com.caldara.bringgoods.mode.QaMode;
import com.caldara.bringgoods.presenter.QaPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心
 */

public class QaActivity extends BaseActivity implements QaContract.View {


    @BindView(R.id.qa_list)
    ListView qaList;
    private QaPresenter presenter;
    /**
     * The adapter holds this same list instance, so it is refilled in place and never reassigned.
     */
    private List<QaMode> dataList = new ArrayList<>();
    private QaAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_qa;
    }

    @Override
    protected void initData() {
        presenter.getListQa();
    }

    @Override
    protected void initView() {
        // Binding must come before qaList is used below.
        ButterKnife.bind(this);
        presenter=new QaPresenter(this);
        setTitle("帮助中心");

        adapter=new QaAdapter(QaActivity.this,dataList);
        qaList.setAdapter(adapter);


        // i is the adapter position and matches dataList's index. The item goes under the key
        // "mode", which QaInfoActivity reads back.
        qaList.setOnItemClickListener((parent, view, i, l) -> {
            Bundle bundle=new Bundle();
            bundle.putSerializable("mode",dataList.get(i));
            startActivity(new Intent(QaActivity.this,QaInfoActivity.class).putExtras(bundle));
        });
    }

    @Override
    public void getListQa(List<QaMode> list) {
        // A null list leaves the current entries untouched, while an empty list clears them.
        if(list!=null){
            dataList.clear();
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * On failure nothing changes, and the earlier list, if any, stays visible.
     */
    @Override
    public void fail() {
        
    }
}
