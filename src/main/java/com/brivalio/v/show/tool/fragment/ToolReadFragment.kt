/*
 * Shows a list of idiom stories and opens their detail screen. The view model's LiveData result is
 * bound to the layout as status data, and on SUCCESS its list replaces the adapter contents.
 * Loading happens in onResume, either once per created view or again after returning from
 * AllusionDetailActivity. Every detail launch sets pendingRefresh, so the next onResume reloads
 * the data. The "look more" link and the banner both use the id of readBean's first entry.
 */
package com.brivalio.v.show.tool.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.common.bean.ToolReadBean
import com.garrilix.common.decoration.LinearSpacingItemDecoration
import com.garrilix.common.network.ApiResource
import com.garrilix.common.network.Reloadable
import com.garrilix.common.network.Status
import com.garrilix.mvvm.base.BaseDbFragment
import com.brivalio.v.show.R
import com.brivalio.v.show.adapter.ToolIdiomStoryAdapter
import com.brivalio.v.show.databinding.FragmentToolReadBinding
import com.brivalio.v.show.tool.activity.AllusionDetailActivity
import com.brivalio.v.show.tool.viewmodel.ToolReadViewModel
import unnamed.StatusBarUtil
import unnamed.dp
import unnamed.debounceClick
import unnamed.setHeight

/**
 * 成语故事页
 */
class ToolReadFragment : BaseDbFragment<ToolReadViewModel, FragmentToolReadBinding>(),
    Reloadable {

    /**
     * Holds the last ToolReadBean received. It stays null until data arrives, so the banner and
     * "look more" clicks pass a null id before then.
     */
    private var readBean: ToolReadBean? = null
    private val toolIdiomStoryAdapter by lazy {
        ToolIdiomStoryAdapter()
    }
    private var pendingRefresh = false // 从详情页返回后是否刷新数据

    private var dataLoaded = false  // 是否已经加载过数据

    private fun loadData() {
        mViewModel.requestToolRead()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Resetting here makes each new view load once in onResume, even when the fragment
        // instance itself survives and only its view is recreated.
        dataLoaded = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtil.darkStatusBarFont(activity)
        if (!dataLoaded) {
            loadData()
            dataLoaded = true
        }
        // Set by startDetailActivity, so returning from the detail screen fetches fresh data and
        // then clears the flag.
        if (pendingRefresh) {
            loadData()
            pendingRefresh = false
        }

    }

    override fun onRetry() {
        loadData()
    }

    private fun initStatusBar() {
        StatusBarUtil.transparent(activity)
        mDatabind.flStatusBar.setHeight(StatusBarUtil.getStatusBarHeight(activity))
    }

    // type：0-详情，1-列表
    private fun startDetailActivity(type: Int, id: Int?) {
        // Set before launching, so the onResume that follows the return from the detail screen
        // reloads the list.
        pendingRefresh = true

        val intent = Intent(context, AllusionDetailActivity::class.java)
        intent.putExtras(
            bundleOf(
                "type" to type,
                "idiom_id" to id
            )
        )
        startActivity(intent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        initRecyclerView()
        initEvents()
    }

    override fun initData() {
        mDatabind.callback = this
    }

    /**
     * The binding gets every resource, including non-success ones, so the layout can reflect the
     * status. readBean changes only when data is a ToolReadBean, and the adapter is replaced only
     * on SUCCESS. If lis_t is null, null is passed to setNewInstance.
     */
    private fun onReadDataChanged(resource: ApiResource<*>?) {
        mDatabind.dataModel = resource
        if (!isFragmentDestroyed()) {
            if (resource?.data as? ToolReadBean != null) {
                readBean = resource?.data as? ToolReadBean
                when (resource?.status) {
                    Status.SUCCESS -> {
                        toolIdiomStoryAdapter.setNewInstance(readBean?.lis_t?.toMutableList())
                    }

                    else -> {
                    }
                }

            }
        }

    }

    override fun createObserver() {
        mViewModel.toolReadLiveData.observe(this) { onReadDataChanged(it) }
    }

    private fun initEvents() {
        toolIdiomStoryAdapter.addChildClickViewIds(R.id.stv_read)// 绑定子 View 点击事件
        // Tapping an item's read button opens the single-detail view (type 0) for that item's id.
        toolIdiomStoryAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = toolIdiomStoryAdapter.getItem(position)
            when (view.id) {
                R.id.stv_read -> {
                    startDetailActivity(0, item.id)
                }
            }
        }
        // Opens list mode (type 1) positioned by the first entry's id.
        mDatabind.tvLookMore.debounceClick {
            startDetailActivity(1, readBean?.first?.id)
        }

        mDatabind.ivDefaultBanner.debounceClick {
            startDetailActivity(0, readBean?.first?.id)
        }

    }

    private fun initRecyclerView() {
        mDatabind.rvList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Adds 18 dp of spacing between list rows.
            addItemDecoration(LinearSpacingItemDecoration(18.dp, 0, false))  // 设置分割线
            adapter = toolIdiomStoryAdapter
        }
    }

}
