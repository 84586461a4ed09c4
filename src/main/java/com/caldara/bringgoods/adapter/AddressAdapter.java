/*
 * Shows a list of Address records as rows with name, mobile and address text, and forwards taps on
 * each row's three action views to a listener set by the owner. getView inflates item_address once
 * per row view and keeps its ViewHolder in the view's tag. On every bind it refills the texts and
 * replaces all three click listeners. The list is held by reference, not copied.
 */
package com.caldara.bringgoods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.mode.Address;

import java.util.List;

/**
 * Rows of the address list; the three actions of a row are passed on through AddressClick.
 */
public class AddressAdapter extends BaseAdapter {
    private List<Address> items;
    private Context context;
    /**
     * Stays null until setAddressClick is called; every click handler checks it, so taps made
     * before then are ignored.
     */
    private AddressClick addressClick;

    public AddressAdapter(List<Address> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view never asks getItem or getView for a
        // position and their unguarded items.get is not reached.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_address, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row carries the holder set in its tag at inflation, so the views are
            // looked up only once per row view.
            holder = (ViewHolder) convertView.getTag();
        }

        Address address = items.get(position);
        holder.tvName.setText(address.getName());
        holder.tvPhone.setText(address.getMobile());
        holder.tvAddress.setText(address.getAddress());
        // The listeners are set again on each bind so a recycled row reports the position it shows
        // now. For example, a view first used for row 0 and reused for row 7 passes 7.
        holder.tvMrdz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressClick != null) {
                    addressClick.setMrdz(position);
                }
            }
        });
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressClick != null) {
                    addressClick.edit(position);
                }
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressClick != null) {
                    addressClick.delete(position);
                }
            }
        });
        return convertView;
    }

    public void setAddressClick(AddressClick addressClick) {
        this.addressClick = addressClick;
    }

    public interface AddressClick {
        void setMrdz(int position);

        void edit(int position);

        void delete(int position);
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_mrdz)
        TextView tvMrdz;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
