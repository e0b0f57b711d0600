@file:JvmName("ResponseExtensionsKt")

package app.ui.ext

import okhttp3.ResponseBody

import retrofit2.Response

/** @throws [Exception] if there's no body. */
fun Response<ResponseBody>.toContentStream() =
    Pair(
        headers()["Content-Length"]?.toLong() ?: 0,
        body()?.byteStream() ?: throw Exception("No content"),
    )
