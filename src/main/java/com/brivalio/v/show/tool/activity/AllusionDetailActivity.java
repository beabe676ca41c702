/*
 * Hosts an AllusionDetailFragment in the R.id.content container. The launching intent's extras are
 * handed to it as arguments, and the screen is kept on while the activity is shown.
 */
package com.brivalio.v.show.tool.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.garrilix.common.base.BaseFragmentActivity;
import com.brivalio.v.show.R;
import com.brivalio.v.show.tool.fragment.AllusionDetailFragment;

public class AllusionDetailActivity extends BaseFragmentActivity {

    private AllusionDetailFragment detailFragment;

    /**
     * The fragment is created only once per activity instance. A later call reuses the same object
     * and only shows it again.
     */
    private void initFragment() {
        if (detailFragment == null) {
            detailFragment = new AllusionDetailFragment();
            detailFragment.setArguments(getIntent().getExtras());
        }
        showFragment(detailFragment, R.id.content);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_fragment);
        initFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
