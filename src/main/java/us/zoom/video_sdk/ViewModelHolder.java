/*
 * Base for objects tied to one ZmBaseViewModel; subclasses supply a log tag, and onCleared logs
 * and drops the reference.
 */
package us.zoom.video_sdk;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.lifecycle.viewmodel.ZmBaseViewModel;

public abstract class ViewModelHolder {

    public ZmBaseViewModel viewModel;

    public ViewModelHolder(ZmBaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public abstract String getLogTag();

    public void onCleared() {
        ZMLog.d(getLogTag(), "onCleared");
        this.viewModel = null;
    }

}
