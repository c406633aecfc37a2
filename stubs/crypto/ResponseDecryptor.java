package crypto;

/**
 * Stand-in for the carrier operator SDK's decryption of gateway answers. The answers are
 * encrypted with keys the carriers hand to their SDK, which this app does not hold, so no answer
 * can be read: the result is null, which the caller reports as a decryption failure.
 */
public final class ResponseDecryptor {
    private ResponseDecryptor() {
    }

    public static String decrypt(String data) {
        return null;
    }
}
