package com.rennotec.livenowtwod;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int ad = 2131230840;
        public static int analysis = 2131230847;
        public static int calendar = 2131230859;
        public static int check = 2131230860;
        public static int close_icon = 2131230861;
        public static int exploration = 2131230887;
        public static int first_live_icon = 2131230888;
        public static int ic_calendar = 2131230892;
        public static int ic_launcher_background = 2131230902;
        public static int ic_launcher_foreground = 2131230903;
        public static int iconimg = 2131230912;
        public static int img_thumbnails = 2131230914;
        public static int live_icon = 2131230915;
        public static int live_status_icon = 2131230916;
        public static int presents = 2131230990;
        public static int text_view_bg = 2131230993;
        public static int three_d_img = 2131230994;
        public static int video_ad = 2131230997;

        private drawable() {
        }
    }

    public static final class color {
        public static int app_background_color = 2131099682;
        public static int app_on_pirmary_color = 2131099683;
        public static int app_secondary_color = 2131099684;
        public static int black = 2131099689;
        public static int btn_bg = 2131099700;
        public static int errorColor = 2131099762;
        public static int ic_launcher_background = 2131099769;
        public static int red = 2131100404;
        public static int white = 2131100419;

        private color() {
        }
    }

    public static final class id {
        public static int adCard = 2131361878;
        public static int adsWarning = 2131361889;
        public static int analysis_menu = 2131361895;
        public static int barChart = 2131361913;
        public static int btnPresent = 2131361931;
        public static int btnTdPresent = 2131361932;
        public static int btnTdThaiCards = 2131361933;
        public static int current_day = 2131361975;
        public static int current_out_result = 2131361976;
        public static int date_time = 2131361982;
        public static int detailsText = 2131361994;
        public static int final_internet = 2131362033;
        public static int final_modern = 2131362034;
        public static int final_modern_out_time = 2131362035;
        public static int final_out_date_time_panel = 2131362036;
        public static int final_out_result = 2131362037;
        public static int final_out_status_icon = 2131362038;
        public static int final_out_time = 2131362039;
        public static int final_set_data = 2131362040;
        public static int final_spin_kit = 2131362041;
        public static int final_value_data = 2131362042;
        public static int firstLayout = 2131362043;
        public static int first_internet = 2131362044;
        public static int first_modern = 2131362045;
        public static int first_modern_out_time = 2131362046;
        public static int first_out_date_time_panel = 2131362047;
        public static int first_out_result = 2131362048;
        public static int first_out_status_icon = 2131362049;
        public static int first_out_time = 2131362050;
        public static int first_value_data = 2131362051;
        public static int history_date = 2131362075;
        public static int history_day = 2131362076;
        public static int history_five_day = 2131362077;
        public static int imageCard = 2131362089;
        public static int imageView = 2131362090;
        public static int lbl_fina_set = 2131362106;
        public static int lbl_final_internet = 2131362107;
        public static int lbl_final_modern = 2131362108;
        public static int lbl_final_value = 2131362109;
        public static int lbl_first_internet = 2131362110;
        public static int lbl_first_modern = 2131362111;
        public static int lbl_first_value = 2131362112;
        public static int lbl_set = 2131362113;
        public static int main_layout = 2131362126;
        public static int present_list = 2131362235;
        public static int secondLayout = 2131362287;
        public static int set_data = 2131362292;
        public static int solutions = 2131362309;
        public static int spin_kit = 2131362313;
        public static int splash_spin_kit = 2131362314;
        public static int status_icon = 2131362332;
        public static int tdFourPresent = 2131362352;
        public static int tdHistory = 2131362353;
        public static int tdPresents = 2131362354;
        public static int tdThreePresent = 2131362355;
        public static int tdWeeklyPresent = 2131362356;
        public static int td_history = 2131362357;
        public static int three_d_screen_menu = 2131362374;
        public static int threed_d_history = 2131362375;
        public static int threed_out_result = 2131362376;
        public static int toolbar = 2131362382;
        public static int txtVersion = 2131362394;
        public static int txt_final_result = 2131362395;
        public static int txt_final_set = 2131362396;
        public static int txt_final_value = 2131362397;
        public static int txt_first_result = 2131362398;
        public static int txt_first_set = 2131362399;
        public static int txt_first_value = 2131362400;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_analysis = 2131558428;
        public static int activity_contnet = 2131558429;
        public static int activity_gift = 2131558430;
        public static int activity_main = 2131558431;
        public static int activity_present = 2131558432;
        public static int activity_solution_details = 2131558433;
        public static int activity_splash = 2131558434;
        public static int activity_three_dactivity = 2131558435;
        public static int activity_two_dhistory = 2131558436;
        public static int activity_view_image = 2131558437;
        public static int answer_carousel_item = 2131558443;
        public static int image_lsit_item = 2131558467;
        public static int last_five_day_layout = 2131558468;
        public static int threed_d_layout = 2131558542;
        public static int two_d_history = 2131558543;

        private layout() {
        }
    }

    public static final class menu {
        public static int app_men = 2131689472;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class string {
        public static int analaysis_banner_unit = 2131951645;
        public static int app_id = 2131951647;
        public static int app_name = 2131951648;
        public static int default_notification_channel_id = 2131951687;
        public static int gcm_defaultSenderId = 2131951698;
        public static int google_api_key = 2131951699;
        public static int google_app_id = 2131951700;
        public static int google_crash_reporting_api_key = 2131951701;
        public static int google_storage_bucket = 2131951702;
        public static int home_banner_unit = 2131951704;
        public static int inter_unit = 2131951706;
        public static int is_key = 2131951707;
        public static int msg_token_fmt = 2131951748;
        public static int present_banner_unit = 2131951832;
        public static int project_id = 2131951833;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_Lntd = 2132017239;
        public static int PrimaryTextView = 2132017486;
        public static int PrimaryTextView2 = 2132017487;
        public static int SecondTextView = 2132017505;
        public static int Theme_Lntd = 2132017767;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int circle_view = 2132148225;
        public static int data_extraction_rules = 2132148226;
        public static int text_view_border = 2132148230;

        private xml() {
        }
    }
}
