/*
 * Empty view model that adds no state or behaviour to BaseViewModel.
 */
package com.brivalio.v.show.tool.viewmodel;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public final class ToolClockViewModel extends BaseViewModel {

}
