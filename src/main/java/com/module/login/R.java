package com.module.login;

public final class R {
    private R() {}
    public static final class color {
        private color() {}

        public static final int black = 2131099692;
        public static final int purple_200 = 2131099959;
        public static final int purple_500 = 2131099960;
        public static final int purple_700 = 2131099961;
        public static final int teal_200 = 2131099975;
        public static final int teal_700 = 2131099976;
        public static final int white = 2131099994;
    }

    public static final class drawable {
        private drawable() {}

        public static final int ic_launcher_background = 2131230928;
        public static final int ic_launcher_foreground = 2131230929;
        public static final int login_selector = 2131231008;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131689488;
        public static final int ic_launcher_round = 2131689489;
        public static final int icon_selected_area = 2131689495;
        public static final int login_select = 2131689502;
        public static final int login_unselect = 2131689503;
        public static final int login_wxchat = 2131689505;
        public static final int login_wxchat_logo = 2131689506;
    }
    //  layout 
    public static final class layout {
        private layout() {}

        public static final int activity_test_main = 2131558454;
        public static final int item_choose_area = 2131558503;
        public static final int login_third_party = 2131558546;
        public static final int main_dialog_choose_area = 2131558573;
    }

    //  string 
    public static final class string {
        private string() {}

        public static final int app_name = 2131886108;
        public static final int main_choose_area = 2131886206;
        public static final int main_dialog_choose_area_no_found = 2131886240;
        public static final int main_dialog_choose_area_no_found_help = 2131886241;
    }

    //  style 
    public static final class style {
        private style() {}

        public static final int Theme_Demo = 2131952046;
    }

    //  id 
    public static final class id {
        private id() {}

        public static final int cb_login = 2131361942;
        public static final int item_line_bottom = 2131362147;
        public static final int item_line_top = 2131362148;
        public static final int item_tv_area = 2131362151;
        public static final int iv_app_logo = 2131362180;
        public static final int iv_back = 2131362182;
        public static final int iv_wechat_logo = 2131362294;
        public static final int rv_choose_area = 2131362955;
        public static final int tv_and = 2131363170;
        public static final int tv_app_name = 2131363171;
        public static final int tv_dialog_cancel = 2131363267;
        public static final int tv_dialog_help = 2131363268;
        public static final int tv_dialog_no_area = 2131363269;
        public static final int tv_dialog_sure = 2131363270;
        public static final int tv_dialog_title = 2131363271;
        public static final int tv_have_agreed = 2131363322;
        public static final int tv_privacy = 2131363416;
        public static final int tv_test = 2131363538;
        public static final int tv_user_agreement = 2131363569;
        public static final int tv_wechat_logo = 2131363583;
        public static final int view_login_bg = 2131363634;
    }
}
