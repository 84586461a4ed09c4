package com.caldara.bringgoods.contract;

/**
 * Removes images by their ids; the view is told done or fail.
 */
public interface RomeFileContract {

    interface Presenter {

        void removeFile(String imageIds);
    }

    interface View {

        void removeFile();

        void fail();
    }
}
