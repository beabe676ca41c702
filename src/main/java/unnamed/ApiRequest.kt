/*
 * Maps each backend request to a named endpoint. Every public method passes a fixed name, its
 * parameters as name/value pairs and a ResultCallback to call, which posts through HttpEngine
 * along with a TypeToken type taken from the callback's result type. The owning view model, if
 * there is one, provides a liveness check, and failures are wrapped as ApiError before they reach
 * the callback.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garrilix.common.bean.*
import com.garrilix.common.bean.redenvelope.*
import com.garrilix.common.bean.userbean.MeFragmentResult
import com.garrilix.common.bean.userbean.PermissionSettingBean
import com.garrilix.common.model.videoshow.*
import com.garrilix.common.network.HttpEngine
import com.garrilix.common.network.mvvm.ApiError
import com.garrilix.common.network.mvvm.ResultCallback
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.isActive

/** One method per backend request; answers are dropped once the owning view model is cleared. */
class ApiRequest private constructor(private val owner: ViewModel?) {

    companion object {
        /**
         * JvmStatic lets Java write ApiRequest.from(vm); a null vm gives a request with no owner,
         * whose liveness check is always true.
         */
        @JvmStatic
        fun from(vm: ViewModel?) = ApiRequest(vm)
    }

    /**
     * Inline with reified T lets the anonymous TypeToken subclass capture the full generic type at
     * each call site, e.g. ToolDictionaryHomeBean.Result. The params become a map that keeps null
     * values, and for a repeated name the last pair wins. The liveness lambda is true with no
     * owner and otherwise only while the owner's viewModelScope is active, which ends when the
     * view model is cleared. onSuccess is passed as it is, and onFailure gets the code and message
     * wrapped in ApiError.
     */
    private inline fun <reified T> call(name: String, cb: ResultCallback<T?>, vararg params: Pair<String, Any?>) =
        HttpEngine.post<T>(name, mapOf(*params), object : TypeToken<T>() {}.type,
            { owner == null || owner.viewModelScope.isActive },
            cb.onSuccess, { code, msg -> cb.onFailure(ApiError(code, msg)) })

    /**
     * Endpoints with no parameters send an empty map; the callback's type, AppConfigBean here,
     * becomes T and so the type handed to HttpEngine.
     */
    fun requestConfig(cb: ResultCallback<AppConfigBean?>) = call("config", cb)
    fun requestRta(cb: ResultCallback<RtaIsTargetBean?>) = call("rta", cb)
    fun requestVersion(version: String, cb: ResultCallback<UpdateInfoBean?>) = call("version", cb, "version" to version)
    fun requestTaskRedPoint(cb: ResultCallback<TaskRedPointBean?>) = call("taskRedPoint", cb)
    fun requestNewsTypeNameList(cb: ResultCallback<NewsTypeNameModel.Result?>) = call("newsTypes", cb)
    /**
     * A null key still goes into the map: key = null and page = 2 give {key=null, page=2}, with
     * page as an Int.
     */
    fun requestNewsList(key: String?, page: Int, cb: ResultCallback<NewsListModel.Result?>) = call("newsList", cb, "key" to key, "page" to page)
    fun requestMePageConfig(cb: ResultCallback<MeFragmentResult?>) = call("mePage", cb)
    fun requestPermissionSetting(cb: ResultCallback<PermissionSettingBean?>) = call("permissionSetting", cb)
    /**
     * type and subType are sent as Ints under the same names.
     */
    fun requestRewardReport(type: Int, subType: Int, cb: ResultCallback<ResultBean?>) = call("rewardReport", cb, "type" to type, "subType" to subType)
    fun requestNewUserRedPacket(cb: ResultCallback<WithdrawResultBean?>) = call("newUserRedPacket", cb)

    // Draw-video page turntable
    fun requestHomePage(cb: ResultCallback<HomePageBean?>) = call("homePage", cb)
    /**
     * Its answer has the same HomePageBean form as requestHomePage.
     */
    fun requestCircleAdded(cb: ResultCallback<HomePageBean?>) = call("circleAdded", cb)
    /** The reward on offer for the finished circles. */
    fun requestCircleRed(cb: ResultCallback<HomeCircleRedBean?>) = call("circleRed", cb)
    /** Reward of the finished circles; all = false takes only xiao_gold. */
    fun requestCircleReward(all: Boolean, cb: ResultCallback<HomeCircleRedBean?>) = call("circleReward", cb, "all" to all)

