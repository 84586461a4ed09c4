/*
 * Runs the image picker in two steps. initView reads the limit, sets up a multiple-choice list
 * backed by paths and installs the row and "完成" handlers. initData then fills paths from
 * MediaStore, newest first, and refreshes the adapter, so initData needs the adapter that initView
 * creates. The selection lives only in the ListView's checked state. The result is rebuilt from
 * that state by index.
 */
package com.caldara.bringgoods.imageSelect;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.activity.BaseActivity;
import com.caldara.bringgoods.utlis.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片
 * Lists the device's images from MediaStore with a checkbox each. "完成" returns the checked
 * paths under EXTRA_RESULT with RESULT_OK.
 */
public class MultiImageSelectorActivity extends BaseActivity {

    /**
     * The limit is read with a default of 9 when the caller sends none.
     */
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_RESULT = "select_result";

    private ListView listView;
    /**
     * The adapter shows this list directly. initData adds to it and then notifies the adapter.
     */
    private List<String> paths = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private int maxCount;

    @Override
    protected int getLayout() {
        return R.layout.activity_multi_image_selector;
    }

    @Override
    protected void initView() {
        setTitle("选择图片");
        setRightStr("完成");
        maxCount = getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9);
        listView = findViewById(R.id.list_view);
        // CHOICE_MODE_MULTIPLE makes the ListView track the checked positions itself. Both the row
        // listener and the "完成" handler read that state.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, paths);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // One check over the limit is taken back again.
                if (listView.getCheckedItemCount() > maxCount) {
                    // The ListView has already toggled the row when onItemClick runs. With
                    // maxCount 9, a tenth check gives a count of 10, and this call unchecks it
                    // again. With maxCount 0, no row can stay checked.
                    listView.setItemChecked(position, false);
                    ToastUtils.getInstanc(MultiImageSelectorActivity.this).showToast("最多选择" + maxCount + "张图片");
                }
            }
        });
        setClickRight(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> result = new ArrayList<>();
                // The array may hold false entries for rows that were unchecked, so each value is
                // tested rather than the entries counted.
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                // Walking paths by index keeps the result in list order, newest image first.
                for (int i = 0; i < paths.size(); i++) {
                    if (checked.get(i)) {
                        result.add(paths.get(i));
                    }
                }
                // An empty pick keeps the activity open with a toast instead of returning
                // RESULT_OK with no paths.
                if (result.size() == 0) {
                    ToastUtils.getInstanc(MultiImageSelectorActivity.this).showToast("请选择图片");
                    return;
                }
                Intent data = new Intent();
                data.putStringArrayListExtra(EXTRA_RESULT, result);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Only the DATA column is requested, so getString(0) reads the file path. DATE_ADDED DESC
        // sorts the newest images first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        // query can return null. The list then stays empty, and the notify below still runs.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
            cursor.close();
        }
        adapter.notifyDataSetChanged();
    }
}
