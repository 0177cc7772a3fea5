/*
 * Hosts the Flutter UI and links it to native Android features. On creation it calls b() and turns
 * off Ion's Conscrypt middleware for the default instance. During engine setup it registers the
 * generated plugins, a native view factory and two method channels: one sends player and
 * signal-strength calls to PlayerCallHandler, the other opens the Unity activity.
 * PlayerCallHandler drives VisionContext.player and keeps the latest signal reading in
 * signalStrength.
 */
package idex.newvisionapp

import android.content.Intent
import android.os.Bundle
import com.koushikdutta.ion.Ion
import com.unity3d.player.UnityPlayerActivity
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformViewsController
import io.flutter.plugins.GeneratedPluginRegistrant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : FlutterActivity() {

    companion object{
        /**
         * Latest value from SignalStrengthReader, shared across the process because it lives in
         * the companion object; each networkSignalStrength call overwrites it.
         */
        var signalStrength : String = ""
    }

    private fun startUnityActivity() {
        val intent = Intent(this, UnityPlayerActivity::class.java)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b()
        Ion.getDefault(this).conscryptMiddleware.enable(false)
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine)
        super.configureFlutterEngine(flutterEngine)
        val registry: PlatformViewsController = flutterEngine.platformViewsController
        // The Dart side must create its platform view with the viewType "view1" to get a view from
        // NativeViewFactory.
        registry.registry.registerViewFactory("view1", NativeViewFactory())

        //exo-player channel setup
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger,"vision.flutter.dev/exoplayer").setMethodCallHandler(PlayerCallHandler)

        //AR channel setup
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger,"vision.flutter.dev/ar").setMethodCallHandler { call, result ->
            if (call.method == "launchARActivity") {
                // The reply is sent as soon as startActivity returns, not when the Unity activity
                // closes.
                startUnityActivity()
                result.success(null)
            } else {
                result.notImplemented()
            }
        }
    }

    object PlayerCallHandler: MethodChannel.MethodCallHandler{
        override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
            if(call.method == "releaseThePlayer")
                VisionContext.player.releasePlayer()
            if(call.method == "currentPosition")
                result.success(VisionContext.player.currentPosition())
            if(call.method == "stopPlayer")
                VisionContext.player.stopPlayer()
            if(call.method == "fullscreenPlayer"){
                // If isWide is missing or null, nothing is called and the player keeps its current
                // mode.
                call.argument<Boolean>("isWide")?.let {
                    VisionContext.player.setFullscreen(it)
                }
            }
            if(call.method == "pausePlayer")
                VisionContext.player.pausePlayer()
            if(call.method == "networkSignalStrength") {
                // The read runs on the IO dispatcher so it does not block the main thread, and the
                // reply is posted back on Main because Flutter expects Result calls on the
                // platform thread.
                CoroutineScope(Dispatchers.Main).launch(Dispatchers.IO) {
                    signalStrength = SignalStrengthReader.readSignalStrength()
                    launch(Dispatchers.Main) { result.success(signalStrength) }
                }
            }
            if(call.method == "mutePlayer")
                VisionContext.player.mutePlayer()
            if(call.method == "playFromTime")
                call.argument<Long>("seekTo")?.let{
                    VisionContext.player.playFromTime(it)
                }

        }
    }
}
