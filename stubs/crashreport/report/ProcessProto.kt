// Stand-in for the crash reporter's process record (not served): app.process.ProcessInfoHelper
// builds these. A plain value made by a builder; nothing is reported anywhere.
package report

class ProcessProto private constructor() {
    class Process private constructor() {
        class Info private constructor() {
            class Builder private constructor() {
                class ProcessInfo private constructor(
                    val processName: String,
                    private val pid: Int,
                    val importance: Int,
                    val isDefaultProcess: Boolean
                ) {
                    fun getPid(): Int = pid

                    class InfoBuilder {
                        private var processName = ""
                        private var pid = 0
                        private var importance = 0
                        private var defaultProcess = false

                        fun setProcessName(processName: String) = apply { this.processName = processName }
                        fun setPid(pid: Int) = apply { this.pid = pid }
                        fun setImportance(importance: Int) = apply { this.importance = importance }
                        fun setDefaultProcess(defaultProcess: Boolean) = apply { this.defaultProcess = defaultProcess }
                        fun build() = ProcessInfo(processName, pid, importance, defaultProcess)
                    }

                    companion object {
                        fun builder() = InfoBuilder()
                    }
                }
            }
        }
    }
}
