/*
 * Checks that EcKeyPairGenerator makes key pairs on a 256-bit EC curve and that
 * SharedSecretDeriver returns the same key as a hand-built computation. That computation takes the
 * JDK's ECDH secret and hashes it once with SHA-256 inside a counter, length and info framing.
 * Every test hands one RecordingReporter to both classes. On success the reporter must stay empty;
 * on a failed agreement it must hold exactly the throwable that becomes the cause of the thrown
 * E0.e_2.
 */
package crypto.keys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.KeyAgreement;
import javax.crypto.SecretKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyAgreementTest {
    /**
     * Keeps every throwable passed to c, in arrival order, so a test can count reports and compare
     * identity with an exception's cause.
     */
    private static final class RecordingReporter extends Ib.e_2 {
        final List<Throwable> reported = new ArrayList<>();

        @Override
        public void c(Throwable throwable) {
            reported.add(throwable);
        }
    }

    @Test
    public void keyPairIsOnP256() {
        KeyPair pair = new EcKeyPairGenerator(new RecordingReporter()).createKeyPair();
        ECPublicKey pub = (ECPublicKey) pair.getPublic();
        // Only the field size is compared, so this proves a 256-bit curve without checking its
        // coefficients.
        assertEquals(256, pub.getParams().getCurve().getField().getFieldSize());
        assertTrue(pair.getPrivate() instanceof ECPrivateKey);
    }

    @Test
    public void derivedKeyMatchesJdkEcdhAndConcatKdf() throws Exception {
        RecordingReporter reporter = new RecordingReporter();
        EcKeyPairGenerator generator = new EcKeyPairGenerator(reporter);
        // Both pairs come from one generator, so they are on the same curve, as ECDH requires.
        KeyPair sdk = generator.createKeyPair();
        KeyPair acs = generator.createKeyPair();
        SecretKey key = new SharedSecretDeriver(reporter).deriveSharedSecret(
                (ECPublicKey) acs.getPublic(), (ECPrivateKey) sdk.getPrivate(), "agreement-info");

        // An independent JDK ECDH with the same roles (the sdk private key, the acs public key)
        // gives the raw shared secret z that the expected key is hashed from.
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(sdk.getPrivate());
        agreement.doPhase(acs.getPublic(), true);
        byte[] z = agreement.generateSecret();
        byte[] info = "agreement-info".getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream round = new ByteArrayOutputStream();
        // ByteBuffer is big-endian by default, so the counter is written as 00 00 00 01. One
        // SHA-256 round gives 32 bytes, which is the full 256 bits asked for, so no second counter
        // value is needed.
        round.write(ByteBuffer.allocate(4).putInt(1).array());
        round.write(z);
        round.write(new byte[8]); // algorithm id and party U info: no data, zero lengths
        // "agreement-info" is 14 UTF-8 bytes, so this length prefix is 00 00 00 0E.
        round.write(ByteBuffer.allocate(4).putInt(info.length).array());
        round.write(info);
        // The requested key length in bits closes the hashed input.
        round.write(ByteBuffer.allocate(4).putInt(256).array());
        byte[] expected = MessageDigest.getInstance("SHA-256").digest(round.toByteArray());

        // The comparison is byte for byte, so the key's encoding must be the digest itself with
        // nothing added or trimmed.
        assertArrayEquals(expected, key.getEncoded());
        assertTrue(reporter.reported.isEmpty());
    }

    @Test
    public void failedAgreementIsReportedAndWrapped() throws Exception {
        RecordingReporter reporter = new RecordingReporter();
        KeyPairGenerator other = KeyPairGenerator.getInstance("EC");
        // The public key is on secp384r1 while the private key comes from EcKeyPairGenerator, so
        // the agreement is expected to fail.
        other.initialize(new ECGenParameterSpec("secp384r1"));
        KeyPair p384 = other.generateKeyPair();
        KeyPair p256 = new EcKeyPairGenerator(reporter).createKeyPair();
        try {
            new SharedSecretDeriver(reporter).deriveSharedSecret(
                    (ECPublicKey) p384.getPublic(), (ECPrivateKey) p256.getPrivate(), "x");
            fail();
        } catch (E0.e_2 e) {
            // Exactly one report, and it is the same object as the cause: the deriver reports the
            // underlying failure and then wraps that same throwable.
            assertEquals(1, reporter.reported.size());
            assertSame(reporter.reported.get(0), e.getCause());
        }
    }
}
