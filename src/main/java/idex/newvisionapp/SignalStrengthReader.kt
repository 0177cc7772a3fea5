/*
 * Returns the third line's fourth field without its trailing dot, or an empty string on failure.
 */
package idex.newvisionapp

import java.io.File

object SignalStrengthReader {
    fun readSignalStrength(table: File = File("/proc/net/wireless")) =
        runCatching { table.readLines()[2].trim().split(Regex("\\s+"))[3].removeSuffix(".") }.getOrDefault("")
}
