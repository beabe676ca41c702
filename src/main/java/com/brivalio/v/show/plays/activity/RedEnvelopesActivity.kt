/*
 * Shows RedEnvelopesFragment, made with newInstance(false), as the whole content of this activity.
 */
package com.brivalio.v.show.plays.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brivalio.v.show.plays.fragment.RedEnvelopesFragment

/** The red-envelope group on its own screen (with a close button). */
class RedEnvelopesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the fragment manager restores the fragment itself, so a fresh one is
        // not put in its place.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, RedEnvelopesFragment.newInstance(false))
                .commit()
        }
    }
}
