// Stand-in for Twilio Conversations' AggregatedDeliveryReceipt (SDK not served): per-message delivery counts.
package com.twilio.conversations;

public class AggregatedDeliveryReceipt {
    public enum DeliveryAmount { NONE, SOME, ALL }

    private final int total;
    private final DeliveryAmount sent;
    private final DeliveryAmount delivered;
    private final DeliveryAmount read;
    private final DeliveryAmount failed;
    private final DeliveryAmount undelivered;

    public AggregatedDeliveryReceipt(int total, DeliveryAmount sent, DeliveryAmount delivered,
            DeliveryAmount read, DeliveryAmount failed, DeliveryAmount undelivered) {
        this.total = total;
        this.sent = sent;
        this.delivered = delivered;
        this.read = read;
        this.failed = failed;
        this.undelivered = undelivered;
    }

    public int getTotal() {
        return total;
    }

    public DeliveryAmount getSent() {
        return sent;
    }

    public DeliveryAmount getDelivered() {
        return delivered;
    }

    public DeliveryAmount getRead() {
        return read;
    }

    public DeliveryAmount getFailed() {
        return failed;
    }

    public DeliveryAmount getUndelivered() {
        return undelivered;
    }
}
