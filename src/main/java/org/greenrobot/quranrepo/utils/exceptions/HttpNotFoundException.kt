package org.greenrobot.quranrepo.utils.exceptions

import java.io.IOException

/** The server has no file at the asked URL (HTTP 404). */
class HttpNotFoundException : IOException("Not found")
