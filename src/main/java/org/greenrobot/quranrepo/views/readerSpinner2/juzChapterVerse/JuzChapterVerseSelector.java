/*
 * Adds nothing to Spinner2. It gives layouts a type to name and the two-argument constructor that
 * XML inflation calls.
 */
package org.greenrobot.quranrepo.views.readerSpinner2.juzChapterVerse;

import android.content.Context;
import android.util.AttributeSet;

import org.greenrobot.quranrepo.views.helper.Spinner2;

/** The reader header's juz/chapter/verse chooser (ChapterSelectorBinding), a Spinner2. */
public class JuzChapterVerseSelector extends Spinner2 {
    public JuzChapterVerseSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
