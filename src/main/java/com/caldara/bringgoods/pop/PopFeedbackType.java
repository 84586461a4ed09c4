/*
 * Shows a list of feedback type strings in a bottom popup that spans the screen width, and hands
 * the tapped string back through a BackData callback. The constructor inflates the layout, binds
 * listView, and installs the adapter and the item click handler. Sizing and dimming are applied
 * each time showAtLocation runs, and the dismiss listener restores the host window afterwards. The
 * callback can be set or replaced at any point before a tap.
 */
package com.caldara.bringgoods.pop;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.adapter.FeedBackTypeAdapter;

import java.util.List;

public class PopFeedbackType extends PopupWindow {
    public void setBackData(BackData backData) {
        this.backData = backData;
    }

    /**
     * Null until setBackData is called; while it is null, item taps are ignored and the popup
     * stays open.
     */
    private BackData backData;

    @BindView(R.id.list_view)
    ListView listView;
    private Activity activity;

    public PopFeedbackType(Activity activity, List<String> strings) {
        this.activity=activity;
        View view= LayoutInflater.from(activity).inflate(R.layout.pop_feed_back_type,null);
        ButterKnife.bind(this,view);
        listView.setAdapter(new FeedBackTypeAdapter(activity,strings));
        listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (backData!=null){
                    // position indexes the same strings list that was given to the adapter, so
                    // position 2 returns the third string.
                    backData.BackString(strings.get(position));
                    dismiss();
                }
            }
        });
        setContentView(view);

    }

    /***
     * 设置弹窗尺寸、动画样式，并在显示期间使背景变暗
     */
    private void setBgDrack() {
        // The width is the default display's full width, so the popup spans the screen, while the
        // height wraps its content.
        this.setWidth(activity.getWindowManager().getDefaultDisplay().getWidth());
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.AnimationBottom);//设置PopWindow的动画显示效果
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        //设置灰色的效果
        params.alpha = .4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);

        this.setTouchable(true);
        this.setFocusable(true);
        // A non-null background is set together with outside touchable so that taps outside the
        // popup dismiss it.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);
        this.update();
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restoring alpha to 1 undoes the 0.4 dim and clears the flag.
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(params);
            }
        });

    }
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        this.setBgDrack();
        super.showAtLocation(parent, gravity, x, y);
    }
    public interface  BackData{
        void BackString(String string);
    }
}
