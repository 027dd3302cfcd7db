// Stand-in for the image selector library (not served by any registry here): the builder the app
// calls, which opens ImageSelectorActivity and gets the chosen paths back under SELECT_RESULT.
package com.donkingliang.imageselector.utils;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.donkingliang.imageselector.ImageSelectorActivity;

import java.util.ArrayList;

public class ImageSelector {
    public static final String SELECT_RESULT = "select_result";
    public static final String MAX_SELECT_COUNT = "max_select_count";
    public static final String IS_SINGLE = "is_single";
    public static final String SELECTED = "selected";

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean single;
        private int maxSelectCount;
        private ArrayList<String> selected = new ArrayList<>();

        /** The stand-in lists pictures only; it has no camera entry. */
        public Builder useCamera(boolean useCamera) {
            return this;
        }

        public Builder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        /** @param maxSelectCount at most this many pictures; 0 or less for no limit */
        public Builder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public Builder setSelected(ArrayList<String> selected) {
            this.selected = selected;
            return this;
        }

        /** The stand-in has no preview screen. */
        public Builder canPreview(boolean canPreview) {
            return this;
        }

        public void start(Fragment fragment, int requestCode) {
            Intent intent = new Intent(fragment.getActivity(), ImageSelectorActivity.class)
                    .putExtra(IS_SINGLE, single)
                    .putExtra(MAX_SELECT_COUNT, maxSelectCount)
                    .putStringArrayListExtra(SELECTED, selected);
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
