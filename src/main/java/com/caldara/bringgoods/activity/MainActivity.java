/*
 * Hosts the app's bottom-tab shell: a pager with three fixed fragments plus one picked by the
 * logged-in user's role, kept in step with a four-tab TabLayout. On start it asks VersionPresenter
 * for the latest version, which answers in setVersion. For role 2 users on first entry,
 * MainPresenter answers in showFactoryDialog. The SpUtlis first-entry flag is shared by initView
 * and showFactoryDialog, so the profile dialog appears once. Back presses are timed against a
 * 3-second window before the app exits.
 */
package com.caldara.bringgoods.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.adapter.ViewPagerAdapter;
import com.caldara.bringgoods.contract.MainContract;
import com.caldara.bringgoods.contract.VersionContract;
import com.caldara.bringgoods.dialog.ImprovePersonalInformationDialog;
import com.caldara.bringgoods.dialog.VersionDialog;
import com.caldara.bringgoods.fragment.CargoCelebritiesFragment;
import com.caldara.bringgoods.fragment.FactoryFragment;
import com.caldara.bringgoods.fragment.HomeFragment;
import com.caldara.bringgoods.fragment.MediaFragment;
import com.caldara.bringgoods.fragment.MyNetRedFragment;
import com.caldara.bringgoods.fragment.SupplyHallFragment;
import com.caldara.bringgoods.mode.UserBean;
import com.caldara.bringgoods.mode.Version;
import com.caldara.bringgoods.presenter.MainPresenter;
import com.caldara.bringgoods.presenter.VersionPresenter;
import com.caldara.bringgoods.utlis.AppManager;
import com.caldara.bringgoods.utlis.SpUtlis;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.caldara.bringgoods.utlis.Utlis;
import com.caldara.bringgoods.view.MyViewPage;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements both contract views so the two presenters can report back to this activity.
 */
public class MainActivity extends BaseActivity implements MainContract.View, VersionContract.View {
    private MyViewPage viewPage;
    private TabLayout tabLayout;
    private MainPresenter presenter;
    private SpUtlis spUtlis;
    /**
     * Time in ms of the last back press that showed the exit hint; it starts at 0, so the first
     * press always shows the hint.
     */
    private long lastTime;
    /**
     * Assigned to this in initView so other code can reach the running activity.
     */
    public static MainActivity mainActivity;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setStatusBar(false, R.color.white);
        // The version request starts before the rest of the layout is built; its result arrives
        // later in setVersion.
        new VersionPresenter(this).getVersion();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Lays content under the status bar and asks for dark status-bar icons over the white
            // bar; these flags exist only from API 23, hence the check.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        mainActivity = this;
        spUtlis = new SpUtlis(this);
        isShowBar(false);
        viewPage = findViewById(R.id.my_view_page);
        tabLayout = findViewById(R.id.tab_layout);
        viewPage.setSlide(false);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new CargoCelebritiesFragment());
        fragments.add(new SupplyHallFragment());
        // The fourth page depends on the role: 1 gives MyNetRedFragment, 2 gives FactoryFragment,
        // and any other value gives MediaFragment. With no logged-in user only three pages are
        // added.
        UserBean user = MyApplication.getLoginUser();
        if (user != null) {
            if (user.getRoleType() == 1) {
                fragments.add(new MyNetRedFragment());
            } else if (user.getRoleType() == 2) {
                fragments.add(new FactoryFragment());
            } else {
                fragments.add(new MediaFragment());
            }
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, fragments);
        viewPage.setAdapter(adapter);
        // A limit of 4 keeps every other page of a four-page list alive, so switching tabs does
        // not rebuild fragments.
        viewPage.setOffscreenPageLimit(4);
        tabLayout.addTab(tabLayout.newTab().setText("首页").setIcon(R.drawable.selectot_main));
        tabLayout.addTab(tabLayout.newTab().setText("带货红人").setIcon(R.drawable.selectot_hr));
        tabLayout.addTab(tabLayout.newTab().setText("供货大厅").setIcon(R.drawable.selectot_gh));
        tabLayout.addTab(tabLayout.newTab().setText("个人中心").setIcon(R.drawable.selectot_my));
        // Each tab gets an inflated custom view, so its look comes from tab_item_view rather than
        // the default tab layout.
        tabLayout.getTabAt(0).setCustomView(getTabView("首页", R.drawable.selectot_main));
        tabLayout.getTabAt(1).setCustomView(getTabView("带货红人", R.drawable.selectot_hr));
        tabLayout.getTabAt(2).setCustomView(getTabView("供货大厅", R.drawable.selectot_gh));
        tabLayout.getTabAt(3).setCustomView(getTabView("个人中心", R.drawable.selectot_my));
        // Tapping a tab moves the pager to the same index; the listener added after this does the
        // reverse, so tab and page stay in step.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPage.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // While the page at index 3 is in view the light-status-bar flag is dropped, so
                // status icons draw light; any other page restores dark icons. This runs on every
                // scroll callback, not only on selection.
                if (position == 3) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Shown only once: the flag is stored right after the first display. Role 1 users whose data
        // is not finished see it; for role 2 users the server is asked through checkFactoryDialog.
        if (!spUtlis.isFistGOMain() && user != null && user.getRoleType() == 1 && !user.isFinishData()) {
            viewPage.setCurrentItem(4);
            spUtlis.setisFistGOMain(true);
            new ImprovePersonalInformationDialog(this, 1).show();
        } else if (!spUtlis.isFistGOMain() && user != null && user.getRoleType() == 2) {
            presenter = new MainPresenter(this);
            presenter.checkFactoryDialog();
        }
    }

    /**
     * Inflates tab_item_view with no parent and fills its text and image; the caller attaches the
     * returned view to a tab.
     */
    public View getTabView(String name, int src) {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.tab_item_view, null);
        TextView textView = view.findViewById(R.id.textview);
        textView.setText(name);
        ImageView imageView = view.findViewById(R.id.imageview);
        imageView.setImageResource(src);
        return view;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void showFactoryDialog(boolean bol) {
        if (!bol) {
            viewPage.setCurrentItem(4);
            spUtlis.setisFistGOMain(true);
            new ImprovePersonalInformationDialog(this, 2).show();
        }
    }

    @Override
    public void fail() {

    }

    @Override
    public void setVersion(Version version) {
        final VersionDialog dialog = new VersionDialog(this);
        if (!version.getVersionNum().equals(Utlis.getVersionName(this))) {
            dialog.setData("版本更新", "检测到版本更新\n是否更新到最新版（V" + version.getVersionNum() + ")", true);
            dialog.setBtnClick(new VersionDialog.BtnClick() {
                @Override
                public void leftBtnClick() {
                    System.exit(0);
                    dialog.dismiss();
                }

                @Override
                public void rightBtnClick() {
                    //用浏览器打开下载地址
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(version.getDownloadUrl()));
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms after one at 8000 gives 2000, not over 3000, so the app
        // exits. A press at 14000 after one at 10000 gives 4000, so the hint shows again and
        // lastTime becomes 14000.
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastTime) > 3000) {
            ToastUtils.getInstanc(this).showToast("再按一次退出应用");
            lastTime = currentTime;
        } else {
            AppManager.getInstance().exitApp();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request code 65536 that carry data are posted as the Intent itself on the
        // default EventBus for Intent subscribers to handle; other results only go to super.
        if (requestCode == 65536 && data != null) {
            EventBus.getDefault().post(data);
        }
    }
}
