/*
 * Captures a View into a reused ARGB_8888 bitmap, draws annotations into the same canvas, and
 * passes each frame to ShareSessionMgr.setCaptureFrame. A runnable on mHandler does the capture,
 * either every 500 ms or at once on repaint. When the share helper needs preprocessing, a scaled
 * overlay image is sent instead of the frame if one exists. Otherwise a copy of the frame goes to
 * a BitmapWorker thread, whose preprocessor sees it before it is sent. bitmapConsumed makes the
 * loop skip capture while the worker is processing a frame. setShareView starts sharing,
 * pauseShare and resumeShare toggle doRunning, and endShare clears the worker, the cache and all
 * session state.
 */
package us.zoom.internal.share;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.View;

import us.zoom.core.helper.ZMLog;
import us.zoom.internal.AnnotateIPCHelper;
import us.zoom.internal.ZoomVideoSDKShareHelperImpl;
import us.zoom.sdk.IZoomVideoSDKSharePreprocessor;
import us.zoom.sdk.ZoomVideoSDK;

public class ShareServer
{
	private static final String TAG = ShareServer.class.getSimpleName();

	private static final int INTERVAL_TIME = 500;	// ms

	private static ShareServer gInstance = null;

	/**
	 * Refreshed from the view's width and height before every capture; endShare resets it to 0.
	 */
	private int mCacheW = 0;

	private int mCacheH = 0;

	private View mShareView;

	private Bitmap mCachedBitmap;

	private Canvas mCachedCanvas;

	/**
	 * The no-argument Handler binds to the looper of the thread that creates the singleton, so the
	 * capture runnable runs on that thread.
	 */
	private Handler mHandler = new Handler();

	private BitmapWorker bitmapWorker;

	/**
	 * Volatile because the worker thread writes it and the capture runnable on mHandler's thread
	 * reads it.
	 */
	private volatile boolean bitmapConsumed = true;

	/**
	 * Holds the last overlay image seen, so that convertBitmap can reuse preProcessBitmapTarget,
	 * its scaled copy, while the overlay object stays the same.
	 */
	private volatile Bitmap preProcessBitmapSource = null;
	private volatile Bitmap preProcessBitmapTarget = null;

	/**
	 * The runnable reposts itself only while this is true.
	 */
	private transient boolean doRunning = false;

	private boolean bAutoCapture = true;

	/**
	 * endShare sets this to null, so startShareServer and onRepaint create it again when needed.
	 */
	private Runnable mShareServerRunnable = createShareServerRunnable();

	private boolean hasStartCaptureObj = false;

	private ZoomVideoSDKShareHelperImpl zoomVideoSDKShareHelper;

	/**
	 * Runs consumeBitmap on its own HandlerThread, so the preprocessor callback does not block the
	 * capture thread.
	 */
	public class BitmapWorker {

		private final HandlerThread handlerThread;
		private final Handler workHandler;
		/**
		 * Set by shutdown and checked after the preprocessor returns, so a frame that finishes
		 * after shutdown is not sent.
		 */
		private volatile boolean quite = false;

		public BitmapWorker(){
			handlerThread = new HandlerThread("BitmapConsumerThread");
			handlerThread.start();
			workHandler = new Handler(handlerThread.getLooper());
		}

		private void consumeBitmap(Bitmap bitmap) {
			// While this is false, the capture runnable keeps rescheduling itself but skips
			// doShareFrame.
			bitmapConsumed = false;

			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			Bitmap.Config config = bitmap.getConfig();

			if (zoomVideoSDKShareHelper != null) {
				IZoomVideoSDKSharePreprocessor preprocessor = zoomVideoSDKShareHelper.getSharePreprocessor();
				if (preprocessor != null) {
					preprocessor.onCapturedRawDataReceived(bitmap);
					// The preprocessor may change the bitmap in place; if it changes the size or
					// config, for example 1080x1920 shrunk to 540x960, the frame is dropped.
					if(width != bitmap.getWidth() || height != bitmap.getHeight() || config != bitmap.getConfig()){
						ZMLog.e(TAG, "consumeBitmap fail for config changed");
					}else if(!quite){
						Bitmap overlay = zoomVideoSDKShareHelper.getPreprocessingOverlayImage();
						if(overlay != null){
							ZMLog.e(TAG, "should ignore the image after apply overlay");
						}else {
							translateBitmap(bitmap);
						}
					}
				}

			}
			// Also reached when there is no helper or no preprocessor, so the capture loop always
			// resumes.
			bitmapConsumed = true;
		}

