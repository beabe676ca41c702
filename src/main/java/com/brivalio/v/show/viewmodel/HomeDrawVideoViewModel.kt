/*
 * Empty view model for the home video page; ApiRequest.from binds its requests to it.
 */
package com.brivalio.v.show.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class HomeDrawVideoViewModel : BaseViewModel()
