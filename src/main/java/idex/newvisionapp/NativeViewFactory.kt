/*
 * Creates a SurfaceView for each platform view, builds a new ExoPlayer that renders into it, and
 * starts the "url" argument from position zero. The player is stored in the shared VisionContext,
 * and the extension functions below act on it.
 */
package idex.newvisionapp

import android.content.Context
import android.view.SurfaceView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import io.flutter.plugin.platform.PlatformViewFactory

/**
 * Reading player before any create call throws, because it is lateinit.
 */
object VisionContext { lateinit var player: ExoPlayer }

class NativeViewFactory : PlatformViewFactory() {
    override fun create(context: Context, viewId: Int, args: Any?) = SurfaceView(context).also {
        VisionContext.player = ExoPlayer.Builder(context).build().apply {
            setVideoSurfaceView(it)
            setMediaItem(MediaItem.fromUri((args as Map<*, *>)["url"] as String))
            playFromTime(0)
        }
    }
}

fun ExoPlayer.releasePlayer() = release()
fun ExoPlayer.currentPosition() = currentPosition
fun ExoPlayer.stopPlayer() = stop()
fun ExoPlayer.pausePlayer() = pause()
fun ExoPlayer.mutePlayer() { volume = 0f }
fun ExoPlayer.setFullscreen(isWide: Boolean) {
    videoScalingMode = if (isWide) C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING else C.VIDEO_SCALING_MODE_SCALE_TO_FIT
}
/**
 * Seeking before prepare makes loading start at the requested position.
 */
fun ExoPlayer.playFromTime(position: Long) { seekTo(position); prepare(); play() }
