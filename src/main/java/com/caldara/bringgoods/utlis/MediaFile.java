/*
 * Recognises video files by extension alone, matched against a fixed list of lower-case suffixes.
 */
package com.caldara.bringgoods.utlis;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MediaFile {

    private static final List<String> VIDEO_TYPES = Arrays.asList(
            "mp4", "m4v", "3gp", "3gpp", "3g2", "3gpp2", "wmv", "asf", "mkv", "webm", "ts", "avi", "flv", "mov", "mpg", "mpeg");

    /**
     * Whether the path ends in a video file extension.
     */
    public static boolean isVideoFileType(String path) {
        if (path == null) {
            return false;
        }
        int dot = path.lastIndexOf('.');
        if (dot < 0) {
            return false;
        }
        // The suffix after the last dot is lower-cased. So "/x/clip.MOV" gives "mov" and matches,
        // while a path ending in a dot gives "" and does not.
        return VIDEO_TYPES.contains(path.substring(dot + 1).toLowerCase(Locale.ROOT));
    }
}
