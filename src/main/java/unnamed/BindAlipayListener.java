package unnamed;

/** Outcome of binding the Alipay account that the envelope reward is paid to. */
public interface BindAlipayListener {
    void onBindAlipaySuccess();

    void onBindAlipayError(String message);
}
