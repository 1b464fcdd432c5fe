/*
 * Registers BroadcastReceivers through one helper so callers need not check the platform level.
 * When ZmOsUtils.isAtLeastU() is true it uses the Context.registerReceiver overloads that take an
 * export flag; otherwise it uses the older overloads without one. Each method returns what
 * registerReceiver returns: a matching sticky Intent, or null.
 */
package us.zoom.video_sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import us.zoom.libtools.utils.ZmOsUtils;

public class ReceiverRegistrar {
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter){
        if (ZmOsUtils.isAtLeastU()){
            // This overload always marks the receiver exported, so on newer levels other apps can
            // send broadcasts to it.
            return context.registerReceiver(receiver,filter,Context.RECEIVER_EXPORTED);
        }else{
            return context.registerReceiver(receiver,filter);
        }

    }

    /**
     * Skips the level check entirely and never passes an export flag.
     */
    public static Intent registerLegacyReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter){
        return context.registerReceiver(receiver,filter);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter,
                                          boolean bSupportFullExport){
        if (ZmOsUtils.isAtLeastU()) {
            // bSupportFullExport chooses exported or not exported; on older levels it has no
            // effect.
            return context.registerReceiver(receiver, filter, bSupportFullExport ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
        } else
        {
            return context.registerReceiver(receiver,filter);
        }
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter,
                                          String broadcastPermission, Handler handler){

        if (ZmOsUtils.isAtLeastU()) {
            // Only senders holding broadcastPermission reach the receiver, and delivery runs on
            // the handler's thread; the receiver is still marked exported.
            return context.registerReceiver(receiver, filter, broadcastPermission, handler, Context.RECEIVER_EXPORTED);
        }else{
            return context.registerReceiver(receiver, filter, broadcastPermission, handler);
        }
    }

}
