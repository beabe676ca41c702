/*
 * A view model that adds nothing to BaseViewModel.
 */
package com.garrilix.splash.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AgreementViewModel : BaseViewModel()
