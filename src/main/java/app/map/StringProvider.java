package app.map;

import app.text.TextTableA;

/**
 * Only one instance exists, because the constructor is private.
 */
public final class StringProvider {
    public static final StringProvider instance = new StringProvider();

    private StringProvider() {}

    // Looks the string up in the encoded text table by its key.
    public final String getDecodedString() {return TextTableA.get(-291493487L);}
}
