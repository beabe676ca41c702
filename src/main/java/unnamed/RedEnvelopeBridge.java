package unnamed;

import com.garrilix.common.bean.redenvelope.HongBaoBean;

/** A red envelope row was tapped. */
public interface RedEnvelopeBridge {
    void onHongBaoClick(HongBaoBean hongBaoBean);
}
