package listener

import app.listener.CheckChangeGate

/** What GroupAdapter's translation rows ask before a translation is checked or unchecked. */
interface GroupListener : CheckChangeGate
