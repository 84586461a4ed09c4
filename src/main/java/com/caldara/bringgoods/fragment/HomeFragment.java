/*
 * Drives the home tab: a city label, a banner loaded through HomeFragmentPresenter, a horizontal
 * row of seven shortcuts to zone screens, and two three-page pagers (ranking and recommendation)
 * whose pages are chosen by tab clicks. onCreateView binds the views, registers on EventBus, then
 * initView builds the presenter before initData asks it for banners; the presenter answers through
 * setBanner or fail. The load-more footer posts a HomeSmart of type 1 on EventBus, and onLoad
 * closes the footer when a HomeSmart of type 2 arrives.
 */
package com.caldara.bringgoods.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.caldara.bringgoods.CitySelect.CityPickerActivity1;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.AgentGoodsActivity;
import com.caldara.bringgoods.activity.BigCoffeeActivity;
import com.caldara.bringgoods.activity.BkzqActivity;
import com.caldara.bringgoods.activity.BrandZoneActivity;
import com.caldara.bringgoods.activity.BringGoodsIntoSaleActivity;
import com.caldara.bringgoods.activity.HelpFarmersActivity;
import com.caldara.bringgoods.activity.HighAreaActivity;
import com.caldara.bringgoods.activity.InventoryDirectSalesActivity;
import com.caldara.bringgoods.activity.LeaderboardMoreActivity;
import com.caldara.bringgoods.activity.ProductDetailsActivity;
import com.caldara.bringgoods.activity.SearchActivity;
import com.caldara.bringgoods.activity.SystemInformationActivity;
import com.caldara.bringgoods.activity.WebViewActivity;
import com.caldara.bringgoods.activity.red_my.MyInfoActivity;
import com.caldara.bringgoods.adapter.ImageAdapter;
import com.caldara.bringgoods.adapter.MainTopAdapter;
import com.caldara.bringgoods.adapter.ViewPagerAdapter;
import com.caldara.bringgoods.contract.HomeFragmentContract;
import com.caldara.bringgoods.mode.BannerBean;
import com.caldara.bringgoods.mode.HomeSmart;
import com.caldara.bringgoods.mode.MainTopBean;
import com.caldara.bringgoods.presenter.HomeFragmentPresenter;
import com.caldara.bringgoods.utlis.BasisImmerseUtils;
import com.caldara.bringgoods.utlis.SpUtlis;
import com.caldara.bringgoods.view.WrapContentHeightViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements HomeFragmentContract.View, OnLoadMoreListener {

    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder bind;
    private ViewPagerAdapter rankingPagerAdapter;
    private ViewPagerAdapter recommendPagerAdapter;
    @BindView(R.id.recycle_top)
    RecyclerView recyclerView;
    @BindView(R.id.view_page)
    WrapContentHeightViewPager viewPage;
    @BindView(R.id.view_page1)
    WrapContentHeightViewPager viewPage1;
    @BindView(R.id.re_phb_sp)
    RelativeLayout rePhbSp;
    @BindView(R.id.rl_phb_sl)
    RelativeLayout rlPhbSl;
    @BindView(R.id.re_phb_fs)
    RelativeLayout rePhbFs;
    @BindView(R.id.view_sp)
    View viewSp;
    @BindView(R.id.view_sl)
    View viewSl;
    @BindView(R.id.view_hr)
    View viewHr;
    @BindView(R.id.view_hrtj)
    View viewHrtj;
    @BindView(R.id.view_pptj)
    View viewPptj;
    @BindView(R.id.view_bttj)
    View viewBttj;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.view)
    View viewStatusBar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ImageAdapter imageAdapter;
    /**
     * Banner data in display order; setBanner refills this same list in place, and the banner
     * click listener reads it by the clicked position.
     */
    private List<BannerBean> listImage=new ArrayList<>();
    private SpUtlis spUtlis;
    private HomeFragmentPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflate = inflater.inflate(R.layout.fragment_home, container, false);
        // Must run before any @BindView field is used; initView below relies on these fields being
        // filled.
        bind = ButterKnife.bind(this, inflate);
        spUtlis = new SpUtlis(getActivity());
        // Unregistered only in onDestroy, so a view recreated while the fragment survives finds
        // the subscriber already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        BasisImmerseUtils.setPaddingTop(getActivity(),viewStatusBar);
        // initView creates the presenter, so it has to run before initData, which calls
        // presenter.getBanner.
        initView(inflate);
        initData();
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView; it sits here rather than in onDestroyView
        // so the subscription outlives view recreation.
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        presenter.getBanner();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null; the next onCreateView binds them again.
        bind.unbind();
    }

    private void initView(View inflate) {
        // Pull-to-refresh is off, so the only gesture this layout reports is the footer load-more
        // handled in onLoadMore.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView.setNestedScrollingEnabled(false);
        presenter=new HomeFragmentPresenter(this);
        List<MainTopBean> list=new ArrayList<>();
        list.add(new MainTopBean(R.mipmap.icon_phzq,"品牌专区"));
        list.add(new MainTopBean(R.mipmap.icon_zlzq,"助农专区"));
        list.add(new MainTopBean(R.mipmap.icon_dkzq,"大咖专区"));
        list.add(new MainTopBean(R.mipmap.icon_bkzq,"爆款专区"));
        list.add(new MainTopBean(R.mipmap.icon_gyzq,"高佣专区"));
        list.add(new MainTopBean(R.mipmap.icon_ckzxzq,"库存专区"));
        list.add(new MainTopBean(R.mipmap.icon_dhjxzq,"采购专区"));
        MainTopAdapter adapter = new MainTopAdapter(list, getActivity());
        recyclerView.setAdapter(adapter);
        // Positions follow the order of the list above, so a tap on the third entry (position 2)
        // opens BigCoffeeActivity; a position outside 0 to 6 matches no case and does nothing.
        adapter.setMainClick(new MainTopAdapter.MainClick() {
            @Override
            public void mianClick(int position) {
                switch (position){
                    case 0:
                        startActivity(new Intent(getActivity(), BrandZoneActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(getActivity(), HelpFarmersActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(getActivity(), BigCoffeeActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(getActivity(), BkzqActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(getActivity(), HighAreaActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(getActivity(), InventoryDirectSalesActivity.class));
                        break;
                    case 6:
                        startActivity(new Intent(getActivity(), BringGoodsIntoSaleActivity.class));
                        break;
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        banner.setIndicatorHeight(5);
        banner.setIndicatorWidth(20, 20);
        imageAdapter = new ImageAdapter(listImage, getActivity(),1);
        // The adapter wraps listImage, so the banner starts with no items and shows data only
        // after setBanner fills the list and notifies the adapter.
        banner.setAdapter(imageAdapter).addBannerLifecycleObserver(this).setBannerGalleryEffect(18,10).setIndicator(new CircleIndicator(getActivity())).start().setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Picks the target screen from the banner type and passes getContent as the extra:
                // type 1 opens product details with it as "id", type 2 agent goods as "id", type 3
                // a user's info as "userId". Any other type, say 0 or 4, opens a web view with the
                // content as "url".
                BannerBean bannerBean = listImage.get(position);
                if (bannerBean.getType()==1){
                    startActivity(new Intent(getActivity(),ProductDetailsActivity.class).putExtra("id",bannerBean.getContent()));
                }else if (bannerBean.getType()==2){
                    startActivity(new Intent(getActivity(),AgentGoodsActivity.class).putExtra("id",bannerBean.getContent()));
                }else if (bannerBean.getType()==3){
                    startActivity(new Intent(getActivity(),MyInfoActivity.class).putExtra("userId",bannerBean.getContent()));
                }else {
                    startActivity(new Intent(getActivity(),WebViewActivity.class).putExtra("url",bannerBean.getContent()));
                }

            }
        });

        List<Fragment> rankingPages=new ArrayList<>();
        List<Fragment> recommendPages=new ArrayList<>();
        // Builds three ranking and three recommendation pages; the page at index i gets type i and
        // ishome true.
        for (int i = 0; i <3 ; i++) {
            HomeThbFragment rankingPage = new HomeThbFragment(viewPage);
            HomeTjFragment recommendPage = new HomeTjFragment(viewPage1);
            // One Bundle is handed to both pages of the same index, so the ranking and
            // recommendation pages of index i share the same arguments object.
            Bundle bundle=new Bundle();
            bundle.putInt("type",i);
            bundle.putBoolean("ishome",true);
            rankingPage.setArguments(bundle);
            recommendPage.setArguments(bundle);
            rankingPages.add(rankingPage);
            recommendPages.add(recommendPage);
        }
        // Both adapters draw on the same child fragment manager.
        rankingPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, rankingPages);
        recommendPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, recommendPages);
        viewPage.setAdapter(rankingPagerAdapter);
        viewPage1.setAdapter(recommendPagerAdapter);
        viewPage.setSlide(false);
        viewPage1.setSlide(false);
        viewPage1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs on every page change of the recommendation pager, including changes made
                // from the tab clicks in onViewClicked.
                viewPage1.resetHeight(position);
                viewPage1.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Same handling as for viewPage1 above, applied to the ranking pager.
                viewPage.resetHeight(position);
                viewPage.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // && binds before ||, so this passes for request 33 with RESULT_OK, or for any request
        // whose resultCode is 33; for example requestCode 10 with resultCode 33 passes, while
        // request 33 with RESULT_CANCELED does not.
        if (requestCode == 33 && resultCode == Activity.RESULT_OK || resultCode == 33) {
            if (data != null) {
                // Shows the picked city for now; onResume runs after this callback and replaces
                // the text with the stored location whenever that is non-empty.
                tvLocation.setText(data.getStringExtra("city"));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null or empty stored location leaves the current label text as it is.
        if (!TextUtils.isEmpty(spUtlis.getLocation())){
            tvLocation.setText(spUtlis.getLocation());
        }
    }

    @OnClick({R.id.tv_msg, R.id.re_phb_sp, R.id.rl_phb_sl, R.id.re_phb_fs, R.id.rl_ppjt, R.id.re_bktj, R.id.re_hrtj, R.id.tv_more, R.id.tv_location, R.id.ed_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_msg:
                startActivity(new Intent(getActivity(), SystemInformationActivity.class));
                break;
            case R.id.re_phb_sp:
                // Ranking tabs map to pages as re_phb_fs to 0, rl_phb_sl to 1 and re_phb_sp to 2;
                // each branch leaves exactly one of viewHr, viewSl and viewSp visible as the tab
                // marker.
                viewPage.setCurrentItem(2);
                viewHr.setVisibility(View.GONE);
                viewSl.setVisibility(View.GONE);
                viewSp.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_phb_sl:
                viewPage.setCurrentItem(1);
                viewHr.setVisibility(View.GONE);
                viewSl.setVisibility(View.VISIBLE);
                viewSp.setVisibility(View.GONE);
                break;
            case R.id.re_phb_fs:
                viewPage.setCurrentItem(0);
                viewHr.setVisibility(View.VISIBLE);
                viewSl.setVisibility(View.GONE);
                viewSp.setVisibility(View.GONE);
                break;
            case R.id.rl_ppjt:
                // Recommendation tabs map to pages as re_hrtj to 0, rl_ppjt to 1 and re_bktj to 2,
                // each showing only its own marker view.
                viewPage1.setCurrentItem(1);
                viewHrtj.setVisibility(View.GONE);
                viewPptj.setVisibility(View.VISIBLE);
                viewBttj.setVisibility(View.GONE);
                break;
            case R.id.re_bktj:
                viewPage1.setCurrentItem(2);
                viewHrtj.setVisibility(View.GONE);
                viewPptj.setVisibility(View.GONE);
                viewBttj.setVisibility(View.VISIBLE);
                break;
            case R.id.re_hrtj:
                viewPage1.setCurrentItem(0);
                viewHrtj.setVisibility(View.VISIBLE);
                viewPptj.setVisibility(View.GONE);
                viewBttj.setVisibility(View.GONE);
                break;
            case R.id.tv_more:
                startActivity(new Intent(getActivity(), LeaderboardMoreActivity.class));
                break;
            case R.id.tv_location:
                Intent intent = new Intent(getActivity(), CityPickerActivity1.class);
                intent.putExtra("type", "home");
                // Request code 33 is the one onActivityResult checks for.
                startActivityForResult(intent, 33);
                break;
            case R.id.ed_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
        }
    }

    @Override
    public void setBanner(List<BannerBean> placardBeanList) {
        // A null list leaves the current banner items untouched.
        if (placardBeanList!=null){
            // Sorts ascending by sortNum, so sortNums 3, 1, 2 come out as 1, 2, 3; equal values
            // keep their incoming order because Collections.sort is stable. Sorting reorders the
            // caller's list itself.
            Collections.sort(placardBeanList, new Comparator<BannerBean>() {
                // Compares with < and > rather than subtracting, so very large or very negative
                // sortNum values cannot overflow the result.
                @Override
                public int compare(BannerBean o1, BannerBean o2) {
                    if (o1.getSortNum() > o2.getSortNum()) {
                        return 1;
                    }
                    if (o1.getSortNum() < o2.getSortNum()) {
                        return -1;
                    }
                    return 0;
                }
            });
            listImage.clear();
            listImage.addAll(placardBeanList);
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A failed banner load changes nothing, so any banner items already shown stay.
     */
    @Override
    public void fail() {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Posts a type 1 request; the footer keeps loading until onLoad gets a type 2 event back.
        EventBus.getDefault().post(new HomeSmart(1));
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoad(HomeSmart homeSmart) {
        if (homeSmart.getType()==2){
            if (!homeSmart.isHasData()){
                // An empty page stops footer loading for good. finishLoadMore is then still
                // called on every type-2 reply.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            refreshLayout.finishLoadMore();
        }
    }
    /**
     * Holds the six views of a row layout; ButterKnife.bind fills them through
     * HomeFragment$ViewHolder_ViewBinding using the ids in the annotations.
     */
    static class ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sex_age)
        TextView tvSexAge;
        @BindView(R.id.tv_dy_fs)
        TextView tvDyFs;
        @BindView(R.id.tv_hs_fs)
        TextView tvHsFs;
        @BindView(R.id.tv_ks_fs)
        TextView tvKsFs;

        ViewHolder(View view) {
            // Fails at once if the given view lacks any of the six ids, because every field here
            // is a required binding.
            ButterKnife.bind(this, view);
        }
    }
}
