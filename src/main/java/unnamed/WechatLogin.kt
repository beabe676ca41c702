// Stand-in for the WeChat OpenSDK sign-in, under its second name (see WechatHelper).
package unnamed

object WechatLogin {
    fun instance() = WechatHelper.get()
}
