// Stand-in for the BLE scooter and helmet lock: a peripheral that answers the frames HelmetBleDevice and KeyedBleDevice send.
package hosts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The device side of the two BLE protocols in com.garvorix.bluetooth.
 *
 * <p>HELMET (HelmetBleDevice): 16-byte commands "61 62 cmd proto arg ...", the session token at
 * bytes 12..15; the token is asked for with "16 5A 01 ... 44 33 22 11". Answers are a 16-byte
 * payload sent as [0x02][AES/ECB/NoPadding(payload, key)][0x03], the key being the device's BLE
 * password bytes zero-padded to 16 (what the app decrypts with its mobile id). Commands may come
 * plain or encrypted the same way. Numbers are little-endian (version at 4..7, mileage at 9..11).
 *
 * <p>KEYED (KeyedBleDevice): frames "A3 A4 len 50 ...", last byte a checksum (sum of the other
 * bytes, low 8 bits); the status byte of an answer is ((b3 - 0x32) xor b5); a session key comes
 * with status 01 and masks every later command's byte 4 with 0x1E.
 */
public final class ScooterPeripheral {
    public enum Kind { HELMET, KEYED }

    public final Kind kind;
    public final String mac;
    public final String name;
    private final byte[] aesKey;
    private final Random random;

    // device state
    public int batteryPercent = 80;
    public boolean poweredOn;
    public boolean locked = true;
    public boolean helmetOpen;
    public boolean moving;
    public int version = 8;
    public int mileageMeters;

    private final byte[] token = new byte[4];
    private boolean tokenIssued;
    private byte sessionKey;
    private boolean keyIssued;
    private final List<byte[]> received = new ArrayList<>();

    public ScooterPeripheral(Kind kind, String mac, String name, String password, long seed) {
        this.kind = kind;
        this.mac = mac;
        this.name = name;
        this.aesKey = Arrays.copyOf(password.getBytes(java.nio.charset.StandardCharsets.UTF_8), 16);
        this.random = new Random(seed);
    }

    /** The rider puts the helmet back: its lock closes and the scooter tells its server. */
    public void returnHelmet() {
        synchronized (this) {
            helmetOpen = false;
        }
        backend.Backend.get().helmetLocked(name);
    }

    /** Every frame the app wrote, as written. */
    public synchronized List<byte[]> receivedFrames() {
        return new ArrayList<>(received);
    }

    /** The frames the device notifies back after the app wrote this one (empty: no answer). */
    public synchronized List<byte[]> onWrite(byte[] frame) {
        received.add(frame.clone());
        return kind == Kind.HELMET ? helmet(frame) : keyed(frame);
    }

    // ------------------------------------------------------------------ helmet protocol

    private byte[] aes(int mode, byte[] block) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(mode, new SecretKeySpec(aesKey, "AES"));
            return cipher.doFinal(block);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isPlainCommand(byte[] f) {
        return f.length == 16 && ((f[0] == 0x61 && f[1] == 0x62) || (f[0] == 0x16 && f[1] == 0x5A));
    }

    private byte[] helmetFrame(byte[] payload) {
        byte[] enc = aes(Cipher.ENCRYPT_MODE, payload);
        byte[] out = new byte[18];
        out[0] = 0x02;
        System.arraycopy(enc, 0, out, 1, 16);
        out[17] = 0x03;
        return out;
    }

    private List<byte[]> helmet(byte[] frame) {
        byte[] cmd;
        if (isPlainCommand(frame)) {
            cmd = frame;
        } else if (frame.length == 16) {
            cmd = aes(Cipher.DECRYPT_MODE, frame);
        } else if (frame.length == 18) {
            cmd = aes(Cipher.DECRYPT_MODE, Arrays.copyOfRange(frame, 1, 17));
        } else {
            return Collections.emptyList();
        }
        byte[] p = new byte[16];
        if (cmd[0] == 0x16 && cmd[1] == 0x5A && cmd[2] == 0x01) {
            random.nextBytes(token);
            tokenIssued = true;
            p[0] = 0x16; p[1] = 0x5A; p[2] = 0x01;
            System.arraycopy(token, 0, p, 4, 4);
            return Collections.singletonList(helmetFrame(p));
        }
        if (cmd[0] != 0x61 || cmd[1] != 0x62) return Collections.emptyList();
        if (!tokenIssued || !Arrays.equals(token, Arrays.copyOfRange(cmd, 12, 16))) {
            return Collections.emptyList(); // a command without this session's token is ignored
        }
        p[0] = 0x61; p[1] = 0x62; p[2] = cmd[2]; p[3] = cmd[3];
        switch (cmd[2]) {
            case 0x38: // status
                p[4] = (byte) ((poweredOn ? 0x01 : 0) | (locked ? 0x02 : 0) | (helmetOpen ? 0 : 0x08));
                p[6] = (byte) batteryPercent;
                return Collections.singletonList(helmetFrame(p));
            case 0x22: // version
                p[4] = (byte) version; p[5] = (byte) (version >> 8); p[6] = (byte) (version >> 16); p[7] = (byte) (version >> 24);
                return Collections.singletonList(helmetFrame(p));
            case 0x31: // power: arg 1 on, 0 off
                if (cmd[4] == 1) {
                    poweredOn = true;
                    p[4] = 1;
                } else if (moving) {
                    p[4] = 2; // refuses to power off while riding
                } else {
                    poweredOn = false;
                    p[4] = 0;
                    p[9] = (byte) mileageMeters; p[10] = (byte) (mileageMeters >> 8); p[11] = (byte) (mileageMeters >> 16);
                }
                return Collections.singletonList(helmetFrame(p));
            case 0x34: // lock: arg 1 lock, 0 unlock
                locked = cmd[4] == 1;
                p[4] = (byte) (locked ? 1 : 0);
                return Collections.singletonList(helmetFrame(p));
            case 0x41: // helmet check
                p[4] = (byte) (helmetOpen ? 1 : 0);
                return Collections.singletonList(helmetFrame(p));
            case 0x40: // open the helmet lock; the write's success is the answer
                helmetOpen = true;
                return Collections.emptyList();
            default:
                return Collections.emptyList();
        }
    }

