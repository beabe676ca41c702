/*
 * Numeric result codes for parameter errors, expired logins and banned accounts.
 */
package unnamed;

public class ResultCodes {
    /**参数错误*/
    public static int CODE_PARAM_ERROR = 40000;
    /**登录失效*/
    public static int CODE_LOGIN_EXPIRED=40002;
    public static int CODE_ACCOUNT_BANNED=40003;   //账号被封
}
