/*
 * Attaches the single list view of QaActivity's layout to its qaList field, and unbind() clears
 * that field again. The binding may be unbound only once: a second unbind() throws
 * IllegalStateException.
 */
package com.caldara.bringgoods.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldara.bringgoods.R;

public class QaActivity_ViewBinding implements Unbinder {
    private QaActivity target;

    public QaActivity_ViewBinding(QaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QaActivity_ViewBinding(QaActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException if no view has this id, or if that view is not a ListView.
        target.qaList = Utils.findRequiredViewAsType(source, R.id.qa_list, "field 'qaList'", ListView.class);
    }

    @Override
    public void unbind() {
        QaActivity target = this.target;
        // A second unbind() throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qaList = null;
    }
}
