// Stand-in for the JOSE library's JOSEException as thrown by its Concat KDF: key derivation failed.
package security;

public class KeyDerivationException extends Exception {
    public KeyDerivationException(String message, Throwable cause) {
        super(message, cause);
    }
}
