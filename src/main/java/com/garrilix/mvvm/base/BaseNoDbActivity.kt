/*
 * onCreate sets the layout from layoutId, then obtains the view model for type argument 0, then
 * calls initView, which can rely on both.
 */
package com.garrilix.mvvm.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** Activity with a view model (from the type argument) and a plain [layoutId] content view. */
abstract class BaseNoDbActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId())
        // A ViewModelProvider scoped to this activity gives back the same instance after a
        // configuration change.
        mViewModel = ViewModelProvider(this).get(typeArgument<VM>(this, BaseNoDbActivity::class.java, 0))
        initView(savedInstanceState)
    }

    fun isActivityInvalid(): Boolean = isFinishing || isDestroyed
}
