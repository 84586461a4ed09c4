/*
 * Shows the user's bring-goods level: profile, progress counts against targets and the assessment
 * date. It also shows a four-tab pager of GradeFragment pages chosen through a grid, and lets the
 * user apply for the next level. initView builds both presenters, the dialogs and the tabs, then
 * shows a loading dialog. initData calls the presenter that initView creates, so initView must run
 * first. The presenter answers through setGrade, which fills the views, stores gradeBean and
 * closes the loading dialog. The upgrade button sends the stored level, and setLevel announces
 * success on EventBus. The title's right button fetches customer-service contacts, which getKf
 * shows in a dialog.
 */
package com.caldara.bringgoods.activity.red_my;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.BaseActivity;
import com.caldara.bringgoods.adapter.GridSelectAdapter;
import com.caldara.bringgoods.adapter.ViewPagerAdapter;
import com.caldara.bringgoods.contract.BringGoodsGradeContract;
import com.caldara.bringgoods.contract.KfContract;
import com.caldara.bringgoods.dialog.CustomerServiceDialog;
import com.caldara.bringgoods.dialog.GradeDescDialog;
import com.caldara.bringgoods.dialog.LoadingDialog;
import com.caldara.bringgoods.fragment.red_my_info.GradeFragment;
import com.caldara.bringgoods.mode.ContactBean;
import com.caldara.bringgoods.mode.GradeBean;
import com.caldara.bringgoods.mode.Hxlxfs;
import com.caldara.bringgoods.mode.LevelSuccess;
import com.caldara.bringgoods.mode.SelectBean;
import com.caldara.bringgoods.presenter.BringGoodsGradePresenter;
import com.caldara.bringgoods.presenter.KfPresenter;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.caldara.bringgoods.utlis.Utlis;
import com.caldara.bringgoods.view.WrapContentHeightViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BringGoodsGradeActivity extends BaseActivity implements BringGoodsGradeContract.View, KfContract.View {

    @BindView(R.id.iv_tx)
    CircleImageView ivTx;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.viewpage)
    WrapContentHeightViewPager viewpage;
    @BindView(R.id.btn_dj)
    TextView btnDj;
    @BindView(R.id.tv_dk_num)
    TextView tvDkNum;
    @BindView(R.id.tv_dk_allnum)
    TextView tvDkAllnum;
    @BindView(R.id.tv_dyfs_num)
    TextView tvDyfsNum;
    @BindView(R.id.tv_hsfs_num)
    TextView tvHsfsNum;
    @BindView(R.id.tv_ks_num)
    TextView tvKsNum;
    @BindView(R.id.tv_kh_date)
    TextView tvKhDate;
    @BindView(R.id.tv_sy_date)
    TextView tvSyDate;
    @BindView(R.id.tv_kh_date_desc)
    TextView tvKhDateDesc;
    /**
     * One SelectBean per tab title. Its show flag marks the selected tab, and the grid adapter
     * draws the flags.
     */
    private List<SelectBean> dataList = new ArrayList<>();
    private GridSelectAdapter selectAdapter;
    private ViewPagerAdapter adapter;
    /**
     * descDialog holds the level explanation and opens from the title. examineDialog holds the
     * assessment explanation and opens from tv_show_kh. Both are filled in setGrade.
     */
    private GradeDescDialog descDialog;
    private GradeDescDialog examineDialog;
    private BringGoodsGradePresenter presenter;
    /**
     * Set only when setGrade receives a non-null bean.
     */
    private GradeBean gradeBean;
    private KfPresenter kfPresenter;
    /**
     * Loading dialog shown at the end of initView. setGrade or fail dismisses it.
     */
    private Dialog dialog;

    @Override
    protected void initData() {
        presenter.getGrade();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bring_goods_grade;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("带货等级");
        kfPresenter = new KfPresenter(this);
        setTitleRightImg(R.mipmap.icon_tx1);
        setRightImg(R.mipmap.icon_kf);
        setRightStr("客服");
        presenter = new BringGoodsGradePresenter(this);
        descDialog = new GradeDescDialog(this);
        examineDialog = new GradeDescDialog(this);
        // Four tabs: all, pending, rejected and approved. Each index i becomes both the fragment's
        // "pos" argument and the SelectBean at that index. Because of this, grid positions and
        // pager pages match one to one.
        String[] titles = new String[]{"全部", "待审批", "未通过", "已通过"};
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("pos", i);
            GradeFragment gradeFragment = new GradeFragment(viewpage);
            gradeFragment.setArguments(bundle);
            fragments.add(gradeFragment);
            SelectBean selectBean = new SelectBean(titles[i], false);
            dataList.add(selectBean);
        }

        setTitleClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                descDialog.show();

            }
        });

        viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // resetHeight is called with the new page before that page is made current.
                viewpage.resetHeight(position);
                viewpage.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With BEHAVIOR_SET_USER_VISIBLE_HINT, the pages receive setUserVisibleHint calls when
        // they are shown or hidden.
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, fragments);
        viewpage.setAdapter(adapter);
        // The first tab is marked selected to match the pager, which starts at page 0.
        dataList.get(0).setShow(true);
        selectAdapter = new GridSelectAdapter(dataList, this);
        gridView.setAdapter(selectAdapter);
        viewpage.setSlide(false);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every flag is cleared and then only the tapped one is set, so exactly one tab is
                // highlighted. The pager then moves to the same index.
                for (SelectBean bean : dataList) {
                    bean.setShow(false);
                }
                SelectBean selectBean = dataList.get(position);
                selectBean.setShow(true);
                selectAdapter.notifyDataSetChanged();
                viewpage.setCurrentItem(position);
            }
        });
        setClickRight(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //客服
                kfPresenter.getKf();
            }
        });

        // Built with the builder's defaults, without a message.
        dialog = new LoadingDialog.Builder(this).create();
        dialog.show();
    }

    @OnClick({R.id.btn_dj, R.id.tv_show_kh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_dj:
                tj();
                break;
            case R.id.tv_show_kh:
                examineDialog.show();
                break;
        }
    }

    private void tj() {
        // gradeBean is only set once setGrade receives data, so a tap before the grade has
        // loaded sends nothing.
        if (gradeBean != null) {
            presenter.getLevel(gradeBean.getLevel());
        }
    }

    @Override
    public void fail() {
        dialog.dismiss();
    }

    /**
     * A null bean shows nothing. Otherwise mobile, QQ and WeChat accounts are copied into a
     * ContactBean for the dialog.
     */
    @Override
    public void getKf(Hxlxfs bean) {
        if (bean != null) {
            ContactBean cb = new ContactBean();
            cb.setPhone(bean.getMobile());
            cb.setQq(bean.getQqAccount());
            cb.setWx(bean.getWxAccount());
            new CustomerServiceDialog(this, cb).show();
        }
    }

    @Override
    public void setGrade(GradeBean bean) {
        // The loading dialog closes even when bean is null. In that case the views keep their
        // layout defaults.
        dialog.dismiss();
        if (bean != null) {
            this.gradeBean = bean;
            // At level 3 the upgrade button is hidden, so no further application can be sent.
            if (bean.getLevel()==3){
                btnDj.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.getHeadImage())) {
                GlideUtlis.setUrl(this, "http://203.0.113.10:31096" + bean.getHeadImage(), ivTx);
            }

            tvName.setText(bean.getNickName());
            // Sex and level names come from Utlis, with age between them in the form "<sex> <age>岁
            // <level>".
            tvInfo.setText(Utlis.getSex(bean.getSex()) + " " + bean.getAge() + "岁 " + Utlis.getDj(bean.getLevel()));
            // Each progress line reads count/target, for example "3/10" for 3 of 10.
            tvDkNum.setText(bean.getLoginCount() + "/" + bean.getTargetLoginCount());
            tvDkAllnum.setText(bean.getBringCount() + "/" + bean.getTargetBringCount());
            tvDyfsNum.setText(bean.getDouyinCount() + "/" + bean.getTargetDouyinCount());
            tvHsfsNum.setText(bean.getHuoshanCount() + "/" + bean.getTargetHuoshanCount());
            tvKsNum.setText(bean.getKuaishouCount() + "/" + bean.getTargetKuaishouCount());
            descDialog.setData("带货等级说明", bean.getLevelExplain());
            examineDialog.setData("考核说明", bean.getExamineExplain());
            // An examineTime of 0 hides both the date and its label. Any other value is formatted
            // by Utlis.getFromYYYYMMDD.
            if (bean.getExamineTime() == 0) {
                tvKhDate.setVisibility(View.GONE);
                tvKhDateDesc.setVisibility(View.GONE);
            } else {
                tvKhDate.setVisibility(View.VISIBLE);
                tvKhDateDesc.setVisibility(View.VISIBLE);
                tvKhDate.setText(Utlis.getFromYYYYMMDD(bean.getExamineTime()));
            }


        }

    }

    @Override
    public void setLevel(boolean isLevel) {
        // isLevel is not read. Any call toasts that the application was submitted and awaits
        // review, then posts LevelSuccess.
        ToastUtils.getInstanc(this).showToast("提交成功，等待后台审核");
        // LevelSuccess is posted on the default EventBus, so any subscriber there can react to the
        // submission.
        EventBus.getDefault().post(new LevelSuccess());
    }

    @Override
    protected void onDestroy() {
        // Dialogs still showing are dismissed here so their windows do not outlive the activity.
        super.onDestroy();
        if (descDialog != null) {
            descDialog.dismiss();
            descDialog.cancel();
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
        }
    }
}
