/*
 * Adapts CRC32 to the MessageDigest API, so a checksum can be fed and read like any other digest,
 * giving four bytes.
 */
package app.telemetry;

import java.security.MessageDigest;
import java.util.zip.CRC32;

public final class CrcDigest extends MessageDigest {

	public final CRC32 crc = new CRC32();

	public CrcDigest() {
		super("CRC");
	}

	@Override
	public final byte[] engineDigest() {
		long value = crc.getValue();
		crc.reset();
		// Emits the 32-bit CRC big-endian: 0x12345678 becomes {0x12, 0x34, 0x56, 0x78}. The CRC is
		// reset before returning so the next digest starts fresh.
		return new byte[]{(byte)((value & 0xFF000000) >> 24), (byte)((value & 0xFF0000) >> 16), (byte)((value & 0xFF00) >> 8), (byte)((value & 0xFF) >> 0)};
	}

	@Override
	public final int engineGetDigestLength() {
		return 4;
	}

	@Override
	public final void engineReset() {
		crc.reset();
	}

	@Override
	public final void engineUpdate(byte value) {
		crc.update(value);
	}

	@Override
	public final void engineUpdate(byte[] bytes, int offset, int length) {
		crc.update(bytes, offset, length);
	}
}
