/*
 * Builds the supply hall screen: an image banner, a row of six zone shortcuts, and a horizontal
 * tab strip of goods categories over a pager of GhFragment pages. onCreateView binds views and
 * registers on EventBus. Then initView creates both presenters and all adapters before initData
 * asks the presenters for banners and category types; that order is required because initData
 * calls the presenters. The presenters answer through setBanner and setAllType, which refill the
 * lists the adapters already hold and notify them. Loading more is a round trip over EventBus:
 * onLoadMore posts a HomeSmart of type 1, and a HomeSmart of type 2 closes the indicator in
 * onLoad. The location label is filled from stored preferences, from the city picker's result and
 * from City events.
 */
package com.caldara.bringgoods.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.CitySelect.CityPickerActivity1;
import com.caldara.bringgoods.CitySelect.bean.City;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.AgentGoodsActivity;
import com.caldara.bringgoods.activity.BkzqActivity;
import com.caldara.bringgoods.activity.BrandZoneActivity;
import com.caldara.bringgoods.activity.BringGoodsIntoSaleActivity;
import com.caldara.bringgoods.activity.HelpFarmersActivity;
import com.caldara.bringgoods.activity.HighAreaActivity;
import com.caldara.bringgoods.activity.InventoryDirectSalesActivity;
import com.caldara.bringgoods.activity.ProductDetailsActivity;
import com.caldara.bringgoods.activity.SearchActivity;
import com.caldara.bringgoods.activity.SystemInformationActivity;
import com.caldara.bringgoods.activity.WebViewActivity;
import com.caldara.bringgoods.activity.red_my.MyInfoActivity;
import com.caldara.bringgoods.adapter.ImageAdapter;
import com.caldara.bringgoods.adapter.MainTopAdapter;
import com.caldara.bringgoods.adapter.SelectTypeAdapter;
import com.caldara.bringgoods.adapter.ViewPagerAdapter;
import com.caldara.bringgoods.contract.CargoFieldContract;
import com.caldara.bringgoods.contract.SupplyHallContract;
import com.caldara.bringgoods.mode.AllType;
import com.caldara.bringgoods.mode.BannerBean;
import com.caldara.bringgoods.mode.HomeSmart;
import com.caldara.bringgoods.mode.MainTopBean;
import com.caldara.bringgoods.mode.SelectBean;
import com.caldara.bringgoods.presenter.CargoFieldPresenter;
import com.caldara.bringgoods.presenter.SupplyHallPresenter;
import com.caldara.bringgoods.utlis.BasisImmerseUtils;
import com.caldara.bringgoods.utlis.SpUtlis;
import com.caldara.bringgoods.view.WrapContentHeightViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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

/**
 * 供货大厅
 */
