/*
 * Requests the dictionary home data through RequestFactory and publishes its list to listResult; a
 * failure only shows a toast with the error message. The word-part string LiveData fields are not
 * set in this class and are there for observers to bind, and init gives nextText its first label.
 */
package com.brivalio.v.show.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.ToolChallengeXiaoMiModel
import com.garrilix.common.network.mvvm.ApiCallback
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RequestFactory
import com.garrilix.common.helper.ToastHelper

class ToolRememberXiaoMiViewModel : BaseViewModel() {

    val listResult = MutableLiveData<ToolChallengeXiaoMiModel.Result.List?>()

    val pinyin = MutableLiveData<String>()
    val meaning = MutableLiveData<String>()
    val synonyms = MutableLiveData<String>()
    val antonyms = MutableLiveData<String>()
    val firstChar = MutableLiveData<String>()
    val secondChar = MutableLiveData<String>()
    val thirdChar = MutableLiveData<String>()
    val fourthChar = MutableLiveData<String>()

    val nextText = MutableLiveData<String>()

    init {
        nextText.value = "下一个"
    }

    fun requestDictionaryHome() {
        RequestFactory.create(this).dictionaryHome(
            ApiCallback(
                { entity ->
                    if (entity != null) {
                        listResult.value = entity.list
                    }
                },
                { e ->
                    ToastHelper.show(e.errorMsg)
                }
            )
        )
    }
}
