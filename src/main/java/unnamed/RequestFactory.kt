/*
 * Exposes the SMS code, phone binding and random idiom requests to callers that hold an
 * ApiCallback. wrap sends the success value to the callback's onSuccess and passes its onFailure
 * function through unchanged.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.garrilix.common.bean.ToolChallengeXiaoMiModel
import com.garrilix.common.model.videoshow.VerificationCodeModel
import com.garrilix.common.network.mvvm.ApiCallback
import com.garrilix.common.network.mvvm.ResultCallback

class RequestFactory private constructor(vm: ViewModel?) {
    /**
     * One ApiRequest per factory, built from the ViewModel given to create, which may be null.
     */
    private val api = ApiRequest.from(vm)

    companion object {
        @JvmStatic
        fun create(vm: ViewModel?) = RequestFactory(vm)
    }

    private fun <T> wrap(cb: ApiCallback<T?>) = ResultCallback<T>({ cb.onSuccess(it) }, cb.onFailure)

    fun sendVerificationCode(phone: String, cb: ApiCallback<VerificationCodeModel.Result?>) = api.requestSmsCode(phone, wrap(cb))
    fun bindPhone(phone: String, code: String, cb: ApiCallback<VerificationCodeModel.Result?>) = api.requestBindPhone(phone, code, wrap(cb))
    fun dictionaryHome(cb: ApiCallback<ToolChallengeXiaoMiModel.Result?>) = api.requestRandomIdiom(wrap(cb))
}
