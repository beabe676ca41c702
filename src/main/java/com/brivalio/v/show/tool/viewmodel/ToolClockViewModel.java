package com.brivalio.v.show.tool.viewmodel;

import kotlin.Metadata;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

/**
 * Declares no members; all behaviour comes from BaseViewModel.
 */
@Metadata
public final class ToolClockViewModel extends BaseViewModel {

}
