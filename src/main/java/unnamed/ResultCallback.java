package unnamed;

/**
 * 结果回调接口
 */
public interface ResultCallback extends BaseCallback {

    /**
     * Delivers a result with a string code and an optional extra payload.
     */
    void onResult(Object result, String code, Object extra);

}
