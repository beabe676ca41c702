package unnamed;

/**
 * 结果回调接口
 */
public interface ResultCallback<T> extends DataCallback<T> {

}
