// Stand-in for Flutter's activity.
package io.flutter.embedding.android

import android.os.Bundle
import io.flutter.embedding.engine.FlutterEngine

open class FlutterActivity : android.app.Activity() {
    /**
     * Here the engine exists from construction and runs no Dart.
     */
    val flutterEngine = FlutterEngine()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureFlutterEngine(flutterEngine)
    }
    /**
     * This stub does nothing here, whereas Flutter's default registers the generated plugins.
     */
    open fun configureFlutterEngine(flutterEngine: FlutterEngine) {}
    fun b() {}
}
