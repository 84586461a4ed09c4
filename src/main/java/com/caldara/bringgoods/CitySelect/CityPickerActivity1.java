/*
 * Loads the city list with a GET request and shows each city's name in a plain list, and a tap
 * hands the chosen city back to the caller. initData refills cityList and nameList together, in
 * the same order, so one row position indexes both lists. BaseActivity calls initView before
 * initData, so the adapter exists before any response can arrive. The adapter wraps nameList
 * itself, which is why the lists are cleared and refilled in place rather than replaced.
 */
package com.caldara.bringgoods.CitySelect;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.caldara.bringgoods.CitySelect.bean.City;
import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.BaseActivity;
import com.caldara.bringgoods.constant.Constants;
import com.caldara.bringgoods.contract.DataInfo;
import com.caldara.bringgoods.utlis.BaseCallBack;
import com.caldara.bringgoods.utlis.GsonUtils;
import com.caldara.bringgoods.utlis.SpUtlis;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择城市
 * A tap returns the city name as the extra "city" with RESULT_OK and posts the City on EventBus.
 * With the extra type "home" the city is also saved as the location.
 */
public class CityPickerActivity1 extends BaseActivity {

    private ListView listView;
    /**
     * Runs parallel to nameList: index i of both lists is the same city, and onItemClick relies on
     * that to turn a row position into a City.
     */
    private List<City> cityList = new ArrayList<>();
    private List<String> nameList = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_city_picker;
    }

    @Override
    protected void initView() {
        setTitle("选择城市");
        listView = findViewById(R.id.list_view);
        // The adapter keeps a reference to nameList, so changes to that list show only after
        // notifyDataSetChanged.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, nameList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position is valid for cityList because both lists were filled in the
                // same loop.
                City city = cityList.get(position);
                // Putting the constant first makes a missing "type" extra (null) count as not
                // "home" instead of throwing.
                if ("home".equals(getIntent().getStringExtra("type"))) {
                    new SpUtlis(CityPickerActivity1.this).setLocation(city.getName());
                }
                EventBus.getDefault().post(city);
                // The result is set before finish() so that the calling screen receives it when
                // this one closes.
                setResult(RESULT_OK, new Intent().putExtra("city", city.getName()));
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        EasyHttp.get(Constants.GETLOACTION).execute(new BaseCallBack().reulst(new DataInfo() {
            @Override
            public void setinfo(String data) {
                // Only a response whose code equals SUCCESS_CODE replaces the list; any other
                // code, and the empty fial callback, leave the rows already shown.
                int code = GsonUtils.getCode(data);
                if (code == Constants.SUCCESS_CODE) {
                    Type type = new TypeToken<ArrayList<City>>() {}.getType();
                    List<City> list = GsonUtils.getBeanList(GsonUtils.getData(data), type);
                    // A null parse result also keeps the current rows, since the lists are cleared
                    // only inside this check.
                    if (list != null) {
                        cityList.clear();
                        nameList.clear();
                        for (City city : list) {
                            cityList.add(city);
                            nameList.add(city.getName());
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void fial(String error) {

            }
        }));
    }
}
