/*
 * Lists the user's shipping addresses and lets each row be set as default, edited or deleted,
 * while a plain row tap returns the address to the caller. AddressPresenter loads the addresses
 * into the shared list, which backs both the adapter and every position lookup.
 * AddressSettingPresenter performs the default and delete actions, and each success reloads the
 * whole list. Edits and additions happen in AddNewAddressActivity and are picked up by the reload
 * in onRestart.
 */
package com.caldara.bringgoods.activity.red_my;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.AddNewAddressActivity;
import com.caldara.bringgoods.activity.BaseActivity;
import com.caldara.bringgoods.adapter.AddressAdapter;
import com.caldara.bringgoods.contract.AddressContract;
import com.caldara.bringgoods.contract.AddressSettingContract;
import com.caldara.bringgoods.mode.Address;
import com.caldara.bringgoods.presenter.AddressPresenter;
import com.caldara.bringgoods.presenter.AddressSettingPresenter;
import com.caldara.bringgoods.utlis.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址: the address list. A tapped row is handed back to the caller with result code 1534 and
 * the Address as "data".
 */
public class ShippingAddressActivity extends BaseActivity implements AddressContract.View, AddressSettingContract.View {

    @BindView(R.id.listview)
    ListView listview;
    private AddressPresenter presenter;
    private AddressSettingPresenter settingPresenter;
    private AddressAdapter adapter;
    /**
     * Cleared and refilled in place by setAddress, keeping the same List object that was given to
     * the adapter; row callbacks index into it by position.
     */
    private List<Address> list = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_shipping_address;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("收货地址");
        presenter = new AddressPresenter(this);
        settingPresenter = new AddressSettingPresenter(this);
        adapter = new AddressAdapter(list, this);
        listview.setAdapter(adapter);
        adapter.setAddressClick(new AddressAdapter.AddressClick() {
            @Override
            public void setMrdz(int position) {
                // Sends only the address id; the new default appears after setMrdz reloads the
                // list.
                settingPresenter.setMrdz(list.get(position).getId());
            }

            @Override
            public void edit(int position) {
                // type 1 opens the editor with the chosen Address; the add button uses type 0.
                startActivity(new Intent(ShippingAddressActivity.this, AddNewAddressActivity.class)
                        .putExtra("type", 1)
                        .putExtra("address", list.get(position)));
            }

            @Override
            public void delete(int position) {
                settingPresenter.delete(list.get(position).getId());
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // finish follows at once, so the caller receives the result without this screen
                // staying on the stack.
                setResult(1534, new Intent().putExtra("data", list.get(position)));
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        presenter.getAllAddress();
    }

    /**
     * AddNewAddressActivity returns no result, so the list is reloaded whenever this screen comes
     * back.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        presenter.getAllAddress();
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        startActivity(new Intent(this, AddNewAddressActivity.class).putExtra("type", 0));
    }

    @Override
    public void setAddress(List<Address> addressList) {
        // A null answer empties the list instead of keeping stale rows.
        list.clear();
        if (addressList != null) {
            list.addAll(addressList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setMrdz(boolean b) {
        ToastUtils.getInstanc(this).showToast("设置成功");
        presenter.getAllAddress();
    }

    @Override
    public void delete(boolean b) {
        ToastUtils.getInstanc(this).showToast("删除成功");
        presenter.getAllAddress();
    }

    /**
     * A failed request leaves the list as last loaded.
     */
    @Override
    public void fail() {

    }
}
