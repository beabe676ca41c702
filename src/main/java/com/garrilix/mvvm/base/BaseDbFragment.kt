package com.garrilix.mvvm.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Fragment with a view model and a data binding, both taken from the type arguments. The binding
 * comes from [layoutId] when it is overridden, else from DB's static inflate.
 */
abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    lateinit var mActivity: AppCompatActivity

    /** True until the first onResume of the current view, which runs [lazyLoadData]. */
    private var isFirst = true

    open fun layoutId(): Int = 0

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun initData() {}

    open fun lazyLoadData() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDatabind = if (layoutId() != 0) {
            DataBindingUtil.inflate<DB>(inflater, layoutId(), container, false)
        } else {
            inflateBinding(typeArgument<DB>(this, BaseDbFragment::class.java, 1), inflater, container)
        }
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        mDatabind.setLifecycleOwner(viewLifecycleOwner)
        mViewModel = ViewModelProvider(this).get(typeArgument<VM>(this, BaseDbFragment::class.java, 0))
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        }
    }

    /** True once the view is gone or the fragment left its activity: late results are dropped. */
    fun isFragmentDestroyed(): Boolean = !isAdded || view == null
}
