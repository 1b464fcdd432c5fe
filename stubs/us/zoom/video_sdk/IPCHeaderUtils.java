// Stand-in for the Zoom Video SDK (not served): reads the 8-byte IPC header: sender pid, then receiver pid (32-bit little-endian each).
package us.zoom.video_sdk;

import android.util.Pair;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class IPCHeaderUtils {
    private IPCHeaderUtils() { }

    public static Pair<Integer, Integer> readPids(byte[] message) {
        if (message == null || message.length < 8) throw new IllegalArgumentException("IPC header needs 8 bytes");
        ByteBuffer b = ByteBuffer.wrap(message, 0, 8).order(ByteOrder.LITTLE_ENDIAN);
        int sender = b.getInt();
        int receiver = b.getInt();
        return new Pair<>(sender, receiver);
    }
}
