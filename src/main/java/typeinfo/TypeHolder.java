/*
 * Reads T from the generic superclass of the anonymous subclass being built, so new
 * TypeHolder<List<String>>() {} keeps List<String> at run time.
 */
package typeinfo;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 泛型类型标记：new TypeHolder&lt;AppResponseDto&lt;X&gt;&gt;() {} 用 getType() 取得 AppResponseDto&lt;X&gt;
 */
public abstract class TypeHolder<T> {

    private final Type type;

    protected TypeHolder() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
