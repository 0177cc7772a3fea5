// Stand-in for Flutter's plugin registrant.
package io.flutter.plugins

/**
 * Registers nothing, whereas Flutter's generated version registers each app plugin.
 */
object GeneratedPluginRegistrant { fun registerWith(flutterEngine: io.flutter.embedding.engine.FlutterEngine) {} }
