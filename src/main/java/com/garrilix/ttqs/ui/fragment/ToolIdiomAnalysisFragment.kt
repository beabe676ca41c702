/*
 * Shows one idiom's analysis (its four characters, pinyin, meaning, synonyms and antonyms), lets
 * the user step to another idiom and toggles whether the shown idiom is collected. initView reads
 * the refer type, the idiom id and an optional id list from the arguments, falling back to saved
 * state for the first two. initData then starts the first load. Results come back through the two
 * observers registered in createObserver. idiomId and referType are the state that every analysis
 * request sends, and currentIdiom keeps the last idiom that arrived with data, which also supplies
 * the next id. collectState mirrors the shown idiom's flag so that a collect result can pick its
 * toast and star.
 */
package com.garrilix.ttqs.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.garrilix.common.app.appEventViewModel
import com.garrilix.common.bean.IdiomItem
import com.garrilix.common.bean.ToolCollectIdiomBean
import com.garrilix.common.bean.ToolIdiomAnalysisBean
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.ApiResource
import com.garrilix.common.network.Reloadable
import com.garrilix.common.network.Status
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.ttqs.R
import com.garrilix.ttqs.databinding.FragmentToolIdiomAnalysisBinding
import com.garrilix.ttqs.viewmodel.ToolIdiomAnalysisViewModel
import unnamed.StatusBarUtil
import unnamed.ViewUtil
import unnamed.debounceClick

