/*
 * Something that can be started, stopped and asked whether it is currently active.
 */
package us.zoom.video_sdk;

public interface Stateful {

    /**
     * Start
     */
    void start();

    /**
     * Stop
     */
    void stop();

    /**
     * 是否可用
     */
    boolean isActive();

}
