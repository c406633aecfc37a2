package callbacks;

/**
 * Result of an asynchronous load: onStart when it is asked for, then exactly one of onSuccess,
 * onFailure or onCancel.
 */
public interface Callback<T> {
    void onStart();

    void onSuccess(T result);

    void onFailure(Exception e);

    void onCancel();
}
