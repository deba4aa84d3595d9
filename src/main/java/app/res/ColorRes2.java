/*
 * Table of named int IDs that all share the high 16 bits 0x7f06, which keeps them apart from the
 * 0x7f03, 0x7f04, 0x7f0e, 0x7f10 and 0x7f12 values in the sibling tables; for example, 0x7f0600ce
 * >>> 16 is 0x7f06. Code elsewhere reads a field by name and passes the int on. The class has no
 * methods and never reads, checks or combines the values.
 */
package app.res;

/**
 * Holds only static fields, which get their values when the class is first initialized. None is
 * final, so none is a constant expression: these IDs cannot be switch labels or annotation
 * arguments, and each read fetches the field's current value.
 */
public final class ColorRes2 {
  /**
   * C_80FFF9E2, with a capital C, is a different identifier from every lowercase c_ field. It
   * holds the smallest value in the table, and the values are not contiguous: the next field,
   * background, jumps to 0x7f06001e.
   */
  public static int C_80FFF9E2 = 0x7f060000;

  public static int background = 0x7f06001e;

  public static int background_color_blue = 0x7f06001f;

  public static int bottom_bar_text_select_nav_home = 0x7f060026;

  public static int bottom_bar_text_unselect_nav_home = 0x7f060027;

  /**
   * From here to the end, the values rise with the field order, so source neighbours are also
   * numeric neighbours; c_000000 is 0x7f060035 and c_008CFF after it is 0x7f060036.
   */
  public static int c_000000 = 0x7f060035;

  public static int c_008CFF = 0x7f060036;

  /**
   * c_008cf_202030_text starts like c_008CFF above, but it is a separate field with its own value,
   * 0x7f060037; the two are not interchangeable.
   */
  public static int c_008cf_202030_text = 0x7f060037;

  public static int c_008d6e = 0x7f060038;

  public static int c_00CA9D = 0x7f060039;

  public static int c_00CD98 = 0x7f06003a;

  public static int c_00E0AA = 0x7f06003b;

  public static int c_00b0ff = 0x7f06003c;

  /**
   * A step can be skipped: c_07BF88 is 0x7f06003d and the next field, c_0a0415, is 0x7f06003f, so
   * an ID cannot be derived from a neighbour's by adding one.
   */
  public static int c_07BF88 = 0x7f06003d;

  public static int c_0a0415 = 0x7f06003f;

  public static int c_0d0d17 = 0x7f060040;

  public static int c_0f202030 = 0x7f060041;

  public static int c_10000000 = 0x7f060042;

  public static int c_101a8cff = 0x7f060043;

  public static int c_14000000 = 0x7f060044;

  public static int c_14e6388b = 0x7f060045;

  public static int c_14ff6430 = 0x7f060046;

  public static int c_158877 = 0x7f060047;

  public static int c_16000000 = 0x7f060048;

  public static int c_19999999 = 0x7f060049;

  public static int c_19fdb403 = 0x7f06004a;

  public static int c_1a008cff = 0x7f06004b;

  /**
   * c_1a1a1a (0x7f06004c) and c_1a1a8cff (0x7f06004d) differ only in their endings but are
   * separate entries, and picking the wrong one still compiles.
   */
  public static int c_1a1a1a = 0x7f06004c;

  public static int c_1a1a8cff = 0x7f06004d;

  public static int c_1a23ca9d = 0x7f06004e;

  public static int c_1afdb403 = 0x7f06004f;

  public static int c_1affa600 = 0x7f060050;

  public static int c_1affd000 = 0x7f060051;

  public static int c_202030 = 0x7f060052;

  public static int c_2020300f = 0x7f060053;

  public static int c_2023ca9d = 0x7f060054;

  public static int c_23ca9d = 0x7f060055;

  public static int c_242526 = 0x7f060056;

  /**
   * c_289af8 here (0x7f060058) and color_289af8 further down (0x7f060106) share a suffix but hold
   * different values, so switching a caller from one prefix to the other changes the ID it passes.
   */
  public static int c_289af8 = 0x7f060058;

  public static int c_299AF6 = 0x7f060059;

  public static int c_2d2e30 = 0x7f06005a;

  public static int c_33000000 = 0x7f06005b;

  public static int c_33008cff = 0x7f06005c;

