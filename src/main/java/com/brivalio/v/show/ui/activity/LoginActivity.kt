package com.brivalio.v.show.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.ActivityLoginBinding
import com.garrilix.mvvm.base.BaseDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RouterHelper
import unnamed.SpHelper
import unnamed.SplashPresenter

/**
 * The page a new user with new-money text is sent to once. Sign-in itself is an outside service
 * that is not rebuilt here, so the page shows the money text and continues to MainActivity.
 */
class LoginActivity : BaseDbActivity<BaseViewModel, ActivityLoginBinding>() {

    override fun layoutId(): Int = R.layout.activity_login

    override fun initView(savedInstanceState: Bundle?) {
        SpHelper.putBoolean("KEY_IS_JUMP_LOGIN_PAGE", true)
        findViewById<TextView>(R.id.newMoneyTv).text = SplashPresenter.config.userData?.new_money_text
        findViewById<View>(R.id.continueTv).setOnClickListener {
            RouterHelper.instance.navigate("/library_mvvm/MainActivity")
            finish()
        }
    }
}
