/*
 * Receives loaded data of type T through a single update call.
 */
package lib.adapter.listener;

/**
 * 接收加载好的数据
 */
public interface ListDataHolder<T> {

    void update(T data);
}
