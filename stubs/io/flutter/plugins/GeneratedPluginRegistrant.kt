// Stand-in for Flutter's generated registrant: no Dart plugins are known.
package io.flutter.plugins

object GeneratedPluginRegistrant { fun registerWith(flutterEngine: io.flutter.embedding.engine.FlutterEngine) {} }
