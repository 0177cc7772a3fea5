// Stand-in for Unity's player activity.
package com.unity3d.player

/**
 * An empty activity here, whereas Unity's version creates and hosts the Unity player.
 */
open class UnityPlayerActivity : android.app.Activity()
