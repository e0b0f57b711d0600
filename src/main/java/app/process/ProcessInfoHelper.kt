/*
 * Builds ProcessInfo records describing this app's processes. getAppProcesses asks ActivityManager
 * for running processes with the app's uid and flags the one named like the app's main process.
 * getCurrentProcessInfo picks this pid's entry from that list. When none matches, it falls back to
 * buildProcessInfo with a platform-supplied name.
 */
package app.process

import report.ProcessProto
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object ProcessInfoHelper {
    /**
     * Delegates with isCurrentProcess left false, so the record is never flagged as the default
     * process.
     */
    fun createProcessInfo(
        processName: String,
        pid: Int,
        importance: Int
    ): ProcessProto.Process.Info.Builder.ProcessInfo {
        return buildProcessInfo(processName, pid, importance)
    }

    // Process name is only available from the platform on API 28+.
    private fun currentProcessName(): String =
        if (Build.VERSION.SDK_INT > 33) Process.myProcessName()
        else if (Build.VERSION.SDK_INT >= 28) Application.getProcessName() ?: ""
        else ""

    fun buildProcessInfo(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        isCurrentProcess: Boolean = false
    ): ProcessProto.Process.Info.Builder.ProcessInfo {
        return ProcessProto.Process.Info.Builder.ProcessInfo.builder()
            .setProcessName(processName)
            .setPid(pid)
            .setImportance(importance)
            .setDefaultProcess(isCurrentProcess)
            .build()
    }

    // Running processes sharing this app's uid; the one named like the app's main process is flagged.
    fun getAppProcesses(context: Context): List<ProcessProto.Process.Info.Builder.ProcessInfo> {
        val appUid = context.applicationInfo.uid
        val currentProcessName = context.applicationInfo.processName
        // A missing ActivityManager or a null runningAppProcesses list yields an empty list, not
        // null.
        return (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
            ?.runningAppProcesses
            ?.filterNotNull()
            ?.filter { it.uid == appUid }
            ?.map {
                ProcessProto.Process.Info.Builder.ProcessInfo.builder()
                    .setProcessName(it.processName)
                    .setPid(it.pid)
                    .setImportance(it.importance)
                    .setDefaultProcess(it.processName == currentProcessName)
                    .build()
            }.orEmpty()
    }

    fun getCurrentProcessInfo(context: Context): ProcessProto.Process.Info.Builder.ProcessInfo {
        val pid = Process.myPid()
        // The fallback record has importance 0 and is not flagged as default. Below API 28 its
        // name is an empty string.
        return getAppProcesses(context).firstOrNull { it.getPid() == pid }
            ?: buildProcessInfo(currentProcessName(), pid)
    }
}
