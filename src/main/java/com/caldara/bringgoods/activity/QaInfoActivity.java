/*
 * Shows one help-centre answer. The question comes from the QaMode passed under the "mode" extra:
 * its text goes to the title and its answer is rendered as HTML in a WebView. All work happens in
 * initView, and initData loads nothing because the data comes only from the intent.
 */
package com.caldara.bringgoods.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldara.bringgoods.R;
import com.caldara.bringgoods.mode.QaMode;

public class QaInfoActivity extends BaseActivity {

    @BindView(R.id.qa_title)
    TextView qaTitle;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTitle("问题详情");

        Bundle bundle = getIntent().getExtras();
        // Without extras the title and web view are left empty.
        if (bundle != null) {
            QaMode mode = (QaMode) bundle.getSerializable("mode");
            qaTitle.setText(mode.getQuestion());
            // A null base URL and a null history URL load the answer as an inline HTML string,
            // decoded as UTF-8.
            webView.loadDataWithBaseURL(null, mode.getAnswer(), "text/html", "utf-8", null);
            WebSettings settings = webView.getSettings();
            // SINGLE_COLUMN asks the WebView to lay content out to the view's width. JavaScript is
            // enabled so any scripts inside the answer HTML can run.
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setJavaScriptEnabled(true);
            // A transparent background lets the layout background show behind the HTML.
            webView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色

        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_qa_info;
    }

    /**
     * Nothing is fetched here; the screen depends entirely on the intent extras.
     */
    @Override
    protected void initData() {

    }
}
