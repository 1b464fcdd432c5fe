package com.lantedor.newArch.utils

import android.content.Context
import com.twilio.video.Camera2Capturer
import com.twilio.video.VideoCapturer
import tvi.webrtc.Camera2Enumerator
import tvi.webrtc.CapturerObserver
import tvi.webrtc.SurfaceTextureHelper

/**
 * A Twilio video capturer over the Camera2 API that starts on the front or back camera and can
 * switch between them while capturing.
 */
class CameraCapturerCompat(context: Context, cameraSource: Source) : VideoCapturer {

    enum class Source { FRONT_CAMERA, BACK_CAMERA }

    private val enumerator = Camera2Enumerator(context)
    private val frontCameraId: String? =
        enumerator.deviceNames.firstOrNull { enumerator.isFrontFacing(it) }
    private val backCameraId: String? =
        enumerator.deviceNames.firstOrNull { enumerator.isBackFacing(it) }

    /**
     * The camera in use. A device without the asked-for camera starts on the other one.
     */
    var cameraSource: Source = cameraSource
        private set

    private val camera2Capturer: Camera2Capturer = Camera2Capturer(
        context,
        cameraId(cameraSource)
            ?: cameraId(cameraSource.other())?.also { this.cameraSource = cameraSource.other() }
            ?: enumerator.deviceNames.first()
    )

    private fun cameraId(source: Source): String? = when (source) {
        Source.FRONT_CAMERA -> frontCameraId
        Source.BACK_CAMERA -> backCameraId
    }

    private fun Source.other(): Source =
        if (this == Source.FRONT_CAMERA) Source.BACK_CAMERA else Source.FRONT_CAMERA

    /**
     * Moves to the other camera; a device with one camera stays on it.
     */
    fun switchCamera() {
        val next = cameraSource.other()
        val nextId = cameraId(next) ?: return
        camera2Capturer.switchCamera(nextId)
        cameraSource = next
    }

    override fun initialize(
        surfaceTextureHelper: SurfaceTextureHelper,
        context: Context,
        capturerObserver: CapturerObserver
    ) = camera2Capturer.initialize(surfaceTextureHelper, context, capturerObserver)

    override fun startCapture(width: Int, height: Int, framerate: Int) =
        camera2Capturer.startCapture(width, height, framerate)

    override fun stopCapture() = camera2Capturer.stopCapture()

    override fun changeCaptureFormat(width: Int, height: Int, framerate: Int) =
        camera2Capturer.changeCaptureFormat(width, height, framerate)

    override fun isScreencast(): Boolean = camera2Capturer.isScreencast

    override fun dispose() = camera2Capturer.dispose()
}
