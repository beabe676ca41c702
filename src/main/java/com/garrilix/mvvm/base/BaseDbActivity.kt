/*
 * onCreate builds the binding, sets it as the content view and obtains the view model. Only then
 * does it call initView and createObserver, in that order, so both hooks can use mDatabind and
 * mViewModel.
 */
package com.garrilix.mvvm.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** Activity with a view model and a data binding, both taken from the type arguments. */
abstract class BaseDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    open fun layoutId(): Int = 0

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-zero layoutId inflates that layout. Otherwise the DB class (type argument 1) is
        // inflated through its static inflate.
        mDatabind = if (layoutId() != 0) {
            DataBindingUtil.inflate<DB>(layoutInflater, layoutId(), null, false)
        } else {
            inflateBinding(typeArgument<DB>(this, BaseDbActivity::class.java, 1), layoutInflater, null)
        }
        // Lets LiveData read in binding expressions update the views while this activity is
        // active.
        mDatabind.setLifecycleOwner(this)
        setContentView(mDatabind.root)
        // VM is type argument 0. Subclasses must name concrete classes for both arguments, since
        // typeArgument casts them to Class.
        mViewModel = ViewModelProvider(this).get(typeArgument<VM>(this, BaseDbActivity::class.java, 0))
        initView(savedInstanceState)
        createObserver()
    }

    fun isFinishedOrDestroyed(): Boolean = isFinishing || isDestroyed
}
