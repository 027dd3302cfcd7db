package cn.hzw.imageselector;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int graffiti_imageselector_app_name = 2131623996;

        private string() {
        }
    }

    public static final class attr {
        public static final int miv_is_ignore_alpha = 2130903522;
        public static final int miv_is_show_mask_on_click = 2130903523;
        public static final int miv_mask_color = 2130903524;
        public static final int miv_mask_level = 2130903525;
        public static final int mtv_text_color_disable = 2130903527;
        public static final int mtv_text_color_pressed = 2130903528;
        public static final int riv_height = 2130903567;
        public static final int riv_height_to_width_ratio = 2130903568;
        public static final int riv_is_height_fix_drawable_size_ratio = 2130903569;
        public static final int riv_is_width_fix_drawable_size_ratio = 2130903570;
        public static final int riv_max_height_when_height_fix_drawable = 2130903571;
        public static final int riv_max_width_when_width_fix_drawable = 2130903572;
        public static final int riv_width = 2130903573;
        public static final int riv_width_to_height_ratio = 2130903574;
        public static final int rpb_background = 2130903575;
        public static final int rpb_background_width = 2130903576;
        public static final int rpb_color = 2130903577;
        public static final int rpb_max_progress = 2130903578;
        public static final int rpb_progress = 2130903579;
        public static final int rpb_width = 2130903580;
        public static final int sel_background = 2130903588;
        public static final int sel_background_border_color = 2130903589;
        public static final int sel_background_border_pressed = 2130903591;
        public static final int sel_background_border_width = 2130903593;
        public static final int sel_background_corner_bottomLeft = 2130903594;
        public static final int sel_background_corner_bottomRight = 2130903595;
        public static final int sel_background_corner_topLeft = 2130903596;
        public static final int sel_background_corner_topRight = 2130903597;
        public static final int sel_background_corners = 2130903598;
        public static final int sel_background_pressed = 2130903600;
        public static final int sel_background_shape = 2130903610;
        public static final int siv_border_color = 2130903627;
        public static final int siv_border_size = 2130903628;
        public static final int siv_round_radius = 2130903629;
        public static final int siv_round_radius_leftBottom = 2130903630;
        public static final int siv_round_radius_leftTop = 2130903631;
        public static final int siv_round_radius_rightBottom = 2130903632;
        public static final int siv_round_radius_rightTop = 2130903633;
        public static final int siv_shape = 2130903634;
        public static final int spv_center_item_background = 2130903643;
        public static final int spv_center_item_position = 2130903644;
        public static final int spv_disallow_intercept_touch = 2130903645;
        public static final int spv_end_color = 2130903649;
        public static final int spv_is_circulation = 2130903650;
        public static final int spv_max_text_size = 2130903653;
        public static final int spv_min_text_size = 2130903655;
        public static final int spv_start_color = 2130903657;
        public static final int spv_visible_item_count = 2130903658;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int imageselector_image_selected = 2131165368;
        public static final int imageselector_loading = 2131165369;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int activity_image_selector = 2131427359;
        public static final int imageselector_item = 2131427412;

        private layout() {
        }
    }

    public static final class id {
        public static final int background = 2131230793;
        public static final int btn_back = 2131230800;
        public static final int btn_enter = 2131230803;
        public static final int circle = 2131230850;
        public static final int foreground = 2131230929;
        public static final int image = 2131230946;
        public static final int image_selected = 2131230947;
        public static final int line = 2131230976;
        public static final int list_image = 2131230993;
        public static final int oval = 2131231049;
        public static final int rect = 2131231069;
        public static final int ring = 2131231074;

        private id() {
        }
    }

    public static final class styleable {
        public static final int[] MaskImageView = new int[]{2130903522, 2130903523, 2130903524, 2130903525, 2130903526, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610};
        public static final int MaskImageView_miv_is_ignore_alpha = 0;
        public static final int MaskImageView_miv_is_show_mask_on_click = 1;
        public static final int MaskImageView_miv_mask_color = 2;
        public static final int MaskImageView_miv_mask_level = 3;
        public static final int MaskImageView_miv_pressed_alpha = 4;
        public static final int MaskImageView_sel_background = 5;
        public static final int MaskImageView_sel_background_border_color = 6;
        public static final int MaskImageView_sel_background_border_disable = 7;
        public static final int MaskImageView_sel_background_border_pressed = 8;
        public static final int MaskImageView_sel_background_border_selected = 9;
        public static final int MaskImageView_sel_background_border_width = 10;
        public static final int MaskImageView_sel_background_corner_bottomLeft = 11;
        public static final int MaskImageView_sel_background_corner_bottomRight = 12;
        public static final int MaskImageView_sel_background_corner_topLeft = 13;
        public static final int MaskImageView_sel_background_corner_topRight = 14;
        public static final int MaskImageView_sel_background_corners = 15;
        public static final int MaskImageView_sel_background_disable = 16;
        public static final int MaskImageView_sel_background_pressed = 17;
        public static final int MaskImageView_sel_background_ripple = 18;
        public static final int MaskImageView_sel_background_ripple_mask = 19;
        public static final int MaskImageView_sel_background_ripple_mask_corner_bottomLeft = 20;
        public static final int MaskImageView_sel_background_ripple_mask_corner_bottomRight = 21;
        public static final int MaskImageView_sel_background_ripple_mask_corner_topLeft = 22;
        public static final int MaskImageView_sel_background_ripple_mask_corner_topRight = 23;
        public static final int MaskImageView_sel_background_ripple_mask_corners = 24;
        public static final int MaskImageView_sel_background_ripple_mask_shape = 25;
        public static final int MaskImageView_sel_background_selected = 26;
        public static final int MaskImageView_sel_background_shape = 27;
        public static final int[] RatioImageView = new int[]{2130903567, 2130903568, 2130903569, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610};
        public static final int RatioImageView_riv_height = 0;
        public static final int RatioImageView_riv_height_to_width_ratio = 1;
        public static final int RatioImageView_riv_is_height_fix_drawable_size_ratio = 2;
        public static final int RatioImageView_riv_is_width_fix_drawable_size_ratio = 3;
        public static final int RatioImageView_riv_max_height_when_height_fix_drawable = 4;
        public static final int RatioImageView_riv_max_width_when_width_fix_drawable = 5;
        public static final int RatioImageView_riv_width = 6;
        public static final int RatioImageView_riv_width_to_height_ratio = 7;
        public static final int RatioImageView_sel_background = 8;
        public static final int RatioImageView_sel_background_border_color = 9;
        public static final int RatioImageView_sel_background_border_disable = 10;
        public static final int RatioImageView_sel_background_border_pressed = 11;
        public static final int RatioImageView_sel_background_border_selected = 12;
        public static final int RatioImageView_sel_background_border_width = 13;
        public static final int RatioImageView_sel_background_corner_bottomLeft = 14;
        public static final int RatioImageView_sel_background_corner_bottomRight = 15;
        public static final int RatioImageView_sel_background_corner_topLeft = 16;
        public static final int RatioImageView_sel_background_corner_topRight = 17;
        public static final int RatioImageView_sel_background_corners = 18;
        public static final int RatioImageView_sel_background_disable = 19;
        public static final int RatioImageView_sel_background_pressed = 20;
        public static final int RatioImageView_sel_background_ripple = 21;
        public static final int RatioImageView_sel_background_ripple_mask = 22;
        public static final int RatioImageView_sel_background_ripple_mask_corner_bottomLeft = 23;
        public static final int RatioImageView_sel_background_ripple_mask_corner_bottomRight = 24;
        public static final int RatioImageView_sel_background_ripple_mask_corner_topLeft = 25;
        public static final int RatioImageView_sel_background_ripple_mask_corner_topRight = 26;
        public static final int RatioImageView_sel_background_ripple_mask_corners = 27;
        public static final int RatioImageView_sel_background_ripple_mask_shape = 28;
        public static final int RatioImageView_sel_background_selected = 29;
        public static final int RatioImageView_sel_background_shape = 30;
        public static final int[] RoundProgressBar = new int[]{2130903575, 2130903576, 2130903577, 2130903578, 2130903579, 2130903580};
        public static final int RoundProgressBar_rpb_background = 0;
        public static final int RoundProgressBar_rpb_background_width = 1;
        public static final int RoundProgressBar_rpb_color = 2;
        public static final int RoundProgressBar_rpb_max_progress = 3;
        public static final int RoundProgressBar_rpb_progress = 4;
        public static final int RoundProgressBar_rpb_width = 5;
        public static final int[] STextView = new int[]{2130903527, 2130903528, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903677, 2130903678, 2130903679};
        public static final int STextView_mtv_text_color_disable = 0;
        public static final int STextView_mtv_text_color_pressed = 1;
        public static final int STextView_sel_background = 2;
        public static final int STextView_sel_background_border_color = 3;
        public static final int STextView_sel_background_border_disable = 4;
        public static final int STextView_sel_background_border_pressed = 5;
        public static final int STextView_sel_background_border_selected = 6;
        public static final int STextView_sel_background_border_width = 7;
        public static final int STextView_sel_background_corner_bottomLeft = 8;
        public static final int STextView_sel_background_corner_bottomRight = 9;
        public static final int STextView_sel_background_corner_topLeft = 10;
        public static final int STextView_sel_background_corner_topRight = 11;
        public static final int STextView_sel_background_corners = 12;
        public static final int STextView_sel_background_disable = 13;
        public static final int STextView_sel_background_pressed = 14;
        public static final int STextView_sel_background_ripple = 15;
        public static final int STextView_sel_background_ripple_mask = 16;
        public static final int STextView_sel_background_ripple_mask_corner_bottomLeft = 17;
        public static final int STextView_sel_background_ripple_mask_corner_bottomRight = 18;
        public static final int STextView_sel_background_ripple_mask_corner_topLeft = 19;
        public static final int STextView_sel_background_ripple_mask_corner_topRight = 20;
        public static final int STextView_sel_background_ripple_mask_corners = 21;
        public static final int STextView_sel_background_ripple_mask_shape = 22;
        public static final int STextView_sel_background_selected = 23;
        public static final int STextView_sel_background_shape = 24;
        public static final int STextView_stv_text_color_disable = 25;
        public static final int STextView_stv_text_color_pressed = 26;
        public static final int STextView_stv_text_color_selected = 27;
        public static final int[] ScrollPickerView = new int[]{2130903643, 2130903644, 2130903645, 2130903650, 2130903656, 2130903658};
        public static final int ScrollPickerView_spv_center_item_background = 0;
        public static final int ScrollPickerView_spv_center_item_position = 1;
        public static final int ScrollPickerView_spv_disallow_intercept_touch = 2;
        public static final int ScrollPickerView_spv_is_circulation = 3;
        public static final int ScrollPickerView_spv_orientation = 4;
        public static final int ScrollPickerView_spv_visible_item_count = 5;
        public static final int[] ShapeImageView = new int[]{2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634};
        public static final int ShapeImageView_sel_background = 0;
        public static final int ShapeImageView_sel_background_border_color = 1;
        public static final int ShapeImageView_sel_background_border_disable = 2;
        public static final int ShapeImageView_sel_background_border_pressed = 3;
        public static final int ShapeImageView_sel_background_border_selected = 4;
        public static final int ShapeImageView_sel_background_border_width = 5;
        public static final int ShapeImageView_sel_background_corner_bottomLeft = 6;
        public static final int ShapeImageView_sel_background_corner_bottomRight = 7;
        public static final int ShapeImageView_sel_background_corner_topLeft = 8;
        public static final int ShapeImageView_sel_background_corner_topRight = 9;
        public static final int ShapeImageView_sel_background_corners = 10;
        public static final int ShapeImageView_sel_background_disable = 11;
        public static final int ShapeImageView_sel_background_pressed = 12;
        public static final int ShapeImageView_sel_background_ripple = 13;
        public static final int ShapeImageView_sel_background_ripple_mask = 14;
        public static final int ShapeImageView_sel_background_ripple_mask_corner_bottomLeft = 15;
        public static final int ShapeImageView_sel_background_ripple_mask_corner_bottomRight = 16;
        public static final int ShapeImageView_sel_background_ripple_mask_corner_topLeft = 17;
        public static final int ShapeImageView_sel_background_ripple_mask_corner_topRight = 18;
        public static final int ShapeImageView_sel_background_ripple_mask_corners = 19;
        public static final int ShapeImageView_sel_background_ripple_mask_shape = 20;
        public static final int ShapeImageView_sel_background_selected = 21;
        public static final int ShapeImageView_sel_background_shape = 22;
        public static final int ShapeImageView_siv_border_color = 23;
        public static final int ShapeImageView_siv_border_size = 24;
        public static final int ShapeImageView_siv_round_radius = 25;
        public static final int ShapeImageView_siv_round_radius_leftBottom = 26;
        public static final int ShapeImageView_siv_round_radius_leftTop = 27;
        public static final int ShapeImageView_siv_round_radius_rightBottom = 28;
        public static final int ShapeImageView_siv_round_radius_rightTop = 29;
        public static final int ShapeImageView_siv_shape = 30;
        public static final int[] View = new int[]{16842752, 16842970, 2130903538, 2130903539, 2130903749};
        public static final int View_android_focusable = 1;
        public static final int View_android_theme = 0;
        public static final int View_paddingEnd = 2;
        public static final int View_paddingStart = 3;
        public static final int View_theme = 4;

        private styleable() {
        }
    }
}
