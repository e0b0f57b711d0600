package org.greenrobot.quranrepo.api

/** The quran.com API; no call of it is made in this app. */
interface QuranApi
