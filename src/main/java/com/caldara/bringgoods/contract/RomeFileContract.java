package com.caldara.bringgoods.contract;

/**
 * Removes a file by path; the view is told done or fail.
 */
public interface RomeFileContract {

    interface Presenter {

        void removeFile(String filePath);
    }

    interface View {

        void removeFile();

        void fail();
    }
}
