package androidx.lifecycle;

/**
 * 应用自己的 LiveData（放在 androidx.lifecycle 包下），行为同 MutableLiveData
 */
public class SafeLiveData<T> extends MutableLiveData<T> {

    public SafeLiveData() {
    }

    public SafeLiveData(T value) {
        super(value);
    }
}
