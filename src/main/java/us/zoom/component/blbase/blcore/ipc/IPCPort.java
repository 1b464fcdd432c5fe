/*
 * Queues byte-array IPC messages in both directions between this process and one peer process, and
 * hands them to native code once both sides can take them. Incoming messages go through
 * onMessageReceived: it checks the receiver pid, drains older buffered messages, then delivers the
 * new one through onMessageReceivedInternal or caches it. Outgoing messages go through
 * sendMessage: it drains the send buffer, tries sendToNative, and caches the message on failure.
 * Subclasses supply the log tag, the peer pid and the transport. Call initialize first, since
 * every delivery forwards businessPid and extraInfo; setNativePortReady(true) then releases the
 * receive buffer.
 */
package us.zoom.component.blbase.blcore.ipc;

import android.os.Process;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import us.zoom.core.helper.ZMLog;
import us.zoom.video_sdk.IPCHeaderUtils;

public abstract class IPCPort {
    /**
     * Outgoing messages that sendToNative refused, kept in order and retried before each new send.
     */
    public List<byte[]> sendBuffer = new ArrayList<byte[]>();
    /**
     * Incoming messages for this process that could not be delivered yet because the native side
     * or the peer was not ready.
     */
    public List<byte[]> receiveBuffer = new ArrayList<byte[]>();

    /**
     * While false, onMessageReceivedInternal returns false, so every incoming message stays in
     * receiveBuffer.
     */
    public boolean nativePortReady = false;

    public int    portType;
    /**
     * Zero means not initialized; uninitialize resets it to 0.
     */
    public int    businessPid  = 0;
    public String extraInfo    = null;

    public IPCPort(int type){
        portType = type;
    }

    public void initializeWithPid(int businessPid){
        this.initialize(businessPid, null);
    }

    public void uninitializeWithPid(int businessPid){
        this.uninitialize(businessPid, null);
    }

    public int getBusinessPid() {
        return businessPid;
    }

    /**
     * Removes only the messages that onMessageReceivedInternal accepted, so messages refused for
     * lack of readiness stay for a later flush. An exception stops the walk and leaves the current
     * message and all later ones buffered.
     */
    public synchronized void flushReceivingBuffer(){
        if(!receiveBuffer.isEmpty()){
            ZMLog.i(getLogTag(), "flushBufferedReceivingMessage, size=%d", receiveBuffer.size());
            try {
                Iterator<byte[]> iterator = receiveBuffer.iterator();
                while(iterator.hasNext()){
                    byte[] message = iterator.next();
                    if(this.onMessageReceivedInternal(message)) {
                        iterator.remove();
                    }
                }
            } catch (Exception e) {
                ZMLog.e(getLogTag(), e, "flushBufferedReceivingMessage, exception");
            }
            ZMLog.i(getLogTag(), "flushBufferedReceivingMessage, end");
        }
    }

    /**
     * Removes a message only when sendToNative returns true. A refused message stays while the
     * loop moves on, so a later message can go out before it.
     */
    public synchronized void flushSendingBuffer(){
        if(!sendBuffer.isEmpty()){
            ZMLog.i(getLogTag(), "flushBufferedSendingMessage, size=%d", sendBuffer.size());
            try {
                Iterator<byte[]> iterator = sendBuffer.iterator();
                while(iterator.hasNext()){
                    byte[] message = iterator.next();
                    if(this.sendToNative(message)){
                        iterator.remove();
                    }
                }
            } catch (Exception e) {
                ZMLog.e(getLogTag(), e, "flushBufferedSendingMessage, exception");
            }
            ZMLog.i(getLogTag(), "flushBufferedSendingMessage, end");
        }
    }

    public synchronized void onMessageReceived(byte[] message){
        // messages must be longer than the 8-byte pid header
        if(message == null || message.length <= 8){
            return;
        }

        int senderPid = 0, receiverPid = 0, myPid = 0;
        // The pair holds the sender pid first and the receiver pid second; the length check above
        // ensures the header is present.
        Pair<Integer, Integer> pid = IPCHeaderUtils.readPids(message);
        senderPid = pid.first;
        receiverPid = pid.second;
        myPid = Process.myPid();

        ZMLog.i(getLogTag(), "onMessageReceived, message.length=%d, senderPid=%d, receiverPid=%d, myPid=%d", message.length, senderPid, receiverPid, myPid);

        // Messages addressed to another process are dropped, not cached.
        if(receiverPid != myPid){
            ZMLog.e(getLogTag(), "onMessageReceived return, I'm not the receiver");
            return;
        }

        // Buffered messages are drained first, so they are handed on before this newer one.
        this.flushReceivingBuffer();

        if(!this.onMessageReceivedInternal(message)){
            this.cacheReceivingMessage(message);
        }
    }