class ToolIdiomAnalysisFragment :
    BaseDbFragment<ToolIdiomAnalysisViewModel, FragmentToolIdiomAnalysisBinding>(),
    Reloadable {

    /**
     * Ordered ids that selectNext steps through; it stays null when the arguments carry no list.
     */
    private var idList: java.util.ArrayList<String>? = null
    /**
     * Index into idList of the idiom that selectNext chose last; it wraps back to 0 after the end.
     */
    private var selectPosition = 0
    private var currentIdiom: IdiomItem? = null
    private var idiomId: Int? = -1
    /**
     * 1 means collected; anything else, null included, counts as not collected in
     * handleCollectResult.
     */
    private var collectState: Int? = 0
    /**
     * Sent with every analysis request; it is -1 when neither the arguments nor the saved state
     * supply a value.
     */
    private var referType: Int? = -1
    private fun adjustStatusBar() {
        StatusBarUtil.transparent(getActivity())
        // Sizes the placeholder to the real status bar height so that content under the
        // transparent bar is not covered.
        ViewUtil.setViewHeight(mDatabind.flStatusBar, StatusBarUtil.getStatusBarHeight(getActivity()))
    }

    private fun handleAnalysisResult(apiResource: ApiResource<*>?) {
        // Bound before the destroyed check, so the binding's status views follow every emission,
        // loading and error included.
        mDatabind.setResource(apiResource)
        if (isFragmentDestroyed()) {
            return
        }
        // currentIdiom is replaced for any status that carries data, but the view and collectState
        // change only on SUCCESS.
        if (apiResource?.data != null) {
            val data = apiResource.data as ToolIdiomAnalysisBean.Result?
            currentIdiom = data?.info
            when (apiResource.status) {
                Status.SUCCESS -> {
                    collectState = currentIdiom?.is_collection
                    // A null next_idiomid counts as 0, so the button shows only for a positive id;
                    // for example, 0 hides it.
                    mDatabind.tvBtnNext.visibility =
                        if ((currentIdiom?.next_idiomid ?: 0) > 0) View.VISIBLE else View.GONE
                    showIdiom(currentIdiom)
                }
                else -> {}
            }

        }
    }

    private fun showIdiom(data: IdiomItem?) {
        val includeBinding = mDatabind.layoutIdiom
        includeBinding.tvWord1.text = data?.word1
        includeBinding.tvWord2.text = data?.word2
        includeBinding.tvWord3.text = data?.word3
        includeBinding.tvWord4.text = data?.word4
        mDatabind.tvPinyin.text = data?.pinyin
        // The filled star is used only when is_collection is exactly 1.
        mDatabind.ivCollect.setImageResource(if (data?.is_collection == 1) R.mipmap.icon_star_selected else R.mipmap.icon_star_normal)
        mDatabind.tvShiyi.text = data?.shiyi
        mDatabind.tvThesaurus.text = data?.thesaurus
        mDatabind.llThesaurus.visibility =
            if (TextUtils.isEmpty(data?.thesaurus)) View.GONE else View.VISIBLE
        mDatabind.tvAntonym.text = data?.antonym
        mDatabind.llAntonym.visibility =
            if (TextUtils.isEmpty(data?.antonym)) View.GONE else View.VISIBLE
    }

    override fun initData() {
        //是否展示其他网络状态界面
        mDatabind.setRetryListener(this)
        loadIdiom()
    }

    private fun loadIdiom() {
        // Both values go out as text; for example, idiomId 123 and referType -1 are sent as "123"
        // and "-1".
        mViewModel.getIdiomAnalysis(idiomId.toString(), referType.toString()) //获取成语解析
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtil.darkStatusBarFont(getActivity())
    }

    override fun createObserver() {
        mViewModel.idiomAnalysisResult.observe(this) { analysisResult ->
            handleAnalysisResult(analysisResult)
        }
        mViewModel.collectIdiomResult.observe(this) { collectResult ->
            handleCollectResult(collectResult)
        }
    }

    private fun handleCollectResult(collectResult: ToolCollectIdiomBean.Result?) {
        if (isFragmentDestroyed()) {
            return
        }
        if (collectResult != null) {
            // A non-null result flips the state: any value other than 1 becomes 1 with the collect
            // toast and filled star, and 1 becomes 0 with the uncollect toast.
            if (collectState == null || collectState != 1) { //当为收藏
                collectState = 1
                ToastHelper.show(getString(R.string.collect_success))
                mDatabind.ivCollect.setImageResource(R.mipmap.icon_star_selected)
            } else {
                collectState = 0
                ToastHelper.show(getString(R.string.unCollect_success))
                mDatabind.ivCollect.setImageResource(R.mipmap.icon_star_normal)
            }
            appEventViewModel.collectStateChanged.setValue(true)//通知收藏状态已改变
        } else {
            // A null result leaves collectState unchanged; the same test picks which failed action
            // the toast names.
            val msg =
                if (collectState == null || collectState != 1) getString(R.string.collect_fail) else getString(
                    R.string.unCollect_fail
                )
            ToastHelper.show(msg)
        }
    }

    private fun initIdiomId(savedInstanceState: Bundle?) {
        // The argument takes priority. If arguments is null, idiomId becomes null, which is not
        // -1, so saved state is not read.
        idiomId = arguments?.getInt("idiom_id", -1)
        if (idiomId == -1 && savedInstanceState != null) {//主要作用：恢复被意外回收后的 Fragment 状态
            idiomId = savedInstanceState.getInt("idiom_id", -1)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(NextIdiomHandler())
        mDatabind.includeStatus.root.setBackgroundColor(Color.WHITE)
        //状态栏透明和间距处理
        adjustStatusBar()
        //逻辑处理
        bindClickListeners()
        // Both values must be set here, before initData makes the first load.
        initReferType(savedInstanceState)
        initIdiomId(savedInstanceState)

        arguments?.let {
            idList = it.getStringArrayList("IDIOM_ID_LIST")
            selectPosition = it.getInt("IDIOM_SELECT_POSITION")
        }
    }

    private fun bindClickListeners() {
        mDatabind.ivBack.debounceClick {
            requireActivity().finish()
        }
        mDatabind.tvBtnNext.debounceClick {
            // With no currentIdiom, idiomId becomes null.
            idiomId = currentIdiom?.next_idiomid
            loadIdiom()
        }
        mDatabind.ivCollect.debounceClick {
            // Collects idiomId, the shown idiom: "next" and selectNext both move it.
            mViewModel.collectIdiom(idiomId.toString())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A null id is stored as -1, so restoring it is treated as having no argument.
        outState.putInt("idiom_id", idiomId ?: -1)
        outState.putInt("idiom_refer_type", referType ?: -1)
        super.onSaveInstanceState(outState)
    }

    private fun initReferType(savedInstanceState: Bundle?) {
        referType = arguments?.getInt("idiom_refer_type", -1)
        if (referType == -1 && savedInstanceState != null) {
            referType = savedInstanceState.getInt("idiom_refer_type", -1)
        }
    }

    override fun onRetry() {
        loadIdiom()
    }

    inner class NextIdiomHandler {
        fun selectNext() {
            idList?.let {
                // With a list of size 3, position 2 wraps to 0 and position 1 moves to 2.
                if (selectPosition + 1 < it.size) {
                    selectPosition++
                } else {
                    selectPosition = 0
                }
                // Loads by list entry, which becomes idiomId.
                idiomId = it[selectPosition].toInt()
                mViewModel.getIdiomAnalysis(it[selectPosition], referType.toString())
            }
        }
    }
}
