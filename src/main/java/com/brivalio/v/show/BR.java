/*
 * Holds the integer ids for property names, from 0 to 17, one per constant. DataBinderMapperImpl
 * turns an id back into its name through InnerBrLookup, so each constant's value must stay paired
 * with its name there, and no two constants may share a value.
 */
package com.brivalio.v.show;

public class BR {
  /**
   * 0 is kept for _all. The other ids must match their InnerBrLookup names exactly.
   */
  public static final int _all = 0;

  public static final int callback = 1;

  public static final int click = 2;

  public static final int controller = 3;

  public static final int errorDescription = 4;

  public static final int item = 5;

  public static final int mBtnType = 6;

  public static final int mController = 7;

  public static final int mSeeVideo = 8;

  public static final int mWatchVideo = 9;

  public static final int resource = 10;

  public static final int seeVideo = 11;

  public static final int sm = 12;

  public static final int vm = 13;

  public static final int listener = 14;

  public static final int viewModel = 15;

  public static final int dialogType = 16;

  public static final int signedToday = 17;
}