    // Idioms
    fun requestDictionaryHome(cb: ResultCallback<ToolDictionaryHomeBean.Result?>) = call("dictionaryHome", cb)
    /**
     * Parameter names change to snake case on the wire: idiomId goes as idiom_id and referType as
     * refer_type.
     */
    fun requestIdiomAnalysis(idiomId: String, referType: String, cb: ResultCallback<ToolIdiomAnalysisBean.Result?>) =
        call("idiomAnalysis", cb, "idiom_id" to idiomId, "refer_type" to referType)
    /**
     * Both idiom view models call this; only idiom_id is sent.
     */
    fun requestCollectIdiom(idiomId: String, cb: ResultCallback<ToolCollectIdiomBean.Result?>) = call("collectIdiom", cb, "idiom_id" to idiomId)
    fun requestRandomIdiom(cb: ResultCallback<ToolChallengeXiaoMiModel.Result?>) = call("randomIdiom", cb)
    fun requestIdiomStories(cb: ResultCallback<ToolReadBean?>) = call("storyList", cb)
    /** type "0": the story of idiom id; any other type: the next story after the last one shown. */
    fun requestAllusionDetail(id: String?, type: String?, cb: ResultCallback<AllusionDetailResult?>) = call("storyDetail", cb, "id" to id, "type" to type)

    // Clock-in calendar
    fun requestClockInData(cb: ResultCallback<ClockInModel.Result?>) = call("clockInData", cb)
    fun requestClockIn(id: String, cb: ResultCallback<ClockInRewardModel.Result?>) = call("clockIn", cb, "id" to id)

    // Withdraw tab (kind "1" gold/red paper, "2" yuanbao; payType "1" WeChat, "2" Alipay)
    fun requestWithdrawPage(cb: ResultCallback<RedPaperData?>) = call("withdrawPage", cb)
    /**
     * The four strings go out as kind, id, pay_type and mode, using the codes given in the section
     * comment.
     */
    fun requestWithdraw(kind: String, id: String, payType: String, mode: String, cb: ResultCallback<WithdrawResultBean?>) =
        call("withdraw", cb, "kind" to kind, "id" to id, "pay_type" to payType, "mode" to mode)
    fun requestCaptchaVerify(validate: String, captchaId: String, cb: ResultCallback<ResultBean?>) =
        call("captchaVerify", cb, "validate" to validate, "captcha_id" to captchaId)
    fun requestCaptchaFailed(cb: ResultCallback<YiDunVerifyErrorBean.Result?>) = call("captchaFailed", cb)
    /**
     * Either token may be null and is then sent as a null map entry.
     */
    fun requestPhoneVerify(token: String?, accessToken: String?, cb: ResultCallback<YIDunAuthBean.Result?>) =
        call("phoneVerify", cb, "token" to token, "access_token" to accessToken)
    /**
     * appid, secret, code and grant_type are passed to the server exactly as given.
     */
    fun requestWechatLogin(appId: String, secret: String, code: String, grantType: String, cb: ResultCallback<WechatLoginBean?>) =
        call("wechatLogin", cb, "appid" to appId, "secret" to secret, "code" to code, "grant_type" to grantType)
    /** type "1" WeChat, "2" Alipay. */
    fun requestBindAccount(token: String?, openId: String?, type: String, cb: ResultCallback<ResultBean?>) =
        call("bindAccount", cb, "token" to token, "openid" to openId, "type" to type)

    // Red-envelope group
    /** type 100 first load, 101 pull-to-refresh, 102 append. */
    fun requestHongBaoList(type: Int, cb: ResultCallback<HongBaoBeanList?>) = call("hongbaoList", cb, "type" to type)
    /**
     * hongbaoId may be null; this call and the four below all send it under hongbao_id.
     */
    fun requestHongBaoAwardType(hongbaoId: String?, cb: ResultCallback<EnvelopeAwardResultBean?>) = call("hongbaoAward", cb, "hongbao_id" to hongbaoId)
    fun requestOpenHongBao(hongbaoId: String?, cb: ResultCallback<EnvelopeWithdrawInfoBean?>) = call("hongbaoOpen", cb, "hongbao_id" to hongbaoId)
    fun requestRefreshHongBao(hongbaoId: String?, cb: ResultCallback<HongBaoBean?>) = call("hongbaoRefresh", cb, "hongbao_id" to hongbaoId)
    fun requestHongBaoCoupon(hongbaoId: String?, cb: ResultCallback<GlobBean?>) = call("hongbaoCoupon", cb, "hongbao_id" to hongbaoId)
    /**
     * The answer is a GlobBean, as with requestHongBaoCoupon.
     */
    fun requestDoubleReward(hongbaoId: String?, cb: ResultCallback<GlobBean?>) = call("hongbaoDouble", cb, "hongbao_id" to hongbaoId)
    /** step "1" apply, "2" arrival. */
    fun requestEnvelopeWithdraw(money: String?, type: String?, source: String, step: String, cb: ResultCallback<EnvelopeWithdrawResultBean?>) =
        call("hongbaoWithdraw", cb, "money" to money, "type" to type, "source" to source, "step" to step)

    // SMS and phone binding
    fun requestSmsCode(phone: String, cb: ResultCallback<VerificationCodeModel.Result?>) = call("smsCode", cb, "phone" to phone)
    /**
     * phone and code are sent together; the answer has the same VerificationCodeModel.Result type
     * as requestSmsCode.
     */
    fun requestBindPhone(phone: String, code: String, cb: ResultCallback<VerificationCodeModel.Result?>) = call("bindPhone", cb, "phone" to phone, "code" to code)
}
