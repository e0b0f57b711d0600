package org.greenrobot.ipqualityscore.remote

/** Retrofit service of the IP lookup API (app.api.ProIpApiProvider); no call is used yet. */
interface ProIpApiService