  public static int c_331a8cff = 0x7f06005d;

  public static int c_33FF3030 = 0x7f06005f;

  public static int c_33fc3030 = 0x7f060060;

  public static int c_33fdb403 = 0x7f060061;

  public static int c_33ffb800 = 0x7f060062;

  public static int c_33ffd000 = 0x7f060063;

  public static int c_33ffffff = 0x7f060064;

  public static int c_343442 = 0x7f060065;

  public static int c_35343D = 0x7f060066;

  /**
   * c_35A0F6 is 0x7f060067; color_35A0F6 below is a separate field at 0x7f060109.
   */
  public static int c_35A0F6 = 0x7f060067;

  public static int c_3B3B4B = 0x7f060069;

  public static int c_3B3B4D = 0x7f06006a;

  public static int c_444444 = 0x7f06006c;

  public static int c_466e78 = 0x7f06006d;

  public static int c_47c19d = 0x7f06006e;

  public static int c_49C000 = 0x7f06006f;

  public static int c_4CBF5A = 0x7f060070;

  public static int c_4c202030 = 0x7f060071;

  public static int c_4dfc3030 = 0x7f060072;

  public static int c_4dff3434 = 0x7f060073;

  public static int c_50289af8 = 0x7f060074;

  public static int c_666666 = 0x7f060077;

  public static int c_6676baff = 0x7f060078;

  public static int c_66fdb403 = 0x7f060079;

  public static int c_66ffffff = 0x7f06007a;

  public static int c_6E6E78 = 0x7f06007c;

  public static int c_76baff = 0x7f06007f;

  public static int c_7e6c00 = 0x7f060080;

  public static int c_80ffd000 = 0x7f060081;

  public static int c_8800CA9D = 0x7f060082;

  public static int c_90000000 = 0x7f060083;

  public static int c_95F4E0A6 = 0x7f060086;

  public static int c_95FFA100 = 0x7f060087;

  public static int c_95FFD041 = 0x7f060088;

  public static int c_991a1a1a = 0x7f060089;

  public static int c_99299AF6 = 0x7f06008a;

  public static int c_993B3B4D = 0x7f06008b;

  public static int c_999999 = 0x7f06008c;

  public static int c_99ff3434 = 0x7f06008d;

  public static int c_99ffd000 = 0x7f06008e;

  public static int c_A6D0F3 = 0x7f060090;

  public static int c_AB6E07 = 0x7f060091;

  public static int c_B1B1B7 = 0x7f060092;

  public static int c_B2DCFF = 0x7f060093;

  public static int c_D9EEFF = 0x7f060094;

  public static int c_D9F7F1 = 0x7f060095;

  public static int c_E5E5E5 = 0x7f060096;

  public static int c_E6E6E6 = 0x7f060097;

  public static int c_EDF9E6 = 0x7f060098;

  /**
   * c_EEEEEF (0x7f060099) and c_eeeeef (0x7f0600c5) differ only in letter case. Java names are
   * case-sensitive, so each is its own field, and a slip in case silently selects the other value.
   */
  public static int c_EEEEEF = 0x7f060099;

  public static int c_F0840A = 0x7f06009a;

  public static int c_F4E0A6 = 0x7f06009b;

  /**
   * In the same way, c_F5F5F5 is 0x7f06009c while c_f5f5f5 is 0x7f0600ce.
   */
  public static int c_F5F5F5 = 0x7f06009c;

  public static int c_F73B3B = 0x7f06009d;

  public static int c_F8F8F8 = 0x7f06009e;

  public static int c_FAFAFA = 0x7f06009f;

  public static int c_FF3030 = 0x7f0600a0;

  public static int c_FF6430 = 0x7f0600a1;

  public static int c_FFA100 = 0x7f0600a2;

  public static int c_FFA83F = 0x7f0600a3;

  public static int c_FFD041 = 0x7f0600a4;

  public static int c_FFDB00 = 0x7f0600a5;

  public static int c_FFE7C0 = 0x7f0600a6;

  public static int c_FFEB9C = 0x7f0600a7;

  public static int c_FFF4D9 = 0x7f0600a8;

  public static int c_FFFBED = 0x7f0600a9;

