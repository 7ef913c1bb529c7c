package com.weldalor.smarttagsfinder;

public final class R {

  private R() {}

  public static final class color {

    public static final int active = 2131099675;
    public static final int background = 2131099710;
    public static final int black = 2131099715;
    public static final int buttontext = 2131099724;
    public static final int empty = 2131099782;
    public static final int inactive = 2131099789;
    public static final int purple_200 = 2131100423;
    public static final int purple_500 = 2131100424;
    public static final int purple_700 = 2131100425;
    public static final int teal_200 = 2131100438;
    public static final int teal_700 = 2131100439;
    public static final int white = 2131100442;

    private color() {}
  }

  public static final class drawable {

    public static final int background = 2131230984;
    public static final int baseline_open = 2131230985;
    public static final int bottom_sheet_background = 2131230986;
    public static final int button_background = 2131230995;
    public static final int circle_background_two = 2131230996;
    public static final int ellipse1 = 2131231021;
    public static final int ellipse2 = 2131231022;
    public static final int ic_find = 2131231028;
    public static final int ic_go = 2131231029;
    public static final int ic_info = 2131231030;
    public static final int ic_launcher_background = 2131231032;
    public static final int ic_launcher_foreground = 2131231033;
    public static final int ic_privacy = 2131231041;
    public static final int ic_rateus = 2131231042;
    public static final int icon = 2131231044;
    public static final int images = 2131231045;
    public static final int img1 = 2131231046;
    public static final int img2 = 2131231047;
    public static final int img3 = 2131231048;
    public static final int img4 = 2131231049;
    public static final int native_background = 2131231108;

    private drawable() {}
  }

  public static final class id {

    public static final int activity_home = 2131361863;
    public static final int activity_mhl = 2131361864;
    public static final int animation_view = 2131361923;
    public static final int backbtn = 2131361955;
    public static final int bottom_sheet = 2131361967;
    public static final int btnConnect = 2131361972;
    public static final int btnLinear = 2131361973;
    public static final int btnManual = 2131361974;
    public static final int btnOpenCamera = 2131361975;
    public static final int btnPrivacy = 2131361976;
    public static final int btnRateUs = 2131361977;
    public static final int btnStart = 2131361978;
    public static final int buttonBack = 2131361979;
    public static final int buttonExit = 2131361980;
    public static final int constraintLayout = 2131362007;
    public static final int ellipse1 = 2131362062;
    public static final int ellipse2 = 2131362063;
    public static final int imageView1 = 2131362123;
    public static final int imgCar = 2131362125;
    public static final int indicator_layout = 2131362129;
    public static final int layoutCarDetails = 2131362141;
    public static final int linearLayout = 2131362150;
    public static final int linearLayout2 = 2131362151;
    public static final int linearLayoutProgress = 2131362152;
    public static final int listView = 2131362154;
    public static final int native_ad_layout = 2131362222;
    public static final int nextbtn = 2131362236;
    public static final int progressBar = 2131362273;
    public static final int progress_bar = 2131362274;
    public static final int searchEditText = 2131362305;
    public static final int slideViewPager = 2131362345;
    public static final int textView = 2131362399;
    public static final int textView1 = 2131362400;
    public static final int textdeccription = 2131362404;
    public static final int texttitle = 2131362411;
    public static final int titleImage = 2131362416;
    public static final int txt1 = 2131362431;
    public static final int txtCancel = 2131362432;
    public static final int txtCarName = 2131362433;
    public static final int txtCompany = 2131362434;
    public static final int txtExit = 2131362435;

    private id() {}
  }

  public static final class layout {

    public static final int activity_cars_details = 2131558428;
    public static final int activity_cars_list = 2131558429;
    public static final int activity_message = 2131558430;
    public static final int activity_scope = 2131558431;
    public static final int activity_slider = 2131558432;
    public static final int main_activity = 2131558472;
    public static final int row_layout = 2131558543;
    public static final int slider_layout = 2131558547;

    private layout() {}
  }

  public static final class mipmap {

    public static final int ic_launcher = 2131755008;
    public static final int ic_launcher_foreground = 2131755009;
    public static final int ic_launcher_round = 2131755010;

    private mipmap() {}
  }

  public static final class raw {

    public static final int animation_camera = 2131886080;
    public static final int animation_incorect = 2131886081;

    private raw() {}
  }

  public static final class string {

    public static final int Applovin_ID = 2131951616;
    public static final int app_name = 2131951699;
    public static final int applovin_inter = 2131951725;
    public static final int applovin_inter_2 = 2131951726;
    public static final int applovin_native = 2131951729;
    public static final int applovin_native_2 = 2131951730;
    public static final int applovin_native_3 = 2131951731;
    public static final int desc_fourth = 2131951764;
    public static final int desc_one = 2131951765;
    public static final int desc_three = 2131951766;
    public static final int desc_two = 2131951767;
    public static final int done = 2131951768;
    public static final int five_star = 2131951774;
    public static final int heading_fourth = 2131951775;
    public static final int heading_one = 2131951776;
    public static final int heading_three = 2131951777;
    public static final int heading_two = 2131951778;
    public static final int information = 2131951781;
    public static final int message = 2131951820;
    public static final int privacyURL = 2131951888;
    public static final int select = 2131951893;
    public static final int short_store_desc = 2131951894;
    public static final int steps_to_use = 2131951898;
    public static final int storeURL = 2131951899;

    private string() {}
  }

  public static final class style {

    public static final int Theme_EndoScope = 2132017729;
    public static final int Theme_style = 2132017804;

    private style() {}
  }

  public static final class xml {

    public static final int backup_rules = 2132148224;
    public static final int data_extraction_rules = 2132148225;
    public static final int network_security_config = 2132148226;

    private xml() {}
  }
}
