/*
 * Embeds a DrawVideoHelper in this fragment. initView binds the fragment and view model into the
 * layout, then gives the helper the child fragment manager and the drawVideoLay container id. The
 * destroy, hidden-change, pause and resume callbacks each call super first and then the same
 * method directly on the helper's fragment. Each relay checks both the helper and its fragment for
 * null, because the helper exists only after initView and may report no fragment.
 */
package com.brivalio.v.show.tool.fragment;

import android.os.Bundle;

import com.garrilix.mvvm.base.BaseDbFragment;
import com.brivalio.v.show.R;
import com.brivalio.v.show.databinding.FragmentToolDrawVideoBinding;
import com.brivalio.v.show.viewmodel.HomeDrawVideoViewModel;

import unnamed.DrawVideoHelper;

public class ToolDrawVideoFragment extends BaseDbFragment<HomeDrawVideoViewModel, FragmentToolDrawVideoBinding> {

    private DrawVideoHelper drawVideoHelper;

    public ToolDrawVideoFragment() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getMDatabind().setFragment(this);
        getMDatabind().setViewModel(mViewModel);

        drawVideoHelper = new DrawVideoHelper();
        // The callback is explicitly set to null before init, so this fragment reacts to nothing
        // the helper reports.
        drawVideoHelper.setCallback(null);
        drawVideoHelper.init(getChildFragmentManager(), R.id.drawVideoLay);
    }


    @Override
    public void createObserver() {

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_tool_draw_video;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The inner fragment's onDestroy is called as a plain method call after this fragment's
        // own super.onDestroy().
        if (drawVideoHelper != null && drawVideoHelper.getFragment() != null) {
            drawVideoHelper.getFragment().onDestroy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (drawVideoHelper != null && drawVideoHelper.getFragment() != null) {
            drawVideoHelper.getFragment().onHiddenChanged(hidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (drawVideoHelper != null && drawVideoHelper.getFragment() != null) {
            drawVideoHelper.getFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (drawVideoHelper != null && drawVideoHelper.getFragment() != null) {
            drawVideoHelper.getFragment().onResume();
        }
    }

}
