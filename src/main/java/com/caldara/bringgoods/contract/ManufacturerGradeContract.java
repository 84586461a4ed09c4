package com.caldara.bringgoods.contract;

import com.caldara.bringgoods.mode.ManufacturerGrade;

/**
 * Grade lookup keyed by level; result or fail goes to the view.
 */
public interface ManufacturerGradeContract {
    interface Presenter {
        void getManufactureGrade(int level);
    }

    interface View {
        void setManufacturerGrade(ManufacturerGrade manufacturerGrade);

        void fail();
    }
}
