package org.greenrobot.quranrepo

/** The home screen names the reader module QuranModule; it is QuranRepoModule. */
typealias QuranModule = QuranRepoModule
