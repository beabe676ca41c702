/*
 * An empty view model whose behaviour all comes from BaseViewModel.
 */
package com.garrilix.ttqs.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolVideoViewModel : BaseViewModel()