  /**
   * The lowercase-hex names start here, after every uppercase one, and the values keep rising
   * across the switch, from c_FFFBED at 0x7f0600a9 to c_b2000000 at 0x7f0600ab.
   */
  public static int c_b2000000 = 0x7f0600ab;

  public static int c_b2ff2001 = 0x7f0600ac;

  public static int c_b3008cff = 0x7f0600ad;

  public static int c_c6c9cc = 0x7f0600ae;

  public static int c_cc000000 = 0x7f0600af;

  public static int c_cc008cff = 0x7f0600b0;

  /**
   * c_cccccc (0x7f0600b1) is not the same field as color_cccccc (0x7f060121).
   */
  public static int c_cccccc = 0x7f0600b1;

  public static int c_ccd1d1dc = 0x7f0600b2;

  public static int c_ccf5ea = 0x7f0600b3;

  public static int c_ccff3434 = 0x7f0600b4;

  public static int c_d1e8ff = 0x7f0600b5;

  public static int c_d2d2d2 = 0x7f0600b6;

  public static int c_d8ffffff = 0x7f0600b8;

  public static int c_da5f56 = 0x7f0600b9;

  public static int c_e0e0e0 = 0x7f0600ba;

  public static int c_e6202030 = 0x7f0600bb;

  public static int c_e6388b = 0x7f0600bc;

  public static int c_e6e7ec = 0x7f0600bd;

  public static int c_e6f4ff = 0x7f0600be;

  public static int c_e6ffffff = 0x7f0600bf;

  public static int c_e8e8e8 = 0x7f0600c0;

  public static int c_e8f4ff = 0x7f0600c1;

  public static int c_ec626f = 0x7f0600c3;

  public static int c_eeeeef = 0x7f0600c5;

  public static int c_f0f2f3 = 0x7f0600c7;

  public static int c_f1f1f1 = 0x7f0600c8;

  public static int c_f2f2f3 = 0x7f0600ca;

  public static int c_f2f3f7 = 0x7f0600cb;

  /**
   * c_f4f4f4 at 0x7f0600cc and color_f4f4f4 at 0x7f060123 are separate fields, and so are c_f7f7f7
   * and color_f7f7f7.
   */
  public static int c_f4f4f4 = 0x7f0600cc;

  public static int c_f4f9ff = 0x7f0600cd;

  public static int c_f5f5f5 = 0x7f0600ce;

  public static int c_f6ffab = 0x7f0600cf;

  public static int c_f7f7f7 = 0x7f0600d0;

  public static int c_f9d9c7 = 0x7f0600d1;

  public static int c_fa4d37 = 0x7f0600d2;

  public static int c_faf3e3 = 0x7f0600d3;

  public static int c_fbd300 = 0x7f0600d4;

  public static int c_fbfbfb = 0x7f0600d5;

  public static int c_fc3030 = 0x7f0600d6;

  public static int c_fc6430 = 0x7f0600d7;

  public static int c_fdb403 = 0x7f0600d8;

  public static int c_fe4d40 = 0x7f0600d9;

  public static int c_ff2001 = 0x7f0600db;

  public static int c_ff566c = 0x7f0600dc;

  public static int c_ff715e = 0x7f0600de;

  public static int c_ffa600 = 0x7f0600df;

  public static int c_ffa800 = 0x7f0600e0;

  public static int c_ffb400 = 0x7f0600e1;

  public static int c_ffb800 = 0x7f0600e2;

  public static int c_ffc91f = 0x7f0600e3;

  public static int c_ffd000 = 0x7f0600e4;

  public static int c_ffe0dc = 0x7f0600e6;

  public static int c_ffe9ec = 0x7f0600e7;

  public static int c_ffed9b = 0x7f0600e8;

  public static int c_fff1cf = 0x7f0600e9;

  public static int c_fff7e6 = 0x7f0600ea;

  public static int c_fff9e2 = 0x7f0600eb;

  public static int c_fffbf2 = 0x7f0600ec;

  /**
   * The c_select_ and c_selector_ fields are plain ints like the rest, numbered consecutively from
   * 0x7f0600ef to 0x7f0600f8; nothing in this class marks them as a different kind of entry.
   */
  public static int c_select_fffff_0a0415 = 0x7f0600ef;

  public static int c_select_fffff_666666 = 0x7f0600f0;

  public static int c_select_pin_text = 0x7f0600f1;

