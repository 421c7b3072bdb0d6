package tattoo.on.my.photo.callback;

/**
 * Result of an asynchronous picture load into the crop view.
 */
public interface LoadCallback {
    void onSuccess();

    /**
     * Receives the failure that stopped the picture load.
     */
    void onError(Throwable e);
}