    // ------------------------------------------------------------------ keyed protocol

    /** Sum of the bytes, low 8 bits: the frame checksum of the keyed protocol. */
    public static byte checksum(byte[] bytes, int length) {
        int sum = 0;
        for (int i = 0; i < length; i++) sum += bytes[i] & 0xFF;
        return (byte) sum;
    }

    private byte[] keyedAnswer(int status, int length) {
        byte[] f = new byte[length];
        f[0] = (byte) 0xA3;
        f[1] = (byte) 0xA4;
        f[2] = (byte) (length - 5);
        f[3] = (byte) (0x32 + random.nextInt(0x80));
        f[5] = (byte) (((f[3] - 0x32) & 0xFF) ^ status);
        return f;
    }

    private List<byte[]> keyed(byte[] f) {
        if (f.length < 7 || f[0] != (byte) 0xA3 || f[1] != (byte) 0xA4 || f[3] != 0x50) return Collections.emptyList();
        if (checksum(f, f.length - 1) != f[f.length - 1]) return Collections.emptyList();
        if (f[2] == 0x08 && f[4] == 0x1E && f[5] == 0x1F) { // token request
            sessionKey = (byte) (1 + random.nextInt(0xFE));
            keyIssued = true;
            byte[] a = keyedAnswer(0x01, 10);
            a[7] = (byte) (((0xCE + a[3]) & 0xFF) ^ (sessionKey & 0xFF));
            a[a.length - 1] = checksum(a, a.length - 1);
            return Collections.singletonList(a);
        }
        if (!keyIssued || (byte) (f[4] ^ 0x1E) != sessionKey) return Collections.emptyList();
        int c1 = f[5] & 0xFF;
        int c2 = f[6] & 0xFF;
        if (c1 == 0x2F && c2 == 0x1F) { // status
            byte[] a = keyedAnswer(0x31, 10);
            int mv = 3400 + (int) Math.round(batteryPercent * 7.0);
            a[6] = (byte) (mv >> 8);
            a[7] = (byte) mv;
            a[8] = (byte) (((a[3] - 0x32) & 0xFF) ^ (poweredOn ? 0 : 0x02));
            a[a.length - 1] = checksum(a, a.length - 1);
            return Collections.singletonList(a);
        }
        if (c1 == 0x1B && c2 == 0x1F && f[2] == 0x0A) { // power on: asks the app to open the band
            poweredOn = true;
            byte[] a = keyedAnswer(0x05, 7);
            a[a.length - 1] = checksum(a, a.length - 1);
            return Collections.singletonList(a);
        }
        if (c1 == 0x0B && c2 == 0x1F) { // power off: asks the app to close the band
            if (moving) return Collections.emptyList();
            poweredOn = false;
            byte[] a = keyedAnswer(0x15, 7);
            a[a.length - 1] = checksum(a, a.length - 1);
            return Collections.singletonList(a);
        }
        if (c1 == 0x1B && c2 == 0x1C) { locked = false; return Collections.emptyList(); } // band open
        if (c1 == 0x4C && c2 == 0x1F) { locked = true; return Collections.emptyList(); }  // band close
        return Collections.emptyList(); // 0B 1C: close the link, acknowledged by the write itself
    }

    /** The GATT service UUIDs of this device: the new set for qr codes above "110000", else the old. */
    public static UUID[] uuids(boolean newProtocol) {
        return newProtocol
                ? new UUID[]{UUID.fromString("86531001-43e6-47b7-9cb0-5fc21d4ae340"),
                        UUID.fromString("86531002-43e6-47b7-9cb0-5fc21d4ae340"),
                        UUID.fromString("86531003-43e6-47b7-9cb0-5fc21d4ae340")}
                : new UUID[]{UUID.fromString("00001001-0000-1000-8000-00805f9b34fb"),
                        UUID.fromString("00001002-0000-1000-8000-00805f9b34fb"),
                        UUID.fromString("00001003-0000-1000-8000-00805f9b34fb")};
    }
}
