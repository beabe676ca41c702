package com.garrilix.common.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** Activity that shows fragments in a container of its layout. */
open class BaseFragmentActivity : AppCompatActivity() {

    /** Adds the fragment to the container the first time, then shows it, hiding the others there. */
    fun showFragment(fragment: Fragment, containerId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments
            .filter { it !== fragment && it.id == containerId }
            .forEach { transaction.hide(it) }
        if (!fragment.isAdded) transaction.add(containerId, fragment)
        transaction.show(fragment).commitAllowingStateLoss()
    }
}
