// Stand-in for Flutter's platform views.
package io.flutter.plugin.platform

import android.content.Context

/**
 * Returns a View directly, whereas Flutter's create returns a PlatformView and its factory takes a
 * message codec.
 */
abstract class PlatformViewFactory { abstract fun create(context: Context, viewId: Int, args: Any?): android.view.View }

class PlatformViewsController : HashMap<String, PlatformViewFactory>() {
    val registry get() = this
    fun registerViewFactory(id: String, factory: PlatformViewFactory) = put(id, factory)
}
