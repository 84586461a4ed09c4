/*
 * Shows a grid of categories, each with child labels, lets the user select children and reports
 * the chosen labels. The constructor binds views, attaches the adapter and asks a SortPresenter
 * for the list, and the presenter answers through setInfo or fail. The clear button resets every
 * selection flag. The confirm button joins the selected child labels, passes them to the Data
 * callback given to setDataInterface, then closes the dialog.
 */
package com.caldara.bringgoods.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.adapter.SortAdapter;
import com.caldara.bringgoods.contract.SortContract;
import com.caldara.bringgoods.mode.AllType;
import com.caldara.bringgoods.presenter.SortPresenter;

import java.util.ArrayList;
import java.util.List;

public class CargoFieldDialog extends Dialog implements SortContract.View {
    private Context context;
    @BindView(R.id.gridView)
    GridView gridView;

    private SortAdapter adapter;
    private List<AllType> list = new ArrayList<>();
    private SortPresenter presenter;
    private Data data;

    /**
     * The context must be an Activity, since the window size is read from its display. Example: a
     * 1080-pixel-wide display gives a 972 by 648 window, because both sizes scale from the width.
     */
    public CargoFieldDialog(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cargo_field, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        adapter = new SortAdapter(list, context);
        gridView.setAdapter(adapter);
        presenter = new SortPresenter(this);
        presenter.getSortList();

        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();//为获取屏幕宽、高
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参值
        p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        p.height = (int) (d.getWidth() * 0.6); // 高度设置为屏幕宽度的0.6
        dialogWindow.setAttributes(p);
        // 去除自带的边框
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * A null list is ignored and the previous items stay. Otherwise the items are replaced in
     * place, so an empty list clears the grid, and the adapter is then told to redraw.
     */
    @Override
    public void setInfo(List<AllType> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void fail() {
        // Any load failure closes the dialog.
        dismiss();
    }

    @OnClick({R.id.tv_no_pass, R.id.tv_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no_pass:
                for (int i = 0; i < list.size(); i++) {
                    AllType allType = list.get(i);
                    allType.setSelect(false);
                    for (int j = 0; j < allType.getChildren().size(); j++) {
                        AllType.ChildrenBean bean = allType.getChildren().get(j);
                        bean.setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_pass:
                // Only child flags count, and parent flags are ignored. Each selected label gets
                // three leading spaces, so selected children A and B give "   A   B". With nothing
                // selected the result is an empty string, which is still delivered.
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    AllType allType = list.get(i);
                    for (int j = 0; j < allType.getChildren().size(); j++) {
                        AllType.ChildrenBean bean = allType.getChildren().get(j);
                        if (bean.isSelect()) {
                            builder.append("   ");
                            builder.append(bean.getLabel());
                        }
                    }
                }
                if (data != null) {
                    data.setData(builder.toString());
                }

                dismiss();
                break;
        }
    }

    public void setDataInterface(Data data) {
        this.data = data;
    }

    public interface Data {
        void setData(String labels);
    }
}
