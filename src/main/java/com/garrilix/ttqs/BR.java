package com.garrilix.ttqs;

/**
 * The bindable ids of this module: the same values as the app's, under the names its bindings read.
 */
public class BR {
  public static final int _all = com.brivalio.v.show.BR._all;

  public static final int callback = com.brivalio.v.show.BR.callback;

  public static final int click = com.brivalio.v.show.BR.click;

  public static final int resource = com.brivalio.v.show.BR.resource;

  public static final int vm = com.brivalio.v.show.BR.vm;
}
