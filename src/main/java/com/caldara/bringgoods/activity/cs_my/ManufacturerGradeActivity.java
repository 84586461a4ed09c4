/*
 * Shows the logged-in factory's level and what that level allows, and lets the user submit a level
 * request. initView reads the saved factory info once through SpUtlis. It then wires the title,
 * the customer-service button and the two explanation dialogs, and pairs a four-item selection
 * grid with a pager of GradeFragments. initData asks ManufacturerGradePresenter for grade data by
 * the stored level, and setManufacturerGrade fills the header, the permission lines and the dialog
 * texts. The activity is the view for three presenters: contact results arrive in getKf and level
 * submissions in setLevel. Because every callback reads userBean, initView has to run before
 * initData or any click.
 */
package com.caldara.bringgoods.activity.cs_my;

import android.os.Bundle;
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
import com.caldara.bringgoods.contract.ManufacturerGradeContract;
import com.caldara.bringgoods.dialog.CustomerServiceDialog;
import com.caldara.bringgoods.dialog.GradeDescDialog;
import com.caldara.bringgoods.fragment.red_my_info.GradeFragment;
import com.caldara.bringgoods.mode.CompanyInfoBean;
import com.caldara.bringgoods.mode.ContactBean;
import com.caldara.bringgoods.mode.GradeBean;
import com.caldara.bringgoods.mode.Hxlxfs;
import com.caldara.bringgoods.mode.LevelSuccess;
import com.caldara.bringgoods.mode.ManufacturerGrade;
import com.caldara.bringgoods.mode.SelectBean;
import com.caldara.bringgoods.presenter.BringGoodsGradePresenter;
import com.caldara.bringgoods.presenter.KfPresenter;
import com.caldara.bringgoods.presenter.ManufacturerGradePresenter;
import com.caldara.bringgoods.utlis.GlideUtlis;
import com.caldara.bringgoods.utlis.SpUtlis;
import com.caldara.bringgoods.utlis.ToastUtils;
import com.caldara.bringgoods.utlis.Utlis;
import com.caldara.bringgoods.view.WrapContentHeightViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 厂商等级
 *
 */


public class ManufacturerGradeActivity extends BaseActivity implements KfContract.View, ManufacturerGradeContract.View, BringGoodsGradeContract.View {

