package quran;

/** One searched text of a verse (the Arabic or a translation) in which the query matched. */
public class TranslationWord {
    private final String slug;
    private final String text;
    private final boolean urdu;

    public TranslationWord(String slug, String text, boolean urdu) {
        this.slug = slug;
        this.text = text;
        this.urdu = urdu;
    }

    public String getSlug() {
        return slug;
    }

    public String getText() {
        return text;
    }

    public boolean isUrdu() {
        return urdu;
    }
}
