/*
 * Shows one dictionary word split into characters, with its pinyin, meaning, synonyms and
 * antonyms. initData requests the data, and the listResult observer copies the item into the view
 * model's LiveData fields. The layout reads those fields through the bound viewModel, and
 * ClickProxy.onRefresh repeats the same request.
 */
package com.brivalio.v.show.tool.fragment

import android.os.Bundle
import com.garrilix.common.bean.ToolChallengeXiaoMiModel
import com.garrilix.mvvm.base.BaseDbFragment
import com.brivalio.v.show.databinding.ToolFragmentRememberXiaomiBinding
import com.brivalio.v.show.viewmodel.ToolRememberXiaoMiViewModel
import unnamed.StatusBarUtil
import unnamed.setHeight

class ToolRememberXiaoMiFragment :
    BaseDbFragment<ToolRememberXiaoMiViewModel, ToolFragmentRememberXiaomiBinding>() {

    private fun showWord(list: ToolChallengeXiaoMiModel.Result.List) {
        // Names shorter than four characters leave the previous four character fields unchanged.
        // Longer names show only their first four, so "ABCDE" gives A, B, C and D. Characters are
        // counted as UTF-16 units.
        if (list.name.length >= 4) {
            mViewModel.firstChar.value = list.name.substring(0, 1)
            mViewModel.secondChar.value = list.name.substring(1, 2)
            mViewModel.thirdChar.value = list.name.substring(2, 3)
            mViewModel.fourthChar.value = list.name.substring(3, 4)
        }

        mViewModel.pinyin.value = list.pinyin

        mViewModel.meaning.value = list.shiyi

        mViewModel.synonyms.value = list.thesaurus

        mViewModel.antonyms.value = list.antonym

    }


    override fun initView(savedInstanceState: Bundle?) {
        // The layout calls ClickProxy.onRefresh to fetch the word again.
        mDatabind.listener = ClickProxy()
        mDatabind.viewModel = mViewModel
        //沉浸式状态栏
        StatusBarUtil.transparent(mActivity)
        StatusBarUtil.darkStatusBarFont(mActivity)
        mDatabind.flTranslucent.setHeight(StatusBarUtil.getStatusBarHeight(mActivity))
    }



    override fun createObserver() {
        super.createObserver()

        // Uses the view lifecycle so updates stop with the view, and null results are ignored.
        mViewModel.listResult.observe(viewLifecycleOwner) { list ->
            list?.let { showWord(it) }
        }
    }

    override fun initData() {
        mViewModel.requestDictionaryHome()
    }

    inner class ClickProxy {
        fun onRefresh() {
            mViewModel.requestDictionaryHome()
        }
    }
}
