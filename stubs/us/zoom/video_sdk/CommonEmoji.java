// Stand-in for the Zoom Video SDK (not served): an emoji entry with its sort order.
package us.zoom.video_sdk;

public class CommonEmoji {
    private final int order;

    public CommonEmoji(int order) {
        this.order = order;
    }

    public int getOrder() {
        return order;
    }
}