		public boolean postBitmap(Bitmap bitmap){
			Bitmap.Config config = bitmap.getConfig();
			if(config == null){
				ZMLog.e(TAG, "postBitmap fail for null config");
				return false;
			}
			// Copied as mutable, so the worker and the preprocessor have their own frame while the
			// next tick redraws the cached bitmap.
			Bitmap newBitmap = bitmap.copy(config, true);
			workHandler.post(()->{
				consumeBitmap(newBitmap);
			});
			return true;
		}

		public void shutdown(){
			quite = true;
			// quitSafely still runs messages that are already due, which is why quite is set
			// first.
			handlerThread.quitSafely();
			bitmapConsumed = true;
		}

	}

	private ShareServer()
	{
	}

	/**
	 * Get the singleton instance of ShareServer
	 *
	 * @return the shared ShareServer instance
	 */
	public static synchronized ShareServer getInstance()
	{
		if (gInstance == null) {
			gInstance = new ShareServer();
		}

		return gInstance;
	}

	/**
	 * Returns false for a zero size, an out-of-memory error or a failed allocation; if the view
	 * size changed, it recycles the old bitmap and canvas and creates new ones.
	 */
	private boolean checkCacheBitmap() {
		checkCachedSize();
		if (mCacheW <= 0 || mCacheH <= 0) {
			ZMLog.e(TAG, "checkCacheBitmap fail for <0 size");
			return false;
		}
		if (mCachedBitmap != null
				&& (mCachedBitmap.getWidth() != mCacheW
				|| mCachedBitmap.getHeight() != mCacheH))
		{
			destroyCachedBitmap();
		}
		if (mCachedBitmap == null) {
			try {
				mCachedBitmap = Bitmap.createBitmap(mCacheW, mCacheH, Bitmap.Config.ARGB_8888);
			}  catch (OutOfMemoryError oome) {
				ZMLog.e(TAG, "checkCacheBitmap fail for out of memory error");
				return false;
			}
			if (mCachedBitmap == null) {
				ZMLog.e(TAG, "checkCacheBitmap fail for null cacheBitmap");
				return false;
			}
			mCachedCanvas = new Canvas(mCachedBitmap);
		}

		return true;
	}

	private void destroyCachedBitmap() {
		if (mCachedBitmap != null) {
			mCachedBitmap.recycle();
			mCachedBitmap = null;
		}
		mCachedCanvas = null;
	}

	private void checkCachedSize() {
		if (mShareView == null) {
			ZMLog.e(TAG, "checkCachedSize fail for null shareView");
			return;
		}
		mCacheW = mShareView.getWidth();
		mCacheH = mShareView.getHeight();
	}

