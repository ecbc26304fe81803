package net.zensario.consumer;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black_10 = 0x7f060022;

    public static final int black_100 = 0x7f060023;

    public static final int black_20 = 0x7f060024;

    public static final int black_30 = 0x7f060025;

    public static final int black_40 = 0x7f060026;

    public static final int black_50 = 0x7f060027;

    public static final int black_60 = 0x7f060028;

    public static final int black_70 = 0x7f060029;

    public static final int black_80 = 0x7f06002a;

    public static final int black_90 = 0x7f06002b;

    public static final int green_10 = 0x7f060082;

    public static final int green_100 = 0x7f060083;

    public static final int green_20 = 0x7f060084;

    public static final int green_30 = 0x7f060085;

    public static final int green_40 = 0x7f060086;

    public static final int green_50 = 0x7f060087;

    public static final int green_60 = 0x7f060088;

    public static final int green_70 = 0x7f060089;

    public static final int green_80 = 0x7f06008a;

    public static final int green_90 = 0x7f06008b;

    public static final int ic_launcher_background = 0x7f06008e;

    public static final int misc_alert = 0x7f0602e3;

    public static final int misc_alert_alt = 0x7f0602e4;

    public static final int misc_invalid = 0x7f0602e5;

    public static final int misc_invalid_dark = 0x7f0602e6;

    public static final int misc_invalid_light = 0x7f0602e7;

    public static final int misc_valid = 0x7f0602e8;

    public static final int misc_valid_dark = 0x7f0602e9;

    public static final int misc_valid_light = 0x7f0602ea;

    public static final int pale_green = 0x7f060325;

    public static final int pale_white = 0x7f060326;

    public static final int white = 0x7f060344;

  }

  public static final class drawable {
    private drawable() {}

    public static final int add_photo = 0x7f0800e2;

    public static final int camera = 0x7f0800f4;

    public static final int code_left = 0x7f0800f5;

    public static final int dark_fireworks = 0x7f08010b;

    public static final int dark_stars = 0x7f08010c;

    public static final int dismiss = 0x7f080116;

    public static final int hi = 0x7f080169;

    public static final int ic_launcher = 0x7f080175;

    public static final int ic_launcher_background = 0x7f080176;

    public static final int ic_launcher_foreground = 0x7f080177;

    public static final int large_icon_placeholder = 0x7f080187;

    public static final int light_fireworks = 0x7f080188;

    public static final int light_stars = 0x7f080189;

    public static final int logo = 0x7f08018a;

    public static final int ninja = 0x7f0801cb;

    public static final int ninja_phone_left = 0x7f0801cc;

    public static final int notification = 0x7f0801cd;

    public static final int notification_icon = 0x7f0801d5;

    public static final int onboarding_1_light = 0x7f0801dc;

    public static final int onboarding_2_light = 0x7f0801dd;

    public static final int onboarding_3_light = 0x7f0801de;

    public static final int onboarding_one = 0x7f0801df;

    public static final int onboarding_second = 0x7f0801e0;

    public static final int onboarding_third = 0x7f0801e1;

    public static final int particles = 0x7f0801e2;

    public static final int person = 0x7f0801e3;

    public static final int reply = 0x7f0801e4;

    public static final int small_star = 0x7f0801e5;

    public static final int smile = 0x7f0801e6;

    public static final int sociall = 0x7f0801e7;

    public static final int wp_social = 0x7f0801eb;

  }

  public static final class font {
    private font() {}

    public static final int manrope = 0x7f090000;

    public static final int manropebold = 0x7f090001;

    public static final int manropelight = 0x7f090002;

    public static final int manroperegular = 0x7f090003;

    public static final int manropesemi = 0x7f090004;

    public static final int nunito = 0x7f090005;

    public static final int nunitobold = 0x7f090006;

    public static final int nunitomedium = 0x7f090007;

    public static final int nunitoregular = 0x7f090008;

    public static final int nunitosemi = 0x7f090009;

  }

  public static final class id {
    private id() {}

    public static final int frame_layout = 0x7f0a00fc;

    public static final int notification_app_icon = 0x7f0a0174;

    public static final int notification_content = 0x7f0a0176;

    public static final int notification_large_icon = 0x7f0a0177;

    public static final int notification_title = 0x7f0a017a;

  }

  public static final class layout {
    private layout() {}

    public static final int fragment_social_flutter = 0x7f0d003e;

    public static final int notification_view = 0x7f0d0083;

  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f100000;

    public static final int ic_launcher_foreground = 0x7f100001;

    public static final int ic_launcher_round = 0x7f100002;

  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f130021;

    public static final int default_notification_channel_id = 0x7f13004a;

    public static final int default_web_client_id = 0x7f13004d;

    public static final int firebase_database_url = 0x7f13008d;

    public static final int flutter_engine = 0x7f13008e;

    public static final int gcm_defaultSenderId = 0x7f13008f;

    public static final int google_api_key = 0x7f130090;

    public static final int google_app_id = 0x7f130091;

    public static final int google_crash_reporting_api_key = 0x7f130092;

    public static final int google_storage_bucket = 0x7f130093;

    public static final int hello_blank_fragment = 0x7f130094;

    public static final int mute_notification_channel = 0x7f1300ff;

    public static final int notification_channel = 0x7f130102;

    public static final int project_id = 0x7f13010c;

  }

  public static final class style {
    private style() {}

    public static final int Theme_App_Starting = 0x7f14023c;

    public static final int Theme_Social = 0x7f1402a4;

  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f160000;

    public static final int data_extraction_rules = 0x7f160001;

    public static final int network_security_config = 0x7f160006;

  }
}