  public static int c_selector_1a1a1a_or_444444 = 0x7f0600f2;

  public static int c_selector_1a1a1a_or_666666 = 0x7f0600f3;

  public static int c_selector_1a8cff_or_202030 = 0x7f0600f4;

  public static int c_selector_enable_1a1a1a_or_666666 = 0x7f0600f5;

  public static int c_selector_enable_1a1a1a_or_991a1a1a = 0x7f0600f6;

  public static int c_selector_enable_1a1a1a_or_ffffff = 0x7f0600f7;

  public static int c_selector_ffb400_or_1a1a1a = 0x7f0600f8;

  /**
   * colorAccent, colorPrimary and colorPrimaryDark sit between the c_ and color_ runs at
   * 0x7f0600ff to 0x7f060101, and the color_ fields follow without a break from 0x7f060102.
   */
  public static int colorAccent = 0x7f0600ff;

  public static int colorPrimary = 0x7f060100;

  public static int colorPrimaryDark = 0x7f060101;

  public static int color_030303 = 0x7f060102;

  public static int color_15299AF6 = 0x7f060103;

  public static int color_15FF3B30 = 0x7f060104;

  public static int color_242999F5 = 0x7f060105;

  public static int color_289af8 = 0x7f060106;

  public static int color_299BF8 = 0x7f060107;

  public static int color_333333 = 0x7f060108;

  public static int color_35A0F6 = 0x7f060109;

  public static int color_383548 = 0x7f06010a;

  public static int color_3CB4FA = 0x7f06010b;

  public static int color_40d2d2d2 = 0x7f06010c;

  public static int color_45CBFD = 0x7f06010d;

  public static int color_45FFFFFF = 0x7f06010e;

  public static int color_50299AF6 = 0x7f06010f;

  public static int color_80000000 = 0x7f060110;

  public static int color_8C8C8C = 0x7f060111;

  public static int color_93939D = 0x7f060112;

  public static int color_95000000 = 0x7f060113;

  public static int color_D8D8D8 = 0x7f060114;

  public static int color_DEF0FE = 0x7f060115;

  public static int color_E4E4E8 = 0x7f060116;

  public static int color_EBEBEB = 0x7f060117;

  public static int color_EBFCFCFC = 0x7f060118;

  /**
   * color_EEEEEE (0x7f060119) and color_eeeeee (0x7f060122) differ only in case and hold different
   * values.
   */
  public static int color_EEEEEE = 0x7f060119;

  public static int color_EFEFF4 = 0x7f06011a;

  public static int color_F0F0F0 = 0x7f06011b;

  public static int color_F4F6F9 = 0x7f06011c;

  public static int color_FF3B30 = 0x7f06011d;

  public static int color_FF4A28 = 0x7f06011e;

  public static int color_FFF0EF = 0x7f06011f;

  public static int color_black = 0x7f060120;

  public static int color_cccccc = 0x7f060121;

  public static int color_eeeeee = 0x7f060122;

  public static int color_f4f4f4 = 0x7f060123;

  public static int color_f7f7f7 = 0x7f060124;

  public static int color_main_blue = 0x7f060125;

  public static int color_red = 0x7f060126;

  public static int color_time_line_normal_tv = 0x7f060127;

  public static int color_time_line_pass_tv = 0x7f060128;

  public static int color_white = 0x7f060129;

  /**
   * Another jump: color_white ends the color_ run at 0x7f060129, and grade_record_bg_top is
   * 0x7f06017a.
   */
  public static int grade_record_bg_top = 0x7f06017a;

  /**
   * The four selector_ fields run consecutively from 0x7f06022d to 0x7f060230.
   */
  public static int selector_bg_tobacco_wine_opt_text = 0x7f06022d;

  public static int selector_enable_book_plan_black_gray = 0x7f06022e;

  public static int selector_text_blue_gray_bg = 0x7f06022f;

  public static int selector_text_color_choose_reason = 0x7f060230;

  public static int text_color_black = 0x7f06023a;

  public static int text_color_gray = 0x7f06023b;

  public static int title_color = 0x7f06023c;

  public static int transparent = 0x7f060241;

  /**
   * view_line holds the largest value in the table, 0x7f060242, one above transparent.
   */
  public static int view_line = 0x7f060242;
}
