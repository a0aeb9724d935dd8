package com.example.sdkbrary;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int colorAccent = 2130903042;
        public static final int colorPrimary = 2130903043;
        public static final int colorPrimaryDark = 2130903044;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int bg_bind_color = 2131034113;
        public static final int bg_bind_yes_color = 2131034114;
        public static final int bg_login_color = 2131034115;
        public static final int bg_login_send_code = 2131034116;
        public static final int bg_login_send_code_false = 2131034117;
        public static final int bg_one_login_bg = 2131034118;
        public static final int bg_pay_color = 2131034119;
        public static final int bg_user_management = 2131034120;
        public static final int bg_user_management_layout_ = 2131034121;
        public static final int el_alipay_icon = 2131034143;
        public static final int el_close_user_back = 2131034144;
        public static final int el_huo_sdk_pull_left = 2131034145;
        public static final int el_huo_sdk_pull_right = 2131034146;
        public static final int el_icon_app_login_eye = 2131034147;
        public static final int el_icon_app_login_eye_two = 2131034148;
        public static final int el_login_bg = 2131034149;
        public static final int el_login_user_item_list_x = 2131034150;
        public static final int el_login_user_pass = 2131034151;
        public static final int el_login_user_xjt = 2131034152;
        public static final int el_login_user_zh = 2131034153;
        public static final int el_pay_chebox_w = 2131034154;
        public static final int el_pay_chebox_y = 2131034155;
        public static final int el_qj = 2131034156;
        public static final int el_sdk_fload_main = 2131034157;
        public static final int el_sdk_load = 2131034158;
        public static final int el_sdk_qhzh = 2131034159;
        public static final int el_user_gg = 2131034160;
        public static final int el_user_gz_time = 2131034161;
        public static final int el_user_iphone_icon = 2131034162;
        public static final int el_user_kf = 2131034163;
        public static final int el_user_name = 2131034164;
        public static final int el_user_psswd_icon = 2131034165;
        public static final int el_user_qq_icon = 2131034166;
        public static final int el_user_real = 2131034167;
        public static final int el_user_send_code = 2131034168;
        public static final int el_user_smrz = 2131034169;
        public static final int el_user_wx_icon = 2131034170;
        public static final int el_user_xg_mm = 2131034171;
        public static final int el_wxpay_icon = 2131034172;
        public static final int icon_app_login_eye_two = 2131034192;
    }

    public static final class id {
        private id() {
        }

        public static final int bind_btn_not = 2131099654;
        public static final int bind_btn_yes = 2131099655;
        public static final int content = 2131099658;
        public static final int edit_login_password = 2131099661;
        public static final int edit_login_user = 2131099662;
        public static final int el_close_user_back = 2131099664;
        public static final int el_rel_icoid = 2131099665;
        public static final int el_rel_username = 2131099666;
        public static final int el_sdk_auto_user = 2131099667;
        public static final int icon_app_login_eye = 2131099681;
        public static final int image = 2131099683;
        public static final int iphone_edit = 2131099690;
        public static final int iphone_edit2 = 2131099691;
        public static final int layout_oooo = 2131099694;
        public static final int line_login_pass = 2131099695;
        public static final int loading_img = 2131099696;
        public static final int login = 2131099697;
        public static final int login_btn_submit = 2131099698;
        public static final int login_dele = 2131099699;
        public static final int login_dele_pass = 2131099700;
        public static final int login_iphone_register = 2131099701;
        public static final int login_iphone_wjma = 2131099702;
        public static final int login_one_register = 2131099703;
        public static final int login_pass = 2131099704;
        public static final int login_pop_top_relayou = 2131099705;
        public static final int login_pop_top_relayout = 2131099706;
        public static final int login_send_code = 2131099707;
        public static final int login_user_right_image = 2131099708;
        public static final int pass_edit = 2131099715;
        public static final int pay_btn_yes = 2131099716;
        public static final int pay_icon_wx = 2131099717;
        public static final int pay_icon_zfb = 2131099718;
        public static final int pay_layout_alipay = 2131099719;
        public static final int pay_layout_wxpay = 2131099720;
        public static final int pay_show_monery = 2131099721;
        public static final int pay_webview = 2131099722;
        public static final int real_btn_submit = 2131099726;
        public static final int reg_main = 2131099729;
        public static final int right_rz = 2131099731;
        public static final int select_popup_view = 2131099733;
        public static final int send_code = 2131099735;
        public static final int sssssss = 2131099746;
        public static final int strings_user_forget_password = 2131099747;
        public static final int text = 2131099748;
        public static final int text_cygn = 2131099749;
        public static final int text_switch = 2131099750;
        public static final int title = 2131099754;
        public static final int u_logo_v = 2131099761;
        public static final int uer_cart_mobli = 2131099762;
        public static final int uer_cart_text = 2131099763;
        public static final int user_change_password_layout = 2131099765;
        public static final int user_contacts_layout = 2131099766;
        public static final int user_img_logo = 2131099767;
        public static final int user_lxkf = 2131099768;
        public static final int user_nic = 2131099769;
        public static final int user_noctice_layout = 2131099770;
        public static final int user_realname_layout = 2131099771;
        public static final int user_uid = 2131099772;
        public static final int user_verson = 2131099773;
        public static final int user_xg_mm = 2131099774;
        public static final int user_xg_smrz = 2131099775;
        public static final int user_xtgg = 2131099776;
        public static final int webViewContainer = 2131099777;


    }

    public static final class layout {
        private layout() {
        }

        public static final int sdk_auto_logo = 2131165221;
        public static final int sdk_bind_mobile_phone = 2131165222;
        public static final int sdk_change_password = 2131165223;
        public static final int sdk_contacts = 2131165224;
        public static final int sdk_ihone_register = 2131165225;
        public static final int sdk_iphon_bannding = 2131165226;
        public static final int sdk_login_layout = 2131165227;
        public static final int sdk_one_register = 2131165228;
        public static final int sdk_pay = 2131165229;
        public static final int sdk_realname = 2131165230;
        public static final int sdk_user_management = 2131165231;
        public static final int sdk_web_pay = 2131165232;
        public static final int sdk_web_view = 2131165233;
    }

    public static final class style {
        private style() {
        }

        public static final int AppBaseTheme = 2131296256;
        public static final int AppTheme = 2131296257;
    }
}
