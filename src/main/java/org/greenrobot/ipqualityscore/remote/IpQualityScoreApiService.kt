package org.greenrobot.ipqualityscore.remote

/** Retrofit service of the IP quality score API (app.api.IpQualityScoreProvider); no call is used yet. */
interface IpQualityScoreApiService
