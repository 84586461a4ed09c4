/*
 * Shows one person's profile details fetched by id. onCreateView inflates the layout, hands it to
 * the height-adjusting pager, creates the presenter and asks it for the record named by the "id"
 * argument. The presenter answers through setHrInfo, which rebroadcasts the record on EventBus and
 * then copies its fields into ten bound TextViews. Zero numbers and null strings leave their views
 * as the layout set them, while the goods-type list and the platform ids are each joined into a
 * single line.
 */
package com.caldara.bringgoods.fragment.red_my_info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.contract.MyBasicInFragmentContract;
import com.caldara.bringgoods.fragment.BaseFragment;
import com.caldara.bringgoods.mode.HrInfo;
import com.caldara.bringgoods.mode.HrInfoBean;
import com.caldara.bringgoods.mode.Hxlxfs;
import com.caldara.bringgoods.presenter.MyBasicInFragmentPresenter;
import com.caldara.bringgoods.utlis.Utlis;
import com.caldara.bringgoods.view.WrapContentHeightViewPager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BasicInformationFragment extends BaseFragment implements MyBasicInFragmentContract.View {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_hight)
    TextView tvHight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_dj)
    TextView tvDj;
    @BindView(R.id.tv_szd)
    TextView tvSzd;
    @BindView(R.id.tv_dhly)
    TextView tvDhly;
    @BindView(R.id.tv_dhpt)
    TextView tvDhpt;
    @BindView(R.id.tv_jj)
    TextView tvJj;

    private MyBasicInFragmentPresenter presenter;
    private String celebrityId;
    private WrapContentHeightViewPager pager;
    /**
     * The pager may be null; it is used only to hand over the inflated view so the pager can size
     * itself to this page.
     */
    public BasicInformationFragment(WrapContentHeightViewPager pager) {
        this.pager=pager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_basic_information, container, false);
        if (pager!=null){
            // The position is fixed at 0 here, whatever slot the fragment actually occupies in the
            // pager.
            pager.setObjectForPosition(inflate,0);
        }
        // The presenter must exist before initData, which calls it straight away.
        presenter=new MyBasicInFragmentPresenter(this);
        // The request is only sent when arguments exist, reading the "id" string. setHrInfo writes
        // to the bound views, so it relies on the result arriving after ButterKnife.bind has run.
        initData();
        ButterKnife.bind(this, inflate);

        return inflate;
    }

    private void  initData(){
        if (getArguments()!=null){
            presenter.getHrInfo(getArguments().getString("id"));
        }

    }
    /**
     * With this constructor pager stays null, so onCreateView skips the pager registration.
     */
    public BasicInformationFragment() {

    }
    @Override
    public void setHrInfo(HrInfoBean bean) {
        // The bean reaches EventBus subscribers before any view is touched, so they receive it
        // even if a later step throws.
        EventBus.getDefault().post(bean);
        celebrityId = bean.getId();
        if (bean.getNickName()!=null){
            tvName.setText(bean.getNickName());
        }

        // Any sex value other than 0, including unexpected codes, shows 女.
        if (bean.getSex() == 0) {
            tvSex.setText("男");
        } else {
            tvSex.setText("女");
        }
        // Zero counts as unknown: the view keeps its previous text rather than showing 0, and the
        // same rule applies to height and weight.
        if (bean.getAge()!=0){
            tvAge.setText(bean.getAge() + "");
        }

        if (bean.getHeight()!=0){
            tvHight.setText(bean.getHeight() + "");
        }

        if (bean.getWeight()!=0){

            tvWeight.setText(bean.getWeight() + "");
        }
        tvDj.setText(Utlis.getDj(bean.getLevel()));

        if (bean.getCity()!=null){

            tvSzd.setText(bean.getCity());
        }
        if (bean.getIntroduction()!=null){

            tvJj.setText(bean.getIntroduction());
        }
        StringBuilder stringBuilder=new StringBuilder();

        List<HrInfoBean.GoodsTypesBean> goodsTypes = bean.getGoodsTypes();
        tvDhly.setText("");
        if (goodsTypes != null) {
       // Null entries are skipped, and each name is followed by two spaces, so types A and B give
       // "A  B  " with a trailing gap.
       for (HrInfoBean.GoodsTypesBean g:goodsTypes){
           if (g!=null){
               stringBuilder.append(g.getName());
               stringBuilder.append("  ");
           }
       }
        }
        tvDhly.setText(stringBuilder.toString());

        StringBuilder platformBuilder=new StringBuilder();
        // Only platforms with a non-empty id are listed, always in the order 抖音, 火山, 快手. If none
        // has an id, the view is set to an empty string.
        if (!TextUtils.isEmpty(bean.getDouyinId())){
            platformBuilder.append("抖音");

            platformBuilder.append("  ");
        }
        if (!TextUtils.isEmpty(bean.getHuoshanId())){
            platformBuilder.append("火山");

            platformBuilder.append("  ");
        }
        if (!TextUtils.isEmpty(bean.getKuaishouId())){
            platformBuilder.append("快手");

            platformBuilder.append("  ");
        }

        tvDhpt.setText(platformBuilder.toString());

    }

    @Override
    public void setHrLxfs(Hxlxfs bean) {

    }

    @Override
    public void setXgs(HrInfo bean) {

    }

    @Override
    public void setDySq() {

    }

    @Override
    public void fail() {

    }
}