public class SupplyHallFragment extends BaseFragment implements SupplyHallContract.View, CargoFieldContract.View, OnRefreshListener, OnLoadMoreListener {
    /**
     * These fields stay null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.view)
    View topView;
    @BindView(R.id.recycle_top)
    RecyclerView recycleTop;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.view_page)
    WrapContentHeightViewPager viewPager;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    private ImageAdapter imageAdapter;
    /**
     * Shared by the banner adapter and the banner click handler. setBanner refills it in place, so
     * both keep seeing the same list object.
     */
    private List<BannerBean> bannerBeans = new ArrayList<>();
    private SupplyHallPresenter presenter;
    private CargoFieldPresenter cargoFieldPresenter;
    /**
     * dataList holds the tab labels and fragments holds the matching pages. setAllType fills them
     * in step, so tab i and page i describe the same category.
     */
    private List<SelectBean> dataList = new ArrayList<>();
    private SelectTypeAdapter typeAdapter;
    /**
     * Created in onCreateView and read in onResume, which the fragment lifecycle calls after the
     * view is created.
     */
    private SpUtlis spUtlis;
    private ViewPagerAdapter viewPagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_supply_hall, container, false);
        spUtlis = new SpUtlis(getActivity());
        ButterKnife.bind(this, view);
        BasisImmerseUtils.setPaddingTop(getActivity(), topView);
        // Registration is paired with the unregister in onDestroy, not onDestroyView, so events
        // can still reach this fragment while its view is gone; a recreated view finds it
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView must come first: it creates presenter and cargoFieldPresenter, which initData
        // calls straight away.
        initView(view);
        initData();
        return view;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private void initData() {
        presenter.getBanner();
        cargoFieldPresenter.getAllType();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so a non-empty stored location replaces any city
        // text just set from the picker result. An empty stored value leaves the label untouched.
        if (!TextUtils.isEmpty(spUtlis.getLocation())) {
            tvLocation.setText(spUtlis.getLocation());
        }
    }

    private void initView(View view) {
        refreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh is switched off while load-more stays on, so onRefresh has nothing to
        // do.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);
        presenter = new SupplyHallPresenter(this);
        cargoFieldPresenter = new CargoFieldPresenter(this);
        recycleTop.setNestedScrollingEnabled(false);
        List<MainTopBean> list = new ArrayList<>();
        // The order of these six entries fixes the positions handled in mianClick below, so adding
        // or moving an entry means updating that switch too.
        list.add(new MainTopBean(R.mipmap.icon_phzq, "品牌专区"));
        list.add(new MainTopBean(R.mipmap.icon_zlzq, "助农专区"));
        list.add(new MainTopBean(R.mipmap.icon_bkzq, "爆款专区"));
        list.add(new MainTopBean(R.mipmap.icon_gyzq, "高佣专区"));
        list.add(new MainTopBean(R.mipmap.icon_ckzxzq, "库存专区"));
        list.add(new MainTopBean(R.mipmap.icon_dhjxzq, "采购专区"));

        MainTopAdapter adapter = new MainTopAdapter(list, getActivity());
        recycleTop.setAdapter(adapter);
        adapter.setMainClick(new MainTopAdapter.MainClick() {
            @Override
            public void mianClick(int position) {
                // A position outside 0 to 5 falls through the switch and opens nothing.
                switch (position) {
                    case 0:
                        startActivity(new Intent(getActivity(), BrandZoneActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(getActivity(), HelpFarmersActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(getActivity(), BkzqActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(getActivity(), HighAreaActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(getActivity(), InventoryDirectSalesActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(getActivity(), BringGoodsIntoSaleActivity.class));
                        break;
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleTop.setLayoutManager(linearLayoutManager);

             /*banner图的设置  START*/
        imageAdapter = new ImageAdapter(bannerBeans, getActivity(), 1);
        banner.setIndicatorHeight(5);
        banner.setIndicatorWidth(20, 20);

        banner.setAdapter(imageAdapter)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setBannerGalleryEffect(18, 10)
                .setIndicator(new CircleIndicator(getActivity()))
                .start().setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The position indexes bannerBeans, the list the adapter displays, so clicks
                // follow the sortNum order set in setBanner.
                BannerBean bannerBean = bannerBeans.get(position);
                // Type 1 opens a product and type 2 opens agent goods, both passing content as
                // "id". Type 3 passes content as "userId" for a profile. Every other type, zero
                // included, treats content as a URL for the web view.
                if (bannerBean.getType() == 1) {
                    startActivity(new Intent(getActivity(), ProductDetailsActivity.class)
                            .putExtra("id", bannerBean.getContent())
                    );
                } else if (bannerBean.getType() == 2) {
                    startActivity(new Intent(getActivity(), AgentGoodsActivity.class)
                            .putExtra("id", bannerBean.getContent())
                    );
                } else if (bannerBean.getType() == 3) {
                    startActivity(new Intent(getActivity(), MyInfoActivity.class)
                            .putExtra("userId", bannerBean.getContent())
                    );
                } else {
                    startActivity(new Intent(getActivity(), WebViewActivity.class)
                            .putExtra("url", bannerBean.getContent())
                    );
                }
            }
        });

        viewPager.setSlide(false);

        // Page changes here come from tab taps through itemOnClick. On each selection the pager is
        // asked to reset its height for that page.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPager.resetHeight(position);
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // BEHAVIOR_SET_USER_VISIBLE_HINT makes the pager report visibility to pages through
        // setUserVisibleHint rather than by capping their lifecycle at STARTED.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, fragments);
        viewPager.setAdapter(viewPagerAdapter);

        typeAdapter = new SelectTypeAdapter(getActivity(), dataList);
        LinearLayoutManager typeLayoutManager = new LinearLayoutManager(getActivity());
        typeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycle.setLayoutManager(typeLayoutManager);
        recycle.setAdapter(typeAdapter);
        // The tab position is used directly as the page index. This relies on setAllType putting
        // 全部 and its page at index 0 of both lists.
        typeAdapter.setItemClick(new SelectTypeAdapter.ItemClickSelect() {
            @Override
            public void itemOnClick(int position) {
                viewPager.setCurrentItem(position);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Because && binds tighter than ||, this accepts a reply to request 33 with RESULT_OK, or
        // any reply whose resultCode is 33 whatever its request code. For example, request 5 with
        // result 33 passes, while request 33 with RESULT_CANCELED does not.
        if (requestCode == 33 && resultCode == Activity.RESULT_OK || resultCode == 33) {
            if (data != null) {
                // If the "city" extra is absent, getStringExtra yields null and the label is
                // emptied.
                tvLocation.setText(data.getStringExtra("city"));
            }
        }

    }

    /**
     * The three ids share this method and are told apart by view id below.
     */
    @OnClick({R.id.ed_search, R.id.tv_location,R.id.tv_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ed_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.tv_location:
                // Request code 33 is the one onActivityResult checks for.
                startActivityForResult(new Intent(getActivity(), CityPickerActivity1.class), 33);
                break;
            case R.id.tv_msg:
                startActivity(new Intent(getActivity(), SystemInformationActivity.class));
            break;
        }
    }

    @Override
    public void fail() {

    }

    @Override
    public void setAllType(List<AllType> allType) {
        // A null list keeps the previous tabs and pages, but both adapters are still notified
        // below.
        if (allType != null) {
            dataList.clear();
            fragments.clear();
            // The "全部" tab sits in front of the server types, so tab i stands for type i-1; its
            // page (pos 0, no category) likewise sits in front of the type pages.
            dataList.add(new SelectBean("全部", true));
            GhFragment allFragment = new GhFragment(viewPager);
            Bundle allBundle = new Bundle();
            allBundle.putInt("pos", 0);
            allFragment.setArguments(allBundle);
            fragments.add(allFragment);
            for (int i = 0; i < allType.size(); i++) {
                dataList.add(new SelectBean(allType.get(i).getLabel(), false));
                GhFragment ghFragment = new GhFragment(viewPager);
                Bundle bundle = new Bundle();
                // Example: types [A, B] give tabs 全部, A, B and pages with pos 0, 1, 2; pages 1 and
                // 2 carry the ids of A and B as "type", and page 0 has no "type" at all.
                bundle.putInt("pos", i + 1);
                bundle.putString("type", allType.get(i).getId());
                ghFragment.setArguments(bundle);
                fragments.add(ghFragment);
            }
        }
        typeAdapter.notifyDataSetChanged();
        // Each non-null call builds fresh GhFragment objects for every page, and the pager adapter
        // is told of the change right after the tab adapter.
        viewPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setBanner(List<BannerBean> list) {
        if (list != null) {
            // Sorts ascending by sortNum, comparing rather than subtracting so large values cannot
            // overflow. Example: sortNums 3, 1, 2 become 1, 2, 3, and equal values keep their
            // server order because Collections.sort is stable.
            Collections.sort(list, new Comparator<BannerBean>() {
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

            // Refilled in place rather than reassigned, since imageAdapter and the click handler
            // hold this same list.
            bannerBeans.clear();
            bannerBeans.addAll(list);
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Posts the request for more data; the answer is expected back as a HomeSmart of type 2 in
        // onLoad.
        EventBus.getDefault().post(new HomeSmart(1));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    /**
     * Delivered on the main thread, so refreshLayout can be touched directly. HomeSmart events of
     * other types are ignored here, including the type 1 event this fragment posts itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoad(HomeSmart homeSmart) {
        if (homeSmart.getType() == 2) {
            // When the page came back empty, the loader is marked as having no more data, and
            // finishLoadMore still closes the loading indicator.
            if (homeSmart.isHasData()==false){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            refreshLayout.finishLoadMore();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCity(City city) {
        if (city != null) {
            tvLocation.setText(city.getName());
        }
    }

}
