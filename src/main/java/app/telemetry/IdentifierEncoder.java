/*
 * Observes identifier events. A non-empty identifier map is published as a device-state frame. The
 * map is then copied into a name-keyed map in which the installation id is converted from Base64
 * to upper-case hex.
 */
package app.telemetry;

import android.util.Base64;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class IdentifierEncoder implements DataObserver {
	@Override
	public final void accept(Object param) {
		IdentifierEvent identifierEvent = (IdentifierEvent) param;
		boolean flag = identifierEvent.enabled;
		Map<IdentifierType, String> map = identifierEvent.identifiers;
		if ((map != null) && (map.size() != 0)) {
			IdentifierState state = new IdentifierState(map, flag);
			DeviceStateFrame stateEvent = new DeviceStateFrame(state, 8);
			EventDispatcher.getInstance().dispatch(stateEvent);
		}
		// An empty map still reaches the loop below and yields an empty copy; only a null map
		// stops here.
		if (map == null) {
			return;
		}

		Map<String, String> namedIds = new HashMap<>();
		Iterator<Map.Entry<IdentifierType, String>> iterator = map.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<IdentifierType, String> entry = iterator.next();
			if (entry.getKey().equals(IdentifierType.AndroidInstallationId))
			{
				// The installation id arrives Base64-encoded and is stored as upper-case hex.
				String encoded = entry.getValue();
				// Flag 2 is Base64.NO_WRAP.
				byte[] bytes = Base64.decode(encoded, 2);
				StringBuilder builder = new StringBuilder(bytes.length * 2);
				char[] hexDigits = { 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102 };
				int count = bytes.length;
				int index = 0;
				while (index < count) {
					byte value = bytes[index];
					// Masking before the shift keeps the nibble in 0–15 even for negative bytes.
					// For example, byte 0xAF gives 10 and 15, which are appended as "af" and
					// upper-cased to "AF".
					int highNibble = (value & 0xF0) >> 4;

					builder.append(hexDigits[((byte) highNibble)]);

					int lowNibble = value & 15;
					builder.append(hexDigits[((byte) lowNibble)]);
					index += 1;
				}
				String hex = builder.toString().toUpperCase(Locale.getDefault());

				namedIds.put(entry.getKey().name(), hex);
				continue;
			}
			namedIds.put(entry.getKey().name(), entry.getValue());
		}
		int level = SdkLog.level;
		Objects.toString(map);
	}
}
