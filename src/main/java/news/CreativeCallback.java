package news;

/** Told by NewsCreativeParser when a creative's button text cannot be decoded. */
public interface CreativeCallback {
    void onDecodeFailed();
}
