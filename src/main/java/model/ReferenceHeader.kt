package model

/** The reference screen's heading and the description shown above its verses. */
class ReferenceHeader(val title: String?, val description: String?)
