package model

/** A session that a session.Handle hands out; the code reads no members of it. */
class Session
