package app.realm;

/**
 * Has a single abstract method, so a lambda can supply it.
 */
public interface ValueCallback<T> {
    /**
     * Performs this operation on the given argument.
     *
     * @param t the input argument
     */
    void accept(T t);
}
