/*
 * Builds error objects that pass an error code from c_2, an optional description and extra
 * arguments to m_2, reporting "GMA" as their domain. Each static factory picks one code and fills
 * the arguments from a placement, an ad unit id or a plain message.
 */
package com.unity3d.scar.adapter.common;

public class b_2 extends m_2 {
    public b_2(c_2 errorCode, Object... args) {
        // This form passes a null description.
        super(errorCode, null, args);
    }

    public b_2(c_2 errorCode, String description, Object... args) {
        super(errorCode, description, args);
    }

    public static b_2 a(u8.c_2 placement) {
        // placement.c() is used both in the message and as the first extra argument, with
        // placement.d() next and the message itself last.
        String description = String.format("Cannot show ad that is not loaded for placement %s", placement.c());
        return new b_2(c_2.AD_NOT_LOADED_ERROR, description,
                placement.c(), placement.d(), description);
    }

    public static b_2 b(String message) {
        return new b_2(c_2.SCAR_UNSUPPORTED, message);
    }

    public static b_2 c(u8.c_2 placement, String message) {
        return new b_2(c_2.INTERNAL_LOAD_ERROR, message, placement.c(), placement.d(), message);
    }

    public static b_2 d(u8.c_2 placement, String message) {
        return new b_2(c_2.INTERNAL_SHOW_ERROR, message, placement.c(), placement.d(), message);
    }

    public static b_2 e(String message) {
        // Here the message is both the description and the only extra argument.
        return new b_2(c_2.INTERNAL_SIGNALS_ERROR, message, message);
    }

    public static b_2 f(String placement, String adUnitId, String message) {
        return new b_2(c_2.NO_AD_ERROR, message, placement, adUnitId, message);
    }

    @Override
    public String getDomain() {
        return "GMA";
    }
}
