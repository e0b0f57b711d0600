package org.greenrobot.quranrepo.api

/** The resource repository's API; only held, never called, by QuranApiProvider. */
interface GithubApi
