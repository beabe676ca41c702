/*
 * Fragment that lists news items of one type in a RecyclerView. The type key travels in the
 * arguments. initData asks the view model for the list, the LiveData observer hands each result to
 * the adapter, and a tapped row opens its url in WebViewActivity.
 */
package com.brivalio.v.show.tool.fragment

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.videoshow.NewsListModel
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbFragment
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.FragmentNewsTypeListBinding
import com.brivalio.v.show.tool.viewmodel.NewsTypeListViewModel

/** The news of one type (tab of ToolMainFragment); a tap opens the article. */
class NewsTypeListFragment : BaseDbFragment<NewsTypeListViewModel, FragmentNewsTypeListBinding>() {

    companion object {
        /**
         * The key is stored under "key", the name initData reads; a null key is stored and read
         * back as null.
         */
        fun newInstance(key: String?) = NewsTypeListFragment().apply { arguments = bundleOf("key" to key) }
    }

    private val newsAdapter = object : BaseQuickAdapter<NewsListModel.News, BaseViewHolder>(R.layout.item_news_type) {
        override fun convert(holder: BaseViewHolder, item: NewsListModel.News) {
            holder.setText(R.id.tv_news_title, item.title)
            // Source and time are joined by two spaces on one line.
            holder.setText(R.id.tv_news_source, "${item.source}  ${item.time}")
        }
    }

    override fun layoutId(): Int = R.layout.fragment_news_type_list

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.root.findViewById<RecyclerView>(R.id.rv_news).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = newsAdapter
        }
        newsAdapter.setOnItemClickListener { _, _, position ->
            val news = newsAdapter.getItem(position)
            // Extras are keyed "Url" and "Title", the same names PermissionSettingFragment uses
            // for this activity.
            startActivity(Intent(mActivity, WebViewActivity::class.java)
                .putExtras(bundleOf("Url" to news.url, "Title" to news.title)))
        }
    }

    override fun createObserver() {
        // Each result replaces the adapter's list instead of appending to it.
        mViewModel.newsListLiveData.observe(viewLifecycleOwner) { newsAdapter.setList(it) }
    }

    override fun initData() {
        mViewModel.requestNewsList(arguments?.getString("key"))
    }
}
