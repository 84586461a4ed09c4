/*
 * Attaches the title text view and the web view of QaInfoActivity's layout to its fields, and
 * unbind() clears both fields. Each view is looked up under the given root and checked against its
 * expected class. unbind() may be called only once for each binding.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class QaInfoActivity_ViewBinding implements Unbinder {
    private QaInfoActivity target;

    public QaInfoActivity_ViewBinding(QaInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QaInfoActivity_ViewBinding(QaInfoActivity target, View source) {
        this.target = target;

        // Both lookups throw IllegalStateException if the id is missing or the view has the wrong
        // class.
        target.qaTitle = Utils.findRequiredViewAsType(source, R.id.qa_title, "field 'qaTitle'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        QaInfoActivity target = this.target;
        // A second unbind() throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qaTitle = null;
        target.webView = null;
    }
}
