package unnamed;

public interface DialogCallback {
    /**
     * 0 = dismissed, 1 = take all, 2 = the no-ad option, 3 = close.
     */
    void onAction(int action);
}
