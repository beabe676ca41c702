/*
 * Base binding type that only forwards the component, root view and local field count to
 * ViewDataBinding, adding no views, variables or factories.
 */
package com.brivalio.v.show.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentWithdrawalRecordBinding extends ViewDataBinding {
  protected FragmentWithdrawalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
