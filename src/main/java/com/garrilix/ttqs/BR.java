package com.garrilix.ttqs;

/**
 * The bindable ids of this module: the same values as the app's, under the names its bindings read.
 */
public class BR {
  public static final int _all = com.brivalio.v.show.BR._all;

  public static final int CALLBACK = com.brivalio.v.show.BR.CALLBACK;

  public static final int CLICK = com.brivalio.v.show.BR.CLICK;

  public static final int RESOURCE = com.brivalio.v.show.BR.RESOURCE;

  public static final int VM = com.brivalio.v.show.BR.VM;
}
