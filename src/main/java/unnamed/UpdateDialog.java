package unnamed;

import androidx.fragment.app.Fragment;

import com.garrilix.common.bean.UpdateInfoBean;

public class UpdateDialog {

    public void show(Fragment host, UpdateInfoBean bean) {
        new UpdateDialogHelper().showUpdateDialog(host.requireActivity(), bean);
    }
}
