// Stand-in for the Adjust SDK's attribution record (com.adjust.sdk, not served here).
package com.adjust.sdk

class AdjustAttribution(val network: String?, val campaign: String?)
