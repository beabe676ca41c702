package com.garrilix.splash;

/**
 * The bindable ids of this module: the same values as the app's, under the names its bindings read.
 */
public class BR {
  public static final int _all = com.brivalio.v.show.BR._all;

  public static final int vm = com.brivalio.v.show.BR.vm;
}
