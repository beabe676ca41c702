/*
 * Shows a dictionary home screen with an idiom of the day, its star toggle and a four-column grid
 * of idioms. onResume requests the home data once per created view, because onCreateView clears
 * isDataRequested. lazyLoadData requests it again without checking that flag. The view model
 * answers through homeResultLiveData: handleHomeResult fills the views and the adapter and keeps
 * the payload in homeResult. The star button sends collectIdiom with that cached id, and
 * handleCollectResult flips the local isCollect flag instead of reloading. Tapping a grid cell
 * opens ToolIdiomAnalysisFragment with every listed id and the tapped position.
 */
package com.garrilix.ttqs.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.garrilix.common.bean.ToolCollectIdiomBean
import com.garrilix.common.bean.ToolDictionaryHomeBean
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.ApiResource
import com.garrilix.common.network.Reloadable
import com.garrilix.common.network.Status
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.mvvm.utils.decoration.GridSpacingItemDecoration
import com.garrilix.ttqs.R
import com.garrilix.ttqs.databinding.FragmentToolXiaomiMainBinding
import com.garrilix.ttqs.ui.adapter.ToolDictionaryIdiomAdapter
import com.garrilix.ttqs.viewmodel.ToolDictionaryViewModel

import unnamed.DensityUtil
import unnamed.StatusBarUtil
import unnamed.debounceClick
import unnamed.setPaddingTop

