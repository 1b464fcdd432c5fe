// Stand-in for Twilio Video's Video (its native media library cannot load here): there is no video server, so a
// connection reports its failure to the room's listener.
package com.twilio.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class Video {
    /** Connects to the room that [options] name: it fails (the room is disconnected), reported on the main thread. */
    public static Room connect(Context context, ConnectOptions options, Room.Listener listener) {
        Room room = new Room(options.getRoomName());
        new Handler(Looper.getMainLooper()).post(() -> {
            room.state = Room.State.DISCONNECTED;
            listener.onConnectFailure(room, new TwilioException(TwilioException.SIGNALING_CONNECTION_ERROR_EXCEPTION,
                    "Error establishing signaling connection", "No Twilio Video service is reachable from this build"));
        });
        return room;
    }
}
