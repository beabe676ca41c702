/*
 * Page callbacks that RedEnvelopePresenter calls with server answers, plus the envelope tap
 * inherited from RedEnvelopeBridge. The presenter calls the four answer callbacks only while its
 * isGone check is false.
 */
package unnamed;

import com.garrilix.common.bean.YiDunVerifyErrorBean;
import com.garrilix.common.bean.redenvelope.EnvelopeAwardResultBean;
import com.garrilix.common.bean.redenvelope.EnvelopeWithdrawInfoBean;
import com.garrilix.common.bean.redenvelope.EnvelopeWithdrawResultBean;

/** The red-envelope page as RedEnvelopePresenter drives it. */
public interface RedEnvelopeView extends RedEnvelopeBridge {
    void initStatusBar();

    void onAwardResult(EnvelopeAwardResultBean envelopeAwardResultBean);

    void onWithdrawInfoLoaded(EnvelopeWithdrawInfoBean withdrawInfoBean);

    /**
     * The presenter passes isApply true, after a withdraw request succeeds.
     */
    void onWithdrawResult(Boolean isApply, EnvelopeWithdrawResultBean withdrawResult);

    void onYiDunVerifyErrorReported(YiDunVerifyErrorBean.Result errorBean);
}
