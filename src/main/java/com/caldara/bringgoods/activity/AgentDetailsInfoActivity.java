/*
 * Shows the agent details layout without loading data or setting up any views.
 */
package com.caldara.bringgoods.activity;

import com.caldara.bringgoods.R;

public class AgentDetailsInfoActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_agent_details_info;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }
}
