/*
 * Turns the stored MAC list into raw 6-byte addresses: it splits the JSON text into strings,
 * parses each one, and keeps only those that parse. The addresses keep the order of the list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The NAS's MAC addresses as a login keeps them (NasLoginInfoEntity.macArray): a JSON array of
 * strings such as ["00:11:22:33:44:55"], like its ipArray (IpUtils). Addresses are read with ':' or
 * '-' between the six bytes; one that does not parse is left out.
 */
public final class MacUtils {
    private MacUtils() {
    }

    public static byte[][] toAddressArray(String macArray) {
        String[] macs = IpUtils.split(macArray);
        ArrayList<byte[]> addresses = new ArrayList<>();
        for (String mac : macs) {
            byte[] address = parse(mac);
            if (address != null) {
                addresses.add(address);
            }
        }
        // When no entry parses, the result is an empty array, not null.
        return addresses.toArray(new byte[0][]);
    }

    private static byte[] parse(String mac) {
        if (mac == null) {
            return null;
        }
        // The entry is trimmed first, and either separator splits it, so "00-11-22-33-44-55" gives
        // six parts, just as the colon form does.
        String[] parts = mac.trim().split("[:\\-]");
        // Any other count drops the entry: a 12-digit address with no separators, for example, is
        // a single part.
        if (parts.length != 6) {
            return null;
        }
        byte[] address = new byte[6];
        try {
            for (int i = 0; i < 6; i++) {
                // Each part is read as hex and cast to a byte, so "ff" parses to 255 and is stored
                // as -1.
                address[i] = (byte) Integer.parseInt(parts[i], 16);
            }
        } catch (NumberFormatException e) {
            // One bad part drops the whole address, so no partly filled array is returned.
            return null;
        }
        return address;
    }
}
