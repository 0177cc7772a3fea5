// Stand-in for Flutter's engine.
package io.flutter.embedding.engine

class FlutterEngine {
    val platformViewsController = io.flutter.plugin.platform.PlatformViewsController()
    /**
     * Returns the engine itself, so dartExecutor.binaryMessenger reaches the same map, whereas
     * Flutter returns a DartExecutor.
     */
    val dartExecutor get() = this
    val binaryMessenger = io.flutter.plugin.common.BinaryMessenger()
}
