/*
 * Hosts the clock list as a child fragment, below a header that extends under a transparent status
 * bar. The layout's listener is a ClickProxy, whose onClick opens a HabitAddDialog through XPopup.
 * Confirming that dialog makes the child list reload through its view model, while cancelling does
 * nothing. initView finds and keeps the child fragment, so the dialog callback can reach it later.
 */
package com.brivalio.v.show.tool.fragment

import android.os.Bundle
import android.util.Log
import com.garrilix.mvvm.base.BaseDbFragment
import com.lxj.xpopup.XPopup
import com.brivalio.v.show.R
import com.brivalio.v.show.databinding.ToolFragmentClockMoreBinding
import com.brivalio.v.show.tool.dialog.HabitAddDialog
import com.brivalio.v.show.tool.viewmodel.ToolClockViewModel
import unnamed.AgreementCallback
import unnamed.StatusBarUtil
import unnamed.ViewUtil

class ToolClockMoreFragment : BaseDbFragment<ToolClockViewModel, ToolFragmentClockMoreBinding>() {
    private var listFragment: ToolClockListFragment? = null;
    inner class ClickProxy {
        fun onClick() {
            showAddHabitDialog();
        }
    }

    private fun showAddHabitDialog() {
        var addHabitDialog = HabitAddDialog(mActivity, object : AgreementCallback {
            override fun onConfirm() {
                Log.e("tester","submit---")
                // Null until initView has stored the child, in which case the safe call skips the
                // reload.
                getListFragment()?.reloadData()
            }

            override fun onCancel() {
            }
        });
        XPopup.Builder(context).asCustom(addHabitDialog).show()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel;
        mDatabind.listener = ClickProxy()

        // The child must already be attached under clock_list_fragment when this runs; if it is
        // missing or of another type, the non-null cast throws.
        listFragment = childFragmentManager.findFragmentById(R.id.clock_list_fragment) as ToolClockListFragment;

        activity?.let {
            StatusBarUtil.transparent(it)
            // Top padding equal to the status bar height keeps the header content clear of the now
            // transparent status bar.
            ViewUtil.setPaddingTop(
                mDatabind.flTranslucent,
                StatusBarUtil.getStatusBarHeight(it)
            )
        }
    }

    fun getListFragment(): ToolClockListFragment? {
        return listFragment
    }
}
