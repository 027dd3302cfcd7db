// Stand-in for the doodle library's parameters (not served by any registry here): the fields the
// app sets before it opens DoodleActivity.
package cn.hzw.doodle;

import java.io.Serializable;

public class DoodleParams implements Serializable {
    public boolean mIsFullScreen;
    /** the picture to draw on, a local file */
    public String mImagePath;
    /** the pen's width in dp */
    public float mPaintUnitSize;
    public int mPaintColor;
    public boolean mSupportScaleItem;
}
