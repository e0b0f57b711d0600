/*
 * Wraps a Chapter as a spinner entry; the inherited label is left at its empty default.
 */
package org.greenrobot.quranrepo.views.reader.chapterSpinner

import app.models.ChapterItem.Chapter
import org.greenrobot.quranrepo.views.reader.spinner.SpinnerItem

class ChapterItem(val chapter: Chapter) :
    SpinnerItem() {
}