class ToolXiaoMiMainFragment : BaseDbFragment<ToolDictionaryViewModel, FragmentToolXiaomiMainBinding>(),
    Reloadable {

    /**
     * Last home payload that came with data; the star click reads the day-one id from it, so the
     * star does nothing until data has loaded.
     */
    private var homeResult: ToolDictionaryHomeBean.Result? = null

    /**
     * Checked and set by onResume so the view requests data only once.
     */
    private var isDataRequested: Boolean = false // 是否已请求数据
    private val idiomAdapterDelegate = lazy { ToolDictionaryIdiomAdapter() }

    /**
     * Holds is_collection of the day-one idiom: 1 means collected, and any other value or null
     * counts as not collected.
     */
    private var isCollect: Int? = 0

    /**
     * Copies ids from the adapter's current data in order, so entry i of IDIOM_ID_LIST matches
     * grid position i; tapping the third of 8 cells sends position 2 with all 8 ids.
     */
    private fun onIdiomItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = getIdiomAdapter().getItem(position)
        //传递所有成语的id
        val idiomList: ArrayList<String> = ArrayList()
        for (i in 0 until getIdiomAdapter().data.size) {
            getIdiomAdapter().data.let { mData ->
                idiomList.add(mData[i].id.toString())
            }
        }
        BaseReplaceFragmentActivity.startActivity(
            ToolIdiomAnalysisFragment(),
            activity,
            bundleOf(
                Pair("idiom_refer_type", 1),
                Pair("idiom_id", data.id),
                Pair("IDIOM_ID_LIST", idiomList.toList()),
                Pair("IDIOM_SELECT_POSITION", position)
            )
        )
    }

    private fun requestData() {
        mViewModel.fetchHomeData()
    }

    private fun setStatusBarPadding() {
        // The bar turns transparent, so the placeholder is padded by the bar height to keep
        // content below it.
        StatusBarUtil.transparent(activity)
        mDatabind.flStatusBar.setPaddingTop(StatusBarUtil.getStatusBarHeight(activity))
    }

    private fun handleHomeResult(res: ApiResource<ToolDictionaryHomeBean.Result>?) {
        // The binding gets every resource, whatever its status and even when null, before the
        // destroyed check.
        mDatabind.result = res
        if (!isFragmentDestroyed()) {
            res?.data?.let {
                homeResult = it
                // A non-success resource that carries data still replaces homeResult but leaves
                // the views unchanged.
                when (res.status) {
                    Status.SUCCESS -> {
                        //是否收藏
                        val dayOne = homeResult?.day_one_info
                        // Each successful load resets the local flag to the server's value and
                        // drops earlier local toggles.
                        isCollect = dayOne?.is_collection
                        mDatabind.layoutOneIdiom.apply {
                            word1.text = dayOne?.word1
                            word2.text = dayOne?.word2
                            word3.text = dayOne?.word3
                            word4.text = dayOne?.word4
                        }
                        mDatabind.pinyin.text = dayOne?.pinyin
                        mDatabind.ivCollect.setImageResource(
                            if (dayOne != null && dayOne.is_collection == 1)
                                R.mipmap.icon_star_selected
                            else
                                R.mipmap.icon_star_normal
                        )

                        // 释义
                        mDatabind.tvShiyi.text = dayOne?.shiyi

                        mDatabind.tvThesaurus.text = dayOne?.thesaurus
                        // A row is hidden when its text is null or empty.
                        mDatabind.llThesaurus.visibility =
                            if (TextUtils.isEmpty(dayOne?.thesaurus)) View.GONE else View.VISIBLE

                        mDatabind.tvAntonym.text = dayOne?.antonym
                        mDatabind.llAntonym.visibility =
                            if (TextUtils.isEmpty(dayOne?.antonym)) View.GONE else View.VISIBLE

                        // 更新适配器与页面显示
                        getIdiomAdapter().setList(homeResult?.cy_list)
                    }

                    else -> {
                    }
                }
            }
        }

    }

    private fun handleCollectResult(res: ToolCollectIdiomBean.Result?) {
        if (!isFragmentDestroyed()) {
            if (res != null) {
                // The direction comes from the state before the request: a flag of 1 means this
                // call removed the idiom from favourites.
                if(isCollect!=null&& isCollect==1){
                    isCollect=0
                    ToastHelper.show(getString(R.string.unCollect_success))
                    mDatabind.ivCollect.setImageResource(R.mipmap.icon_star_normal)
                }else{
                    isCollect=1
                    ToastHelper.show(getString(R.string.collect_success))
                    mDatabind.ivCollect.setImageResource(R.mipmap.icon_star_selected)
                }

            } else {
                // A null result means the call failed; the toast names the attempted action, and
                // the flag and icon stay as they were.
                ToastHelper.show(
                    if (isCollect!=null && isCollect==1) getString(R.string.unCollect_fail) else getString(
                        R.string.collect_fail
                    )
                )

            }
        }

    }

    private fun getIdiomAdapter(): ToolDictionaryIdiomAdapter {
        return idiomAdapterDelegate.value
    }

    private fun initEvent() {
        getIdiomAdapter().setOnItemClickListener(::onIdiomItemClick)
        mDatabind.ivCollect.debounceClick {
            // With no home data or no day-one id, the click sends nothing.
            homeResult?.day_one_info?.id?.let { mViewModel.collectIdiom(it.toString()) }
        }
    }

    private fun initRecyclerView() {
        mDatabind.rvIdiom.apply {
            // The 4 columns must match the span count passed to the spacing decoration below.
            layoutManager = GridLayoutManager(requireContext(), 4)
            // The spacing is 27dp converted to pixels for this screen's density.
            val spacingPx = DensityUtil.dp2px(27)
            addItemDecoration(
                GridSpacingItemDecoration(
                    4,
                    spacingPx,
                    false
                )
            )
            adapter = getIdiomAdapter()
        }
    }

    override fun createObserver() {
        // 监听首页数据
        mViewModel.homeResultLiveData.observe(this) { res ->
            handleHomeResult(res)
        }
        //监听收藏成语结果
        mViewModel.collectResultLiveData.observe(this) {
            handleCollectResult(it)
        }
    }

    override fun initData() {
        // Makes this fragment available to the layout as its proxy variable.
        mDatabind.proxy = this
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.layoutTitle.root.setBackgroundColor(Color.WHITE)
        setStatusBarPadding()
        initRecyclerView()
        initEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 重置状态
        isDataRequested = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtil.darkStatusBarFont(activity)
        // 尚未请求过数据时才自动请求
        if (!isDataRequested) {
            // The flag is set after requestData returns, so a later resume of the same view does
            // not fetch again.
            requestData().also { isDataRequested = true }
        }
    }

    /**
     * Requests data without checking isDataRequested, so it can repeat a fetch that onResume
     * already made.
     */
    override fun lazyLoadData() {
        requestData()
    }
}
