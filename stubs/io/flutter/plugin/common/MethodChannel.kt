// Stand-in for Flutter's method channels.
package io.flutter.plugin.common

/**
 * The messenger is a plain name-to-handler map, so calls reach handlers directly, with no encoding
 * or threading, unlike Flutter.
 */
typealias BinaryMessenger = HashMap<String, MethodChannel.MethodCallHandler>

class MethodCall(val method: String, val arguments: Map<String, Any>) {
    fun <T> argument(key: String) = arguments[key] as T?
}

class MethodChannel(val messenger: BinaryMessenger, val name: String) {
    fun setMethodCallHandler(handler: MethodCallHandler) = messenger.put(name, handler)
    fun interface MethodCallHandler { fun onMethodCall(call: MethodCall, result: Result) }
    /**
     * Unlike Flutter's Result, this one has no error callback.
     */
    interface Result { fun success(result: Any?); fun notImplemented() }
}
