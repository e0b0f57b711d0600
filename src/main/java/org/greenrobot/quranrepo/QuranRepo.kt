package org.greenrobot.quranrepo

/** The reader's storage settings: the path of its resources on the storage host. */
class QuranRepo private constructor() {
    fun getStoragePath(): String = "quranrepo"

    companion object {
        private val instance = QuranRepo()

        @JvmStatic
        fun getInstance(): QuranRepo? = instance
    }
}
