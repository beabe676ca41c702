/*
 * Bottom popup for adding a habit: the user types a name and taps one of three icons. Submit
 * checks both before inserting a new ToolTaskItem on the IO dispatcher. The three icon handlers
 * keep selectedType and the three images in step, each showing its own icon as selected and the
 * other two as normal. After the insert, the popup dismisses itself and fires the callback on the
 * main thread, so a caller can reload its list once the row is stored.
 */
package com.brivalio.v.show.tool.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.garrilix.mvvm.room.manager.DatabaseManager
import com.lxj.xpopup.core.BottomPopupView
import com.brivalio.v.show.R
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AgreementCallback
import unnamed.DateUtil
import com.garrilix.common.helper.ToastHelper
import unnamed.ToolTaskItem

class HabitAddDialog(context: Context, private val confirmCallback: AgreementCallback) : BottomPopupView(context) {
    private var centerIv: ImageView? = null
    private var leftIv: ImageView? = null
    private var rightIv: ImageView? = null
    /**
     * -1 means no icon chosen yet; left, center and right set 2, 0 and 1, the habit types whose
     * icons ToolTaskItemAdapter shows (xgone, xgthree, xgtwo), and that value is stored.
     */
    private var selectedType = -1
    private var nameEdt: EditText? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dislog_habit_add
    }

    override fun onCreate() {
        super.onCreate()
        nameEdt = findViewById(R.id.name_edt)
        findViewById<View>(R.id.ivClose).setOnClickListener { view -> onCloseClick(view) }
        findViewById<View>(R.id.okbtn).setOnClickListener { view -> onSubmit(view) }

        centerIv = findViewById(R.id.center_iv)
        leftIv = findViewById(R.id.left_iv)
        rightIv = findViewById(R.id.right_iv)

        centerIv?.setOnClickListener { view -> selectCenter(view) }
        leftIv?.setOnClickListener { view -> selectLeft(view) }
        rightIv?.setOnClickListener { view -> selectRight(view) }
    }

    /**
     * Builds seven unchecked WeekDay entries starting today, each labelled MM.dd. A fresh Calendar
     * is offset by i days on each pass, and Calendar.add rolls the month and year over. For
     * example, a run on 30 December yields 12.30, 12.31, 01.01 and so on through 01.05.
     */
    private fun getWeekDataFromNow(): MutableList<ToolTaskItem.WeekDay> {
        val arrayList: MutableList<ToolTaskItem.WeekDay> = arrayListOf<ToolTaskItem.WeekDay>()
        for (i in 0 until 7) {
            val instance = Calendar.getInstance()
            instance.add(Calendar.DATE, i)
            arrayList.add(ToolTaskItem.WeekDay(false, DateUtil.format(instance.timeInMillis, "MM.dd")))
        }
        return arrayList
    }

    private fun selectCenter(view: View) {
        // Tapping the icon that is already chosen returns early and redraws nothing; the same
        // guard opens selectLeft and selectRight.
        if (selectedType == 0) {
            return
        }
        centerIv?.setImageResource(R.mipmap.icon_xgthree_selected)
        leftIv?.setImageResource(R.mipmap.icon_xgone_normal)
        rightIv?.setImageResource(R.mipmap.icon_xgtwo_normal)
        selectedType = 0
    }

    private fun selectLeft(view: View) {
        if (selectedType == 2) {
            return
        }
        leftIv?.setImageResource(R.mipmap.icon_xgone_selected)
        centerIv?.setImageResource(R.mipmap.icon_xgthree_normal)
        rightIv?.setImageResource(R.mipmap.icon_xgtwo_normal)
        selectedType = 2
    }

    private fun selectRight(view: View) {
        if (selectedType == 1) {
            return
        }
        rightIv?.setImageResource(R.mipmap.icon_xgtwo_selected)
        leftIv?.setImageResource(R.mipmap.icon_xgone_normal)
        centerIv?.setImageResource(R.mipmap.icon_xgthree_normal)
        selectedType = 1
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onSubmit(view: View) {
        // Trimming every character up to a space removes blanks and control characters at both
        // ends, so a name made only of spaces becomes empty and is rejected below.
        val habitName = nameEdt?.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(habitName)) {
            ToastHelper.show("请输入习惯名称")
            return
        }
        // Name is checked first, so with both missing only the name toast appears.
        if (selectedType == -1) {
            ToastHelper.show("请选择习惯图标")
            return
        }
        // The database insert runs on the IO dispatcher inside the popup's lifecycleScope. The new
        // habit starts with count 0, an empty date and the next seven days, all unchecked.
        lifecycleScope.launch(Dispatchers.IO) {
            DatabaseManager.database.taskDao()
                .insert(ToolTaskItem(selectedType, habitName, 0, "",  getWeekDataFromNow()))
            // The dismiss and the callback switch back to Main because they touch views. They run
            // only after the insert call has returned.
            withContext(Dispatchers.Main) {
                dismiss()
                confirmCallback.onConfirm()
            }
        }
    }
}