    @BindView(R.id.iv_tx)
    CircleImageView ivTx;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_qx1)
    TextView tvQx1;
    @BindView(R.id.tv_qx2)
    TextView tvQx2;
    @BindView(R.id.tv_qx3)
    TextView tvQx3;
    @BindView(R.id.tv_qx4)
    TextView tvQx4;
    @BindView(R.id.btn_dj)
    TextView btnDj;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.tv_show_kh)
    TextView tvShowKh;
    @BindView(R.id.viewpage)
    WrapContentHeightViewPager viewpage;
    @BindView(R.id.tv_qx5)
    TextView tvQx5;
    @BindView(R.id.tv_qx6)
    TextView tvQx6;
    /**
     * One SelectBean per tab. The click handler keeps exactly one of them flagged as shown, which
     * marks the selected tab.
     */
    private List<SelectBean> dataList=new ArrayList<>();
    /**
     * descDialog shows the level explanation from the title click, examineDialog the permission
     * explanation from tv_show_kh.
     */
    private GradeDescDialog descDialog,examineDialog;
    private GridSelectAdapter selectAdapter;
    private ViewPagerAdapter adapter;
    /**
     * Factory info read once in initView. Its level picks the grade request, hides the level
     * button and is sent with a level submission, so a null value here fails as soon as initView
     * checks the level.
     */
    private CompanyInfoBean userBean;
    /**
     * Fetches the customer-service contact, which comes back in getKf.
     */
    private KfPresenter presenter;
    private SpUtlis spUtlis;
    private ManufacturerGradePresenter manufacturerGradePresenter;
    private BringGoodsGradePresenter bringGoodsGradePresenter;
    @Override
    protected int getLayout() {
        return R.layout.activity_manufacturer_grade;
    }

    @Override
    protected void initView() {
        // Binding must happen first, because every later step uses the bound views.
        ButterKnife.bind(this);
        setTitle("厂家等级");
        presenter=new KfPresenter(this);
        spUtlis=new SpUtlis(this);
        userBean=spUtlis.getFactoryInfo();
        manufacturerGradePresenter=new ManufacturerGradePresenter(this);
        bringGoodsGradePresenter=new BringGoodsGradePresenter(this);
        setTitleRightImg(R.mipmap.icon_tx1);
        setRightImg(R.mipmap.icon_kf);
        setRightStr("客服");
        // The right title button only starts the request; the contact dialog opens later in getKf.
        setClickRight(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getKf();
            }
        });
        // Both dialogs start without text and receive it only when setManufacturerGrade runs.
        descDialog=new GradeDescDialog(this);
        examineDialog=new GradeDescDialog(this);
        setTitleClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               descDialog.show();
            }
        });
        // Fragment i gets its index as the "pos" argument, and grid item i gets the matching
        // title. The grid click handler relies on these indexes matching.
        String[] titles={"全部","待审批","未通过","已通过"};
        List<Fragment> list=new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            Bundle bundle=new Bundle();
            bundle.putInt("pos",i);
            GradeFragment gradeFragment=new GradeFragment(viewpage);
            gradeFragment.setArguments(bundle);
            list.add(gradeFragment);
            dataList.add(new SelectBean(titles[i],false));
        }
        // At level 3 the level button is hidden, so no level submission can start from this
        // screen.
        if (userBean.getLevel()==3){
            btnDj.setVisibility(View.GONE);
        }
        // With BEHAVIOR_SET_USER_VISIBLE_HINT, the state adapter reports page visibility to the
        // fragments through setUserVisibleHint.
        adapter=new ViewPagerAdapter(getSupportFragmentManager(),FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT,list);
        viewpage.setAdapter(adapter);

        // Marks the first grid item as selected, to match the pager's first page.
        dataList.get(0).setShow(true);
        viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page change resizes the pager for the new page through resetHeight.
                viewpage.resetHeight(position);
                viewpage.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        selectAdapter=new GridSelectAdapter(dataList,this);
        gridView.setAdapter(selectAdapter);
        viewpage.setSlide(false);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears every flag, then sets the clicked one and moves the pager to the same
                // index. For example, clicking position 2 highlights "未通过" and shows the third
                // fragment.
                for (SelectBean selectBean : dataList) {
                    selectBean.setShow(false);
                }
                dataList.get(position).setShow(true);
                selectAdapter.notifyDataSetChanged();
                viewpage.setCurrentItem(position);
            }
        });
    }

    @Override
    protected void initData() {
           // The reply arrives in setManufacturerGrade.
           manufacturerGradePresenter.getManufactureGrade(userBean.getLevel());
    }


    @Override
    public void setManufacturerGrade(ManufacturerGrade manufacturerGrade) {
        // A null reply leaves the header, lines and dialogs unchanged.
        if (manufacturerGrade!=null){
             // The avatar URL is the stored head-image path appended to a fixed server base.
             GlideUtlis.setUrl(this,"http://203.0.113.10:31096"+userBean.getHeadImage(),ivTx);
             tvName.setText(userBean.getNickName());
             tvInfo.setText("");
             descDialog.setData("等级说明",manufacturerGrade.getLevelExplain());
             examineDialog.setData("等级权限说明",manufacturerGrade.getExamineExplain());
             // Lines 1 and 2 show the bring and agent goods counts with the same stock value, e.g.
             // count 5 and stock 100 yield "可上传5个…（库存100件起/每个单品）".
             tvQx1.setText("1、可上传"+manufacturerGrade.getBringGoodsCount()+"个带货单品（库存"+manufacturerGrade.getStockCount()+"件起/每个单品）");
             tvQx2.setText("2、可上传"+manufacturerGrade.getAgentGoodsCount()+"个代理单品（库存"+manufacturerGrade.getStockCount()+"件起/每个单品）");
             tvQx3.setText("3、无限次查看"+ Utlis.getDj(manufacturerGrade.getCelebrityLevel())+"红人联系方式");
             tvQx4.setText("4、至少3个网红带货服务");
             tvQx5.setText("5、平台主动推荐"+2000+"个网红");
             tvQx6.setText("6、每日智能匹配"+manufacturerGrade.getMatchingCount()+"次");
        }
    }

    @Override
    public void getKf(Hxlxfs customer) {
        // If the contact is null, no dialog opens. Otherwise a new dialog is built from the
        // contact's phone, QQ and WeChat values each time.
        if (customer!=null){
            ContactBean contactBean=new ContactBean();
            contactBean.setPhone(customer.getMobile());
            contactBean.setQq(customer.getQqAccount());
            contactBean.setWx(customer.getWxAccount());
            new CustomerServiceDialog(this,contactBean).show();
        }
    }

    @OnClick({R.id.btn_dj, R.id.tv_show_kh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_dj:
                // The result goes to setLevel(), which shows a toast and posts LevelSuccess.
                bringGoodsGradePresenter.getLevel(userBean.getLevel());

                break;
            // Opens the permission explanation that setManufacturerGrade filled in.
            case R.id.tv_show_kh:
                examineDialog.show();
                break;
        }
    }

    /**
     * A failed request leaves the screen as it is.
     */
    @Override
    public void fail() {

    }

    /**
     * Grade data from BringGoodsGradeContract causes no change on this screen.
     */
    @Override
    public void setGrade(GradeBean gradeBean) {

    }

    /**
     * Shows the same toast whatever isLevel holds. It also posts LevelSuccess on the default
     * EventBus for its subscribers.
     */
    @Override
    public void setLevel(boolean isLevel) {
        ToastUtils.getInstanc(this).showToast("提交成功，等待后台审核");
        EventBus.getDefault().post(new LevelSuccess());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only descDialog is dismissed here; examineDialog is not handled.
        if (descDialog!=null){
            descDialog.dismiss();
            descDialog.cancel();
        }
    }
}