    /**
     * Returns false only when the message should be kept for a retry: port not ready, peer pid not
     * positive, or an exception. It returns true both on delivery and on a wrong sender, so
     * callers discard both. Example: with peerPid 1200 and senderPid 1300 it logs and returns true
     * without calling native code.
     */
    public final boolean onMessageReceivedInternal(byte[] message){
        if(!nativePortReady) {
            ZMLog.e(getLogTag(), "onMessageReceivedInternal return false, !mNativePortReady");
            return false;
        }

        final int peerPid = getPeerPid();
        if(peerPid <= 0) {
            ZMLog.e(getLogTag(), "onMessageReceivedInternal return false, peer isn't ready");
            return false;
        }

        try{
            final int senderPid = IPCHeaderUtils.readPids(message).first;
            if(senderPid == peerPid) {
                int businessPid = this.businessPid;
                int type = portType;
                // Tells native code to skip the 8 header bytes that hold the two pids.
                int headerLength = 8;

                onMessageReceivedImpl(type, businessPid, extraInfo, message, headerLength);
                ZMLog.i(getLogTag(), "onMessageReceivedInternal end");
            }
            else{
                ZMLog.i(getLogTag(), "onMessageReceivedInternal ignored, invalid peerPid, senderPid=" + senderPid + ", peerPid=" + peerPid);
            }
            return true;
        }catch (Exception e){
            ZMLog.e(getLogTag(), e, "onMessageReceivedInternal, exception");
            return false;
        }
    }


    public void notifyConnected(){
        onConnectedImpl(portType, businessPid, getPeerPid(), extraInfo);
    }

    /**
     * The fields are stored before nativeInit, so deliveries and notifyConnected calls that follow
     * carry these values.
     */
    public void initialize(int businessPID, String extra){
        ZMLog.d(getLogTag(), "initialize called, businessPID=" + businessPID + ", extra=" + extra);

        businessPid = businessPID;
        extraInfo = extra;
        nativeInit(portType, businessPID, extra);
    }

    /**
     * nativeUninit receives the passed arguments; the fields are cleared only afterwards.
     */
    public void uninitialize(int businessPID, String extra){
        ZMLog.d(getLogTag(), "uninitialize called, businessPID=" + businessPID + ", extra=" + extra);

        nativeUninit(portType, businessPID, extra);
        businessPid = 0;
        extraInfo = null;
    }

    /**
     * Becoming ready drains the receive buffer at once; becoming not ready leaves both buffers
     * untouched.
     */
    public synchronized void setNativePortReady(boolean ready){
        ZMLog.d(getLogTag(), "_setNativePortReady called, ready=" + ready);

        nativePortReady = ready;
        if(nativePortReady)
            flushReceivingBuffer();
    }

    public void flushAllBuffers(){
        flushReceivingBuffer();
        flushSendingBuffer();
    }

    public abstract String getLogTag();

    /**
     * A result of 0 or less counts as peer not ready and keeps incoming messages buffered.
     */
    public abstract int getPeerPid();

    /**
     * Return true only when the message was handed over; false makes the caller cache it for a
     * retry.
     */
    public abstract boolean sendToNative(byte[] message);

    public final synchronized void cacheReceivingMessage(byte[] message){
        receiveBuffer.add(message);

        ZMLog.d(getLogTag(), "cacheRecevingMessage called, new cache size is:" + receiveBuffer.size());
    }

    /**
     * Returns false for null without caching it. On failure the message joins the send buffer, so
     * a later flush may still deliver it even though false is returned here.
     */
    public boolean sendMessage(byte[] message){
        if(message == null)
            return false;

        ZMLog.d(getLogTag(), "_sendMessage, message.length="+message.length);

        this.flushSendingBuffer();
        boolean sendSuccess = this.sendToNative(message);
        if(!sendSuccess){
            this.cacheSendingMessage(message);
        }

        return sendSuccess;
    }

    /**
     * Pending messages in both directions are discarded and never retried.
     */
    public synchronized void clearAllCachedMessages(){
        ZMLog.d(getLogTag(), "clearAllCachedMessages called");

        sendBuffer.clear();
        receiveBuffer.clear();
    }

    public final synchronized void cacheSendingMessage(byte[] message){
        sendBuffer.add(message);
        ZMLog.d(getLogTag(), "cacheSendingMessage called, new cache size is:" + sendBuffer.size());
    }

    private native void    nativeInit(int type, int businessPid, String extraInfo);
    private native void    nativeUninit(int type, int businessPid, String extraInfo);
    private native void    onMessageReceivedImpl(int type, int businessPid, String extraInfo, byte[] message, int headerLen);
    private native void    onConnectedImpl(int type, int businessPid, int peerPid, String extraInfo);
}
