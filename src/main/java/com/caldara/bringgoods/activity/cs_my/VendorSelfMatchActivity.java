/*
 * Runs a screen where the user picks filters, asks the server for matching entries and shows them
 * sorted by match percentage. initView builds four horizontal choice rows (category, subcategory,
 * platform, sex) whose click callbacks write typeId, platform and sex, and getJson turns those
 * three fields into the request body. CargoFieldPresenter loads categories into setAllType.
 * SmartMatchingPresenter delivers the daily remaining count to setContNum and match results to
 * setCsSmartMactching. Results land in matchingList, the same list the list adapter reads, and the
 * tvPpd tag records which sort order is on screen.
 */
package com.caldara.bringgoods.activity.cs_my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldara.bringgoods.MyApplication;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.BaseActivity;
import com.caldara.bringgoods.adapter.CsSmartMatchingAdapter;
import com.caldara.bringgoods.adapter.SelectTypeAdapter;
import com.caldara.bringgoods.adapter.TypeAdapter;
import com.caldara.bringgoods.contract.CargoFieldContract;
import com.caldara.bringgoods.contract.SmartMatchingContract;
import com.caldara.bringgoods.mode.AllType;
import com.caldara.bringgoods.mode.CsSmartMatching;
import com.caldara.bringgoods.mode.SelectBean;
import com.caldara.bringgoods.mode.SmartMatching;
import com.caldara.bringgoods.presenter.CargoFieldPresenter;
import com.caldara.bringgoods.presenter.SmartMatchingPresenter;
import com.caldara.bringgoods.view.MyListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VendorSelfMatchActivity
    extends BaseActivity implements CargoFieldContract.View, SmartMatchingContract.View {

  @BindView(R.id.recycle)
  RecyclerView recycle;
  @BindView(R.id.recycle1)
  RecyclerView recycle1;
  @BindView(R.id.recycle_sx)
  RecyclerView recycleSx;
  @BindView(R.id.recycle_hl_type)
  RecyclerView recycleHlType;
  @BindView(R.id.tv_search)
  TextView tvSearch;
  @BindView(R.id.tv_ppd)
  TextView tvPpd;
  @BindView(R.id.listview)
  MyListView listview;

  /**
   * Category row items: index 0 is the catch-all entry added by setAllType, and each later entry
   * carries one category label.
   */
  private List<SelectBean> dataList = new ArrayList<>();
  private CargoFieldPresenter presenter;
  private SelectTypeAdapter adapter;
  private TypeAdapter adapter2, adapter3;
  private SmartMatchingPresenter matchingPresenter;
  /**
   * Categories from the last setAllType call; this stays null until that callback arrives, and the
   * category click handler relies on it.
   */
  private List<AllType> allType;

  private List<SelectBean> dataList1 = new ArrayList<>(); //二级分类
  /**
   * Platform row items; the tapped position is stored directly in platform.
   */
  private List<SelectBean> dataList2 = new ArrayList<>();
  private List<SelectBean> dataList3 = new ArrayList<>(); // 性别
  private SelectTypeAdapter adapter1;
  private List<CsSmartMatching> matchingList = new ArrayList<>();
  private CsSmartMatchingAdapter<CsSmartMatching> smartMatchingAdapter;
  /**
   * An empty string means no category filter; otherwise this holds a category or subcategory id,
   * whichever was tapped last.
   */
  private String typeId = "";
  /**
   * 0 is the first platform option and means no platform filter, so getJson omits it.
   */
  private int platform = 0;
  /**
   * -1 means no sex filter; taps store position minus one, so positions 1 and 2 become 0 and 1.
   */
  private int sex = -1;

  @Override
  protected int getLayout() {
    return R.layout.activity_vendor_self_match;
  }

  @Override
  protected void initData() {
    // Relies on initView having already created matchingPresenter; this fetches the
    // remaining-count text shown on tvSearch.
    matchingPresenter.getContNum();
  }

  @Override
  protected void initView() {
    ButterKnife.bind(this);
    ButterKnife.bind(this);
    setTitle("智能匹配");
    presenter = new CargoFieldPresenter(this);
    // Requests categories right away; the result arrives in setAllType, which fills the category
    // row.
    presenter.getAllType();
    matchingPresenter = new SmartMatchingPresenter(this);
    // Tag 1 marks the list as sorted descending, matching the order setCsSmartMactching applies;
    // onViewClicked flips it between 1 and 2.
    tvPpd.setTag(1);

    adapter = new SelectTypeAdapter(this, dataList);
    adapter1 = new SelectTypeAdapter(this, dataList1, 1);
    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
    recycle.setLayoutManager(manager);
    recycle.setAdapter(adapter);
    // The subcategory row stays hidden until a specific category is tapped.
    recycle1.setVisibility(View.GONE);
    LinearLayoutManager manager1 = new LinearLayoutManager(this);
    manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
    recycle1.setLayoutManager(manager1);
    recycle1.setAdapter(adapter1);
    adapter.setItemClick(new SelectTypeAdapter.ItemClickSelect() {
      @Override
      public void itemOnClick(int i) {
        // Position 0 is the catch-all entry, so tapping it clears the category filter and hides
        // the subcategories.
        if (i == 0) {
          typeId = "";
          recycle1.setVisibility(View.GONE);
        } else {
          // Matches by label rather than by position; if two categories share a label, the last
          // one wins because the loop does not stop at the first hit.
          for (AllType allType : allType) {
            if (allType.getLabel().equals(dataList.get(i).getMsg())) {
              typeId = allType.getId();
              dataList1.clear();
              // Rebuilds the subcategory list in place, so adapter1, which holds dataList1, sees
              // the new children.
              for (AllType.ChildrenBean childrenBean : allType.getChildren()) {
                dataList1.add(
                    new SelectBean(childrenBean.getLabel(), childrenBean.isSelect(), childrenBean.getId()));
              }
              adapter1.notifyDataSetChanged();
            }
          }
          recycle1.setVisibility(View.VISIBLE);
        }
        adapter1.notifyDataSetChanged();
      }
    });

    // A subcategory tap replaces the parent category id, so the request filters on the narrower id
    // until another category is tapped.
    adapter1.setItemClick(new SelectTypeAdapter.ItemClickSelect() {
      @Override
      public void itemOnClick(int i) {
        // typeId takes the id of the tapped subcategory.
        typeId = dataList1.get(i).getTypeId();
      }
    });

    // Only position 0 starts selected, which matches platform's initial value of 0.
    String[] platforms = new String[]{"不限", "抖音", "火山", "快手"};
    for (int i = 0; i < platforms.length; i++) {
      if (i == 0) {
        dataList2.add(new SelectBean(platforms[i], true));
      } else {
        dataList2.add(new SelectBean(platforms[i], false));
      }
    }
    adapter2 = new TypeAdapter(this, dataList2);
    adapter2.setTypeClick(new TypeAdapter.TypeClick() {
      @Override
      public void typeClick(int i) {
        // Stores the raw position: tapping the third option gives platform 2, which getJson sends,
        // while the first option gives 0 and sends nothing.
        platform = i;
      }
    });
    LinearLayoutManager manager2 = new LinearLayoutManager(this);
    manager2.setOrientation(LinearLayoutManager.HORIZONTAL);

    recycle.setLayoutManager(manager);
    recycleSx.setLayoutManager(manager2);
    recycleSx.setAdapter(adapter2);

    String[] sexes = new String[]{"不限", "男", "女"};
    for (int i = 0; i < sexes.length; i++) {
      if (i == 0) {
        dataList3.add(new SelectBean(sexes[i], true));
      } else {
        dataList3.add(new SelectBean(sexes[i], false));
      }
    }
    adapter3 = new TypeAdapter(this, dataList3);
    adapter3.setTypeClick(new TypeAdapter.TypeClick() {
      @Override
      public void typeClick(int i) {
        // Shifted by one so the first option maps to -1: position 0 gives -1 (omitted), 1 gives 0
        // and 2 gives 1.
        sex = i - 1;
      }
    });
    LinearLayoutManager manager3 = new LinearLayoutManager(this);
    manager3.setOrientation(LinearLayoutManager.HORIZONTAL);
    recycleHlType.setLayoutManager(manager3);
    recycleHlType.setAdapter(adapter3);
    // The adapter reads matchingList directly, so later code must change that list in place rather
    // than replace it.
    smartMatchingAdapter = new CsSmartMatchingAdapter<>(matchingList, this);
    listview.setAdapter(smartMatchingAdapter);
  }

  /**
   * Builds the search request from the current filters and adds each one only when it differs from
   * its default. Example: sex 1, platform 2 and an empty typeId yield sex and platform keys plus
   * userId, but no typeId. If a put throws, the keys added before it are still sent.
   */
  private String getJson() {
    JSONObject jsonObject = new JSONObject();
    try {
      if (sex != -1) {
        jsonObject.put("sex", sex);
      }
      if (platform != 0) {
        jsonObject.put("platform", platform);
      }
      if (!typeId.equals("")) {
        jsonObject.put("typeId", typeId);
      }
      // userId is always sent, and this call needs a logged-in user to read it from.
      jsonObject.put("userId", MyApplication.getLoginUser().getUserId());
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return jsonObject.toString();
  }

  @OnClick({R.id.tv_search, R.id.tv_ppd})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_search:
        // Reloads the remaining count with every search, so the button text is refreshed each
        // time.
        matchingPresenter.getContNum();
        matchingPresenter.getCsSmartMactching(getJson());
        break;
      case R.id.tv_ppd:
        // The tag must already be an Integer, set in initView, or this cast fails. Tag 1 means
        // descending order is shown, so this branch switches to ascending, marks the view selected
        // and records 2.
        if ((int) tvPpd.getTag() == 1) {
          tvPpd.setSelected(true);
          tvPpd.setTag(2);
          // Ascending by match percentage.
          Collections.sort(matchingList, new Comparator<CsSmartMatching>() {
            @Override
            public int compare(CsSmartMatching o1, CsSmartMatching o2) {
              return Integer.compare(o1.getMatchPercent(), o2.getMatchPercent());
            }
          });
          smartMatchingAdapter.notifyDataSetChanged();
        } else {
          // Tag 2 means ascending order is shown; this switches back to descending, the order that
          // new results arrive in.
          tvPpd.setTag(1);
          tvPpd.setSelected(false);
          // Descending by match percentage.
          Collections.sort(matchingList, new Comparator<CsSmartMatching>() {
            @Override
            public int compare(CsSmartMatching o1, CsSmartMatching o2) {
              return Integer.compare(o2.getMatchPercent(), o1.getMatchPercent());
            }
          });
          smartMatchingAdapter.notifyDataSetChanged();
        }
        break;
    }
  }

  @Override
  public void setContNum(String data) {
    // data is inserted as given between the fixed prefix and suffix of the button text.
    tvSearch.setText("一键匹配（今日剩余" + data + "次）");
  }

  @Override
  public void setSmartMactching(List<SmartMatching> datas) {
  }

  @Override
  public void setCsSmartMactching(List<CsSmartMatching> datas) {
    // A null result is ignored and the current list stays on screen.
    if (datas != null) {
      // Cleared and refilled rather than reassigned, because the list adapter holds this list
      // instance.
      matchingList.clear();
      matchingList.addAll(datas);
      // New results are always shown highest match percentage first.
      Collections.sort(matchingList, new Comparator<CsSmartMatching>() {
        @Override
        public int compare(CsSmartMatching o1, CsSmartMatching o2) {
          return Integer.compare(o2.getMatchPercent(), o1.getMatchPercent());
        }
      });
      smartMatchingAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void setAllType(List<AllType> types) {
    if (types != null) {
      allType = types;
      // The catch-all entry goes first and starts selected, which is why position 0 is special in
      // the category click handler.
      dataList.add(new SelectBean("全部", true));
      for (AllType type : types) {
        dataList.add(new SelectBean(type.getLabel(), type.isSelect()));
      }
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void fail() {

  }
}
