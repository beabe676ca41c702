/*
 * View model that fetches one news type's list and posts it to newsListLiveData.
 */
package com.brivalio.v.show.tool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.videoshow.NewsListModel
import com.garrilix.common.network.mvvm.ResultCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ApiRequest

class NewsTypeListViewModel : BaseViewModel() {

    val newsListLiveData = MutableLiveData<List<NewsListModel.News>?>()

    fun requestNewsList(key: String?) {
        // A reply with no list sets the value to null, which replaces any earlier list.
        ApiRequest.from(this).requestNewsList(key, 1, ResultCallback(
            onSuccess = { newsListLiveData.value = it?.list }
        ))
    }
}
