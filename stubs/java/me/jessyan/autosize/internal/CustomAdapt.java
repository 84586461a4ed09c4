package me.jessyan.autosize.internal;

/**
 * Stand-in for AndroidAutoSize's CustomAdapt: lets an activity or fragment name its own design
 * size (whether it is based on width, and the size in dp).
 */
public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
