/*
 * Drives MainActivity under Robolectric by calling channel handlers straight from the stub
 * messenger map, with the test itself acting as the Result. reply starts as this, so a null
 * success can be told apart from no reply yet.
 */
package idex.newvisionapp

import com.unity3d.player.UnityPlayerActivity
import io.flutter.plugin.common.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : MethodChannel.Result {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    var reply: Any? = this
    override fun success(result: Any?) { reply = result }
    override fun notImplemented() { reply = "notImplemented" }
    /**
     * The !! fails at once if MainActivity registered no handler under that channel name.
     */
    fun call(channel: String, method: String, arguments: Map<String, Any> = mapOf()) =
        activity.flutterEngine.binaryMessenger["vision.flutter.dev/$channel"]!!.onMethodCall(MethodCall(method, arguments), this)

    @Test fun player() {
        // Creating the view sets VisionContext.player, which the exoplayer calls need first.
        activity.flutterEngine.platformViewsController["view1"]!!.create(activity, 0, mapOf("url" to "file:///a.mp4"))
        call("exoplayer", "playFromTime", mapOf("seekTo" to 5000L))
        call("exoplayer", "currentPosition")
        assertEquals(5000L, reply)
    }

    @Test fun ar() {
        call("ar", "launchARActivity")
        assertNull(reply)
        assertEquals(UnityPlayerActivity::class.java.name, Shadows.shadowOf(activity).nextStartedActivity.component!!.className)
        call("ar", "other")
        assertEquals("notImplemented", reply)
    }

    @Test fun signal() {
        val table = File.createTempFile("wireless", "")
        // The third line trims and splits into wlan0:, 0000, 70., -56. and -256, so index 3 gives
        // -56.
        table.writeText("Inter-|\n face |\n wlan0: 0000 70. -56. -256\n")
        assertEquals("-56", SignalStrengthReader.readSignalStrength(table))
        MainActivity.signalStrength = "old"
        call("exoplayer", "networkSignalStrength")
        // The reply may arrive through the main looper, so the loop idles it until a callback
        // replaces the sentinel.
        while (reply == this) Shadows.shadowOf(activity.mainLooper).idle()
        assertNotEquals("old", reply)
    }
}
