package com.caldara.bringgoods.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.utlis.AppManager;

/**
 * Base of every screen: a title bar (back, title, right-hand search icon, image and text) above
 * the layout from getLayout(). onCreate runs getLayout(), initView() and initData() in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The tag is evaluated per instance, so it holds the subclass's simple name.
     */
    protected final String TAG = getClass().getSimpleName();

    private View titleBar;
    private TextView tvTitle;
    private ImageView ivTitleImg;
    private View llTitle;
    private View llRight;
    private ImageView ivSearch;
    private ImageView ivRight;
    private TextView tvRight;

    protected abstract int getLayout();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each screen is registered here and removed again in onDestroy.
        AppManager.getInstance().addActivity(this);
        // The base layout goes in first. The subclass layout is then inflated into base_content,
        // so findViewById finds views from both.
        setContentView(R.layout.activity_base);
        titleBar = findViewById(R.id.base_title_bar);
        tvTitle = findViewById(R.id.base_title);
        ivTitleImg = findViewById(R.id.base_title_img);
        llTitle = findViewById(R.id.base_title_layout);
        llRight = findViewById(R.id.base_right);
        ivSearch = findViewById(R.id.base_search);
        ivRight = findViewById(R.id.base_right_img);
        tvRight = findViewById(R.id.base_right_str);
        // Back only finishes this screen.
        findViewById(R.id.base_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        FrameLayout content = findViewById(R.id.base_content);
        // With attachToRoot true, the inflated layout is added to content.
        LayoutInflater.from(this).inflate(getLayout(), content, true);
        // initView runs after inflation so the subclass views exist. initData runs after it so it
        // can use them.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * This is an overload beside Activity.setTitle(CharSequence). Only a String argument reaches
     * tvTitle.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Shows the icon beside the title, e.g. a hint that the title explains something.
     */
    public void setTitleRightImg(int resId) {
        ivTitleImg.setImageResource(resId);
        ivTitleImg.setVisibility(View.VISIBLE);
    }

    /**
     * The whole title area, text and icon respond to the same click.
     */
    public void setTitleClick(View.OnClickListener listener) {
        llTitle.setOnClickListener(listener);
        tvTitle.setOnClickListener(listener);
        ivTitleImg.setOnClickListener(listener);
    }

    /**
     * Shows or hides the search icon on the right.
     */
    public void setRightImage(boolean show) {
        ivSearch.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setSearchClick(View.OnClickListener listener) {
        ivSearch.setOnClickListener(listener);
    }

    /**
     * Click on the right-hand side: its image, its text, or the search icon when that has no
     * click of its own.
     */
    public void setClickRight(View.OnClickListener listener) {
        llRight.setOnClickListener(listener);
        ivRight.setOnClickListener(listener);
        tvRight.setOnClickListener(listener);
        // To keep a separate search click, call setSearchClick before this. A later setSearchClick
        // replaces it anyway.
        if (!ivSearch.hasOnClickListeners()) {
            ivSearch.setOnClickListener(listener);
        }
    }

    public String getRightStr() {
        return tvRight.getText().toString();
    }

    public void setRightImg(int resId) {
        ivRight.setImageResource(resId);
        ivRight.setVisibility(View.VISIBLE);
    }

    /**
     * An empty text hides it.
     */
    public void setRightStr(String str) {
        tvRight.setText(str);
        // A null text is treated as empty.
        tvRight.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
    }

    /**
     * translucent: the screen draws under a see-through status bar; otherwise the bar gets the
     * colour colorRes.
     */
    public void setStatusBar(boolean translucent, int colorRes) {
        // Flags are only ever added, never cleared, so a flag set by an earlier call stays.
        if (translucent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // colorRes must be a colour resource id, not a colour value.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
        }
    }

    /**
     * Shows or hides the title bar.
     */
    public void isShowBar(boolean show) {
        titleBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
