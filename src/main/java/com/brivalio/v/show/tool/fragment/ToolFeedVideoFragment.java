/*
 * Embeds a FeedVideoHelper in this fragment. initView binds the fragment and view model into the
 * layout, then hands the helper the child fragment manager and the drawVideoLay container id.
 * onDestroy, onHiddenChanged, onPause and onResume each call super first and then the same method
 * on the helper's fragment. Forwarding is skipped while the helper is not yet created or reports
 * no fragment.
 */
package com.brivalio.v.show.tool.fragment;

import android.os.Bundle;

import com.garrilix.mvvm.base.BaseDbFragment;
import com.brivalio.v.show.R;
import com.brivalio.v.show.databinding.FragmentToolFeedVideoBinding;
import com.brivalio.v.show.viewmodel.HomeDrawVideoViewModel;

import unnamed.FeedVideoHelper;

public class ToolFeedVideoFragment extends BaseDbFragment<HomeDrawVideoViewModel, FragmentToolFeedVideoBinding> {

    private FeedVideoHelper feedVideoHelper;

    public ToolFeedVideoFragment() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getMDatabind().setFragment(this);
        getMDatabind().setViewModel(mViewModel);

        feedVideoHelper = new FeedVideoHelper();
        // init is the only setup call made on this helper. No callback is assigned before it.
        feedVideoHelper.init(getChildFragmentManager(), R.id.drawVideoLay);
    }

    @Override
    public void createObserver() {
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_tool_feed_video;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // These are direct method calls on the inner fragment, made after this fragment's own
        // lifecycle step has run.
        if (feedVideoHelper != null && feedVideoHelper.getFragment() != null) {
            feedVideoHelper.getFragment().onDestroy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (feedVideoHelper != null && feedVideoHelper.getFragment() != null) {
            feedVideoHelper.getFragment().onHiddenChanged(hidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (feedVideoHelper != null && feedVideoHelper.getFragment() != null) {
            feedVideoHelper.getFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (feedVideoHelper != null && feedVideoHelper.getFragment() != null) {
            feedVideoHelper.getFragment().onResume();
        }
    }

}
