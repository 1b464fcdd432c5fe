// Stand-in for Flutter's BinaryMessenger (embedding not served): the channel transport; channels register their handlers here by name.
package io.flutter.plugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface BinaryMessenger {
    /** Registers (or, with null, removes) the handler object a channel keeps under [channel]. */
    void setChannelHandler(@NonNull String channel, @Nullable Object handler);

    @Nullable
    Object getChannelHandler(@NonNull String channel);
}
