/*
 * Background thread that drives a PulseController. While not cancelled and the controller reports
 * it is running, it posts controller.update() to the main thread about every 15 ms. When the loop
 * ends, it posts a final step that runs the finished listener unless cancelled and then drops both
 * references. setFinishedListener returns this, so it can be chained before start().
 */
package com.elreria.pulse;

import android.os.Handler;
import android.os.Looper;

public class PulseTask extends Thread {

    /**
     * At 15 ms between posts, about 66 updates a second are queued; posting does not wait, so
     * updates can pile up if the main thread is slow.
     */
    private static final int SLEEP = 15;

    private boolean canceled = false;

    private PulseController controller;

    private Runnable finishedListener;

    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    public PulseTask(PulseController controller){
        this.controller = controller;
    }

    public PulseTask setFinishedListener(Runnable finishedListener){
        this.finishedListener = finishedListener;
        return this;
    }

    @Override
    public void run() {
        try {
            // A single Runnable is reused for every post instead of allocating one per frame.
            final Runnable updateController = new Runnable() {
                @Override
                public void run() {
                    controller.update();
                }
            };

            while (!canceled && controller.isRunning()){
                mainThreadHandler.post(updateController);

                Thread.sleep(SLEEP);
            }
        }
        catch(Exception e){
            e.printStackTrace();
        }

        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if(!canceled && finishedListener != null){
                    finishedListener.run();
                }

                // Clearing the references on the main thread, after the listener has run, releases
                // the controller once the pulse is over.
                controller = null;
                finishedListener = null;
            }
        });
    }

    /**
     * Only sets the flag; the loop stops at its next check, and the finished listener is then
     * skipped.
     */
    public void cancel(){
        canceled = true;
    }
}
