package reader

/** The toolbar buttons of QuranReadActivity that the current screen handles. */
enum class HomeMenuItem { LANGUAGE, BOOKMARK, SEARCH }
