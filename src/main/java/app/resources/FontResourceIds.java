/*
 * Nine integer constants, one per font weight name, valued consecutively from 2131296265 for black
 * to 2131296273 for thin, in alphabetical name order.
 */
package app.resources;

public abstract class FontResourceIds {
  public static final int mn_font_black = 2131296265;

  public static final int mn_font_bold = 2131296266;

  public static final int mn_font_extrabold = 2131296267;

  public static final int mn_font_extralight = 2131296268;

  public static final int mn_font_light = 2131296269;

  public static final int mn_font_medium = 2131296270;

  public static final int mn_font_regular = 2131296271;

  public static final int mn_font_semibold = 2131296272;

  public static final int mn_font_thin = 2131296273;
}