	/**
	 * Returns true when a frame was handed off or left out on purpose. If zoomVideoSDKShareHelper
	 * is null, this takes the preprocessing path: convertBitmap clears the target, and the result
	 * depends on bitmapWorker.
	 */
	private boolean doShareFrame() {
		Bitmap bitmap = mShareView != null ? getCacheDrawingView() : null;

		if (bitmap != null) {
			if (zoomVideoSDKShareHelper != null && !zoomVideoSDKShareHelper.isShareNeedPreprocessor()) {
				return translateBitmap(bitmap);
			}
			Bitmap oldBitmap = preProcessBitmapTarget;
			convertBitmap(bitmap.getWidth(), bitmap.getHeight());
			if (preProcessBitmapTarget != null) {
				// convertBitmap keeps the same target object while the overlay is unchanged. The
				// first tick with an overlay sends the scaled image, and later ticks with the same
				// overlay send nothing.
				if(oldBitmap == preProcessBitmapTarget) {
					ZMLog.e(TAG, "doShareFrame no send data for not changed");
					return true;
				}
				return translateBitmap(preProcessBitmapTarget);
			}
			if(bitmapWorker != null) {
				return bitmapWorker.postBitmap(bitmap);
			}
		}
		return false;
	}

	private Runnable createShareServerRunnable() {
		return new Runnable() {
			public void run() {
				if (bitmapConsumed) {
					doShareFrame();
				}

				// Only auto-capture schedules the next run; starts and repaints post at once.
				if (doRunning && mHandler != null && bAutoCapture) {
					ZMLog.i(TAG, "post next fram handle.");
					mHandler.postDelayed(mShareServerRunnable, INTERVAL_TIME);
				}
			}
		};
	}

	/**
	 * Draw the share view and its annotations into the cached bitmap
	 * @return the cached bitmap, or null if it could not be prepared
	 */
	private Bitmap getCacheDrawingView() {
		if (!checkCacheBitmap()) {
			return null;
		}
		if (mCachedCanvas != null) {
			// The view is drawn first, so the annotations land on top of it.
			mShareView.draw(mCachedCanvas);
			drawAnnotationToCanvas();
		}
		return mCachedBitmap;
	}

	private void drawAnnotationToCanvas() {
		AnnotateIPCHelper.AnnotateInterface annotateInterface = AnnotateIPCHelper.getInstance().getAnnotateInterface();
		if (annotateInterface != null) {
			Message msg = new Message();
			msg.obj = mCachedCanvas;
			msg.what = 1;
			annotateInterface.sendMessage(msg);
		}
	}

	/**
	 * Start share with the given auto capture mode
	 */
	private void startShare(boolean autoCapture) {
		ZMLog.i(TAG, "startShare");
		this.bAutoCapture = autoCapture;
		startShareServer();
	}

	private void startShareServer() {
		doRunning = true;
		if (mShareServerRunnable == null) {
			mShareServerRunnable = createShareServerRunnable();
		}
		if (zoomVideoSDKShareHelper == null) {
			// Fetched lazily from the SDK; the cast requires the helper to be the implementation
			// type.
			zoomVideoSDKShareHelper = (ZoomVideoSDKShareHelperImpl)ZoomVideoSDK.getInstance().getShareHelper();
		}
		// Removing before posting keeps repeated starts from queuing duplicate runs.
		mHandler.removeCallbacks(mShareServerRunnable);
		mHandler.post(mShareServerRunnable);

		// Whether a worker is needed is decided only when the server starts or resumes.
		if (zoomVideoSDKShareHelper != null && zoomVideoSDKShareHelper.isShareNeedPreprocessor() && bitmapWorker==null) {
			bitmapWorker = new BitmapWorker();
		}
	}


	private boolean translateBitmap(Bitmap bitmap) {
		ShareSessionMgr shareSession = ShareSessionMgr.getInstance();
		if (shareSession == null) {
			ZMLog.e(TAG, "translateBitmap fail for null share session");
			return false;
		}
		return shareSession.setCaptureFrame(bitmap);
	}

	/**
	 * Asks for an immediate capture while running instead of waiting for the interval.
	 */
	public void onRepaint() {
		if (doRunning) {
			if (mShareServerRunnable == null) {
				mShareServerRunnable = createShareServerRunnable();
			}
			mHandler.removeCallbacks(mShareServerRunnable);
			mHandler.post(mShareServerRunnable);
		}
	}

	public boolean isShared() {
		return doRunning;
	}

