package com.telvetia.overseasapp.framework;

public final class R {
  private R() {}

  public static final class id {
    public static final int cslyt_env = 0x7f0900d4;

    public static final int rbtn_env_perf = 0x7f09025d;

    public static final int rbtn_env_pro = 0x7f09025e;

    public static final int rbtn_env_uat = 0x7f09025f;

    public static final int rgp_env = 0x7f090268;

    public static final int stv_env = 0x7f0902ea;

    public static final int toolbar = 0x7f090322;

    public static final int toolbar_tv_title = 0x7f090327;

    public static final int tv_env = 0x7f09034a;

    public static final int tv_env_title = 0x7f09034b;

    public static final int tv_release_warning = 0x7f090352;

    private id() {}
  }

  public static final class layout {
    public static final int activity_em = 0x7f0c001d;

    public static final int layout_env_banner = 0x7f0c0070;

    private layout() {}
  }

  public static final class string {
    public static final int em_env_title = 0x7f110059;

    public static final int em_release_warning = 0x7f11005a;

    public static final int title_em = 0x7f11018b;

    public static final int title_log = 0x7f110190;

    private string() {}
  }

  public static final class style {
    public static final int Theme_Base = 0x7f12024d;

    private style() {}
  }
}