	/**
	 * Stop share
	 */
	public void endShare() {
		ZMLog.i(TAG, "endShare");
		if (mShareServerRunnable != null) {
			mHandler.removeCallbacks(mShareServerRunnable);
		}
		if(bitmapWorker != null) {
			bitmapWorker.shutdown();
			bitmapWorker = null;
		}
		destroyCachedBitmap();
		doRunning = false;
		mShareServerRunnable = null;
		mShareView = null;
		hasStartCaptureObj = false;
		mCacheW = 0;
		mCacheH = 0;
		zoomVideoSDKShareHelper = null;
		preProcessBitmapSource = null;
		preProcessBitmapTarget = null;
	}

	/**
	 * Paused share
	 */
	public void pauseShare() {
		ZMLog.i(TAG, "pauseShare");
		// An already queued run still captures once, then does not repost.
		doRunning = false;
	}

	/**
	 * Resume share
	 */
	public void resumeShare() {
		ZMLog.i(TAG, "resumeShare");
		startShareServer();
	}

	/**
	 * Set share view for auto capture model
	 * @param shareView the view that need share
	 */
	public void setShareView(View shareView) {
		if (shareView != null) {
			mShareView = shareView;

			startShare(true);
		}
	}

	/**
	 * Density 0 turns off density scaling, so createScaledBitmap produces the exact pixel size
	 * requested. A mutable input is changed in place, an immutable one is copied, and the input is
	 * returned if anything throws.
	 */
	public static Bitmap prepareDensitySafeBitmap(Bitmap bitmap) {
		try {
			if (bitmap.getDensity() != 0) {
				if(bitmap.isMutable()){
					bitmap.setDensity(0);
				}else {
					Bitmap newBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
					if (newBitmap != null) {
						newBitmap.setDensity(0);
						bitmap = newBitmap;
					}
				}
			}
		} catch (Throwable ex) {
			ZMLog.e(TAG, ex, "prepareDensitySafeBitmap");
		}
		return bitmap;
	}

	private void convertBitmap(int w, int h) {
		try {
			Bitmap bitmapTmp = null;
			ZoomVideoSDKShareHelperImpl shareHelper = zoomVideoSDKShareHelper;
			if (shareHelper != null) {
				bitmapTmp = shareHelper.getPreprocessingOverlayImage();
			}
			// A missing or recycled overlay clears both fields, and doShareFrame then falls back
			// to the worker path.
			if (bitmapTmp == null || bitmapTmp.isRecycled()) {
				preProcessBitmapSource = null;
				preProcessBitmapTarget = null;
				return;
			}
			if (bitmapTmp == preProcessBitmapSource && preProcessBitmapTarget != null) {
				return;
			}

			preProcessBitmapSource = bitmapTmp;

			bitmapTmp = prepareDensitySafeBitmap(bitmapTmp);

			// The overlay is stretched to the frame size, for example 200x100 to 720x1280.
			preProcessBitmapTarget = Bitmap.createScaledBitmap(bitmapTmp, w, h, true);
		} catch (Throwable ex) {
			ZMLog.e(TAG, ex, "convertBitmap");
		}
	}

	public void sendOverLayFrame(Bitmap bitmap) {
		try {
			// The view is drawn only to get the current frame size; only the scaled overlay is
			// sent.
			Bitmap bitmapTmp = getCacheDrawingView();
			if (bitmapTmp == null) {
				return;
			}

			bitmap = prepareDensitySafeBitmap(bitmap);

			Bitmap overlayBitmapTmp = Bitmap.createScaledBitmap(bitmap, bitmapTmp.getWidth(), bitmapTmp.getHeight(), true);

			ZMLog.e(TAG, "sendOverLayFrame");
			ShareSessionMgr shareSession = ShareSessionMgr.getInstance();

			shareSession.setCaptureFrame(overlayBitmapTmp);
		} catch (Throwable ex) {
			ZMLog.e(TAG, ex, "convertBitmap");
		}
	}
}
